/*
 * Gives a payment list fragment its Hilt wiring plus a New Relic trace slot. A
 * FragmentComponentManager is created lazily and reused, and the host context is wrapped once and
 * served from getContext and to inflated views. On attach the fragment is injected through
 * PaymentListComponent, guarded so it happens only once. Each attach callback runs initContext,
 * then inject.
 */
package de.lanvivex.checkout.ui.fragment.paymentlist;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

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

import paymentlist.PaymentListComponent;


@Instrumented
public abstract class Hilt_PaymentListFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    /**
     * Mirrors FragmentGetContextFix.isFragmentGetContextFixDisabled for the host context, and
     * stays false until initContext runs.
     */
    public boolean injected;
    public final Object componentLock = new Object();
    /**
     * Guards inject so the component is asked only on the first attach.
     */
    public boolean injectedFlag = false;

    /**
     * Receives the Trace passed to _nr_setTrace; no code in this class reads it.
     */
    public Trace _nr_trace;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to Hilt's fragment factory as its fallback delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_PaymentListFragment(int layout) {
        super(layout);
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Second check under the lock, so threads that both saw null still share one
                // manager.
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
            // Only the first call builds the wrapper. super.getContext() avoids recursing through
            // this class's getContext.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no host context and the fix-disabled flag is false.
        // Otherwise it returns the cached wrapper, which outlives detach when the flag is true.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    public void inject() {
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            ((PaymentListComponent) generatedComponent()).injectFragment((PaymentListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this inflater get a wrapper built around the original inflater as
        // their context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching to a different activity while a wrapper from an earlier one is cached fails
        // with IllegalStateException.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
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
