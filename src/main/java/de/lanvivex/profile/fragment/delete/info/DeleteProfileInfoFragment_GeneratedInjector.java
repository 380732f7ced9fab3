package de.lanvivex.profile.fragment.delete.info;

/**
 * Generated injector of DeleteProfileInfoFragment: the fragment component implements it.
 */
public interface DeleteProfileInfoFragment_GeneratedInjector {
    void injectDeleteProfileInfoFragment(DeleteProfileInfoFragment fragment);
}
