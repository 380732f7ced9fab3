/*
 * Prepares the email update fragment for Hilt injection. The first onAttach wraps the host
 * context, builds the FragmentComponentManager on demand behind a lock, and has the generated
 * component inject the concrete EmailValidationUpdateFragment, with a flag stopping any repeat.
 * The wrapped context is returned by getContext(), the layout inflater is cloned with a wrapper of
 * its own, and the view-model factory is Hilt's wrapper around the default one.
 */
package de.lanvivex.profile.fragment.email.update;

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


import app.email.validation.EmailValidationUpdateInjector;



@Instrumented
public abstract class Hilt_EmailValidationUpdateFragment
        extends Fragment
        implements GeneratedComponentManager,
        TraceFieldInterface {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;

    public Trace _nr_trace;

    /**
     * Passes the layout id to Fragment's constructor so the default onCreateView inflates that
     * layout.
     */
    public Hilt_EmailValidationUpdateFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * The wrapper and disableGetContext are decided together at the first call, using the raw
     * context from super.getContext().
     */
    private void initializeContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Lazily creates the component manager with double-checked locking.
    public final FragmentComponentManager componentManager() {
        // The fast path reads the volatile field without locking; the second check inside the lock
        // stops two threads from both creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Stays false until initializeContext; only then can a null raw context still yield the
     * wrapper from getContext().
     */
    public boolean disableGetContext = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Returns null only while the raw context is null and the flag is false, as before the
        // first attach; otherwise the wrapper is returned.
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
            // Throws ClassCastException unless the generated component implements
            // EmailValidationUpdateInjector.
            EmailValidationUpdateInjector injector = (EmailValidationUpdateInjector) generatedComponent();
            injector.inject((EmailValidationUpdateFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // super.onAttach comes first so there is a raw context to wrap; repeated injection is
        // blocked by the injected flag.
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with the cloned inflater see a Hilt wrapper and can reach this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        ContextWrapper fragmentContext = contextWrapper;

        // Fails when an existing wrapper belongs to another activity, so objects injected for the
        // first host are not kept on a new one.
        Preconditions.checkState(fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initializeContext();
        inject();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        // Holds the tracing agent's trace; no method in this class reads it.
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
