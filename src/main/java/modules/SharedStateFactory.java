package modules;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;
import sharedstate.SharedState;

public final class SharedStateFactory {

    public static SharedState provide(SharedStateModule sharedStateModule, Object sharedStateStore, Context contextHolder, CoroutineScope sharedStateScope) {
        return new SharedState(sharedStateModule, sharedStateStore, contextHolder, sharedStateScope);
    }
}
