package de.lanvivex.product.ui.fragment.characteristics;

import am.g_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import characteristicsdi.ProductCharacteristicsFragmentInjector;

import de.lanvivex.ui.component.fragment.BaseFragment;

import dm.c_2;
import dm.d_2;
import dm.e_2;

import wl.a_2;

/**
 * Builds the component on first use and injects the subclass once when it attaches.
 */
public abstract class Hilt_ProductCharacteristicsFragment extends BaseFragment implements c_2 {
    public ContextWrapper componentContext;
    public volatile g_2 componentManager;
    public boolean contextFixDisabled = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    private void initContext() {
        // Runs only once per instance; the first host context is the one wrapped.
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
        // Returns null only when detached and contextFixDisabled is false; otherwise the cached
        // wrapper.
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

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries the context from g_2.c into every view inflated by this fragment.
        return onGetLayoutInflater.cloneInContext(g_2.c(onGetLayoutInflater, this));
    }

    public final g_2 getComponentManager() {
        // Double-checked creation: volatile read avoids the lock later, the inner check prevents a
        // second manager.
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
            // Flag precedes injection since both onAttach overloads run per attach.
            this.injected = true;
            ((ProductCharacteristicsFragmentInjector) L4()).injectProductCharacteristicsFragment((ProductCharacteristicsFragment) e_2.a(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails when a later attach brings a different activity than the wrapped one.
        d_2.d(contextWrapper == null || g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }
}
