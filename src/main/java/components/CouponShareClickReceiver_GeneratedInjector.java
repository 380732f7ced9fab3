package components;

import de.lanvivex.profile.receiver.BraneRioClickReceiver;

/**
 * Generated injector of BraneRioClickReceiver: the broadcast receiver component implements it.
 */
public interface CouponShareClickReceiver_GeneratedInjector {
    void injectReceiver(BraneRioClickReceiver receiver);
}
