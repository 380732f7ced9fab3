/*
 * Adds dependency injection and trace storage to a plain androidx Fragment shown full screen. On
 * attach the host context is wrapped by FragmentComponentManager, the manager is built lazily and
 * once, and the component injects the ProductFilterFragment subclass at most once. The wrapped
 * context reaches callers of getContext and every view inflated through onGetLayoutInflater, and
 * ViewModels use DefaultViewModelFactories. Through TraceFieldInterface a Trace can be set with
 * _nr_setTrace and kept in a field. onAttach must run initContext before injectFragment, because
 * the component manager and getContext rely on the shared wrapper and flags.
 */
package de.lanvivex.product.ui.fragment.filter.fullscreen;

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


import productfilterdi.ProductFilterFragmentInjector;


@Instrumented
public abstract class Hilt_ProductFilterFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Stores the Trace passed to _nr_setTrace; this class itself never reads it.
     */
    public Trace trace;
    public boolean contextFixDisabled = false;
    public final Object componentLock = new Object();
    /**
     * Lets injectFragment skip its work when the second onAttach overload calls it after the
     * first.
     */
    public boolean injected = false;

    /**
     * Passes i to the androidx Fragment constructor as the content layout resource id.
     */
    public Hilt_ProductFilterFragment(int i) {
        super(i);
    }

    private void initContext() {
        // Later calls keep the first wrapper, so the context-fix flag also reflects only the host
        // seen at the first attach.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // The volatile read avoids locking once the manager exists; the repeated null check under
        // componentLock stops a second thread from creating another.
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

    public void injectFragment() {
        if (!this.injected) {
            // Marked true before the call, so a throwing injection is never retried; the cast
            // throws ClassCastException unless the component implements
            // ProductFilterFragmentInjector.
            this.injected = true;
            ((ProductFilterFragmentInjector) generatedComponent()).injectProductFilterFragment((ProductFilterFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // While detached the host context is null and null is returned, unless the host disabled
        // the context fix, in which case the wrapper from the last attach is still returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory through getFragmentFactory for this fragment's
        // ViewModels.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated here see the context from FragmentComponentManager.createContextWrapper.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper from an earlier attach has to come from this same activity; moving a kept
        // instance to a new activity fails the check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        // Only a field assignment is guarded, so every Trace value, null included, is stored.
        try {
            this.trace = trace;
        } catch (Exception e) {}
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        // Just calls Fragment.onStart.
        super.onStart();
    }

    @Override // androidx.fragment.app.Fragment
    public void onStop() {
        // Just calls Fragment.onStop.
        super.onStop();
    }
}
