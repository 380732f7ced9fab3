package de.lanvivex.cart.ui.fragment.cart;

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

import injectors.CartFragmentComponent;

import wl.a_2;

/**
 * Base class for CartFragment. It wraps the fragment's context and runs injection through
 * CartFragmentComponent on attach.
 */
@Instrumented
public abstract class Hilt_CartFragment extends Fragment implements c_2, TraceFieldInterface {
    public boolean contextReady;
    public boolean injected;

    public volatile g_2 componentManager;
    public final Object componentLock;
    public ContextWrapper contextWrapper;
    public Trace _nr_trace;

    /**
     * Builds the wrapper only once; later calls reuse the first wrapper.
     */
    private void ensureComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = g_2.b(super.getContext(), this);
            this.contextReady = a_2.a(super.getContext());
        }
    }

    @Override
    public final Object L4() {
        return getComponentManager().L4();
    }

    public Hilt_CartFragment(int fragmentLayout) {
        super(fragmentLayout);
        this.contextReady = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Double-checked locking. The volatile field lets the unlocked read see a fully built manager,
     * and the lock stops two threads from creating two managers.
     */
    public final g_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public g_2 createComponentManager() {
        return new g_2(this);
    }

    public void injectIfNeeded() {
        // Both onAttach overloads call this method, and the flag makes inject run at most once per
        // instance.
        if (false == this.injected) {
            this.injected = true;
            ((CartFragmentComponent) L4()).inject((CartFragment) e_2.a(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        d_2.d(contextWrapper == null || g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Before attach, with no base context and no ready flag, this returns null instead of
        // building a wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return zl.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone use the context returned by g_2.c, not the original
        // inflater's context.
        return layoutInflater.cloneInContext(g_2.c(layoutInflater, this));
    }

    @Override
    public void _nr_setTrace(Trace nr_trace) {
        try {
            this._nr_trace = nr_trace;
        } catch (Exception unused) {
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
