/*
 * Hilt plumbing for the profile menu fragment, run on attach. initContext creates the component
 * context wrapper once, and injectIfNecessary then fetches the component from the lazily built
 * manager and calls injectProfileFragment. Any attach order reaches the same state, because the
 * wrapper check and the injected flag make repeat calls harmless. The wrapper is returned from
 * getContext and used to clone the layout inflater; a tracing field is set externally.
 */
package de.lanvivex.profile.fragment.menu;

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


import profilemenu.ProfileMenuInjector;



/**
 * Base for ProfileFragment. It injects through ProfileMenuInjector on attach and exposes a component-backed
 * context, inflater and ViewModel factory.
 */
@Instrumented
public abstract class Hilt_ProfileFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    /**
     * Kept across detach; once built it is never replaced, which is why onAttach(Activity) checks
     * that it still matches the host activity.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile because getComponentManager reads it without holding componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Result of the FragmentGetContextFix flag check; true lets getContext return the cached
     * wrapper after the host context is gone, false makes it return null in that case.
     */
    public boolean hasParentContext;
    /**
     * Injection guard. Once set it is never cleared, so members injected on the first attach stay
     * in place for the life of the instance.
     */
    public boolean injected;
    public Trace nr_trace;
    /**
     * Lock object dedicated to creating componentManager; being final, it cannot change between
     * threads.
     */
    public final Object componentLock;

    public Hilt_ProfileFragment(int contentLayoutId) {
        // The layout id is handed to Fragment, which inflates it in its default onCreateView.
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
        // Non-final hook invoked under the lock at most once per instance; an override changes
        // which manager backs generatedComponent().
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the first check skips the lock once the manager exists, and the
        // re-check inside prevents a second manager when two threads race on first use.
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
            // The flag is raised before calling into the component, so re-entry is a no-op, and a
            // failing injection is not attempted again. The cast target ProfileFragment is the
            // parameter type of injectProfileFragment.
            this.injected = true;
            ((ProfileMenuInjector)this.generatedComponent()).injectProfileFragment((ProfileFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    private void initContext() {
        if (this.componentContext == null) {
            // Uses the raw host context from super.getContext(), not this class's override, so the
            // wrapper never wraps itself.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Null only when both the host context and the flag are absent, for example before the
        // first attach with the flag false.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        this.initContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper around the original inflater's context, so views
        // it creates resolve the component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass default factory, which serves as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes when no wrapper exists yet or the existing wrapper's activity is this one;
        // otherwise checkState throws with the message shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When an activity hosts the fragment, super.onAttach(context) already runs
        // onAttach(Activity), so these calls normally return immediately.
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
            // Receives the trace from the tracing agent through TraceFieldInterface and keeps it.
            this.nr_trace = nr_trace;
        }
        catch (Exception e) {
            // empty catch block
        }
    }
}
