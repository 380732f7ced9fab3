/*
 * Gives the seller info fragment a Hilt component context and injects it when it attaches. Each
 * onAttach overload builds the context wrapper once, then inject passes the fragment to the lazily
 * created component as a SellerInfoBinder through bindFragment. getContext and the layout inflater
 * both return that wrapper, and the default view model factory is routed through
 * DefaultViewModelFactories.
 */
package de.lanvivex.product.ui.fragment.seller;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import app.sellerinfo.ui.SellerInfoBinder;




/**
 * Abstract base. Only a SellerInfoFragment subclass may extend it, because inject casts this to that
 * type.
 */
@Instrumented
public abstract class Hilt_SellerInfoFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
   /**
    * Wrapper of the host context, built by initContext on the first call that finds it null and
    * reused after that.
    */
   public ContextWrapper componentContext;
   /**
    * Holds the FragmentGetContextFix flag read together with the wrapper; when false, getContext
    * returns null once super.getContext() is null.
    */
   public boolean contextReady = false;
   /**
    * Volatile, so the unlocked first check in getComponentManager sees a manager only once it is
    * fully built.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Set before the binder runs, so a second call from the other onAttach overload does not bind
    * again.
    */
   public boolean injected = false;
   public Trace _nr_trace;

   public Hilt_SellerInfoFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   private void initContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   // Double-checked locking: the manager is created only once.
   public final FragmentComponentManager getComponentManager() {
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   /**
    * The component must implement SellerInfoBinder, or the cast inside throws ClassCastException.
    */
   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((SellerInfoBinder)this.generatedComponent()).bindFragment((SellerInfoFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public Context getContext() {
      if (super.getContext() == null && !this.contextReady) {
         return null;
      }
      this.initContext();
      return this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so that view models can be built from this fragment's component.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views get a context wrapping the fragment's component, so they can reach it.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrappedContext = this.componentContext;
      // An earlier wrapper must come from this same activity; otherwise the check throws
      // IllegalStateException, as it would for a retained fragment attached to a new activity.
      Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      this.inject();
   }

   @Override
   public void _nr_setTrace(Trace trace) {
      try {
         this._nr_trace = trace;
      } catch (Exception e) {
      }
   }

   @Override
   public void onStart() {
      super.onStart();
   }

   @Override
   public void onStop() {
      super.onStop();
   }
}
