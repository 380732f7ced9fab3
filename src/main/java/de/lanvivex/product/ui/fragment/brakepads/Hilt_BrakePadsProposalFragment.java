/*
 * Adds dependency injection to a bottom-sheet fragment. On attach it wraps the host context
 * through FragmentComponentManager, builds that manager lazily once per instance, and has the
 * resulting component inject the BrakePadsProposalFragment subclass at most once. getContext and
 * onGetLayoutInflater hand out the wrapped context instead of the host one, and ViewModels come
 * from the factory supplied by DefaultViewModelFactories. The wrapper, the manager and the
 * injected flag are the state these paths share, and injection relies on onAttach running first so
 * that initContext has a host context to wrap.
 */
package de.lanvivex.product.ui.fragment.brakepads;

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

import brakepadsdi.BrakePadsProposalFragmentInjector;

import de.lanvivex.ui.component.dialog.BaseBottomSheetFragment;



public abstract class Hilt_BrakePadsProposalFragment extends BaseBottomSheetFragment implements GeneratedComponentManager {
    /**
     * Set once by initContext and kept afterwards; onAttach(Activity) compares the activity behind
     * it with each new host.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Stays false until initContext reads the flag from the host context, so before the first
     * attach getContext returns null whenever the host context is null.
     */
    public boolean contextFixDisabled = false;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectFragment, and this flag keeps the injection to a single
     * run.
     */
    public boolean injected = false;

    public Hilt_BrakePadsProposalFragment(int i) {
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
        // A null host context means the fragment is not attached, so null is returned; only when
        // the host had the context fix disabled does execution fall through and return the stored
        // wrapper, even after detach.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels are built by the factory from getFragmentFactory, which receives the
        // superclass's default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from both calling
        // createComponentManager.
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
            // The flag is set before the call, so an injection that throws is not retried on a
            // later attach; the cast throws ClassCastException unless the component implements
            // BrakePadsProposalFragmentInjector.
            this.injected = true;
            ((BrakePadsProposalFragmentInjector) generatedComponent()).injectBrakePadsProposalFragment((BrakePadsProposalFragment) UnsafeCasts.unsafeCast(this));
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
        // Views inflated here get the context from FragmentComponentManager.createContextWrapper, not the plain host one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper left from an earlier attach must lead back to this same activity, so an
        // instance kept alive and attached to a new activity fails the check instead of keeping a
        // context tied to the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }
}
