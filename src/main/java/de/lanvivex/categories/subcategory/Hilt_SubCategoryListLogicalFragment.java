package de.lanvivex.categories.subcategory;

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

import subcategories.AddressErrorView;

import wl.a_2;

@Instrumented
public abstract class Hilt_SubCategoryListLogicalFragment extends Fragment implements c_2, TraceFieldInterface {

    public ContextWrapper componentContext;
    public boolean hasBaseContext;

    public volatile g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_SubCategoryListLogicalFragment(int i) {
        super(i);
        hasBaseContext = false;
    }

    /**
     * The wrapper is built once, on the first call. hasBaseContext is recorded at the same moment
     * and never re-read.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = g_2.b(super.getContext(), this);
            hasBaseContext = a_2.a(super.getContext());
        }
    }

    @Override
    public final Object L4() {
        return getComponentManager().L4();
    }

    /**
     * The volatile field and lock ensure only one manager is ever created. The inner check stops a
     * thread that waited on the lock from creating a second one.
     */
    public final g_2 getComponentManager() {
        if (componentManager == null) {
            Object obj = componentLock;
            synchronized (obj) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public g_2 createComponentManager() {
        return new g_2(this);
    }

    /**
     * Both onAttach overloads call this, so the flag keeps injection to a single run.
     */
    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((AddressErrorView) L4()).injectSubCategoryListLogicalFragment((SubCategoryListLogicalFragment) e_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attach this returns null. Once a base context was recorded, the wrapper is
        // returned even after super's context goes null.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return zl.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned, so the one returned by super is left unchanged.
        return onGetLayoutInflater.cloneInContext(g_2.c(onGetLayoutInflater, this));
    }

    @Override 
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before ensureComponentContext, so a second attach to a different activity fails
        // this check instead of silently reusing the old wrapper.
        ContextWrapper contextWrapper = componentContext;
        d_2.d(contextWrapper == null || g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFragment();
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
