package de.lanvivex.product.ui.fragment.brakepads;

import am.g_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import brakepadsdi.BrakePadsProposalFragmentInjector;

import de.lanvivex.ui.component.dialog.BaseBottomSheetFragment;

import dm.c_2;
import dm.d_2;
import dm.e_2;

import wl.a_2;

/**
 * Creates the component lazily and injects the subclass once on attach.
 */
public abstract class Hilt_BrakePadsProposalFragment extends BaseBottomSheetFragment implements c_2 {
    public ContextWrapper componentContext;
    public volatile g_2 componentManager;
    public boolean contextFixDisabled = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_BrakePadsProposalFragment(int i) {
        super(i);
    }

    private void initContext() {
        // Created once per instance; later attaches reuse this wrapper.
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
        // Null only while detached with contextFixDisabled false; otherwise the cached wrapper is
        // returned.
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
        // The volatile read skips the lock once set; the recheck stops two threads each creating a
        // manager.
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
            // Set first because super.onAttach(context) also calls onAttach(Activity), so both
            // overloads run on one attach; injection happens once.
            this.injected = true;
            ((BrakePadsProposalFragmentInjector) L4()).injectBrakePadsProposalFragment((BrakePadsProposalFragment) e_2.a(this));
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
        // Views inflated here get the context from g_2.c, not the plain host one.
        return onGetLayoutInflater.cloneInContext(g_2.c(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A re-attach must bring the same activity, so an instance kept across activity recreation
        // fails here.
        d_2.d(contextWrapper == null || g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }
}
