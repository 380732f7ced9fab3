/*
 * Gives TrophyDetailsFragment its Hilt wiring. The host context is wrapped so that lookups go
 * through the fragment's component. One FragmentComponentManager is built lazily under a lock, and
 * the fragment is injected through TrophyDetailsInjector the first time it attaches. Both onAttach
 * overloads run initContext before injectIfNeeded, and getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory hand out objects tied to that same component.
 */
package de.lanvivex.trophy.event.trophydetails;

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

import injection.TrophyDetailsInjector;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;




@Instrumented
public abstract class Hilt_TrophyDetailsFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    /**
     * Built once by initContext and reused afterwards; nothing shown resets it, so a later attach
     * keeps the first wrapper.
     */
    public ContextWrapper componentContext;
    /**
     * Holds whether the get-context fix is disabled; getContext reads it to choose between null
     * and the old wrapper once there is no host context.
     */
    public boolean contextChecked;
    /**
     * Volatile so the unlocked first check in getComponentManager sees a manager fully published
     * by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Guards injectIfNeeded so members are injected at most once even when both onAttach overloads
     * run.
     */
    public boolean injected;
    public Trace trace;

    public Hilt_TrophyDetailsFragment(int layoutResId) {
        super(layoutResId);
        this.componentManagerLock = new Object();
        this.injected = false;
        this.contextChecked = false;
    }

    private void initContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the fix not disabled, this returns null like a detached plain
        // Fragment; otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails when the fragment attaches to an activity other than the one its wrapper was built
        // from, because the wrapper and injected members belong to that first host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a wrapped context lets views inflated here resolve the same
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each creating a manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before injecting, so it stays true even if injection throws, and no
            // retry happens.
            this.injected = true;
            ((TrophyDetailsInjector) generatedComponent()).injectFragment((TrophyDetailsFragment) UnsafeCasts.unsafeCast(this));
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

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this.trace = trace;
        } catch (Exception e) {
        }
    }
}
