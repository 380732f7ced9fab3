/*
 * Hilt base class for the order-payment fragment. Attaching wraps the host context with a
 * component-aware wrapper and injects OrderPaymentFragment through the component, cast to
 * CheckoutView. A lazily created FragmentComponentManager, guarded by a lock, provides that
 * component. The wrapped context is what getContext returns and what the layout inflater is cloned
 * with, while the ViewModel factory is routed through Hilt. A trace field is set from outside
 * through the tracing interface.
 */
package de.lanvivex.profile.fragment.history.payment;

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



import checkout.CheckoutView;


@Instrumented
public abstract class Hilt_OrderPaymentFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    /**
     * Component-aware wrapper of the host context, created on first attach and reused afterwards,
     * including after detach when hasParentContext is true.
     */
    public ContextWrapper componentContext;
    /**
     * Written inside the lock and read outside it; volatile makes that unlocked read see a
     * complete object.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * True when FragmentGetContextFix reports the fix disabled; getContext then returns the cached
     * wrapper even though super.getContext() is null.
     */
    public boolean hasParentContext;
    /**
     * Once true, injectIfNecessary does nothing, so a second attach never repeats field injection.
     */
    public boolean injected;
    public Trace nr_trace;
    /**
     * Shared lock used only by getComponentManager to create the manager once.
     */
    public final Object componentLock;

    public Hilt_OrderPaymentFragment(int contentLayoutId) {
        // Passing the layout id lets Fragment's default onCreateView inflate it.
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
        // The outer check avoids locking after creation; the inner check under the lock makes
        // concurrent first callers share one manager.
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
            // The flag is set first so a nested attach during injection returns early; a throwing
            // inject leaves the flag set. The component is cast to CheckoutView and this to
            // OrderPaymentFragment, the parameter type of its inject method.
            this.injected = true;
            ((CheckoutView)this.generatedComponent()).inject((OrderPaymentFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    private void initContext() {
        if (this.componentContext == null) {
            // Guarded by the null check, so the wrapper and the flag are computed only on the
            // first attach.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no host context and the flag is false; in every other
        // case the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        this.initContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater before cloning gives inflated views a context tied to this
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from Fragment is kept as the delegate inside Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // checkState fails when a wrapper already exists and its activity differs from the new
        // one, since the cached wrapper and injected members refer to the previous activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // androidx Fragment.onAttach(Context) calls onAttach(Activity) when an activity hosts it,
        // so these two calls usually find the work already done and return early.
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
            // Stores the trace passed in through TraceFieldInterface.
            this.nr_trace = nr_trace;
        }
        catch (Exception e) {
            // empty catch block
        }
    }
}
