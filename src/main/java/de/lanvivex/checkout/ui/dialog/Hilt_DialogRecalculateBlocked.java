/*
 * Gives DialogRecalculateBlocked its own Hilt fragment component and injects the dialog once, when
 * it attaches. The component manager is created lazily under componentLock on the first
 * generatedComponent call. inject casts that component to PaymentActionListener and calls
 * injectDialogRecalculateBlocked. The overridden getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory each return an object tied to this fragment, so dependent
 * lookups reach the same component.
 */
package de.lanvivex.checkout.ui.dialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import de.lanvivex.ui.component.dialog.CommonAlertDialog;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.actions.PaymentActionListener;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DialogRecalculateBlocked extends CommonAlertDialog implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean contextInjected;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_DialogRecalculateBlocked() {
        this.contextInjected = false;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only while no host context exists and contextInjected is false; otherwise
        // it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so Hilt ViewModels are created through
        // this fragment's component and others fall back to super's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context that wraps this fragment, so a view that looks up its
        // component finds this one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Null on the first attach, which lets the check below pass; a later attach to a different
        // activity throws IllegalStateException.
        ContextWrapper contextWrapper = this.componentContext;
        // The fragment must not be re-attached to a different activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated once, with the wrapper; if it is true, getContext keeps returning the
            // cached wrapper after detach.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Created lazily with double-checked locking.
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // Runs at most once, inside the lock, after the second null check.
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            // Set before the call, so a nested or repeated onAttach cannot inject twice.
            this.injected = true;
            ((PaymentActionListener) generatedComponent()).injectDialogRecalculateBlocked((DialogRecalculateBlocked) UnsafeCasts.unsafeCast(this));
        }
    }
}
