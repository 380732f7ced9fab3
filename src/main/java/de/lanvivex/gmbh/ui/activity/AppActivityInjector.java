package de.lanvivex.gmbh.ui.activity;

/**
 * Generated injector of AppActivity: the activity component implements it.
 */
public interface AppActivityInjector {
    void inject(AppActivity activity);
}
