package settings;

/**
 * Entry point of the fragment component (Hilt): the component implements it, and it hands on the objects below.
 */
public interface SettingsInjector {
    SettingsUseCase settingsUseCase();
}
