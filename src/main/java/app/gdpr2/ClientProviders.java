package app.gdpr2;

import co.DispatcherProvider;
import em.Checks;
import em.FactoryBase;
import ul.Config2;
import tasks.TaskScope;

public abstract class ClientProviders implements FactoryBase {

    /**
     * Passes config and dispatcherProvider to createViewModelScope; a non-null result that is not
     * a TaskScope throws ClassCastException.
     */
    public static TaskScope provideDialogHost(ViewModelScopeModule instance, Config2 config,
                                              DispatcherProvider dispatcherProvider) {
        return (TaskScope) Checks.checkProvided(instance.createViewModelScope(config, dispatcherProvider));
    }
}
