package de.lanvivex.product.ui.fragment.alternative;

import am.g_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.alternative.AlternativeProposalListener;

import de.lanvivex.ui.component.dialog.BaseBottomSheetFragment;

import dm.c_2;
import dm.d_2;
import dm.e_2;

/**
 * Abstract base whose inject() passes this instance, as AlternativeProposalFragment, to
 * bindAlternatives at most once.
 */
public abstract class Hilt_AlternativeProposalFragment extends BaseBottomSheetFragment implements c_2 {
  public ContextWrapper componentContext;

  public boolean injectedContext = false;

  /**
   * Volatile so threads reading outside the lock see a fully assigned manager.
   */
  public volatile g_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_AlternativeProposalFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Sets componentContext and injectedContext together, once. Later calls keep the first values.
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
    // The unlocked check skips the lock once set. The locked check prevents a second manager.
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
   * The flag is set before bindAlternatives, so a second onAttach or a throw never binds twice.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((AlternativeProposalListener) L4()).bindAlternatives((AlternativeProposalFragment) e_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // Yields null until attach, unless initContext already recorded injectedContext as true.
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
    // Accepts the first attach, or one whose g_2.d of the stored context is the same activity. A
    // new activity fails.
    d_2.d(
        componentContext == null ||
            g_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
