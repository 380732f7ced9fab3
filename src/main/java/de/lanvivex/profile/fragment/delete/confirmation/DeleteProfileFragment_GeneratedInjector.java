package de.lanvivex.profile.fragment.delete.confirmation;

/**
 * Generated injector of DeleteProfileFragment: the fragment component implements it.
 */
public interface DeleteProfileFragment_GeneratedInjector {
    void injectDeleteProfileFragment(DeleteProfileFragment fragment);
}
