package de.lanvivex.profile.fragment.bonus;

/**
 * Generated injector of BonusInfoFragment: the fragment component implements it.
 */
public interface BonusInfoFragment_GeneratedInjector {
    void injectBonusInfoFragment(BonusInfoFragment fragment);
}
