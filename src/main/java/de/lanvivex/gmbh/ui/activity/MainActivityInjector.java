package de.lanvivex.gmbh.ui.activity;

/**
 * Generated injector of MainActivity: the activity component implements it.
 */
public interface MainActivityInjector {
    void inject(MainActivity activity);
}
