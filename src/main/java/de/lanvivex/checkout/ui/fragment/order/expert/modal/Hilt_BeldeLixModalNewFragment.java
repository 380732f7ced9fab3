/*
 * Supplies the Hilt injection plumbing for a bottom sheet fragment: a lazily built
 * FragmentComponentManager, a cached context wrapper served by getContext and handed to inflated
 * views, and a single injection into BeldeLixComponent. Both attach callbacks drive it by calling
 * initContext and then inject, and inject reaches the component through generatedComponent and
 * getComponentManager.
 */
package de.lanvivex.checkout.ui.fragment.order.expert.modal;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.beldelix.BeldeLixComponent;

import de.lanvivex.ui.component.dialog.BaseBottomSheetFragment;



public abstract class Hilt_BeldeLixModalNewFragment extends BaseBottomSheetFragment implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked null check in getComponentManager sees a manager that another
     * thread has already published.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    /**
     * Holds whether FragmentGetContextFix is disabled for the host context. When it is true,
     * getContext keeps returning the cached wrapper even after the host context is gone.
     */
    public boolean injected;
    public final Object componentLock = new Object();
    /**
     * Set before the component call, so a repeated attach callback skips injection.
     */
    public boolean injectedFlag = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_BeldeLixModalNewFragment(int layout) {
        super(layout);
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the outer test skips the lock once a manager exists, and the
        // inner test stops two racing threads from each building one.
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

    public final void initContext() {
        // Builds the wrapper and flag once per instance. super.getContext() reads the host context
        // without re-entering the override below.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach the host context is null and injected is false, so null comes back. After
        // detach the same holds unless injected was set true, in which case the old wrapper is
        // returned.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    public void inject() {
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            ((BeldeLixComponent) generatedComponent()).injectFragment((BeldeLixModalNewFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get the context returned by FragmentComponentManager.createContextWrapper instead of the host's.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper left from an earlier attach must resolve to this same activity; otherwise
        // checkState throws IllegalStateException.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }
}
