package de.lanvivex.product.ui.fragment.filter.modal;

import am.g_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import de.lanvivex.ui.component.dialog.BaseBottomSheetFragment;

import dm.c_2;
import dm.d_2;
import dm.e_2;

import wl.a_2;

import app.filters.selection.ProductFilterSelectionBinder;

/**
 * Builds the component on first use and binds the subclass through the binder once on attach.
 */
public abstract class Hilt_ProductFilterSelectionFragment extends BaseBottomSheetFragment implements c_2 {
    public ContextWrapper componentContext;
    public volatile g_2 componentManager;
    public boolean contextFixDisabled = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ProductFilterSelectionFragment(int i) {
        super(i);
    }

    private void initContext() {
        // Wrapped on the first call only; later attaches keep this wrapper.
        if (this.componentContext == null) {
            this.componentContext = g_2.b(super.getContext(), this);
            this.contextFixDisabled = a_2.a(super.getContext());
        }
    }

    @Override // dm.c_2
    public final Object L4() {
        return getComponentManager().L4();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Null only when detached and contextFixDisabled is false; otherwise the cached wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return zl.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final g_2 getComponentManager() {
        // The volatile read skips locking once set; the inner check keeps two threads from
        // creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public g_2 createComponentManager() {
        return new g_2(this);
    }

    public void injectFragment() {
        if (!this.injected) {
            // Flag goes first: super.onAttach(context) calls onAttach(Activity), so binding would
            // otherwise run twice.
            this.injected = true;
            ((ProductFilterSelectionBinder) L4()).bindFragment((ProductFilterSelectionFragment) e_2.a(this));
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
        // Inflated views get the context from g_2.c rather than the plain host one.
        return onGetLayoutInflater.cloneInContext(g_2.c(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A re-attach with a different activity than the wrapped one fails this check.
        d_2.d(contextWrapper == null || g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }
}
