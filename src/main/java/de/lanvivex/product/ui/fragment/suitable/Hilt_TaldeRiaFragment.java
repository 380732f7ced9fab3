/*
 * Injects a fragment built on BaseFragment with a RecyclerStateBinding from a Hilt fragment
 * component. onAttach first calls ensureContext to wrap the host context, then calls inject, which
 * casts the lazily built component to TaldeRiaInjector and passes it the concrete
 * TaldeRiaFragment. Afterwards getContext, the layout inflater and the default view model factory
 * all go through Hilt-aware wrappers. As a result, anything inflated or resolved from this
 * fragment can reach its component.
 */
package de.lanvivex.product.ui.fragment.suitable;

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

import de.lanvivex.ui.component.fragment.BaseFragment;
import app.ui.binding3.RecyclerStateBinding;


import talderia.TaldeRiaInjector;

public abstract class Hilt_TaldeRiaFragment extends BaseFragment<RecyclerStateBinding> implements GeneratedComponentManager {
  /**
   * Created on the first ensureContext call and kept until the object is gone.
   */
  public ContextWrapper componentContext;

  /**
   * Holds the result of Hilt's fix-disabled check, made when the wrapper is created.
   */
  public boolean contextInjected;

  /**
   * The field is volatile and guarded by lock, which gives getComponent thread-safe lazy creation.
   */
  public volatile FragmentComponentManager component;

  public final Object lock = new Object();

  /**
   * Guards against injecting more than once when both onAttach overloads run.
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
        // The null check is repeated inside the lock, so only the first thread to get the lock
        // creates the manager.
        if (component == null) {
          component = createComponent();
        }
      }
    }
    return component;
  }

  /**
   * Subclasses may override this to supply a different manager. getComponent calls it at most once
   * per instance.
   */
  public FragmentComponentManager createComponent() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      TaldeRiaInjector injector = ((TaldeRiaInjector) (generatedComponent()));
      // This cast throws ClassCastException if the runtime class is not a TaldeRiaFragment.
      TaldeRiaFragment _taldeRiaFragment = (TaldeRiaFragment) (UnsafeCasts.unsafeCast(this));
      injector.injectTaldeRiaFragment(_taldeRiaFragment);
    }
  }

  @Override
  public Context getContext() {
    // No host and the flag false gives null, as a plain detached fragment would.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The repeat call that follows onAttach(Activity) does nothing, because componentContext and
    // injected are already set.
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
    // Checks that an existing wrapper points at the same activity, so reattaching to a different
    // activity fails here.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }
}
