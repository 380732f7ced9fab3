/*
 * Sets up dependency injection for the tyre-criteria info fragment. When the fragment is attached,
 * it wraps the host context and lazily creates a FragmentComponentManager. It then injects the
 * subclass once through FragmentInjector. Afterwards, getContext, the layout inflater and the
 * default view model factory all hand out the wrapped or Hilt-backed versions, so any later lookup
 * goes through the component. The wrapper and the injected flag are shared state, and each is set
 * once per instance.
 */
package de.lanvivex.product.ui.fragment.tyre.info;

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

import injection.FragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;




@Instrumented
public abstract class Hilt_TyreCriteriaInfoFragment extends Fragment
        implements GeneratedComponentManager, TraceFieldInterface {
    /**
     * Volatile, so the unlocked null check in getComponentManager sees a manager that another
     * thread created under the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Built by initContext on the first call and reused after that, even if the host changes.
     */
    public ContextWrapper componentContext;
    /**
     * Both onAttach overloads call inject, and this flag keeps injection to a single run.
     */
    public boolean injected = false;
    /**
     * Comes from the FragmentGetContextFix flag. When it is true, getContext keeps returning the
     * wrapper after super.getContext() turns null.
     */
    public boolean contextInjected = false;
    public Trace _nr_trace;

    private void initContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking.
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if(this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable factory. getComponentManager calls it only while componentManager is null, under
     * componentLock.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector is called, so a repeated or re-entrant call
            // skips injection.
            injected = true;
            FragmentInjector injector = ((FragmentInjector) generatedComponent());
            // The cast assumes the runtime object is the TyreCriteriaInfoFragment subclass.
            TyreCriteriaInfoFragment fragment = ((TyreCriteriaInfoFragment) UnsafeCasts.unsafeCast(this));
            injector.injectTyreCriteriaInfoFragment(fragment);
        }
    }

    @Override
    public Context getContext() {
        // Before attach there is no host context, so this returns null unless contextInjected was
        // set earlier.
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
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through a clone bound to a component-aware wrapper lets the inflated views
        // reach the fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // On the first attach the wrapper is null, so the check passes. A later attach passes only
        // if the wrapper still resolves to the same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public void _nr_setTrace(Trace nr_trace) {
        try {
            this._nr_trace = nr_trace;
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
