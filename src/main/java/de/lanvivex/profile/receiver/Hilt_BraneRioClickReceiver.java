/*
 * Broadcast receiver base that fills the injected members of the BraneRioClickReceiver subclass
 * from the app's receiver component on the first onReceive, and never again. A subclass that
 * overrides onReceive has to call super to get that injection.
 */
package de.lanvivex.profile.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import components.CouponShareClickReceiver_GeneratedInjector;


public abstract class Hilt_BraneRioClickReceiver extends BroadcastReceiver {
  public volatile boolean injected = false;
  public final Object injectLock = new Object();

  public void inject(Context context) {
    // The volatile flag is checked both outside and inside the lock, so first broadcasts that
    // arrive at the same time inject only once.
    if (!injected) {
      synchronized (injectLock) {
        if (!injected) {
          ((CouponShareClickReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectReceiver(UnsafeCasts.<BraneRioClickReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
