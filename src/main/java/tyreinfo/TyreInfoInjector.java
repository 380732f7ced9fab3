package tyreinfo;

import de.lanvivex.product.ui.fragment.tyre.info.TyreInfoFragment;

/**
 * Generated injector of TyreInfoFragment: the fragment component implements it.
 */
public interface TyreInfoInjector {
    void injectTyreInfoFragment(TyreInfoFragment fragment);
}
