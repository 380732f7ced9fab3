/*
 * Base for RateUsBottomDialog, a bottom sheet fragment generic over its binding type, that hooks
 * it into Hilt. On either onAttach overload it first builds a component-aware ContextWrapper, then
 * injects members once. getContext, the layout inflater and the default ViewModel factory all
 * route through that wrapper or the fragment's component. The component manager is created lazily,
 * at most once, and backs generatedComponent.
 */
package de.lanvivex.rateus.fragment;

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

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import de.lanvivex.ui.component.fragment.MainBottomSheetDialogFragment;


import injection.RateUsBottomDialog_GeneratedInjector;



public abstract class Hilt_RateUsBottomDialog<V extends ViewDataBinding> extends MainBottomSheetDialogFragment<V> implements GeneratedComponentManager {
  /**
   * Set before the injector runs, so a second onAttach call, through either overload, skips
   * injection.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public ContextWrapper contextWrapper;

  /**
   * Holds the get-context-fix flag read when the wrapper is made; when true, getContext keeps
   * returning the wrapper even after super.getContext() is null.
   */
  public boolean componentInjected = false;

  public final Object componentLock = new Object();

  public volatile FragmentComponentManager componentManager;

  @Override
  public Context getContext() {
    // Trace: with super.getContext() null and the flag false, the result is null; otherwise the
    // wrapper is made if needed and returned.
    if (super.getContext() == null && !componentInjected) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      // Made only once, so later attaches reuse this wrapper; the activity check in
      // onAttach(Activity) relies on that.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking on a volatile field gives exactly one manager even under concurrent
    // first calls.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectDialog();
  }

  public void injectDialog() {
    if (!injected) {
      injected = true;
      ((RateUsBottomDialog_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<RateUsBottomDialog>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapper gives views inflated by this fragment a context tied to
    // its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // If a wrapper exists from an earlier attach, its activity must be the one now attaching;
    // otherwise checkState throws.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectDialog();
  }
}
