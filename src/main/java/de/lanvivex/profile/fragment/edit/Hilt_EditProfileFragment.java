/*
 * Plugs the edit profile fragment into Hilt. Attaching wraps the host context once, builds a
 * FragmentComponentManager on first demand, and asks the generated component to inject the
 * concrete EditProfileFragment a single time. The context, layout inflater and default view-model
 * factory it exposes are all Hilt-aware, so objects created through the fragment can reach the
 * same component.
 */
package de.lanvivex.profile.fragment.edit;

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


import editprofile.EditProfileFragmentInjector;



@Instrumented
public abstract class Hilt_EditProfileFragment
        extends Fragment
        implements GeneratedComponentManager,
        TraceFieldInterface {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;

    public Trace _nr_trace;

    /**
     * The layout id is handed to Fragment's constructor, whose default onCreateView inflates it.
     */
    public Hilt_EditProfileFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * The null check makes this idempotent: the wrapper and disableGetContext are both decided at
     * the first call, from the raw context at that moment.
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
     * False until initializeContext runs; afterwards it decides whether getContext() may return
     * the wrapper when the raw context is null.
     */
    public boolean disableGetContext = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    // Injects dependencies only on the first call.
    public void inject() {
        // The flag goes up before the component call, so a nested inject() during injection
        // returns at once.
        if (!injected) {
            injected = true;
            // The generated component must implement EditProfileFragmentInjector, or this cast
            // throws ClassCastException.
            EditProfileFragmentInjector injector = (EditProfileFragmentInjector) generatedComponent();
            injector.inject((EditProfileFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // Called after super so the raw context is present; a second onAttach path finds injected
        // true and skips injection.
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a component-aware context, so views inflated for this
        // fragment can find its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        ContextWrapper fragmentContext = contextWrapper;

        // A present wrapper must wrap this same activity, or checkState fails, since the wrapper
        // and injected objects belong to the earlier host.
        Preconditions.checkState(fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initializeContext();
        inject();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        // Stores the trace handed over by the tracing agent; nothing in this class reads it back.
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
