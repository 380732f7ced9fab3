package storage;

import android.content.Context;
import localdata.LocalDataSource;

public final class LocalDataSourceFactory {

    public static LocalDataSource provide(Object value, Context contextHolder) {
        return new LocalDataSource(value, contextHolder);
    }
}
