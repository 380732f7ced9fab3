package profilesettings;

/**
 * Hilt bindings of the ProfileSettings screen: the fragment component implements its injector; nothing in this program
 * asks for it.
 */
public final class ProfileSettingsBindings {
    private ProfileSettingsBindings() {
    }

    public interface Injector {
    }
}
