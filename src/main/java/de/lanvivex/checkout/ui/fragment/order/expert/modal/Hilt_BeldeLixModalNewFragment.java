package de.lanvivex.checkout.ui.fragment.order.expert.modal;

import am.g_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.beldelix.BeldeLixComponent;

import de.lanvivex.ui.component.dialog.BaseBottomSheetFragment;

import dm.c_2;
import dm.d_2;
import dm.e_2;

import zl.a_2;

/**
 * Base for the expert check bottom sheet. It holds the lazily created component manager and the
 * context wrapper used for injection.
 */
public abstract class Hilt_BeldeLixModalNewFragment extends BaseBottomSheetFragment implements c_2 {
    public volatile g_2 componentManager;
    public ContextWrapper contextWrapper;
    public boolean injected;
    public final Object componentLock = new Object();
    public boolean injectedFlag = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_BeldeLixModalNewFragment(int layout) {
        super(layout);
        this.injected = false;
    }

    @Override
    public final Object L4() {
        return getComponentManager().L4();
    }

    public final g_2 getComponentManager() {
        // Double-checked locking. The volatile read skips the lock once the manager is set, and
        // the second check stops two threads from each creating one.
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

    public final void initContext() {
        // Built once and cached. Later calls keep the first wrapper and the first injected result.
        if (this.contextWrapper == null) {
            this.contextWrapper = g_2.b(super.getContext(), this);
            this.injected = wl.a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached, unless the earlier context check set injected. In that case
        // the cached wrapper is still returned.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    public void inject() {
        // The flag is set before the call. Injection therefore runs at most once, even when both
        // onAttach overloads fire, and is not retried if it throws.
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            ((BeldeLixComponent) L4()).injectFragment((BeldeLixModalNewFragment) e_2.a(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get the context returned by g_2.c instead of the host's.
        return result.cloneInContext(g_2.c(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cached wrapper is compared against the new activity. A retained fragment reattached
        // to another activity would otherwise keep a stale context.
        d_2.d(this.contextWrapper == null || g_2.d(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
