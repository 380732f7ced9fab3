/*
 * Hooks the list fragment into Hilt dependency injection. On attach it wraps the host context in a
 * component-aware ContextWrapper and asks the fragment component to bind the concrete
 * PdfListFragment subclass. The component manager is created lazily under double-checked locking.
 * getContext and onGetLayoutInflater hand out wrapped contexts so lookups reach the fragment
 * component, and the default ViewModel factory is routed through Hilt's factories. Binding happens
 * at most once, and onAttach(Activity) rejects a reattach to a different activity.
 */
package de.lanvivex.pdf.fragment.list;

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

import app.pdf4.PdfListFragmentListener;




@Instrumented
public abstract class Hilt_PdfListFragment extends Fragment implements
        GeneratedComponentManager,
        TraceFieldInterface {
    /**
     * Stores whatever _nr_setTrace receives; nothing else in this class reads it.
     */
    public Trace _nr_trace;
    /**
     * Null until the first injectIfNeeded call and never reset afterwards, so the wrapper stays
     * tied to the first context it was built from.
     */
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the old wrapper even after super.getContext() has
     * become null, such as after detach.
     */
    public boolean contextInjected = false;

    // Lazily initialized in componentManager().
    public volatile FragmentComponentManager componentManager;
    // Guards componentManager.
    public final Object componentLock = new Object();

    /**
     * Both onAttach overloads call inject(); this flag makes the component bind the fragment only
     * once.
     */
    public boolean fragmentInjected = false;

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception e) {
            //Do Nothing.
        }
    }

    public Hilt_PdfListFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Builds the wrapper once, from whatever context the fragment has at that moment; later calls
     * do nothing.
     */
    private void injectIfNeeded() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(),
                    this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The volatile read skips the lock once the manager exists, and the second check inside the
     * lock stops two threads from each creating one.
     */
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
     * Overridable factory; componentManager() calls it at most once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The flag is set before binding, so if the cast or bindFragment throws, a later attach will
     * not retry. Both casts fail with ClassCastException if the component or subclass has another
     * type.
     */
    public void inject() {
        if (!fragmentInjected) {
            fragmentInjected = true;
            ((PdfListFragmentListener) generatedComponent())
                    .bindFragment((PdfListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment returns null unless contextInjected kept the wrapper; otherwise the
        // wrapper is created on demand.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        injectIfNeeded();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory can build injected ViewModels and falls back to the superclass default
        // for others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // The superclass must run first so that super.getContext() is set before the wrapper is
        // built from it.
        super.onAttach(context);
        injectIfNeeded();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a component-aware context, so views inflated for this
        // fragment can reach its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on a first attach (no wrapper yet) or when the wrapper resolves to the same
        // activity; a retained fragment reattached to a new activity fails here.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        injectIfNeeded();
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
}
