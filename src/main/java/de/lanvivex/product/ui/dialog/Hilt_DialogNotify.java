/*
 * Hilt base for DialogNotify, built on DlgFragment. On attach it wraps the base context once, then
 * injects the fragment once through the component from a lazily built FragmentComponentManager.
 * getContext and the layout inflater hand out contexts wrapped with this fragment, so lookups made
 * through them reach its component. componentContext, componentManager and injected are set on
 * first use and are not reset in this class.
 */
package de.lanvivex.product.ui.dialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dialog.DialogNotifyInjector;

import de.lanvivex.ui.component.dialog.DlgFragment;



public abstract class Hilt_DialogNotify extends DlgFragment implements
    GeneratedComponentManager  {
  public ContextWrapper componentContext;

  /**
   * Holds the FragmentGetContextFix result from the first wrapping; when false, a detached
   * fragment reports a null context.
   */
  public boolean injectedContext = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards inject so the component injects this fragment at most once.
   */
  public boolean injected = false;

  public Hilt_DialogNotify(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Only the first call wraps; later calls keep that wrapper even if the base context has changed.
   */
  private void initContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectedContext =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
   * The flag is set before the injector runs, so a nested or repeated call is a no-op; the cast
   * requires this instance to be a DialogNotify.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((DialogNotifyInjector) generatedComponent()).inject((DialogNotify) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Returns null only when there is no base context and the flag is false; otherwise it returns
   * the wrapper, creating it on demand.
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
    // Routes view model creation through Hilt, falling back on the default factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // The superclass attach comes first so initContext has a base context to wrap, and injection
    // follows the wrapping.
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Clones the inflater with a wrapped context so views inflated here can reach this fragment's
    // component.
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater
        .cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Holds on the first attach, or when FragmentComponentManager.findActivity of the stored context is this activity. Reattaching
    // to another activity fails.
    Preconditions.checkState(
        componentContext == null ||
            FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    // Guarded helpers make a second pass through the other onAttach overload harmless.
    initContext();
    inject();
  }
}
