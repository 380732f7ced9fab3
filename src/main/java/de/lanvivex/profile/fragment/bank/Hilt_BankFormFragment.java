/*
 * Brings the bank-form fragment under Hilt injection and New Relic tracing. Either onAttach
 * overload builds a context wrapper once through ensureContext, then calls inject. inject casts
 * the component from a lazily created FragmentComponentManager to EmailInputBinding and calls
 * injectBankForm with the BankFormFragment subclass. The wrapper then backs getContext, layout
 * inflation and the Hilt-wrapped default ViewModel factory. The wrapper and the injected flag
 * persist across detach, so injection runs once per instance.
 */
package de.lanvivex.profile.fragment.bank;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import bankdi.EmailInputBinding;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;




/**
 * Enables New Relic instrumentation of this class; the trace slot is filled by _nr_setTrace.
 */
@Instrumented
public abstract class Hilt_BankFormFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    public ContextWrapper componentContext;
    public boolean contextInjected = false;
    public boolean injected = false;
    public Trace _nr_trace;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Passes the layout id to androidx Fragment, which inflates it as the view.
     */
    public Hilt_BankFormFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Only evaluated on the first wrapper build. A true value keeps getContext answering
            // with the wrapper after detach.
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
     * Double-checked locking ensures only one manager is ever stored. The volatile read spares
     * later calls the lock.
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
        // Flipped before injectBankForm runs, so repeated onAttach calls inject only once and an
        // injection that throws is not attempted again.
        if (!this.injected) {
            this.injected = true;
            ((EmailInputBinding) generatedComponent()).injectBankForm((BankFormFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Example: if the fragment is detached and contextInjected is false, this returns null; if
        // contextInjected is true, it returns the kept wrapper.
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
        // Each call wraps a clone of the inflater, so views built from it find this fragment's
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // An earlier wrapper must point to the same activity as this attach; otherwise checkState
        // throws IllegalStateException.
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

    /**
     * Records the trace passed in; a later call overwrites it.
     */
    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception unused) {
        }
    }

    /**
     * Delegates straight to Fragment.onStart.
     */
    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
    }

    /**
     * Delegates straight to Fragment.onStop.
     */
    @Override // androidx.fragment.app.Fragment
    public void onStop() {
        super.onStop();
    }
}
