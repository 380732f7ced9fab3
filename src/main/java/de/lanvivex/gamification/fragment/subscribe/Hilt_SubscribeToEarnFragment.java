/*
 * Base for the subscribe-to-earn bottom sheet that connects Hilt to the fragment lifecycle.
 * Attaching wraps the host context once, then fetches a SubscribeToEarnInjector from the lazily
 * created fragment component and injects the concrete SubscribeToEarnFragment. getContext and
 * onGetLayoutInflater return wrapped contexts so inflated views reach the fragment's component.
 */
package de.lanvivex.gamification.fragment.subscribe;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import de.lanvivex.ui.component.dialog.BaseBottomSheetFragment;


import subscribetoearn.SubscribeToEarnInjector;

public abstract class Hilt_SubscribeToEarnFragment extends BaseBottomSheetFragment implements GeneratedComponentManager {
   /**
    * When true, getContext returns the stored wrapper even after the host context is gone.
    */
   public boolean hasBaseContext;
   /**
    * Volatile so the unlocked read in getComponent sees a fully built manager.
    */
   public volatile FragmentComponentManager component;
   /**
    * Built once in ensureContext and never cleared here, so later attaches reuse the first
    * wrapper.
    */
   public ContextWrapper baseContext;
   public final Object componentLock;
   /**
    * Guards inject so the injector runs at most once per instance, even when both attach callbacks
    * fire.
    */
   public boolean injected;

   public Hilt_SubscribeToEarnFragment(int layoutId) {
      super(layoutId);
      this.hasBaseContext = false;
      this.componentLock = new Object();
      this.injected = false;
   }

   private void ensureContext() {
      if (this.baseContext == null) {
         this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // The flag is read together with the wrapper and never refreshed afterwards.
         this.hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.getComponent().generatedComponent();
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
      // Hilt's fragment factory is handed the bottom sheet's own default factory for ViewModels
      // requested without an explicit factory.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final FragmentComponentManager getComponent() {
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
    * Runs only inside the lock in getComponent while component is null; an override can supply a
    * different manager.
    */
   public FragmentComponentManager createComponent() {
      return new FragmentComponentManager(this);
   }

   public void inject() {
      if (!this.injected) {
         // The flag is set before the call, so if the injector throws, inject will not try again.
         this.injected = true;
         ((SubscribeToEarnInjector)this.generatedComponent()).inject((SubscribeToEarnFragment)UnsafeCasts.unsafeCast(this));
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
      // Inflated views get a Hilt wrapper of the inflater's context, which links them to the
      // fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.baseContext;
      boolean sameActivity;
      // This is false only when an earlier attach built baseContext and FragmentComponentManager.findActivity(context) is a
      // different activity.
      if (context != null && FragmentComponentManager.findActivity(context) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      // An IllegalStateException with this message is raised when this instance is reattached to
      // another activity after its wrapper was built.
      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      this.inject();
   }
}
