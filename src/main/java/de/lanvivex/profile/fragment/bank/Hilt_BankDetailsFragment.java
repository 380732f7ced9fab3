/*
 * Connects the bank-details screen fragment to Hilt and to New Relic tracing. Attaching calls
 * ensureContext, which wraps the host context a single time. inject then gives the
 * BankDetailsFragment subclass to injectBankDetails on the component from a lazily built
 * FragmentComponentManager. getContext returns that wrapper, onGetLayoutInflater clones inflaters
 * onto a wrapper, and the default ViewModel factory is wrapped by Hilt. Because the wrapper and
 * the injected flag persist, the fragment is injected once per instance and must stay with one
 * activity.
 */
package de.lanvivex.profile.fragment.bank;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import bankdi.BankDetailsInjector;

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
 * Marks the class for New Relic instrumentation; the trace arrives through _nr_setTrace.
 */
@Instrumented
public abstract class Hilt_BankDetailsFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    public ContextWrapper componentContext;
    public boolean contextInjected = false;
    public boolean injected = false;
    public Trace _nr_trace;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Hands the layout id to androidx Fragment, which inflates that layout as the fragment's view.
     */
    public Hilt_BankDetailsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Taken on the first wrapper build only. If true, getContext keeps returning the
            // wrapper once the fragment detaches.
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
     * Creates the manager on first access. The volatile field and the synchronized recheck let
     * only one manager exist, even under concurrent first calls.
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
        // The guard flag is raised before injectBankDetails runs, so both onAttach overloads
        // together inject once and a failed injection is not repeated.
        if (!this.injected) {
            this.injected = true;
            ((BankDetailsInjector) generatedComponent()).injectBankDetails((BankDetailsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Null before attachment. After detachment, null unless contextInjected is true, in which
        // case the kept wrapper is returned.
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
        // Cloning onto a wrapper makes views inflated here resolve this fragment's component
        // instead of only the activity's.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException if the wrapper from a previous attach belongs to another
        // activity.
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
     * Keeps the trace passed in; each call replaces the previous value.
     */
    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception unused) {
        }
    }

    /**
     * Pure delegation; the lifecycle behaviour is that of Fragment.
     */
    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
    }

    /**
     * Pure delegation; the lifecycle behaviour is that of Fragment.
     */
    @Override // androidx.fragment.app.Fragment
    public void onStop() {
        super.onStop();
    }
}
