/*
 * Adds dependency injection to a modal bottom-sheet fragment. When attached, it wraps the host
 * context through FragmentComponentManager, creates that manager lazily once per instance, and has
 * the component bind the ProductFilterSelectionFragment subclass no more than once through
 * ProductFilterSelectionBinder. getContext and the cloned layout inflater both expose the wrapped
 * context, while ViewModels come from the DefaultViewModelFactories factory. Binding depends on
 * onAttach calling initContext first, since injection and getContext share the stored wrapper,
 * manager and flags.
 */
package de.lanvivex.product.ui.fragment.filter.modal;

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

import de.lanvivex.ui.component.dialog.BaseBottomSheetFragment;



import app.filters.selection.ProductFilterSelectionBinder;

public abstract class Hilt_ProductFilterSelectionFragment extends BaseBottomSheetFragment implements GeneratedComponentManager {
    /**
     * Assigned on the first attach and then kept; onAttach(Activity) checks each new host against
     * the activity behind it.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Until initContext runs it is false, so getContext returns null whenever there is no host
     * context yet.
     */
    public boolean contextFixDisabled = false;
    public final Object componentLock = new Object();
    /**
     * Prevents a second bindFragment call when both onAttach overloads reach injectFragment.
     */
    public boolean injected = false;

    public Hilt_ProductFilterSelectionFragment(int i) {
        super(i);
    }

    private void initContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // No host context means detached, giving null, except when the host disabled the context
        // fix, where the stored wrapper is returned instead.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile field skips the lock after creation, and the inner
        // check keeps createComponentManager to one call.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectFragment() {
        if (!this.injected) {
            // Set before binding, so a binding that throws is not retried; the component must
            // implement ProductFilterSelectionBinder or the cast throws ClassCastException.
            this.injected = true;
            ((ProductFilterSelectionBinder) generatedComponent()).bindFragment((ProductFilterSelectionFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the context from FragmentComponentManager.createContextWrapper rather than the plain host one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // An existing wrapper must belong to the activity now attaching; reattaching this instance
        // to another activity fails the check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }
}
