/*
 * Connects the PDF viewer fragment to Hilt dependency injection. On attach the host context is
 * wrapped once in a component-aware ContextWrapper, and the fragment component then injects into
 * the PdfViewerFragment subclass through ViewerFragmentInjector. The component manager is built
 * lazily under double-checked locking. The wrapped context is exposed through getContext and the
 * layout inflater, and ViewModels are created through Hilt's factory. A flag keeps injection to a
 * single run, and onAttach(Activity) rejects reattachment to a different activity.
 */
package de.lanvivex.pdf.fragment.viewer;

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


import app.pdf.viewer.ViewerFragmentInjector;



@Instrumented
public abstract class Hilt_PdfViewerFragment extends Fragment implements
        GeneratedComponentManager,
        TraceFieldInterface {
    /**
     * Set only by _nr_setTrace; this class never reads it.
     */
    public Trace _nr_trace;
    /**
     * Created on first need and kept for the fragment's lifetime; a later context does not replace
     * it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Taken from the getContext fix flag. True means getContext still returns the wrapper once the
     * real context is gone.
     */
    public boolean contextInjected = false;

    // Lazily initialized in componentManager().
    public volatile FragmentComponentManager componentManager;
    // Guards componentManager.
    public final Object componentLock = new Object();

    /**
     * Set before injectFragment runs, so repeated attaches and a failed first injection both skip
     * later attempts.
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

    public Hilt_PdfViewerFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Only the first call builds the wrapper, so it reflects the context present at that call.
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
     * Checks once without the lock for speed, and again under componentLock so only one manager is
     * ever stored.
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
     * Subclasses may override to supply a different manager; it is invoked at most once per
     * instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Assumes the component implements ViewerFragmentInjector and this object is a
     * PdfViewerFragment; if either is false, a ClassCastException is thrown.
     */
    public void inject() {
        if (!fragmentInjected) {
            fragmentInjected = true;
            ((ViewerFragmentInjector) generatedComponent())
                    .injectFragment((PdfViewerFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Without a real context and without the retained-wrapper flag, returns null rather than
        // building a wrapper over nothing.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        injectIfNeeded();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes ViewModel creation through Hilt, passing the superclass default as the fallback
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // Run after super.onAttach so the base context exists when the wrapper is made.
        super.onAttach(context);
        injectIfNeeded();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that resolves to this fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A null wrapper means this is the first attach; otherwise the activity found behind it
        // must be the one being attached.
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
