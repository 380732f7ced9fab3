/*
 * Static provider that passes a request, a context and a task scope to the view-model scope
 * module's provideWelcomeViewModel and hands back the result as a translation manager.
 */
package app.gdpr2;

import android.content.Context;
import app.request.BaseRequest2;
import app.translation2.TranslationManager;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import tasks.TaskScope;

public abstract class ComponentProvidersAlt implements Factory {

    public static TranslationManager providePlayerFromHost(ViewModelScopeModule instance, BaseRequest2 ydlPlayer,
                                                           Context homeNavigator, TaskScope activityScope) {
        // A null return throws in the check before the cast, so callers never receive null.
        return (TranslationManager) Preconditions.checkNotNullFromProvides(instance.provideWelcomeViewModel(ydlPlayer, homeNavigator, activityScope));
    }
}
