/*
 * Hilt base for AlternativeProposalFragment, a bottom sheet built on BaseBottomSheetFragment. On
 * attach it wraps the base context once, then hands the fragment to
 * AlternativeProposalListener.bindAlternatives on the component from a lazily built
 * FragmentComponentManager. getContext and the layout inflater return contexts wrapped with this
 * fragment. componentContext, componentManager and injected are set on first use and are not reset
 * in this class.
 */
package de.lanvivex.product.ui.fragment.alternative;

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

import app.alternative.AlternativeProposalListener;

import de.lanvivex.ui.component.dialog.BaseBottomSheetFragment;


public abstract class Hilt_AlternativeProposalFragment extends BaseBottomSheetFragment implements GeneratedComponentManager {
  public ContextWrapper componentContext;

  /**
   * Holds the FragmentGetContextFix result from the first wrapping; getContext returns null only
   * when this is false and no base context exists.
   */
  public boolean injectedContext = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Becomes true on the first inject call and blocks every later one.
   */
  public boolean injected = false;

  public Hilt_AlternativeProposalFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Creates the wrapper and reads the flag a single time; later calls change nothing.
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
   * The flag is set before bindAlternatives runs, so reentry does nothing; the component must
   * implement AlternativeProposalListener and this instance must be an
   * AlternativeProposalFragment.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((AlternativeProposalListener) generatedComponent()).bindAlternatives((AlternativeProposalFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Detached with the flag false gives null; any other case returns the wrapper, building it
   * lazily.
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
    // Wraps the default factory so Hilt can supply view models, using the default as the fallback.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // Runs the superclass attach first so there is a base context to wrap before injection uses
    // the component.
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Views inflated through the returned clone see the wrapped context and so the fragment's
    // component.
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater
        .cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Accepts the first attach, or one whose FragmentComponentManager.findActivity of the stored context is the same activity. A
    // new activity fails.
    Preconditions.checkState(
        componentContext == null ||
            FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    // Because both helpers are guarded, passing through both onAttach overloads binds only once.
    initContext();
    inject();
  }
}
