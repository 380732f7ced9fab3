package de.lanvivex.imageviewer;

import am.g_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dm.c_2;
import dm.d_2;
import dm.e_2;

import viewer.ImagesPagerInjector;

/**
 * Builds its component manager lazily and injects once, on whichever onAttach overload runs first.
 */
public abstract class Hilt_SimpleImagesPagerFragment extends ImagesPagerFragment implements c_2 {
  public ContextWrapper componentContext;

  public boolean disableGetContextFix = false;

  /**
   * Volatile, so a manager published under componentLock is visible to threads that skip the lock
   * on the fast path.
   */
  public volatile g_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  private void initializeComponentContext() {
    // The wrapper is created on the first attach only. The flag is read from the same host
    // context.
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = wl.a_2.a(super.getContext());
    }
  }

  public g_2 createComponentManager() {
    return new g_2(this);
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

  public void inject() {
    if (!injected) {
      injected = true;
      ((ImagesPagerInjector) L4()).injectImagesPager((SimpleImagesPagerFragment) e_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // While detached this returns null like Fragment does, unless the flag is set. In that case it
    // keeps returning the wrapper from the first attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return zl.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment use a clone of the inflater bound to the context from
    // g_2.c.
    return localInflater.cloneInContext(g_2.c(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeat attach must come from the activity the stored wrapper was built around.
    d_2.d(
            componentContext == null
                    || g_2.d(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
