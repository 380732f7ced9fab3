package de.lanvivex.product.ui.fragment.alternative.tyre;

import am.g_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.tyre.proposal.AlternativeTyreProposalInjector;

import de.lanvivex.ui.component.dialog.BaseBottomSheetFragment;

import dm.c_2;
import dm.d_2;
import dm.e_2;

/**
 * Abstract base whose inject() passes this instance, as AlternativeTyreProposalFragment, to
 * injectInto at most once.
 */
public abstract class Hilt_AlternativeTyreProposalFragment extends BaseBottomSheetFragment implements c_2 {
  public ContextWrapper componentContext;

  public boolean injectedContext = false;

  /**
   * Volatile so the first, unlocked check in componentManager() never sees a half-built manager.
   */
  public volatile g_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_AlternativeTyreProposalFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Sets componentContext and injectedContext together on first call only. Later calls keep the
   * originals.
   */
  private void initContext() {
    if (componentContext == null) {
      componentContext =
          g_2.b(super.getContext(), this);
      injectedContext =
          wl.a_2.a(super.getContext());
    }
  }

  @Override
  public final Object L4() {
    return componentManager().L4();
  }

  // Lazily creates the component manager under a lock.
  public final g_2 componentManager() {
    // Double-checked: cheap read once set. The check under the lock keeps creation to a single
    // manager.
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
   * injected is set before injectInto, so repeated onAttach calls, or a throw, never inject twice.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((AlternativeTyreProposalInjector) L4()).injectInto((AlternativeTyreProposalFragment) e_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null until attached, unless initContext has already stored injectedContext as true.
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
    // True on first attach, or when g_2.d of the stored context equals this activity. A different
    // activity fails.
    d_2.d(
        componentContext == null ||
            g_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
