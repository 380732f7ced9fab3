package de.lanvivex.checkout.plus.ui.fragment.payment;

import am.g_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import de.lanvivex.checkout.plus.ui.fragment.CheckoutPlusWindow;

import dm.c_2;
import dm.d_2;
import dm.e_2;

import pluspayment.ProductActionEvent;

import wl.a_2;

public abstract class Hilt_PlusPaymentFragment extends CheckoutPlusWindow implements c_2 {
  public ContextWrapper componentContext;

  /**
   * Volatile so that the unlocked check in getComponentManager sees a fully built manager. The
   * lock lets only one be created.
   */
  public volatile g_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Set before the component call, so both onAttach overloads together inject only once. A call
   * that throws is not retried.
   */
  public boolean injectRequested = false;

  public Hilt_PlusPaymentFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initContext() {
    // Built once from the first host context and never rebuilt.
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      injected = a_2.a(super.getContext());
    }
  }

  @Override
  public final Object L4() {
    return getComponentManager().L4();
  }

  public final g_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public Context getContext() {
    // Before attach, returns null unless injected is set. Otherwise returns the cached wrapper.
    if (super.getContext() == null && !injected) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return zl.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  // Injects this fragment's dependencies through its component, only once.
  public void inject() {
    if (!injectRequested) {
      injectRequested = true;
      // L4 must return a ProductActionEvent and e_2.a a PlusPaymentFragment, or the casts throw
      // ClassCastException.
      ProductActionEvent productActionEvent = ((ProductActionEvent) L4());
      PlusPaymentFragment plusPaymentFragment = (PlusPaymentFragment) e_2.a(this);
      productActionEvent.injectPlusPaymentFragment(plusPaymentFragment);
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
    return result.cloneInContext(g_2.c(result, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A later attach must be to the activity that the cached wrapper maps to, since
    // componentContext is never replaced.
    d_2.d(
        wrappedActivity == null
            || g_2.d(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

}
