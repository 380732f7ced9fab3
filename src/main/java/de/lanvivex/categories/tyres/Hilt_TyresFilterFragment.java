/*
 * Base fragment that hooks TyresFilterFragment into Hilt injection and New Relic tracing. On
 * either onAttach overload it wraps the host context in a component context, then injects once
 * through a generated component that is created lazily under a lock. getContext hands out that
 * wrapped context, inflaters are cloned onto a component-aware wrapper, and default view-model
 * factories go through Hilt's fragment factory.
 */
package de.lanvivex.categories.tyres;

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

import injection.TyresFilterFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;




@Instrumented
public abstract class Hilt_TyresFilterFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    /**
     * Created on the first attach or getContext call that finds it null, then kept for the
     * fragment's lifetime.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the unlocked null check in getComponentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public Trace _nr_trace;
    /**
     * Set from the FragmentGetContextFix flag; when true, getContext keeps returning the wrapper
     * after super.getContext() has become null.
     */
    public boolean injected = false;
    /**
     * Lets inject run only once even though both onAttach overloads call it.
     */
    public boolean injectionDone = false;

    public Hilt_TyresFilterFragment(int i) {
        super(i);
    }

    private void attachContextIfNeeded() {
        if (this.componentContext == null) {
            // The wrapper must exist before inject, since the component is built against this
            // fragment.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            // Second null check inside the lock stops two threads from each creating a manager.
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

    public void inject() {
        if (!this.injectionDone) {
            // Marked done before injecting, so a nested call to inject returns without injecting
            // again.
            this.injectionDone = true;
            ((TyresFilterFragmentInjector) generatedComponent()).injectTyresFilterFragment((TyresFilterFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment has no host context and the fix flag was false.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        attachContextIfNeeded();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachContextIfNeeded();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The clone makes views inflated by this fragment receive a component-aware context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        boolean z = false;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes on the first attach or when the stored wrapper belongs to the same activity;
        // attaching to a different activity fails the check below.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            z = true;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        attachContextIfNeeded();
        inject();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception e) {
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        // onStart and onStop only delegate to Fragment.
        super.onStart();
    }

    @Override // androidx.fragment.app.Fragment
    public void onStop() {
        super.onStop();
    }
}
