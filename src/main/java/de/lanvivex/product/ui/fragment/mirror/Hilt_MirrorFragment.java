/*
 * Gives its MirrorFragment subclass, a bottom sheet built on BaseBottomSheetFragment, dependency
 * injection through a lazily created FragmentComponentManager. Either onAttach overload first
 * wraps the host context once in componentContext, then calls inject, which asks the component for
 * a MirrorFragmentInjector and passes this object to it as a MirrorFragment. getContext and
 * onGetLayoutInflater both expose a component-aware wrapper, so lookups and inflated views resolve
 * through it. The injected flag and the null check on componentContext make repeated attach calls
 * do their work only once.
 */
package de.lanvivex.product.ui.fragment.mirror;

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

import androidx.lifecycle.ViewModelProvider;

import de.lanvivex.ui.component.dialog.BaseBottomSheetFragment;


import mirrorinjection.MirrorFragmentInjector;



public abstract class Hilt_MirrorFragment extends BaseBottomSheetFragment implements GeneratedComponentManager {
   /**
    * Null until initContext first runs and never replaced afterwards; the Activity onAttach check
    * compares against it.
    */
   public ContextWrapper componentContext;
   /**
    * Copied from the context-fix flag; when true, getContext keeps returning the wrapper even once
    * the base context is gone.
    */
   public boolean contextReady = false;
   /**
    * Volatile so the unlocked read in getComponentManager sees a fully built manager that another
    * thread stored.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Both onAttach overloads call inject, so this flag stops the injector from running twice.
    */
   public boolean injected = false;

   public Hilt_MirrorFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   /**
    * Does nothing once a wrapper exists, so the first attach context is kept for the fragment's
    * lifetime.
    */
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

   @Override
   public Context getContext() {
      // With no base context and the flag off the result is null; with the flag on, the wrapper is
      // returned even though the base context is null.
      if (super.getContext() == null && !this.contextReady) {
         return null;
      }
      this.initContext();
      return this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hands the base factory and this fragment to DefaultViewModelFactories; the factory it
      // returns is what ViewModelProvider uses for this fragment.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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

   /**
    * Only getComponentManager calls this, under componentLock, so an override runs at most once
    * per instance.
    */
   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   public void inject() {
      // The flag is set before the injector call, so if that call throws, a later inject will not
      // retry it; a subclass that is not a MirrorFragment fails the cast with ClassCastException.
      if (!this.injected) {
         this.injected = true;
         ((MirrorFragmentInjector)this.generatedComponent()).injectInto((MirrorFragment)UnsafeCasts.unsafeCast(this));
      }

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
      // Views inflated by this bottom sheet see the component-aware wrapper instead of the plain
      // host context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrappedContext = this.componentContext;
      // On the first attach the wrapper is null and the check passes; attaching again to a
      // different activity throws IllegalStateException.
      Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      this.inject();
   }
}
