/*
 * Wires a reset-code fragment into Hilt and exposes a New Relic trace field. A
 * FragmentComponentManager is created on first use and reused, and initContext wraps the host
 * context once for getContext. Inflated views get a wrapper of their own. Both attach callbacks
 * run initContext and then inject, which casts the component to ResetCodeComponent and injects the
 * fragment at most once per instance.
 */
package de.lanvivex.checkout.ui.fragment.reset;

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

import app.account.presenter.ResetCodeComponent;



@Instrumented
public abstract class Hilt_ResetCodeFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    /**
     * Reflects FragmentGetContextFix.isFragmentGetContextFixDisabled for the host context. It is
     * false from construction until initContext first runs.
     */
    public boolean injected;
    public final Object componentLock = new Object();
    /**
     * Flipped before injection so a later attach call, from either overload, does nothing.
     */
    public boolean injectedFlag = false;

    /**
     * Set by _nr_setTrace and not read anywhere in this class.
     */
    public Trace _nr_trace;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the superclass factory as its fallback, so default view
        // model lookups pass through Hilt first.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_ResetCodeFragment(int layout) {
        super(layout);
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // The lock is taken only while no manager exists. The repeated check inside it keeps a
        // second thread from replacing a manager the first one just stored.
        if (this.componentManager == null) {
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

    private void initContext() {
        if (this.contextWrapper == null) {
            // super.getContext() is the raw host context; calling it directly avoids looping back
            // through the getContext override.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: with no host yet, super.getContext() is null and injected is false, so the
        // result is null. Once attached, the cached wrapper is returned, and it is still returned
        // after detach if injected was set true.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    public void inject() {
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            ((ResetCodeComponent) generatedComponent()).injectFragment((ResetCodeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views see the context from FragmentComponentManager.createContextWrapper, not the raw host context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes when no wrapper exists yet or when the cached wrapper leads to this
        // activity; a mismatch throws IllegalStateException.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // Same sequence as the Activity overload; injectedFlag prevents a second injection if both
        // overloads run.
        super.onAttach(context);
        initContext();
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
