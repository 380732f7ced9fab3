package de.lanvivex.product.ui.dialog;

import am.g_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dialog.DialogNotifyInjector;

import de.lanvivex.ui.component.dialog.DlgFragment;

import dm.c_2;
import dm.d_2;
import dm.e_2;

import wl.a_2;

/**
 * Abstract base whose inject() passes this instance, cast to DialogNotify, to DialogNotifyInjector
 * at most once.
 */
public abstract class Hilt_DialogNotify extends DlgFragment implements
    c_2  {
  public ContextWrapper componentContext;

  public boolean injectedContext = false;

  /**
   * Volatile so the unlocked check in componentManager() sees only a fully assigned manager.
   */
  public volatile g_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_DialogNotify(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Only the first call sets componentContext and injectedContext. Later calls change nothing.
   */
  private void initContext() {
    if (componentContext == null) {
      componentContext =
          g_2.b(super.getContext(), this);
      injectedContext =
          a_2.a(super.getContext());
    }
  }

  @Override
  public final Object L4() {
    return componentManager().L4();
  }

  // Lazily creates the component manager under a lock.
  public final g_2 componentManager() {
    // Double-checked locking: at most one manager is ever created, even when called from several
    // threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager for this fragment.
   */
  public g_2 createComponentManager() {
    return new g_2(this);
  }

  /**
   * injected is set first, so repeated onAttach calls inject once. A failed injection is not
   * retried.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((DialogNotifyInjector) L4()).inject((DialogNotify) e_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null before attach unless initContext has already recorded injectedContext as true.
    if (super.getContext() == null && !injectedContext) {
      return null;
    }

    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return zl.a_2.b(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater
        .cloneInContext(g_2.c(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Holds on the first attach, or when g_2.d of the stored context is this activity. Reattaching
    // to another activity fails.
    d_2.d(
        componentContext == null ||
            g_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
