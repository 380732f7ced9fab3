/*
 * Base fragment that injects its ReviewInfoFragment subclass through a lazily built
 * FragmentComponentManager. On attach it first wraps the host context, then injects at most once.
 * getContext, the layout inflater and the default view model factory all expose that
 * component-backed context to views and view models. A second attach to a different activity is
 * rejected.
 */
package de.lanvivex.aboutpage.fragment.info.review;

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


import reviewinfo.ReviewInfoFragment_GeneratedInjector;

@Instrumented
public abstract class Hilt_ReviewInfoFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface
{

    /**
     * Set before the injector runs, so later onAttach calls skip injection.
     */
    public boolean injected;

    /**
     * Null until the first attach, then kept for the fragment's lifetime.
     */
    public ContextWrapper componentContext;

    public boolean contextInjected;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock;

    public Trace _nr_trace;

    /**
     * layoutId goes to Fragment, which inflates that layout by default. Both flags start false.
     */
    public Hilt_ReviewInfoFragment(int layoutId){
        super(layoutId);
        contextInjected = false;
        componentLock = new Object();
        injected = false;
    }

    private void injectContext(){
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking. The volatile field is read without the lock and rechecked inside it,
     * so concurrent callers share one manager.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock){
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager(){
        return new FragmentComponentManager(this);
    }

    public void injectFragment(){
        if (injected) {
            return ;
        }
        // Setting the flag first makes re-entry during injection return early. The cast below
        // requires this instance to be a ReviewInfoFragment.
        injected = true;
        ((ReviewInfoFragment_GeneratedInjector) generatedComponent()).injectReviewInfoFragment((ReviewInfoFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public Context getContext() {
        Context parentContext = super.getContext();
        // With no host and no recorded flag this returns null. Once contextInjected is true, the
        // stored wrapper is returned even when super.getContext() is null.
        if (parentContext == null && !contextInjected) {
            return null;
        }
        injectContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        // Hands the standard factory and this fragment to the library, so view models can be built
        // from the component.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState){
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a component context wrapper instead of the plain
        // host context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A wrapper kept from an earlier attach must belong to this same activity, or checkState
        // fails with the message below.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        injectContext();
        injectFragment();
    }

    /**
     * Stores the trace object handed in by the instrumentation.
     */
    public void _nr_setTrace(Trace nrTrace){
        try {
            this._nr_trace = nrTrace;
        } catch (Exception exception) {
        }
    }

    /**
     * Delegates to Fragment only.
     */
    public void onStart(){
        super.onStart();
    }

    public void onStop(){
        super.onStop();
    }
}
