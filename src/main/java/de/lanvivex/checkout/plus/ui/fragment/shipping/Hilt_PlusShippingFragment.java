/*
 * Sets up the plus shipping fragment for Hilt on top of CheckoutPlusWindow. initContext caches a
 * wrapped context when the fragment first attaches, and inject then injects it exactly once.
 * inject casts the component to TrackerSettings and passes this fragment as a
 * PlusShippingFragment. The cached wrapper backs getContext and every cloned layout inflater, and
 * Hilt's factory supplies the default view models.
 */
package de.lanvivex.checkout.plus.ui.fragment.shipping;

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

import androidx.lifecycle.ViewModelProvider;

import de.lanvivex.checkout.plus.ui.fragment.CheckoutPlusWindow;


import plusshipping.TrackerSettings;


public abstract class Hilt_PlusShippingFragment extends CheckoutPlusWindow implements GeneratedComponentManager {
  /**
   * Set only while it is null, so the first attach's wrapper is kept and later attaches are
   * checked against it.
   */
  public ContextWrapper componentContext;

  /**
   * Volatile so that callers reading it outside the lock in getComponentManager see a complete
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Holds the FragmentGetContextFix setting read in initContext. If it is true, getContext returns
   * the cached wrapper even after detach.
   */
  public boolean injected = false;

  /**
   * Makes inject a no-op after its first run, because both onAttach overloads call it.
   */
  public boolean injectRequested = false;

  public Hilt_PlusShippingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The repeated null check under the lock keeps creation to a single manager when threads
        // race.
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
  public Context getContext() {
    // Without a host and with the flag false, this gives null. A true flag means initContext
    // already ran, so the existing wrapper is returned.
    if (super.getContext() == null && !injected) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Injects this fragment's dependencies through its component, only once.
  public void inject() {
    if (!injectRequested) {
      injectRequested = true;
      // L4 must return a TrackerSettings and UnsafeCasts.unsafeCast a PlusShippingFragment, or the casts throw
      // ClassCastException.
      TrackerSettings trackerSettings = ((TrackerSettings) generatedComponent());
      PlusShippingFragment plusShippingFragment = (PlusShippingFragment) UnsafeCasts.unsafeCast(this);
      trackerSettings.injectPlusShippingFragment(plusShippingFragment);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper tied to this fragment, so inflated views resolve the
    // fragment's component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A repeated attach must come from the activity already held in the never-replaced wrapper, as
    // found by FragmentComponentManager.findActivity. Otherwise the check throws. A first attach
    // passes because no wrapper exists yet.
    Preconditions.checkState(
        wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

}
