/*
 * Static provider that builds a view-model task scope from the view-model lifecycle and a
 * dispatcher provider through the scope module. A null result fails at the check rather than being
 * injected.
 */
package app.gdpr2;

import dispatchers.DispatcherProvider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.hilt.android.ViewModelLifecycle;
import tasks.TaskScope;

public abstract class ClientProviders implements Factory {

    public static TaskScope provideDialogHost(ViewModelScopeModule instance, ViewModelLifecycle config,
                                              DispatcherProvider dispatcherProvider) {
        return (TaskScope) Preconditions.checkNotNullFromProvides(instance.createViewModelScope(config, dispatcherProvider));
    }
}
