/*
 * Connects the tyre selector fragment to Hilt injection. On attach it wraps the host context in a
 * component-aware ContextWrapper, then injects the fragment once through the injector taken from a
 * lazily built FragmentComponentManager. getContext, the layout inflater and the default ViewModel
 * factory all hand out that wrapper or Hilt's factory, so views and ViewModels made by the
 * fragment resolve bindings from its component. Attaching again to a different activity fails a
 * state check.
 */
package de.lanvivex.tyres.impl.selector.fragment;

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

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

@Instrumented
public abstract class Hilt_TyreSelectorFragment extends Fragment implements GeneratedComponentManager<Object>, TraceFieldInterface {
    /**
     * Set once in initContext from the base context. Nothing here clears it after detach.
     */
    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    public Trace _nr_trace;

    // true when the get-context fix is disabled
    public boolean contextReady = false;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Only the first call does any work, because later calls find componentContext already set.
     * That first call fixes both the wrapper and contextReady.
     */
    private void initContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists. The
        // second check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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

    public void injectFragment() {
        // The flag is set before injecting, so if both onAttach overloads run for one attach, the
        // fragment is still injected only once.
        if (!this.injected) {
            this.injected = true;
            ((tyreselector.TyreSelectorFragmentInjector) generatedComponent()).injectTyreSelectorFragment((TyreSelectorFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach, this returns null instead of building a wrapper. After detach
        // with the fix enabled it also returns null. With the fix disabled it keeps returning the
        // stored wrapper even after the base context is gone.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels created for this fragment can receive
        // Hilt-injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a component wrapper lets views inflated for this fragment
        // reach its Hilt component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The wrapper is never rebuilt, so attaching with an activity other than the one it was
        // built for throws here rather than keeping a wrapper tied to the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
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
