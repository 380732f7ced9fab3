package de.lanvivex.checkout.ui.fragment.guest;

import am.g_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import de.lanvivex.checkout.ui.fragment.CheckoutWindow;

import dm.c_2;
import dm.d_2;
import dm.e_2;

import checkout.guestemail.GuestEmailFragmentInjector;

import wl.a_2;

/**
 * Base for GuestEmailFragment. It supplies the context, inflater and view-model factory, and
 * injects once on attach.
 */
public abstract class Hilt_GuestEmailFragment extends CheckoutWindow implements c_2 {
  public ContextWrapper componentContext;

  public volatile g_2 componentManager;

  public boolean hasContext = false;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_GuestEmailFragment(int contentLayoutId) {
    super(contentLayoutId);

  }

  /**
   * Guarded by the null check, so both fields keep their first values for the life of the
   * fragment.
   */
  private void initContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      hasContext = a_2.a(super.getContext());
    }
  }

  @Override
  public final Object L4() {
    return componentManager().L4();
  }

  /**
   * The volatile field plus a second check under componentLock ensures only one manager is ever
   * created, even across threads.
   */
  public final g_2 componentManager() {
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
    // Returns null before attach unless hasContext was already set.
    if (super.getContext() == null && !hasContext) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return zl.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Setting the flag first means a repeat call, such as from the second onAttach overload, injects
   * nothing.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((GuestEmailFragmentInjector) L4()).inject((GuestEmailFragment) e_2.a(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach comes first so that super.getContext() is non-null when initContext reads it.
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  @Override

  public void onAttach(Activity activity) {
    super.onAttach(activity);


    // Passes on the first attach, while componentContext is null. Fails on a later attach when
    // componentContext does not map back to the new activity.
    d_2.d(
        componentContext == null
            || g_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContext();
    inject();
  }
}
