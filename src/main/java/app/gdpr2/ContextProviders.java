/*
 * Static provider that feeds a request, a context and a task scope to the activity scope module's
 * provideGdprViewModel and returns a non-null translation manager.
 */
package app.gdpr2;

import android.content.Context;
import app.request.BaseRequest2;
import app.translation2.TranslationManager;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import tasks.TaskScope;

public abstract class ContextProviders implements Factory {

    public static TranslationManager providePlayer(ActivityScopeModule instance, BaseRequest2 ydlPlayer,
                                                   Context homeNavigator, TaskScope activityScope) {
        // Null results throw here; the cast then narrows the checked value to TranslationManager.
        return (TranslationManager) Preconditions.checkNotNullFromProvides(instance.provideGdprViewModel(ydlPlayer, homeNavigator, activityScope));
    }
}
