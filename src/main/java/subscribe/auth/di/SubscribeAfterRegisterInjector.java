/*
 * Declares one inject call that takes a SubscribeAfterRegisterBottomFragment.
 */
package subscribe.auth.di;

import de.lanvivex.subscribe.ui.auth.SubscribeAfterRegisterBottomFragment;

public interface SubscribeAfterRegisterInjector {

    void inject(SubscribeAfterRegisterBottomFragment fragment);
}
