/*
 * Wires InfoPageFragment into Hilt and adds a trace field. A FragmentComponentManager is created
 * lazily under double-checked locking, and its InfoPageFragmentComponent injects the fragment.
 * Attaching wraps the base context once into componentContext, then injects, with the injected
 * flag keeping that to one time across both onAttach overloads. getContext and onGetLayoutInflater
 * both hand out component-backed wrappers, and _nr_setTrace stores a Trace in _nr_trace.
 */
package de.lanvivex.aboutpage.fragment.info;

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


import infopage.InfoPageFragmentComponent;


@Instrumented
public abstract class Hilt_InfoPageFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    /**
     * Holds the Trace last passed to _nr_setTrace; nothing in this class reads it.
     */
    public Trace _nr_trace;
    /**
     * Made once by initContext and reused; it is also the context returned from getContext.
     */
    public ContextWrapper componentContext;
    /**
     * True only when the FragmentGetContextFix flag is disabled for this context; it then lets
     * getContext keep returning the wrapper after the base context is gone.
     */
    public boolean contextFixed = false;
    /**
     * Makes inject run its component call only on the first attach callback.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    /**
     * volatile, so the unlocked read in getComponentManager sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Passes a layout resource id to Fragment, which inflates it as the fragment's content view.
     */
    public Hilt_InfoPageFragment(int id) {
        super(id);
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // recheck inside keeps it to one instance.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((InfoPageFragmentComponent) this.generatedComponent()).injectFragment((InfoPageFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the base context is gone and the get-context fix flag was not
        // set; otherwise the wrapper is made on demand and returned.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get the component-backed context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before initContext so the check sees whether an earlier attach already made a
        // wrapper.
        ContextWrapper wrappedContext = componentContext;
        // This passes only on the first attach, or when FragmentComponentManager.findActivity of the kept context is this same
        // activity.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContext();
        inject();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        // The assignment is wrapped so that no exception escapes _nr_setTrace.
        try {
            this._nr_trace = trace;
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
