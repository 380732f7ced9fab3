package subscribe.auth.di;

import app.navigation3.AppRouter;

import de.lanvivex.subscribe.ui.auth.SubscribeAfterRegisterBottomFragment;

import sl.a_2;

public abstract class SubscribeAfterRegisterBinder implements a_2 {
    /**
     * Whatever the parameter name says, the AppRouter is stored in fragment.router.
     */
    public static void setPresenter(SubscribeAfterRegisterBottomFragment fragment, AppRouter presenter) {
        fragment.router = presenter;
    }

}
