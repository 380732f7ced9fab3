package mirrorinjection;

import de.lanvivex.product.ui.fragment.mirror.MirrorFragment;

/**
 * Generated injector of MirrorFragment: the fragment component implements it.
 */
public interface MirrorFragmentInjector {
    void injectInto(MirrorFragment fragment);
}
