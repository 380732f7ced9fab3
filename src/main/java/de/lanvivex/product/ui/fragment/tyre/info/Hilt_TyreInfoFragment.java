package de.lanvivex.product.ui.fragment.tyre.info;

import am.g_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.p_2;
import androidx.lifecycle.ViewModelProvider;

import de.lanvivex.ui.component.fragment.BaseFragment;

import dm.c_2;
import dm.d_2;
import dm.e_2;

import tyreinfo.TyreInfoInjector;

/**
 * V is bounded by p_2 but not used by the members shown here.
 */
public abstract class Hilt_TyreInfoFragment<V extends p_2> extends BaseFragment implements c_2 {
  public ContextWrapper componentContext;

  public boolean contextInjected;

  /**
   * Volatile so the unlocked read in getComponent never sees a half-built object.
   */
  public volatile g_2 component;

  public final Object lock = new Object();

  /**
   * Makes inject idempotent across both onAttach overloads.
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
    // Checked again under the lock so concurrent callers create only one component.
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
      TyreInfoInjector injector = ((TyreInfoInjector) (L4()));
      TyreInfoFragment _tyreInfoFragment = (TyreInfoFragment) (e_2.a(this));
      injector.injectTyreInfoFragment(_tyreInfoFragment);
    }
  }

  @Override
  public Context getContext() {
    // Callers get null before attach unless contextInjected was set earlier.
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
    // Fails when a previously set wrapper belongs to a different activity than this attach.
    d_2.d(contextWrapper == null || g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }
}
