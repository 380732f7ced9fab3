/*
 * Adds dependency injection to a CommonAlertDialog for its DialogGuestMode subclass. On attach it
 * wraps the host context once, then takes the component from a lazily built
 * FragmentComponentManager, casts it to DialogGuestModeInjector and injects the subclass a single
 * time. getContext returns that same wrapper, and layout inflation is cloned with a wrapper of its
 * own, so code and views that ask for a context reach the component. The default ViewModel factory
 * is wrapped so that injected view models can be built.
 */
package de.lanvivex.authentication.ui.dialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import de.lanvivex.ui.component.dialog.CommonAlertDialog;


import dialoginjection.DialogGuestModeInjector;

public abstract class Hilt_DialogGuestMode extends CommonAlertDialog implements GeneratedComponentManager {
  /**
   * Built once by initContextWrapper and reused by every later getContext call on this instance.
   */
  public ContextWrapper contextWrapper;

  /**
   * Taken from the library flag when the wrapper is built; when true, getContext keeps returning
   * the wrapper even after the host context is gone.
   */
  public boolean contextInjected = false;

  /**
   * Volatile, so the double-checked creation in getComponentManager hands other threads a fully
   * built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, so this flag keeps injection to one run per instance.
   */
  public boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context and the flag off, this returns null, as a detached fragment would.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager getComponentManager() {
    // The null check runs a second time inside the lock, so two threads racing here still create
    // only one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Injects the dependencies of this dialog, only once.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((DialogGuestModeInjector) generatedComponent()).inject((DialogGuestMode) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @CallSuper
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @SuppressWarnings("deprecation")
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper that already exists must belong to the activity now attaching; attaching again to
    // a different activity fails here instead of reusing the old wrapper.
    Preconditions.checkState(contextWrapper == null
    || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
