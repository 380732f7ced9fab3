/*
 * Adds dependency injection to a data-binding fragment typed by its binding V. When attached, it
 * wraps the host context with FragmentComponentManager, creates that manager lazily and only once,
 * and lets the component inject the ProductCharacteristicsFragment subclass no more than once. The
 * wrapped context is what getContext returns and what the layout inflater is cloned with, while
 * ViewModels use the factory from DefaultViewModelFactories. initContext must run, through one of
 * the onAttach overloads, before injection, because injection and getContext both depend on the
 * stored wrapper and flag.
 */
package de.lanvivex.product.ui.fragment.characteristics;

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

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import characteristicsdi.ProductCharacteristicsFragmentInjector;

import de.lanvivex.ui.component.fragment.BaseFragment;



/**
 * No constructor is declared, so subclasses go through the no-argument constructor of
 * BaseFragment.
 */
public abstract class Hilt_ProductCharacteristicsFragment<V extends ViewDataBinding> extends BaseFragment<V> implements GeneratedComponentManager {
    /**
     * Filled by the first initContext call that finds it null; later calls leave it unchanged.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Remains false until the first initContext, so an unattached fragment with no host context
     * gets null from getContext.
     */
    public boolean contextFixDisabled = false;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so that injectFragment runs its body once per instance.
     */
    public boolean injected = false;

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
        // Returns null while detached unless the host disabled the context fix; in that case the
        // wrapper saved at attach keeps being returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is passed into getFragmentFactory, and the result is
        // what ViewModel lookups on this fragment use.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
        // The clone carries the context from FragmentComponentManager.createContextWrapper into every view inflated by this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // The volatile field lets readers skip the lock after creation, and the check repeated
        // under componentLock ensures only one thread builds the manager.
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
            // Marked before injecting, so a throwing injection is not attempted again; the
            // component has to implement ProductCharacteristicsFragmentInjector or the cast fails
            // with ClassCastException.
            this.injected = true;
            ((ProductCharacteristicsFragmentInjector) generatedComponent()).injectProductCharacteristicsFragment((ProductCharacteristicsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Any wrapper from an earlier attach must resolve to the activity now passed in;
        // reattaching the same instance to a different activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }
}
