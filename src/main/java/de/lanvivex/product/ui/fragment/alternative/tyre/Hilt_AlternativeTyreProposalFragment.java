/*
 * Hilt base for AlternativeTyreProposalFragment, a bottom sheet built on BaseBottomSheetFragment.
 * On attach it wraps the base context once, then calls injectInto on the
 * AlternativeTyreProposalInjector component from a lazily built FragmentComponentManager.
 * getContext and the layout inflater return contexts wrapped with this fragment. componentContext,
 * componentManager and injected are set on first use and are not reset in this class.
 */
package de.lanvivex.product.ui.fragment.alternative.tyre;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.tyre.proposal.AlternativeTyreProposalInjector;

import de.lanvivex.ui.component.dialog.BaseBottomSheetFragment;


public abstract class Hilt_AlternativeTyreProposalFragment extends BaseBottomSheetFragment implements GeneratedComponentManager {
  public ContextWrapper componentContext;

  /**
   * Holds the FragmentGetContextFix result from the first wrapping; a detached fragment reports a
   * null context while this is false.
   */
  public boolean injectedContext = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Ensures injectInto runs at most once per instance.
   */
  public boolean injected = false;

  public Hilt_AlternativeTyreProposalFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The first call fixes both the wrapper and the flag; later calls leave them unchanged.
   */
  private void initContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectedContext =
          dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Lazily creates the component manager under a lock.
  public final FragmentComponentManager componentManager() {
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
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The flag is set before injectInto, so a repeated or nested call does nothing; the cast
   * requires this instance to be an AlternativeTyreProposalFragment.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((AlternativeTyreProposalInjector) generatedComponent()).injectInto((AlternativeTyreProposalFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Returns null only with no base context and the flag false; otherwise it returns the wrapper,
   * creating it if needed.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !injectedContext) {
      return null;
    }

    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Gives Hilt the default factory as a fallback so it can supply view models.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // The superclass attach first provides the base context, then wrapping, then injection, in
    // that required order.
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The cloned inflater carries the wrapped context, so inflated views can reach this fragment's
    // component.
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater
        .cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // True on first attach, or when FragmentComponentManager.findActivity of the stored context equals this activity. A different
    // activity fails.
    Preconditions.checkState(
        componentContext == null ||
            FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    // Guarded helpers let both onAttach overloads run during one attach without a second wrap or
    // injection.
    initContext();
    inject();
  }
}
