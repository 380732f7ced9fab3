package app.core2;

import de.lanvivex.core.ApiRequestFactory;

import inject.FragmentInjectable;

/**
 * Sets remoteSource on a presenter directly, storing the value as passed.
 */
public abstract class ResultBinder implements FragmentInjectable {

    public static void setRemoteSource(BaseCoroutinePresenter instance, ApiRequestFactory apiRequestFactory) {
        instance.remoteSource = apiRequestFactory;
    }
}
