/*
 * Gives a reset-password fragment Hilt injection and a New Relic trace holder. The component
 * manager is built lazily under a lock, and the host context is wrapped once for getContext while
 * inflated views get their own wrapper. The attach callbacks run initContext followed by inject,
 * which resolves ResetPasswordComponent through generatedComponent and injects the fragment no
 * more than once.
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

import app.account.presenter.ResetPasswordComponent;



@Instrumented
public abstract class Hilt_ResetPasswordFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    /**
     * Takes the value of FragmentGetContextFix.isFragmentGetContextFixDisabled on first
     * initContext; until then it is false.
     */
    public boolean injected;
    public final Object componentLock = new Object();
    /**
     * Marks that injection has started, so repeated attach calls skip it.
     */
    public boolean injectedFlag = false;

    /**
     * Only written, by _nr_setTrace, within this class.
     */
    public Trace _nr_trace;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory becomes the delegate of Hilt's fragment factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_ResetPasswordFragment(int layout) {
        super(layout);
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // Two null checks around the lock: the first skips locking in the common case, the second
        // ensures only one manager is ever stored.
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
        // Wrapper and flag are set together on the first call and reused afterwards.
        // super.getContext() sidesteps the getContext override.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // No host context plus a false flag gives null. In every other case the cached wrapper is
        // returned, including after detach when the flag is true.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    public void inject() {
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            ((ResetPasswordComponent) generatedComponent()).injectFragment((ResetPasswordFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a wrapper around the fragment's original inflater as their context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A cached wrapper that points at another activity means the instance is being attached to
        // a new host, and checkState throws IllegalStateException.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Matches the Activity overload's order; injectedFlag keeps injection to one run.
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
