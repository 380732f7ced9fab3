/*
 * Injects an AppRouter into a SubscribeAfterRegisterBottomFragment by assigning it to the
 * fragment's router field; this class has no other member.
 */
package subscribe.auth.di;

import app.navigation3.AppRouter;

import de.lanvivex.subscribe.ui.auth.SubscribeAfterRegisterBottomFragment;

import dagger.MembersInjector;

public abstract class SubscribeAfterRegisterBinder implements MembersInjector {
    public static void setPresenter(SubscribeAfterRegisterBottomFragment fragment, AppRouter presenter) {
        fragment.router = presenter;
    }

}
