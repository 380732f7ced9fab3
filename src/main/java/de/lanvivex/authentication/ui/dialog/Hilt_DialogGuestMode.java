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

import dialoginjection.DialogGuestModeInjector;

/**
 * Base for DialogGuestMode. It wraps the attach context and injects dependencies once.
 */
public abstract class Hilt_DialogGuestMode extends CommonAlertDialog implements c_2 {
  public ContextWrapper contextWrapper;

  public boolean contextInjected = false;

  /**
   * volatile lets the unlocked first check in getComponentManager see a fully built manager.
   */
  public volatile g_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  private void initContextWrapper() {
    // Only the first call builds the wrapper. Later attaches keep the one built first.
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
    // With no host context and none recorded as injected, callers get null instead of a wrapper.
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
      // Set before injecting, so whichever onAttach overload runs second skips injection.
      injected = true;
      ((DialogGuestModeInjector) L4()).inject((DialogGuestMode) e_2.a(this));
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
    // This runs before initContextWrapper, so a first attach passes on null. A later attach must
    // be for the same activity.
    d_2.d(contextWrapper == null
    || g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
