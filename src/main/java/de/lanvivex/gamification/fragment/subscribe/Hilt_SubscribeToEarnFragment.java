package de.lanvivex.gamification.fragment.subscribe;

import am.g_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import de.lanvivex.ui.component.dialog.BaseBottomSheetFragment;

import dm.c_2;
import dm.d_2;
import dm.e_2;

import subscribetoearn.SubscribeToEarnInjector;

/**
 * Base for SubscribeToEarnFragment. The cast in inject only succeeds when the instance passed is a
 * SubscribeToEarnFragment.
 */
public abstract class Hilt_SubscribeToEarnFragment extends BaseBottomSheetFragment implements c_2 {
   public boolean hasBaseContext;
   /**
    * This is volatile so that the unsynchronized first read in getComponent never sees a
    * half-built component.
    */
   public volatile g_2 component;
   public ContextWrapper baseContext;
   public final Object componentLock;
   public boolean injected;

   public Hilt_SubscribeToEarnFragment(int layoutId) {
      super(layoutId);
      this.hasBaseContext = false;
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * Once baseContext is non-null, later calls keep the first wrapper and the first hasBaseContext
    * value.
    */
   private void ensureContext() {
      if (this.baseContext == null) {
         this.baseContext = g_2.b(super.getContext(), this);
         this.hasBaseContext = wl.a_2.a(super.getContext());
      }

   }

   @Override
   public final Object L4() {
      return this.getComponent().L4();
   }

   @Override
   public Context getContext() {
      // Without a host context the wrapper is only created when the flag was set before
      if (super.getContext() == null && !this.hasBaseContext) {
         return null;
      }
      this.ensureContext();
      return this.baseContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return zl.a_2.b(this, super.getDefaultViewModelProviderFactory());
   }

   public final g_2 getComponent() {
      // Double-checked locking so the component manager is created only once
      if (this.component == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.component == null) {
               this.component = this.createComponent();
            }
         }
      }
      return this.component;
   }

   /**
    * Called only under componentLock and only while component is null.
    */
   public g_2 createComponent() {
      return new g_2(this);
   }

   public void inject() {
      if (!this.injected) {
         // The flag is set before injecting, so repeated attach calls inject once, and an
         // injection that throws is not retried.
         this.injected = true;
         ((SubscribeToEarnInjector)this.L4()).inject((SubscribeToEarnFragment)e_2.a(this));
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // This returns a new inflater and leaves the one from super unchanged.
      return inflater.cloneInContext(g_2.c(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.baseContext;
      boolean sameActivity;
      // This is false only when an earlier attach built baseContext and g_2.d(context) is a
      // different activity.
      if (context != null && g_2.d(context) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      d_2.d(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // The check must precede ensureContext, which would otherwise keep the old wrapper without
      // notice.
      this.ensureContext();
      this.inject();
   }
}
