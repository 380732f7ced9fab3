package editprofile;

import de.lanvivex.profile.fragment.edit.EditProfileFragment;

/**
 * Entry point of the fragment component (Hilt): the component implements it; Hilt_EditProfileFragment injects through it.
 */
public interface EditProfileFragmentInjector {
    void inject(EditProfileFragment fragment);
}
