/*
 * Hilt base for DialogCouponAdd that prepares the dialog fragment for injection. On attach,
 * initializeContext wraps the host context once in a component-aware ContextWrapper. inject then
 * asks the lazily built FragmentComponentManager for its component and injects the fragment
 * through DialogCouponAddComponent. getContext and onGetLayoutInflater hand out that wrapper, so
 * lookups and inflated views resolve against the fragment's component. componentContext,
 * componentManager and injected are set once and not cleared here.
 */
package de.lanvivex.coupons.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import de.lanvivex.ui.component.dialog.DlgFragment;

import dialoginjection.DialogCouponAddComponent;

public abstract class Hilt_DialogCouponAdd extends DlgFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  /**
   * Read from the flags only when the wrapper is created, so it stays false until the first
   * initializeContext; getContext consults it.
   */
  public boolean disableGetContextFix;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject so the component is asked only once, even if both onAttach overloads run for one
   * attach.
   */
  public boolean injected = false;

  public Hilt_DialogCouponAdd(int layoutId) {
    super(layoutId);
  }

  private void initializeContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the volatile field is read without the lock, and the lock ensures that
   * racing callers create only one manager.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((DialogCouponAddComponent) generatedComponent())
          .injectDialogCouponAdd((DialogCouponAdd) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // For a detached fragment this returns null unless the flag disables the fix. The flag can
    // only be true after initializeContext, so in that case the wrapper from the earlier attach is
    // returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A fragment re-attached to a different activity would keep a wrapper bound to the old one;
    // this check fails in that case instead of reusing it.
    Preconditions.checkState(wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeContext();
    inject();
  }
}
