/*
 * Gives the email confirmation fragment its Hilt wiring. A FragmentComponentManager is built
 * lazily behind a lock, the host context is wrapped once on first use, and injection of the
 * concrete EmailValidationConfirmFragment happens on the first onAttach overload to reach it. The
 * wrapper then serves as getContext(), the inflater is cloned with a wrapper of its own, and
 * Hilt's factory wraps the default view-model factory, so views and view models share the
 * fragment's component.
 */
package de.lanvivex.profile.fragment.email.confirm;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;


import emailconfirm.EmailValidationConfirmFragmentInjector;



/**
 * inject() casts the instance to EmailValidationConfirmFragment, so that class is expected to be
 * the concrete subclass.
 */
@Instrumented
public abstract class Hilt_EmailValidationConfirmFragment
        extends Fragment
        implements GeneratedComponentManager,
        TraceFieldInterface {
    public ContextWrapper contextWrapper;
    /**
     * Written once under componentManagerLock; volatile so readers outside the lock never see a
     * half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public Trace _nr_trace;

    public Hilt_EmailValidationConfirmFragment(int layoutId) {
        super(layoutId);
    }

    private void initializeContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the manager, building it on the first call through componentManager().
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Lazily creates the component manager with double-checked locking.
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public boolean disableGetContext = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Example: called before any attach, the raw context is null and disableGetContext is
        // still false, so null is returned without creating a wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    // Injects dependencies only on the first call.
    public void inject() {
        if (!injected) {
            injected = true;
            // A ClassCastException here means the component does not implement
            // EmailValidationConfirmFragmentInjector.
            EmailValidationConfirmFragmentInjector injector = (EmailValidationConfirmFragmentInjector) generatedComponent();
            injector.inject((EmailValidationConfirmFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // Runs after super so initializeContext has a raw context to wrap; if this follows the
        // other overload, inject() finds injected set.
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        // The inflater is cloned with a Hilt context wrapper so views it inflates can reach this
        // fragment's component.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        ContextWrapper fragmentContext = contextWrapper;

        // A second attach with a different activity fails here, because the existing wrapper and
        // injected objects are tied to the first activity.
        Preconditions.checkState(fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initializeContext();
        inject();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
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
