/*
 * Base class a support fragment extends so Hilt can inject it and give it a fragment-scoped
 * context. On attach, initContext wraps the host context once and inject hands the fragment to the
 * component's SupportFragmentInjector. The component manager behind that call is built lazily
 * under componentLock. After attach, getContext and onGetLayoutInflater hand out the wrapped
 * context, and the default ViewModel factory is routed through Hilt's fragment factory.
 */
package de.lanvivex.support.fragment.schedule;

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


import app.chat3.SupportFragmentInjector;



@Instrumented
public abstract class Hilt_SupportFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
   public Trace trace;
   public ContextWrapper componentContext;
   /**
    * Set from FragmentGetContextFix whenever the wrapper is created, so it can only be true once
    * componentContext exists; getContext relies on that to keep returning the wrapper after the
    * host context is gone.
    */
   public boolean hasHiltContext = false;
   /**
    * volatile so the unlocked read in componentManager sees a fully constructed manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Lets inject run its body once even though both onAttach overloads call it.
    */
   public boolean injected = false;

   public Hilt_SupportFragment(int layoutResId) {
      super(layoutResId);
   }

   private void initContext() {
      // The wrapper is created once per instance and reused on later attaches, which is why
      // onAttach(Activity) checks that it still leads to the activity being attached.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public final FragmentComponentManager componentManager() {
      // Double-checked locking: the outer check skips the lock once the manager exists, and the
      // inner one stops two threads that both saw null from each building a manager.
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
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

   public void inject() {
      if (!this.injected) {
         // The flag is set before the component call, so any repeat call, including one made
         // during injection, returns at once.
         this.injected = true;
         ((SupportFragmentInjector)this.generatedComponent()).inject((SupportFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public Context getContext() {
      // Example: before the first attach, super.getContext() is null and hasHiltContext is false,
      // so null comes back; with hasHiltContext true, the wrapper made earlier is returned even
      // without a host context.
      if (super.getContext() == null && !this.hasHiltContext) {
         return null;
      } else {
         this.initContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
      // Cloning the inflater around a fragment wrapper makes views inflated for this fragment
      // resolve the fragment's context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean attachedToSameActivity;
      // With no wrapper yet, any activity passes; otherwise the activity found behind the wrapper
      // must be the new one, e.g. a wrapper made over activity A fails the check when the fragment
      // is attached to activity B.
      if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
         attachedToSameActivity = false;
      } else {
         attachedToSameActivity = true;
      }

      Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      this.inject();
   }

   @Override
   public void _nr_setTrace(Trace trace) {
      try {
         this.trace = trace;
      } catch (Exception e) {}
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
