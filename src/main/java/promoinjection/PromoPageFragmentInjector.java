package promoinjection;

import de.lanvivex.banners.features.promopage.ui.PromoPageFragment;

/**
 * Generated injector of PromoPageFragment: the fragment component implements it.
 */
public interface PromoPageFragmentInjector {
    void injectPromoPage(PromoPageFragment fragment);
}
