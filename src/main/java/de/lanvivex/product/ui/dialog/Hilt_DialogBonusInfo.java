/*
 * Hilt base for DialogBonusInfo that also carries a New Relic trace field. On attach it wraps the
 * base context once, then injects the fragment once through the component from a lazily built
 * FragmentComponentManager. getContext and the layout inflater hand out contexts wrapped with this
 * fragment. componentContext, componentManager and injected are set on first use and are not reset
 * in this class. onStart and onStop only delegate to the superclass.
 */
package de.lanvivex.product.ui.dialog;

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

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dialog.DialogBonusInfoInjector;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;



@Instrumented
public abstract class Hilt_DialogBonusInfo extends DialogFragment implements GeneratedComponentManager,
        TraceFieldInterface {

    public ContextWrapper componentContext;
    /**
     * Holds the FragmentGetContextFix result from the first wrapping; getContext returns null only
     * when this is false and the fragment has no base context.
     */
    public boolean injectedContext = false;
    public Trace _nr_trace;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set once inject has run, so later attaches skip injection.
     */
    public boolean injected = false;

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            _nr_trace = trace;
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

    public Hilt_DialogBonusInfo() {
        super();
    }

    public Hilt_DialogBonusInfo(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Wraps the base context only while no wrapper exists, so repeat calls keep the first wrapper
     * and the first flag value.
     */
    private void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Lazily creates the component manager under a lock.
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager for this fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The flag is set before injecting, so a second call, even one made during injection, does
     * nothing; the cast assumes this instance is a DialogBonusInfo.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            DialogBonusInfoInjector injector = ((DialogBonusInfoInjector) generatedComponent());
            DialogBonusInfo dialogBonusInfo = ((DialogBonusInfo) UnsafeCasts.unsafeCast(this));
            injector.inject(dialogBonusInfo);
        }
    }

    /**
     * When detached and the flag is false it returns null; otherwise it returns the wrapper,
     * building it on first use.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !injectedContext) {
            return null;
        }

        initContext();
        return componentContext;
    }

    /**
     * Lets Hilt supply view models, with the default factory as the fallback it wraps.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach runs first so the base context exists when initContext wraps it, and
        // injection comes only after the wrapper is in place.
        initContext();
        inject();
    }

    /**
     * Inflated views get a clone of the inflater whose context is wrapped with this fragment, so
     * they can reach its component.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, while componentContext is still null. Later it requires
        // FragmentComponentManager.findActivity of the stored context to be this same activity.
        Preconditions.checkState(
                componentContext == null ||
                        FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // Both helpers are guarded, so reaching both onAttach overloads during one attach wraps
        // and injects only once.
        initContext();
        inject();
    }
}
