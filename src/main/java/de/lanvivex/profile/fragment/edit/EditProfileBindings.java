package de.lanvivex.profile.fragment.edit;

/**
 * Hilt bindings of the EditProfile screen: the fragment component implements its injector; nothing in this program
 * asks for it.
 */
public final class EditProfileBindings {
    private EditProfileBindings() {
    }

    public interface FragmentInjector {
    }
}
