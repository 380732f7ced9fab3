/*
 * Hilt base class that injects SubCategoryListFragment. The first attach wraps the host context in
 * a component context and passes the fragment once to the component's
 * injectSubCategoryListFragment, and the FragmentComponentManager behind the component is created
 * lazily under a lock. getContext, the layout inflater and the ViewModel factory are all routed
 * through the component, so whatever the fragment inflates or creates can reach its bindings. In
 * each onAttach overload super.onAttach runs first, because the wrapper is built from
 * super.getContext(). The Trace passed to _nr_setTrace is stored in a public field.
 */
package de.lanvivex.categories.subcategory;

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


import subcategories.TrackerSettings;


@Instrumented
public abstract class Hilt_SubCategoryListFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {

    /**
     * Stays null until the first attach, then is reused as the fragment's context.
     */
    public ContextWrapper componentContext;
    /**
     * Taken from FragmentGetContextFix together with the wrapper; true lets getContext return the
     * wrapper even without a base context.
     */
    public boolean hasBaseContext;

    /**
     * Volatile, because getComponentManager reads it outside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Stops a second injection when both onAttach overloads run.
     */
    public boolean injected = false;

    /**
     * i is forwarded to Fragment as the content layout resource.
     */
    public Hilt_SubCategoryListFragment(int i) {
        super(i);
        hasBaseContext = false;
    }

    /**
     * Only the first call builds the wrapper; later calls leave it and hasBaseContext unchanged.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * The first check avoids the lock on most calls, and the second, inside the lock, stops two
     * threads from creating two managers.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            Object obj = componentLock;
            synchronized (obj) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectFragment() {
        if (!injected) {
            // Set before injecting so that a re-entrant call skips; the component must implement
            // TrackerSettings or the cast fails.
            injected = true;
            ((TrackerSettings) generatedComponent()).injectSubCategoryListFragment((SubCategoryListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Example: before attach, super.getContext() is null and hasBaseContext is false, so the
        // result is null; after detach the wrapper is returned only if hasBaseContext is true.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that ViewModels requested here can be injected.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive the component wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override 
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // An existing wrapper must belong to the same activity, so reattaching a retained fragment
        // to another activity throws here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFragment();
    }

    public Trace trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this.trace = trace;
        } catch (Exception e) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override 
    public void onStop() {
        super.onStop();
    }


}
