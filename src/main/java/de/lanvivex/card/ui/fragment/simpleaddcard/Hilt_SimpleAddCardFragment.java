/*
 * Base class for the simple add-card fragment that connects Hilt injection to the fragment
 * lifecycle. Attaching builds a component-aware ContextWrapper around the host context, then
 * injects the SimpleAddCardFragment subclass through the SimpleAddCardInjector view of the
 * fragment's component. The component manager is created lazily under componentLock and then
 * shared. getContext, the layout inflater and the ViewModel factory all resolve through it. The
 * class also keeps a Trace object supplied through TraceFieldInterface.
 */
package de.lanvivex.card.ui.fragment.simpleaddcard;

import addcard.SimpleAddCardInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

@Instrumented
public abstract class Hilt_SimpleAddCardFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
    /**
     * Filled in by componentManager() on first use; volatile so the unlocked read there sees a
     * fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    /**
     * Taken from FragmentGetContextFix at wrapper creation; true means getContext still hands out
     * the wrapper after the base context becomes null.
     */
    public boolean hasContext = false;
    public final Object componentLock = new Object();
    /**
     * Guards inject() so both onAttach overloads together still inject only once.
     */
    public boolean injected = false;

    /**
     * Constructor that allows early inflation of the layout.
     *
     * @param contentLayoutId The id of the layout e.g. {@code R.layout.example_fragment}
     */
    public Hilt_SimpleAddCardFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    private void injectIfNeeded() {
        // The wrapper is built on the first call only; a later attach to the same activity reuses
        // it, which onAttach(Activity) checks.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // Double-checked locking: the outer read skips the lock once the manager exists, and
            // the inner read prevents a second creation.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    @CallSuper
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // Marked first so that a re-entrant call during injection is a no-op.
            injected = true;
            ((SimpleAddCardInjector) generatedComponent()).inject(UnsafeCasts.<SimpleAddCardFragment>unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public Context getContext() {
        // A detached fragment yields null unless hasContext was recorded, in which case the
        // earlier wrapper is returned.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        injectIfNeeded();
        return contextWrapper;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt supply ViewModels with injected dependencies, using the base factory as the
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        injectIfNeeded();
        inject();
    }

    @CallSuper
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater result = super.onGetLayoutInflater(bundle);
        // Inflation runs against a component-aware wrapper, so inflated views can look up this
        // fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects an attach to a different activity than the one the stored wrapper was built
        // from.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        injectIfNeeded();
        inject();
    }

    public Trace trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this.trace = trace;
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
