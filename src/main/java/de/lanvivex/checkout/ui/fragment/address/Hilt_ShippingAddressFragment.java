/*
 * Injects ShippingAddressFragment through a Hilt fragment component when it attaches and stores a
 * trace object for the tracing interface it implements. The component manager is created lazily
 * under componentLock. inject casts the component to JsonElement2 and calls
 * injectShippingAddressFragment, and the injected flag limits this to once per instance.
 * ensureComponentContext wraps the host context once, after super.onAttach, and that wrapper is
 * what getContext returns and what the layout inflater and ViewModel factory resolve through.
 */
package de.lanvivex.checkout.ui.fragment.address;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import ui.address.JsonElement2;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

@Instrumented
public abstract class Hilt_ShippingAddressFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean contextInjected;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Set only by _nr_setTrace, and not read anywhere in this class.
     */
    public Trace _nr_trace;

    /**
     * i is passed to androidx Fragment(int) as the content layout resource id.
     */
    public Hilt_ShippingAddressFragment(int i) {
        super(i);
        this.contextInjected = false;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Created lazily with double-checked locking.
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // The inner null check stops a second thread that passed the outer check from
                    // creating a second manager.
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Null is returned while there is no host context and contextInjected is false; any other
        // call returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt ViewModels resolve through this fragment's component, and all other ViewModels
        // through the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            // Built once, from the host context; later attaches reuse this wrapper.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!this.injected) {
            // Marked before injecting, so whichever onAttach overload runs second skips injection.
            this.injected = true;
            ((JsonElement2) generatedComponent()).injectShippingAddressFragment((ShippingAddressFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated here see a context that wraps this fragment, so their component lookups
        // land on it.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Still null on the first attach; a later attach under a different activity fails the
        // check with IllegalStateException.
        ContextWrapper contextWrapper = this.componentContext;
        // The fragment must not be re-attached to a different activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            // Assigns the trace; the empty catch discards any exception.
            this._nr_trace = trace;
        } catch (Exception unused) {
        }
    }

    @Override
    public void onStart() {
        // Plain delegation to super, like onStop below.
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
