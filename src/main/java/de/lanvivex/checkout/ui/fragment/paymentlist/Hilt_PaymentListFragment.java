package de.lanvivex.checkout.ui.fragment.paymentlist;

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

import paymentlist.PaymentListComponent;

import dm.c_2;
import dm.d_2;
import dm.e_2;

@Instrumented
public abstract class Hilt_PaymentListFragment extends Fragment implements c_2, TraceFieldInterface {
    public volatile g_2 componentManager;
    public ContextWrapper contextWrapper;
    /**
     * Result of the context check in initContext. It is separate from injectedFlag, which only
     * guards the single injection.
     */
    public boolean injected;
    public final Object componentLock = new Object();
    public boolean injectedFlag = false;

    public Trace _nr_trace;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return zl.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_PaymentListFragment(int layout) {
        super(layout);
        this.injected = false;
    }

    @Override
    public final Object L4() {
        return getComponentManager().L4();
    }

    public final g_2 getComponentManager() {
        // Double-checked locking on componentLock. The volatile field lets callers skip the lock
        // once the manager exists.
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

    private void initContext() {
        // Runs once. The wrapper and the injected result from the first base context are kept for
        // the fragment's lifetime.
        if (this.contextWrapper == null) {
            this.contextWrapper = g_2.b(super.getContext(), this);
            this.injected = wl.a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Null only when detached and the earlier check did not set injected. Otherwise the cached
        // wrapper is returned.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    public void inject() {
        if (!this.injectedFlag) {
            // Set before injecting, so a second onAttach call does nothing. A failed injection is
            // not attempted again.
            this.injectedFlag = true;
            ((PaymentListComponent) L4()).injectFragment((PaymentListFragment) e_2.a(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so that inflated views use the wrapped context.
        return result.cloneInContext(g_2.c(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach must come with the same activity the cached wrapper was built from.
        d_2.d(this.contextWrapper == null || g_2.d(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        // Only stores the trace. The catch discards any exception.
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
