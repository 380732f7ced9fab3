/*
 * Hilt base class for the settings screen built on PreferenceFragmentCompat, injecting
 * PreferenceFragment through the component cast to PaymentActionListener. The attach callbacks
 * build a component context wrapper once and then inject once. The component comes from a
 * FragmentComponentManager created lazily under a lock. getContext, the layout inflater and the
 * default ViewModel factory are all routed through Hilt. Unlike the plain Fragment bases, this
 * class has no tracing field.
 */
package de.lanvivex.profile.fragment.settings;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceFragmentCompat;

import preferences.PaymentActionListener;




public abstract class Hilt_PreferenceFragment extends PreferenceFragmentCompat implements GeneratedComponentManager {
    /**
     * Wrapper created on first attach by initContext and reused for the life of the instance.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the lock-free read in getComponentManager observes a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from FragmentGetContextFix; when true, getContext still returns the cached wrapper after
     * the host context is gone.
     */
    public boolean hasParentContext;
    /**
     * Prevents a second injection when the attach path runs more than once.
     */
    public boolean injected;
    /**
     * Final monitor for creating componentManager exactly once.
     */
    public final Object componentLock;

    public Hilt_PreferenceFragment() {
        this.hasParentContext = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Returns null when there is no host context and the flag is false; otherwise it builds
        // the wrapper if needed and returns it.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        this.initContext();
        return this.componentContext;
    }

    public final FragmentComponentManager getComponentManager() {
        // The first check skips the lock after creation; the check repeated under the lock stops
        // racing first callers from each creating a manager.
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapped context makes preference views inflated here see the component
        // context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    public void injectIfNecessary() {
        if (!this.injected) {
            // The flag is set ahead of the call, so re-entry skips injection and a failed
            // injection is not retried. unsafeCast gives the PreferenceFragment type that the
            // inject method of PaymentActionListener takes.
            this.injected = true;
            ((PaymentActionListener)this.generatedComponent()).inject((PreferenceFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A cached wrapper must belong to the same activity; attaching to another activity makes
        // checkState throw instead of reusing a wrapper and members bound to the old host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // androidx Fragment.onAttach(Context) invokes onAttach(Activity) for activity hosts, so
        // this pair of calls normally does nothing new.
        this.initContext();
        this.injectIfNecessary();
    }

    private void initContext() {
        if (this.componentContext == null) {
            // The flag is read once, together with the first wrapper, from the raw host context.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
