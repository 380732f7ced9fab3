/*
 * Hooks the summary fragment into Hilt: it lazily creates one FragmentComponentManager, wraps the
 * host context and the layout inflater with it, and injects the fragment once it is attached. On
 * attach, initContextWrapper builds the wrapper, then inject fetches the component through
 * componentManager(), casts it to SummaryView and passes this instance in as a SummaryFragment.
 * View models are created through a factory that Hilt derives from the fragment's default one.
 */
package de.lanvivex.checkout.ui.fragment.summary;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.checkout.summary.SummaryView;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import de.lanvivex.checkout.ui.fragment.CheckoutWindow;

public abstract class Hilt_SummaryFragment extends CheckoutWindow implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;

    /**
     * Read without the lock in componentManager(), so volatile makes a fully built manager visible
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public boolean contextFixEnabled;

    public final Object componentManagerLock = new Object();

    /**
     * Set before injecting, so the other onAttach overload or any later call does not inject a
     * second time.
     */
    public boolean injected = false;

    public Hilt_SummaryFragment(int layoutId) {
        super(layoutId);
        this.contextFixEnabled = false;
    }

    private void initContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
      * @return The component managed by this.
      */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // The unlocked check skips synchronization once the manager exists. The locked check stops
        // two threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
      * Creates a new component manager that is used in
      * {@link #componentManager}.
      *
      * <p>Subclasses can override this method to provide custom component managers.
      */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // With no host context and contextFixEnabled false, null is returned instead of a wrapper
        // around a missing base context.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }

        initContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
            this,
            super.getDefaultViewModelProviderFactory()
        );
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // The unchecked cast assumes the concrete instance is a SummaryFragment. The
            // SummaryView component's inject then sets its injected members.
            final Hilt_SummaryFragment that = this;
            ((SummaryView) this.generatedComponent()).inject(UnsafeCasts.<SummaryFragment>unsafeCast(that));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a wrapper bound to this fragment, so views inflated through
        // it get this fragment's component context instead of the plain host context.
        return superInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(superInflater, this)
        );
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A fragment already wrapped for one activity must not be attached to another.
        ContextWrapper wrappedContext = componentContext;
        // Example: a fragment first wrapped for activity A and then attached to activity B finds A
        // through findActivity, so the check below fails with its message.
        boolean hasMismatchedContexts =
            wrappedContext != null && FragmentComponentManager.findActivity(wrappedContext) != activity;
        Preconditions.checkState(
            !hasMismatchedContexts,
            "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained."
        );

        initContextWrapper();
        inject();
    }
}
