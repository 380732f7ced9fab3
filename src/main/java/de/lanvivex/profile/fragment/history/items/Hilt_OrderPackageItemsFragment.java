/*
 * Base fragment for the order package items screen that connects it to Hilt injection. A single
 * FragmentComponentManager is created lazily under a lock, and the host context is wrapped once so
 * that dependency lookups resolve through this fragment's component. During either onAttach
 * overload, the superclass attaches first, the wrapper is built, and the component is cast to
 * OrderPackageItemsInjector to inject the subclass exactly once. Both getContext and the layout
 * inflater expose the wrapped context, and view-model creation goes through Hilt's default
 * factory.
 */
package de.lanvivex.profile.fragment.history.items;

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




import app.orderitems2.OrderPackageItemsInjector;

@Instrumented
public abstract class Hilt_OrderPackageItemsFragment extends Fragment implements GeneratedComponentManager<Object>, TraceFieldInterface {
    /**
     * Created from the first available host context and kept for the fragment's lifetime; a second
     * attach must come from the same activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Taken from the host context when the wrapper is created; when true, getContext still returns
     * the wrapper once the fragment is detached.
     */
    public boolean hasFallbackContext = false;
    /**
     * Volatile so that the fast path in getComponentManager, which reads it without the lock, sees
     * a completely constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set to true before injecting, so repeated attach callbacks do not inject twice.
     */
    public boolean injected = false;
    public Trace _nr_trace;

    private void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public Hilt_OrderPackageItemsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // The first check avoids locking once the manager exists; the second, inside the lock,
        // stops two threads from each creating one.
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

    public void injectIfNecessary() {
        if (!this.injected) {
            this.injected = true;
            ((OrderPackageItemsInjector) generatedComponent()).inject(UnsafeCasts.<OrderPackageItemsFragment>unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null while detached unless the fallback flag is set. The flag can only be true
        // after initContext has run, so the wrapper already exists in that case.
        if (super.getContext() == null && !this.hasFallbackContext) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view-model creation through Hilt so that injected view models can be built for
        // this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // The superclass must attach first; otherwise super.getContext() would still be null when
        // the wrapper is built.
        super.onAttach(context);
        initContext();
        injectIfNecessary();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a context bound to this fragment's component, so inflated views
        // can reach it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // When a wrapper exists, the activity it came from must match the new one; otherwise
        // checkState fails with the message shown.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNecessary();
    }

    @Override // com.newrelic.agent.android.api.v2.TraceFieldInterface
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception e) {
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
    }

    @Override // androidx.fragment.app.Fragment
    public void onStop() {
        super.onStop();
    }
}
