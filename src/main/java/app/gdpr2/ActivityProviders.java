package app.gdpr2;

import androidx.fragment.app.FragmentActivity;
import em.Checks;
import em.FactoryBase;
import tasks.TaskScope;

public abstract class ActivityProviders implements FactoryBase {

    /**
     * Delegates to provideActivityLifecycleScope; a non-null result that is not a TaskScope throws
     * ClassCastException.
     */
    public static TaskScope provideNavigator(ActivityScopeModule instance, FragmentActivity activity) {
        return (TaskScope) Checks.checkProvided(instance.provideActivityLifecycleScope(activity));
    }
}
