/*
 * Adds dependency injection and trace storage to a plain androidx Fragment. Attaching wraps the
 * host context through FragmentComponentManager, the manager is created lazily once per instance,
 * and the component injects the ProductDescriptionFragment subclass at most once. getContext and
 * the cloned layout inflater expose the wrapped context, and ViewModels come from
 * DefaultViewModelFactories. The class also implements TraceFieldInterface, so a Trace can be
 * handed in through _nr_setTrace and kept in a field. Injection needs onAttach to have run
 * initContext first, since both it and getContext read the shared wrapper, manager and flags.
 */
package de.lanvivex.product.ui.fragment.description;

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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import descriptiondi.ProductDescriptionFragmentInjector;



@Instrumented
public abstract class Hilt_ProductDescriptionFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds whatever Trace was last passed to _nr_setTrace; nothing else in this class reads it.
     */
    public Trace trace;
    public boolean contextFixDisabled = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Forwards i to the androidx Fragment constructor, where it is the content layout resource id.
     */
    public Hilt_ProductDescriptionFragment(int i) {
        super(i);
    }

    private void initContext() {
        // The wrapper is created at most once per instance; the context-fix flag is read from the
        // same host context at that moment.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking on the volatile field: once set, no lock is taken, and the
        // repeated check inside the lock keeps createComponentManager to a single call.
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
            // Setting the flag first means a failed injection is not retried on the next attach;
            // the component must implement ProductDescriptionFragmentInjector or the cast throws
            // ClassCastException.
            this.injected = true;
            ((ProductDescriptionFragmentInjector) generatedComponent()).injectProductDescriptionFragment((ProductDescriptionFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // With no host context the fragment is detached and null is returned, unless the host
        // disabled the context fix, in which case the wrapper stored at attach is returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // getFragmentFactory receives the default factory from Fragment, and the factory it
        // returns serves this fragment's ViewModel requests.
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
        // Inflated views get the context from FragmentComponentManager.createContextWrapper instead of the host one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // An earlier wrapper must point to the same activity; an instance kept alive and
        // reattached to a new activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        // The try/catch only encloses a field assignment, so any Trace, including null, is simply
        // stored.
        try {
            this.trace = trace;
        } catch (Exception e) {}
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        // Only delegates to Fragment.onStart, leaving lifecycle behavior unchanged.
        super.onStart();
    }

    @Override // androidx.fragment.app.Fragment
    public void onStop() {
        // Only delegates to Fragment.onStop.
        super.onStop();
    }
}
