package de.lanvivex.authentication.ui.dialog;

import am.g_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import de.lanvivex.ui.component.dialog.CommonAlertDialog;

import dm.c_2;
import dm.d_2;
import dm.e_2;

import dialoginjection.DialogUseBiometricInjector;

/**
 * Base for DialogUseBiometric. It wraps the attach context and injects dependencies once.
 */
public abstract class Hilt_DialogUseBiometric extends CommonAlertDialog implements c_2 {
  public ContextWrapper contextWrapper;

  public boolean contextInjected = false;

  /**
   * volatile lets the unlocked first check below see a fully built manager without taking the
   * lock.
   */
  public volatile g_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = g_2.b(super.getContext(), this);
      contextInjected = wl.a_2.a(super.getContext());
    }
  }

  @Override
  public final Object L4() {
    return getComponentManager().L4();
  }

  @Override
  public Context getContext() {
    // Before attach, with no host context and none recorded as injected, this returns null.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return zl.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  public g_2 createComponentManager() {
    return new g_2(this);
  }

  public final g_2 getComponentManager() {
    if (componentManager == null) {
      // Checking again under the lock stops two threads from each creating a manager.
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
      // Set before injecting, so a second onAttach overload does not inject again.
      injected = true;
      ((DialogUseBiometricInjector) L4()).inject((DialogUseBiometric) e_2.a(this));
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
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  @SuppressWarnings("deprecation")
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // This check comes before initContextWrapper, so the first attach passes on null.
    d_2.d(contextWrapper == null
    || g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
