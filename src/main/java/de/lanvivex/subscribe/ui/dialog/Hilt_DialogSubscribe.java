/*
 * Wires the subscribe dialog, a data-binding bottom sheet typed by its binding V, into Hilt. On
 * attach it wraps the host context once, creates a FragmentComponentManager on first use, and
 * passes the DialogSubscribe to the component's onSubscribeDialogReady, which does its member
 * injection. getContext, the inflater and the default view model factory share that wrapper and
 * manager.
 */
package de.lanvivex.subscribe.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import de.lanvivex.ui.component.fragment.MainBottomSheetDialogFragment;

import app.subscribe6.SubscribeDialogListener;

/**
 * No constructor is declared, so MainBottomSheetDialogFragment must offer a no-argument one for
 * the implicit default constructor to call.
 */
public abstract class Hilt_DialogSubscribe<V extends ViewDataBinding> extends MainBottomSheetDialogFragment<V> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean contextInjected = false;
    /**
     * Lock for the one-time creation of componentManager. It is final so every thread synchronizes
     * on the same object.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Answers null once detached unless the context fix is disabled. contextInjected is only
        // set after a wrapper exists, so that path returns the stored wrapper.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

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

    /**
     * Public and not final, so a subclass can supply a different manager. getComponentManager
     * calls it at most once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback delegate for Hilt's fragment view
        // model factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Runs the member injection only once, on the first attach.
    public void inject() {
        if (this.injected) {
            return;
        }
        // Marked before the call, so if onSubscribeDialogReady or the DialogSubscribe cast throws,
        // a later attach does not try again.
        this.injected = true;
        ((SubscribeDialogListener) generatedComponent()).onSubscribeDialogReady((DialogSubscribe) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach may call onAttach(Activity) below, which already builds the wrapper and
        // injects. These two calls then return at once.
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // On a first attach the wrapper is still null and the check passes. Any later attach must
        // come from the same activity, or IllegalStateException is thrown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
