/*
 * Prepares a fragment for Hilt injection. On attach it wraps the host context in a component-aware
 * ContextWrapper, builds one FragmentComponentManager on first use, and injects the RateFragment
 * instance through RateFragmentInjector once. getContext and the layout inflater both hand out
 * wrapped contexts, so views and lookups made from this fragment reach the fragment component, and
 * the default ViewModel factory is routed through Hilt as well. Attaching the same instance to a
 * second, different activity is rejected.
 */
package de.lanvivex.rateus.fragment.rate;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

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


import app.rateus.RateFragmentInjector;



@Instrumented
public abstract class Hilt_RateFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    /**
     * Created on first need by injectIfNeeded and then kept; onAttach(Activity) reads it to find
     * the activity the fragment was first attached to.
     */
    public ContextWrapper componentContext;
    /**
     * volatile so the unsynchronized first null check in componentManager sees a fully built
     * manager published by another thread.
     */
    public volatile FragmentComponentManager component;
    /**
     * True when the get-context fix flag is disabled; getContext then skips its null return even
     * when the host context is gone.
     */
    public boolean hiltContextReady = false;
    public final Object lock = new Object();
    /**
     * Set before injecting, so any later onAttach call skips injection.
     */
    public boolean injected = false;

    private void injectIfNeeded() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (component == null) {
            // Double-checked locking: the second null check inside the lock stops two threads that
            // both saw null from creating two managers.
            synchronized (lock) {
                if (component == null) {
                    component = createComponentManager();
                }
            }
        }
        return component;
    }

    /**
     * Reached at most once per instance, through componentManager; a subclass can override it to
     * supply a different manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Both onAttach overloads call this, so the flag keeps it to one injection. The cast of this
     * only succeeds when the instance really is a RateFragment.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((RateFragmentInjector) generatedComponent()).inject((RateFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Without an attached host context there is nothing to wrap
        if (super.getContext() == null && !hiltContextReady) {
            return null;
        }
        // The wrapper is built on the first call that passes the check, so getContext can create
        // it before onAttach does.
        injectIfNeeded();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory serves ViewModels bound to this fragment and falls back to the superclass
        // factory for the rest.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper of its own context, so views inflated for this
        // fragment can reach its component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper already exists for one activity and the fragment is now attached to
        // another one, which happens to a retained fragment.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext)
                        == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        injectIfNeeded();
        inject();
    }

    /**
     * Stores the trace handed over by the New Relic instrumentation.
     *
     * @param trace the current trace
     */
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

    public Trace trace;

    /**
     * Passes the layout id to the Fragment constructor, which inflates that layout as the
     * fragment's default view.
     */
    public Hilt_RateFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
