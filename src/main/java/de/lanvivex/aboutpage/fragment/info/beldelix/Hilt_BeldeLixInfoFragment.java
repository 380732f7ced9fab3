package de.lanvivex.aboutpage.fragment.info.beldelix;

import am.g_2;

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

import dm.c_2;
import dm.d_2;
import dm.e_2;

import beldelix.BeldeLixInfoFragmentComponent;

import wl.a_2;

@Instrumented
public abstract class Hilt_BeldeLixInfoFragment extends Fragment implements c_2, TraceFieldInterface {
    public Trace _nr_trace;
    public ContextWrapper componentContext;
    public boolean contextFixed = false;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    /**
     * Volatile so that the double-checked creation in getComponentManager publishes a fully built
     * instance to other threads.
     */
    public volatile g_2 componentManager;

    @Override
    public final Object L4() {
        return getComponentManager().L4();
    }

    public g_2 createComponentManager() {
        return new g_2(this);
    }

    /**
     * Runs only while componentContext is null, so the first attach fixes the context for the
     * fragment's lifetime.
     */
    private void initContext() {
        if (componentContext == null) {
            componentContext = g_2.b(super.getContext(), this);
            contextFixed = a_2.a(super.getContext());
        }
    }

    /**
     * The id goes to Fragment(int), which inflates it as the content view.
     */
    public Hilt_BeldeLixInfoFragment(int id) {
        super(id);
    }

    public final g_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            // Set before the component call. Both onAttach overloads call inject, and this flag
            // limits injection to one run, even if that call throws.
            injected = true;
            ((BeldeLixInfoFragmentComponent) this.L4()).injectFragment((BeldeLixInfoFragment) e_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach, and after detach unless contextFixed was set, this returns null
        // instead of the cached context.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return zl.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(g_2.c(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // This passes only on the first attach, or when g_2.d of the kept context is this same
        // activity.
        d_2.d(wrappedContext == null || g_2.d(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContext();
        inject();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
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
