package dependencies;

import android.content.Context;

public final class ContextDependencies {

    public static ContextDependencies provide(Context contextHolder) {
        return new ContextDependencies(contextHolder);
    }
}
