package de.lanvivex.gmbh.ui.activity;

/**
 * Generated injector of SplashActivity: the activity component implements it.
 */
public interface SplashActivity_GeneratedInjector {
    void injectSplashActivity(SplashActivity activity);
}
