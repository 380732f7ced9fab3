package trophyresources;

import android.content.Context;

public final class TrophyDetailsResourcesImpl {
    private final Context contextHolder;

    public TrophyDetailsResourcesImpl(Context contextHolder) {
        this.contextHolder = contextHolder;
    }
}
