/*
 * Hilt base fragment that gives its subclass a dependency component and a context bound to that
 * component. An attach builds the context wrapper once, then injects once through a component that
 * getComponentManager creates lazily under a lock. getContext, the layout inflater and the default
 * view-model factory all return Hilt-aware versions, so views and view models made later reach the
 * same component.
 */
package de.lanvivex.product.ui.fragment.related;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.related.RelatedProductsInjector;

/**
 * Base for RelatedProductsFragment. Injection goes through RelatedProductsInjector.injectInto, so the fragment component must implement
 * RelatedProductsInjector.
 */
public abstract class Hilt_RelatedProductsFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix only when the wrapper is built. While it is true, getContext
     * keeps returning the wrapper after the base context is gone.
     */
    public boolean contextInjected = false;
    /**
     * Set before the injector runs, so that injector runs at most once per instance.
     */
    public boolean injected = false;
    /**
     * Read outside the lock in getComponentManager, so a thread that skips the lock still sees a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public Hilt_RelatedProductsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * A wrapper is built only when none exists yet, so a later attach keeps the first wrapper. The
     * flag is read from the same base context in this same step.
     */
    private void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The unlocked null test skips the lock once the manager exists. The second test inside the
     * lock stops two threads that both saw null from creating two managers.
     */
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public void inject() {
        if (!this.injected) {
            // Because the flag is set first, an injectInto call that throws is not retried by the
            // other onAttach overload or by a later attach.
            this.injected = true;
            ((RelatedProductsInjector) generatedComponent()).injectInto((RelatedProductsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // The flag only becomes true where the wrapper is built. So when the base context is null
        // and the flag is true, ensureContext finds the wrapper already present and never wraps a
        // null context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the fragment's own default factory, which remains the fallback for
        // view models that Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built around the inflater on every call, not around the fragment's
        // context. Views inflated through the clone resolve to this fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // On the first attach the wrapper is null and the check passes. On a re-attach, the
        // wrapper's activity must be the same instance as the new activity, or an
        // IllegalStateException with this message is thrown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This runs the same steps as the Activity overload without the activity check. If both
        // overloads run for one attach, the second finds the wrapper and the injected flag already
        // set and changes nothing.
        ensureContext();
        inject();
    }
}
