/*
 * Static provider that asks the activity scope module for a lifecycle task scope for the given
 * activity; Dagger's null check throws instead of injecting null.
 */
package app.gdpr2;

import androidx.fragment.app.FragmentActivity;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import tasks.TaskScope;

public abstract class ActivityProviders implements Factory {

    public static TaskScope provideNavigator(ActivityScopeModule instance, FragmentActivity activity) {
        return (TaskScope) Preconditions.checkNotNullFromProvides(instance.provideActivityLifecycleScope(activity));
    }
}
