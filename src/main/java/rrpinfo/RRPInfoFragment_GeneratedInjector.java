package rrpinfo;

import de.lanvivex.aboutpage.fragment.info.rrp.RRPInfoFragment;

/**
 * Generated injector of RRPInfoFragment: the fragment component implements it.
 */
public interface RRPInfoFragment_GeneratedInjector {
    void injectRRPInfoFragment(RRPInfoFragment fragment);
}
