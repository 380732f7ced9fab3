package app.core2;

import analytics5.AnalyticsController;

import de.lanvivex.core.ApiRequestFactory;

/**
 * A screen whose request factory and analytics controller the app component sets (FieldInjector).
 */
public abstract class BaseScreen {

    public ApiRequestFactory remoteSource;

    public AnalyticsController analytics;
}
