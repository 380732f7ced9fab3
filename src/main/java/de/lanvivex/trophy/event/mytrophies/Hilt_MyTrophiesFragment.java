/*
 * Base class the trophies fragment extends so Hilt can inject it and give it a fragment-scoped
 * context. Attaching builds a context wrapper once through initContext and then calls inject,
 * which passes the fragment to TrophyFragmentBinder. The component manager used for that is
 * created on first use under componentLock. getContext and onGetLayoutInflater then expose the
 * wrapper, and the default ViewModel factory goes through Hilt's fragment factory.
 */
package de.lanvivex.trophy.event.mytrophies;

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


import app.trophy2.TrophyFragmentBinder;



@Instrumented
public abstract class Hilt_MyTrophiesFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
   public Trace trace;
   public ContextWrapper componentContext;
   /**
    * Written along with componentContext in initContext, so a true value means the wrapper already
    * exists; getContext then returns it even when the host context is null.
    */
   public boolean hasHiltContext = false;
   /**
    * volatile so the lock-free check in componentManager never sees a half-built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Prevents a second binding when both onAttach overloads run for one attach.
    */
   public boolean injected = false;

   public Hilt_MyTrophiesFragment(int layoutResId) {
      super(layoutResId);
   }

   private void initContext() {
      // The wrapper is made only on the first call; later attaches keep it, so onAttach(Activity)
      // must check it still belongs to the attaching activity.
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
      // The first check avoids locking once the manager exists; the second, under the lock, stops
      // two threads that both saw null from each creating one.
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
      // Setting the flag first means any repeat call, even one made while binding, does nothing.
      if (!this.injected) {
         this.injected = true;
         ((TrophyFragmentBinder)this.generatedComponent()).bindFragment((MyTrophiesFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public Context getContext() {
      // Example: before the first attach both conditions hold and null is returned; after a detach
      // with hasHiltContext true, the wrapper from the earlier attach is returned.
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
      // Views inflated through this clone receive a wrapper bound to the fragment rather than the
      // inflater's original context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean attachedToSameActivity;
      // A missing wrapper accepts any activity; an existing one must resolve to the attaching
      // activity, so a wrapper built over activity A fails the check when the fragment attaches to
      // activity B.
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
