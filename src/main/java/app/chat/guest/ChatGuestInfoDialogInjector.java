package app.chat.guest;

import de.lanvivex.support.dialogs.guestinfo.ChatGuestInfoDialogFragment;

/**
 * Generated injector of ChatGuestInfoDialogFragment: the fragment component implements it.
 */
public interface ChatGuestInfoDialogInjector {
    void inject(ChatGuestInfoDialogFragment dialog);
}
