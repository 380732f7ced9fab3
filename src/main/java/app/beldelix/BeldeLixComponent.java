package app.beldelix;

import de.lanvivex.checkout.ui.fragment.order.expert.modal.BeldeLixModalNewFragment;

/**
 * Generated injector of BeldeLixModalNewFragment: the fragment component implements it.
 */
public interface BeldeLixComponent {
    void injectFragment(BeldeLixModalNewFragment fragment);
}
