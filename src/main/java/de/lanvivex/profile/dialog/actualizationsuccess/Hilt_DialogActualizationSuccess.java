/*
 * Connects the actualization-success dialog fragment to Hilt dependency injection. On attach,
 * ensureContext wraps the host context once, and inject passes the DialogActualizationSuccess
 * subclass to onActualizationSuccess on the component held by a lazily built
 * FragmentComponentManager. getContext and onGetLayoutInflater then hand out wrapped contexts, so
 * lookups and inflated views reach that component. The default ViewModel factory is also routed
 * through Hilt. The wrapper and the injected flag last for the life of the instance, so a later
 * attach reuses both.
 */
package de.lanvivex.profile.dialog.actualizationsuccess;

import chat.viewmodel.DialogActualizationSuccessListener;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import de.lanvivex.ui.component.dialog.DlgFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;




public abstract class Hilt_DialogActualizationSuccess extends DlgFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * Holds the get-context-fix flag, read when the wrapper is built. When true, getContext keeps
     * returning the wrapper after the base context becomes null.
     */
    public boolean contextInjected = false;
    public boolean injected = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public Hilt_DialogActualizationSuccess(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Must run after super.onAttach, because the wrapper is built from super.getContext(). Once
     * set, componentContext is never replaced.
     */
    private void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Double-checked locking on the volatile field: after the first call no lock is taken, and the
     * recheck under componentLock keeps concurrent first calls from building two managers.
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
            // Set before the component call, so a second onAttach overload in the same attach, a
            // reattach, or a retry after a thrown injection never injects twice.
            this.injected = true;
            ((DialogActualizationSuccessListener) generatedComponent()).onActualizationSuccess((DialogActualizationSuccess) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before any attach this returns null. After detach it returns the old wrapper only when
        // contextInjected is true.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper from an earlier attach must lead back to this same activity; otherwise
        // checkState throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }
}
