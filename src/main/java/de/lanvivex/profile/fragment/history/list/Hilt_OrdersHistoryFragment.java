/*
 * Hilt base class for the orders-history fragment. On attach it wraps the host context in a
 * fragment component context and injects the concrete OrdersHistoryFragment through
 * OrdersHistoryComponent. The component manager is created lazily under a lock and supplies
 * generatedComponent(), which injection casts to that component type. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so callers and inflated views reach the
 * component. A trace object handed in through the tracing interface is also held here.
 */
package de.lanvivex.profile.fragment.history.list;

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

import orders.OrdersHistoryComponent;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;




@Instrumented
public abstract class Hilt_OrdersHistoryFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    /**
     * Built once in initContext and kept after detach; getContext returns this wrapper instead of
     * the raw host context.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the unlocked null check in getComponentManager sees a fully published manager
     * created on another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Taken from the FragmentGetContextFix flag in initContext; when true, getContext keeps
     * returning the cached wrapper even after the host context becomes null.
     */
    public boolean hasParentContext;
    /**
     * Keeps injection to at most once per instance, even though the attach path can run more than
     * once.
     */
    public boolean injected;
    public Trace nr_trace;
    /**
     * Monitor for the double-checked creation of componentManager; final so every thread locks the
     * same object.
     */
    public final Object componentLock;

    public Hilt_OrdersHistoryFragment(int contentLayoutId) {
        // The layout id goes to Fragment, whose default onCreateView inflates that layout.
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
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: once set, the fast path skips synchronization, and the second
        // check inside the lock stops two threads that both saw null from creating two managers.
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
            // The flag is set before the component call, so a re-entrant attach cannot inject
            // twice; if inject throws, the flag stays true and no retry happens. unsafeCast
            // narrows this to OrdersHistoryFragment, the type the inject method takes.
            this.injected = true;
            ((OrdersHistoryComponent)this.generatedComponent()).inject((OrdersHistoryFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    private void initContext() {
        if (this.componentContext == null) {
            // Only the first call builds the wrapper, so the flag below reflects the context
            // present at first attach.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, with the flag false, this returns null just as Fragment would; otherwise
        // the wrapper is built or reused.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        this.initContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The clone uses a wrapped context, so views inflated by this fragment see the component
        // context rather than the plain host.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory gets the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper left from an earlier attach must belong to this same activity; a different
        // activity makes checkState throw, because the cached wrapper and injected members still
        // point at the old host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // No activity check here: androidx Fragment.onAttach(Context) forwards to
        // onAttach(Activity) when an activity hosts the fragment, and the null check and injected
        // flag turn these repeated calls into no-ops.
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
            // The tracing agent calls this through TraceFieldInterface; the trace is only stored.
            this.nr_trace = nr_trace;
        }
        catch (Exception e) {
            // empty catch block
        }
    }
}
