package networkdialog;

import de.lanvivex.aboutpage.fragment.DialogPageNetwork;

/**
 * Generated injector of DialogPageNetwork: the fragment component implements it.
 */
public interface DialogPageNetworkComponent {
    void injectFragment(DialogPageNetwork dialog);
}
