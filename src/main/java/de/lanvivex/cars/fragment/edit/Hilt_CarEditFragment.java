/*
 * Provides Hilt injection for the car edit fragment, which extends the plain Fragment and passes a
 * layout id to its constructor. The component manager is built lazily under componentLock, and
 * inject() casts its component to CarEditInjector to fill CarEditFragment's members. Attach wraps
 * the host context in componentContext before injecting. getContext, the layout inflater and the
 * default view model factory all expose that component. The class also implements New Relic's
 * TraceFieldInterface and keeps the trace it is given in nrTrace.
 */
package de.lanvivex.cars.fragment.edit;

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




import app.cars.edit.CarEditInjector;

@Instrumented
public abstract class Hilt_CarEditFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    /**
     * Taken from the FragmentGetContextFix flag; while true, getContext keeps returning the
     * wrapper after the base context is gone.
     */
    public boolean contextInjected;
    public ContextWrapper componentContext;
    public final Object componentLock;
    /**
     * Volatile so a thread that skips the lock in componentManager() still sees a completely
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected;
    public Trace nrTrace;

    /**
     * layoutId goes to Fragment's layout constructor, so the base onCreateView inflates that
     * layout without an override here.
     */
    public Hilt_CarEditFragment(int layoutId) {
        super(layoutId);
        componentLock = new Object();
        contextInjected = false;
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // Double-checked: only the first caller that finds no manager creates one, and later
            // calls never lock.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Member injection runs only once per instance.
    public void inject() {
        if (!injected) {
            // Marking injected first means a nested call to inject() during injection returns
            // without injecting twice.
            injected = true;
            ((CarEditInjector)generatedComponent())

                    .inject(
                            (CarEditFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With no base context and the flag off, null is returned rather than building a wrapper
        // over nothing.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater keeps its settings but gives inflated views a context wrapper linked
        // to this fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initContext, so it is the wrapper from an earlier attach, if any, that is
        // compared with the new activity.
        ContextWrapper contextWrapper = componentContext;
        Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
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
    public void _nr_setTrace(Trace trace) {
        try {
            nrTrace = trace;
        } catch (Exception ignored) {}
    }
}
