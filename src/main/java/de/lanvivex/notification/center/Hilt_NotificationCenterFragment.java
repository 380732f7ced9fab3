/*
 * Base class that gives NotificationCenterFragment dependency injection through
 * FragmentComponentManager. On attach it wraps the host context, builds the component manager
 * lazily under componentLock, and injects the fragment once through NotificationCenterInjector.
 * getContext and onGetLayoutInflater hand out the wrapped context, and the view model factory is
 * wrapped as well. A trace object handed in through TraceFieldInterface is kept in _nr_trace.
 */
package de.lanvivex.notification.center;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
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



import app.notifications.state.NotificationCenterInjector;


@Instrumented
public abstract class Hilt_NotificationCenterFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    /**
     * Built once by ensureContextWrapper around the host context and reused after that.
     * onAttach(Activity) compares its activity with a newly attached one.
     */
    public ContextWrapper componentContext;
    public final Object componentLock;
    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager that
     * another thread stored.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set before inject runs, so injection happens at most once even though both onAttach
     * overloads call injectIfNeeded.
     */
    public boolean injectionDone;
    /**
     * Holds the FragmentGetContextFix flag, not injection state. When true, getContext keeps
     * returning the wrapper even after the host context is gone.
     */
    public boolean injected;

    public Trace _nr_trace;


    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            // Any exception from storing the trace is swallowed.
            this._nr_trace = trace;
        } catch (Exception unused) {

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

    public Hilt_NotificationCenterFragment() {
        this.componentLock = new Object();
        this.injected = false;
        this.injectionDone = false;
    }


    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            // The flag is read only here, when the wrapper is first created.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // Double-checked locking: the second check stops two threads that both saw null from
            // each building a manager.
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

    public void injectIfNeeded() {
        if (!this.injectionDone) {
            // The cast assumes this object is a NotificationCenterFragment, the type the injector
            // expects.
            this.injectionDone = true;
            ((NotificationCenterInjector) generatedComponent()).inject((NotificationCenterFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attach, or once the host context is gone while injected is false.
        // Otherwise it creates the wrapper if needed and returns it.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both calls are idempotent, so running them again from the Activity overload changes
        // nothing.
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflating with a clone bound to a wrapped context makes views created by this fragment
        // see the component context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameContext = true;
        // A wrapper already tied to one activity must not be reused with another. checkState fails
        // with the message below when the activities differ.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }
}
