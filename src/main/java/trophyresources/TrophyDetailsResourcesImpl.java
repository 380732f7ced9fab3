package trophyresources;

import android.content.Context;

public final class TrophyDetailsResourcesImpl implements resources.ResProvider {
    private final Context contextHolder;

    public TrophyDetailsResourcesImpl(Context contextHolder) {
        this.contextHolder = contextHolder;
    }

    /** The trophy's progress, a percentage, as the details screen shows it. */
    @Override
    public String getProgressText(int progress) {
        return progress + "%";
    }
}
