/*
 * Static Dagger-style setter that writes an ApiRequestFactory into a BaseCoroutinePresenter's
 * remoteSource field, replacing any earlier value.
 */
package app.core2;

import de.lanvivex.core.ApiRequestFactory;

import dagger.MembersInjector;

public abstract class ResultBinder implements MembersInjector {

    public static void setRemoteSource(BaseCoroutinePresenter instance, ApiRequestFactory apiRequestFactory) {
        instance.remoteSource = apiRequestFactory;
    }
}
