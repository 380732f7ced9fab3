package de.lanvivex.support.fragment.end;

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


import rating.ChatEndFragmentInjector;



/**
 * Base class for ChatEndFragment; it also implements TraceFieldInterface, so it carries a Trace
 * field besides the component wiring.
 */
@Instrumented
public abstract class Hilt_ChatEndFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {

    /**
     * The layout id goes to Fragment(int), whose default onCreateView inflates that layout, so
     * subclasses must pass a valid layout resource.
     */
    public Hilt_ChatEndFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * This is the Android framework's Context wrapper that works with the generated component.
     *
     * <p>We override the getContext method below to properly wrap the parent context and return this
     * wrapper instead.
     */
    public ContextWrapper componentContextWrapper;

    /**
     * Records whether the parent context was a Hilt context when the wrapper was built; when set,
     * getContext keeps returning the wrapper after super.getContext() becomes null.
     */
    public boolean contextCreated = false;

    /** Provide the generated component class that this generated class wraps. */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /** Returns the component context wrapper, or null while no parent context exists and contextCreated is unset. */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        // Builds the wrapper here if getContext is called before onAttach has done so.
        initializeContext();
        return componentContextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to DefaultViewModelFactories rather than discarding it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initializeContext() {
        // Runs only once, so every later attach reuses the wrapper built from the first context.
        if (componentContextWrapper == null) {
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * volatile is required by the double-checked locking below; without it another thread could
     * see a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /** Lazily creates the component manager, using double-checked locking. */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a {@link FragmentComponentManager}. Override to create something different.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /** Injects this fragment through the generated component, once. */
    public void injectIfNecessary() {
      // The flag is set before the call, so a repeated or re-entrant call never injects twice, and
      // an injection that throws is not retried.
      if (!injected) {
        injected = true;
        ((ChatEndFragmentInjector) generatedComponent()).inject(
            (ChatEndFragment) UnsafeCasts.unsafeCast(this));
      }
    }

    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so super.getContext() is non-null when the wrapper is built.
        super.onAttach(context);
        initializeContext();
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so views inflated by this fragment receive a context bound to its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContextWrapper;
        // The wrapper and the injection come from the first activity only, so attaching to a
        // different activity fails here instead of keeping dependencies from the old one.
        Preconditions.checkArgument(wrappedActivity == null
                || FragmentComponentManager.findActivity(wrappedActivity) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        initializeContext();
        // Both onAttach overloads may run for one attach; the null check and the injected flag
        // make the second run do nothing.
        injectIfNecessary();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Stores the Trace for this fragment; any exception is swallowed so it never reaches the
     * caller.
     */
    @Override
    public void _nr_setTrace(Trace trace){
        try{
            this.trace = trace;
        }catch(Exception e){
        }
    }
    public Trace trace;
}
