/*
 * Ties DepositFragment to Hilt. On attach, it wraps the fragment's context in one tied to the
 * fragment's component, then injects DepositFragment's fields once, through the FragmentInjector
 * that the component implements. componentManager builds the FragmentComponentManager lazily under
 * componentManagerLock, and generatedComponent and inject both go through it. getContext and
 * onGetLayoutInflater hand out the wrapped context, so views the fragment inflates can reach the
 * same component.
 */
package de.lanvivex.profile.fragment.deposit;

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

import de.lanvivex.profile.fragment.deposit.DepositBindings.FragmentInjector;




/**
 * Base for DepositFragment that wraps its context and injects its fields on attach. The
 * layout id is passed straight to Fragment.
 */
@Instrumented
public abstract class Hilt_DepositFragment
        extends Fragment
        implements GeneratedComponentManager,
        TraceFieldInterface {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;

    public Trace _nr_trace;

    public Hilt_DepositFragment(int layoutId) {
        super(layoutId);
    }

    private void initializeContext() {
        if (contextWrapper == null) {
            // The wrapper is made only while contextWrapper is null, so later calls reuse it. The
            // flag read here decides whether getContext still goes on to the wrapper when Fragment
            // reports no context.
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
        // componentManager is volatile, so this unlocked read sees a fully built manager. The
        // second check inside the lock stops two threads from each creating one.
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
        // When the flag is false, a detached fragment reports null, as a plain Fragment does.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    // Injects dependencies only on the first call.
    public void inject() {
        if (!injected) {
            // injected is set before the injector runs. Both onAttach overloads call inject, yet
            // the fields are injected only once.
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            injector.inject((DepositFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a wrapper of itself, so views inflated through it resolve
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        ContextWrapper fragmentContext = contextWrapper;

        // A fragment attached again to a different activity would still hold a wrapper of the old
        // one. The check fails at once when the wrapper's activity is not the one now passed in.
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
