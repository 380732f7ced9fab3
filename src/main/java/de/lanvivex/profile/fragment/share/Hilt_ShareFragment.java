/*
 * Hilt base class for the share fragment. The attach path first builds a component context wrapper
 * and then injects ShareFragment via injectShareFragment on the component, in that order and each
 * at most once. The component is obtained from a FragmentComponentManager that is created on first
 * use under double-checked locking. A trace object arrives through the tracing interface and is
 * stored.
 */
package de.lanvivex.profile.fragment.share;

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





/**
 * Base for ShareFragment. It injects through ShareBindings.FragmentInjector on attach and routes context, inflation and
 * ViewModels through its component.
 */
@Instrumented
public abstract class Hilt_ShareFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    /**
     * Context wrapper built from the host context on first attach; getContext returns it, and it
     * stays cached after detach.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile field paired with componentLock so the unsynchronized check in getComponentManager
     * is reliable.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds the FragmentGetContextFix result; when true, getContext returns the cached wrapper
     * even with no host context, and when false it returns null.
     */
    public boolean hasParentContext;
    /**
     * Set on the first injection attempt and never cleared, which limits injection to one attempt
     * per instance.
     */
    public boolean injected;
    public Trace nr_trace;
    /**
     * Dedicated final lock for the one-time creation of componentManager.
     */
    public final Object componentLock;

    public Hilt_ShareFragment(int contentLayoutId) {
        // Fragment receives the layout id and inflates it in its default onCreateView.
        super(contentLayoutId);
        hasParentContext = false;
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        // Overridable factory called under the lock at most once per instance.
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked creation: no locking after the manager exists, and the second check under
        // the lock keeps two concurrent first calls from building two managers.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public void injectIfNecessary() {
        if (!this.injected) {
            // The flag goes up before injection, so a nested attach returns early and an exception
            // from the component does not trigger another attempt. The cast matches the
            // ShareFragment parameter of injectShareFragment.
            this.injected = true;
            ((ShareBindings.FragmentInjector)this.generatedComponent()).injectShareFragment((ShareFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    private void initContext() {
        if (this.componentContext == null) {
            // The wrapper wraps super.getContext(), the raw host context, and both it and the flag
            // are computed only once.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before any attach with the flag false this yields null, matching plain Fragment;
        // otherwise the wrapper is created on demand.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        this.initContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The returned inflater wraps the original inflater's context, so inflated views reach the
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is passed in as the delegate of Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // An existing wrapper must belong to this activity; attaching to another makes checkState
        // throw, since the wrapper and injected state cannot move to a new host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // For activity hosts, androidx forwards onAttach(Context) to onAttach(Activity), so the
        // guards make these second calls return at once.
        this.initContext();
        this.injectIfNecessary();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void _nr_setTrace(Trace nr_trace) {
        try {
            // Stores the trace the agent passes through TraceFieldInterface.
            this.nr_trace = nr_trace;
        }
        catch (Exception e) {
            // empty catch block
        }
    }
}
