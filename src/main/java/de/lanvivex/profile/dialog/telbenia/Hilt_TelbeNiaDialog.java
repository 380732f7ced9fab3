/*
 * Wires TelbeNiaDialog, a plain DialogFragment, into Hilt and carries a New Relic trace slot. On
 * attach, ensureContext builds the context wrapper once. inject then casts the component from a
 * lazily created FragmentComponentManager to TelbeNiaInjector and calls inject with the subclass
 * instance. getContext, onGetLayoutInflater and the default ViewModel factory then expose that
 * component to callers, inflated views and ViewModels. The wrapper and the injected flag are never
 * cleared, so a later attach reuses the first wrapper and skips injection.
 */
package de.lanvivex.profile.dialog.telbenia;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;




import app.telbenia.TelbeNiaInjector;

/**
 * Base for TelbeNiaDialog with no layout-id constructor. It injects through
 * TelbeNiaInjector and keeps a trace slot for TraceFieldInterface.
 */
@Instrumented
public abstract class Hilt_TelbeNiaDialog extends DialogFragment implements GeneratedComponentManager, TraceFieldInterface {
    public ContextWrapper componentContext;
    public boolean contextInjected = false;
    public boolean injected = false;
    /**
     * Filled by _nr_setTrace through TraceFieldInterface.
     */
    public Trace _nr_trace;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Depends on super.getContext() being non-null, which holds once super.onAttach has run; both
     * onAttach overloads call it only after that.
     */
    private void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Forwards to the manager, creating it on first use through getComponentManager.
     */
    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Public and overridable, so a subclass can provide a different manager. getComponentManager
     * keeps only the first one built.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The volatile field plus the recheck inside componentLock ensure concurrent first calls share
     * one manager, with no locking after creation.
     */
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public void inject() {
        if (!this.injected) {
            // Set before calling the injector, so only the first of repeated onAttach calls
            // injects, and a thrown injection is not retried.
            this.injected = true;
            ((TelbeNiaInjector) generatedComponent()).inject((TelbeNiaDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null before attach. After detach it still returns the old wrapper only when
        // contextInjected is true.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper around the inflater is made on every call, so inflated views resolve this
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // When a wrapper already exists, its activity must equal the one attaching now; a
        // different activity makes checkState throw IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    /**
     * Stores the trace passed in; a later call overwrites the earlier one.
     */
    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception unused) {
        }
    }

    /**
     * Only delegates to DialogFragment, so start behaviour is unchanged.
     */
    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
    }

    /**
     * Only delegates to DialogFragment, so stop behaviour is unchanged.
     */
    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public void onStop() {
        super.onStop();
    }
}
