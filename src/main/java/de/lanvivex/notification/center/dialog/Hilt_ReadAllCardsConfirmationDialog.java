/*
 * Base class that gives ReadAllCardsConfirmationDialog, a CommonAlertDialog, dependency injection
 * through FragmentComponentManager. Attaching wraps the host context once, creates the component
 * manager lazily under componentLock, and injects through ReadAllCardsConfirmationInjector a
 * single time. The wrapped context is then returned by getContext and used for layout inflation,
 * and the view model factory is wrapped too.
 */
package de.lanvivex.notification.center.dialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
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

import de.lanvivex.ui.component.dialog.CommonAlertDialog;



import app.notifications.ReadAllCardsConfirmationInjector;


public abstract class Hilt_ReadAllCardsConfirmationDialog extends CommonAlertDialog implements GeneratedComponentManager {
    /**
     * Kept after the first attach; a later onAttach(Activity) checks that its activity matches
     * this wrapper's.
     */
    public ContextWrapper componentContext;
    public final Object componentLock;
    /**
     * Volatile so the fast null check outside the lock sees a complete manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Raised before injecting, so repeated attach calls do not inject twice.
     */
    public boolean injectionDone;
    /**
     * Stores whether FragmentGetContextFix is disabled; when true, getContext still returns the
     * wrapper after the host context becomes null.
     */
    public boolean injected;

    public Hilt_ReadAllCardsConfirmationDialog() {
        this.componentLock = new Object();
        this.injected = false;
        this.injectionDone = false;
    }


    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // Second null check inside the lock keeps racing threads from creating two managers.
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

    public void injectIfNeeded() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((ReadAllCardsConfirmationInjector) generatedComponent()).inject((ReadAllCardsConfirmationDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Null only when there is no host context and the flag is false; otherwise the lazily
        // built wrapper is returned.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapped context, so inflated views resolve through the
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameContext = true;
        // Passes when no wrapper exists yet or when the wrapper belongs to the same activity; a
        // different activity makes checkState fail.
        if (!(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity)) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }
}
