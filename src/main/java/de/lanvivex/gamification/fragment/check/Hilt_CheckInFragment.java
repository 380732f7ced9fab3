/*
 * Base for the check-in fragment that connects Hilt to the fragment lifecycle. On attach it wraps
 * the host context in a Hilt context wrapper, then asks the fragment component for a
 * CheckInInjector and injects the concrete CheckInFragment once. The component manager is created
 * lazily under componentLock and backs generatedComponent and inject. getContext and
 * onGetLayoutInflater return wrapped contexts, so inflated views and context lookups reach the
 * fragment's component. A Trace handed in by the instrumentation agent is also kept.
 */
package de.lanvivex.gamification.fragment.check;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import checkin.CheckInInjector;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;



@Instrumented
public abstract class Hilt_CheckInFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
   /**
    * Copied from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
    * returning the wrapper after the host context is gone.
    */
   public boolean hasBaseContext;
   /**
    * Volatile so a thread that skips the lock in getComponent still sees a fully built manager.
    */
   public volatile FragmentComponentManager component;
   /**
    * Built once by ensureContext and never reset in this class, so a later attach reuses the first
    * wrapper.
    */
   public ContextWrapper baseContext;
   public final Object componentLock;
   /**
    * Set before the injector runs, so a repeat attach callback does not inject twice; if injection
    * throws, it is not retried.
    */
   public boolean injected;
   public Trace trace;

   public Hilt_CheckInFragment(int layoutId) {
      super(layoutId);
      this.hasBaseContext = false;
      this.componentLock = new Object();
      this.injected = false;
   }

   private void ensureContext() {
      if (this.baseContext == null) {
         this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Read only alongside the first wrapper; later calls skip both because baseContext is no
         // longer null.
         this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.getComponent().generatedComponent();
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
    * Called only under componentLock and only while component is null. Subclasses may override it
    * to supply a different FragmentComponentManager.
    */
   public FragmentComponentManager createComponent() {
      return new FragmentComponentManager(this);
   }

   public void inject() {
      if (!this.injected) {
         // The cast to CheckInFragment requires this object to be that subclass, otherwise a
         // ClassCastException is thrown.
         this.injected = true;
         ((CheckInInjector)this.generatedComponent()).inject((CheckInFragment)UnsafeCasts.unsafeCast(this));
      }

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
      // ViewModels requested without an explicit factory go through Hilt's fragment factory, which
      // is given the fragment's own default factory.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContext();
      // Both attach callbacks can run for one attach; ensureContext and inject return early on the
      // second, so the work happens once.
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated by this fragment see a Hilt wrapper of the inflater's context instead of
      // the raw host context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void _nr_setTrace(Trace trace) {
      try {
         // Only stored for the instrumentation agent; nothing in this class reads it.
         this.trace = trace;
      } catch (Exception ignored) {
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.baseContext;
      boolean sameActivity;
      // sameActivity is false only when an earlier attach already built baseContext and
      // FragmentComponentManager.findActivity(context) differs from this activity. A first attach always passes.
      if (context != null && FragmentComponentManager.findActivity(context) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      // Throws IllegalStateException when sameActivity is false, that is when this instance is
      // reattached to a new activity while still holding the old wrapper.
      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      this.inject();
   }

   @Override
   public void onStart() {
      // Only delegates to Fragment; no Hilt state changes here.
      super.onStart();
   }

   @Override
   public void onStop() {
      super.onStop();
   }
}
