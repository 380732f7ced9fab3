/*
 * Generic Hilt injection layer for a tyre info fragment built on BaseFragment. It wraps the host
 * context, builds a FragmentComponentManager lazily under a lock, and injects the concrete
 * TyreInfoFragment through TyreInfoInjector on the first onAttach. getContext, the cloned layout
 * inflater and the default view model factory are then served from Hilt-aware objects. The order
 * is fixed: the context is wrapped before the component is requested, and injection happens once
 * per instance.
 */
package de.lanvivex.product.ui.fragment.tyre.info;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import de.lanvivex.ui.component.fragment.BaseFragment;


import tyreinfo.TyreInfoInjector;

/**
 * V is the binding type handed on to BaseFragment.
 */
public abstract class Hilt_TyreInfoFragment<V extends ViewDataBinding> extends BaseFragment<V> implements GeneratedComponentManager {
  /**
   * A null value means no attach has happened yet. After the first attach the value never changes.
   */
  public ContextWrapper componentContext;

  /**
   * When true, getContext keeps handing out the wrapper after the fragment detaches, instead of
   * returning null.
   */
  public boolean contextInjected;

  /**
   * This field is read outside the lock, so it must be volatile for the double-checked pattern to
   * be correct.
   */
  public volatile FragmentComponentManager component;

  public final Object lock = new Object();

  /**
   * Guards injection so that it runs at most once per instance.
   */
  public boolean injected = false;

  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponent().generatedComponent();
  }

  public final FragmentComponentManager getComponent() {
    if (component == null) {
      synchronized (lock) {
        // The check inside the lock catches a manager that another thread built while this one was
        // waiting.
        if (component == null) {
          component = createComponent();
        }
      }
    }
    return component;
  }

  public FragmentComponentManager createComponent() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // Setting the flag first means that a second call, even one made during injection, returns
      // at once.
      injected = true;
      TyreInfoInjector injector = ((TyreInfoInjector) (generatedComponent()));
      // The type argument V is not checked here. The cast only requires the object to be a
      // TyreInfoFragment, and throws ClassCastException otherwise.
      TyreInfoFragment _tyreInfoFragment = (TyreInfoFragment) (UnsafeCasts.unsafeCast(this));
      injector.injectTyreInfoFragment(_tyreInfoFragment);
    }
  }

  @Override
  public Context getContext() {
    // Returns null only before the first attach, or after detaching with the flag false.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Keeps the base factory as the fallback for view models that Hilt does not provide.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // These calls repeat work already done if onAttach(Activity) ran inside super.onAttach, and
    // the guards make them no-ops.
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Clone the inflater with a context supplied by the component manager.
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Rejects a second attach to a different activity, because the wrapper and the injected
    // objects are tied to the first one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }
}
