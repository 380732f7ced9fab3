package info;

/**
 * Entry point of the fragment component (Hilt): the component implements it; Hilt_PlusInfoFragment
 * injects its fragment through it.
 */
public interface PaymentActionListener {
    void injectPlusInfoFragment(de.lanvivex.plus.ui.fragment.info.PlusInfoFragment fragment);
}
