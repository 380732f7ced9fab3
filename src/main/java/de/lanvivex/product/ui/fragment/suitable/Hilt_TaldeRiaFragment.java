package de.lanvivex.product.ui.fragment.suitable;

import am.g_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import de.lanvivex.ui.component.fragment.BaseFragment;

import dm.c_2;
import dm.d_2;
import dm.e_2;

import talderia.TaldeRiaInjector;

/**
 * Same wiring as the other fragments here, built on BaseFragment.
 */
public abstract class Hilt_TaldeRiaFragment extends BaseFragment implements c_2 {
  public ContextWrapper componentContext;

  public boolean contextInjected;

  /**
   * Volatile so the unlocked check in getComponent sees a complete instance.
   */
  public volatile g_2 component;

  public final Object lock = new Object();

  /**
   * Set before injecting, so a second onAttach call skips injection.
   */
  public boolean injected = false;

  private void ensureContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      contextInjected = wl.a_2.a(super.getContext());
    }
  }

  @Override
  public final Object L4() {
    return getComponent().L4();
  }

  public final g_2 getComponent() {
    // Double-checked locking builds the component once across threads.
    if (component == null) {
      synchronized (lock) {
        if (component == null) {
          component = createComponent();
        }
      }
    }
    return component;
  }

  public g_2 createComponent() {
    return new g_2(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      TaldeRiaInjector injector = ((TaldeRiaInjector) (L4()));
      TaldeRiaFragment _taldeRiaFragment = (TaldeRiaFragment) (e_2.a(this));
      injector.injectTaldeRiaFragment(_taldeRiaFragment);
    }
  }

  @Override
  public Context getContext() {
    // Before attach this is null unless contextInjected is already true.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return zl.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Clone the inflater with a context supplied by the component manager.
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(g_2.c(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A second attach must resolve to the same activity as the first; otherwise this check fails
    // with the message given.
    d_2.d(contextWrapper == null || g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }
}
