package de.lanvivex.deeplink.activity;

/**
 * Generated injector of InternalDeeplinkActivity: the activity component implements it.
 */
public interface InternalDeeplinkActivity_GeneratedInjector {
    void injectInternalDeeplinkActivity(InternalDeeplinkActivity activity);
}
