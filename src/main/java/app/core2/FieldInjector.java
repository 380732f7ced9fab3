/*
 * Static Dagger-style setters that write an ApiRequestFactory and an AnalyticsController straight
 * into a BaseScreen's public fields, each replacing any earlier value.
 */
package app.core2;

import analytics5.AnalyticsController;

import de.lanvivex.core.ApiRequestFactory;

import dagger.MembersInjector;

public abstract class FieldInjector implements MembersInjector {

    public static void setRemoteSource(BaseScreen instance, ApiRequestFactory apiRequestFactory) {
        instance.remoteSource = apiRequestFactory;
    }

    public static void setAnalytics(BaseScreen instance, AnalyticsController analyticsController) {
        instance.analytics = analyticsController;
    }
}
