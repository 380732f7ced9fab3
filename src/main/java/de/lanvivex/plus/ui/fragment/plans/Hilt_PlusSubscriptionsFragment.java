/*
 * Hilt base class for PlusSubscriptionsFragment. It wraps the fragment's context and layout
 * inflater in Hilt component wrappers, lazily builds the fragment component, and injects the
 * fragment when it is attached. Both attach callbacks run initComponentContext and then
 * injectFragment. injectFragment reaches the component through componentManager() and passes the
 * fragment to injectPlusSubscriptionsFragment. State shared across these calls (wrapper, manager,
 * injected flag) lives in fields, and getContext and onGetLayoutInflater give the wrapper to
 * callers and inflated views.
 */
package de.lanvivex.plus.ui.fragment.plans;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.ViewModelProvider;

import de.lanvivex.ui.component.fragment.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import plus.subscriptions.PlusSubscriptionsListener;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_PlusSubscriptionsFragment<V extends ViewDataBinding> extends BaseFragment<V> implements GeneratedComponentManager {
    /**
     * Built on the first attach or the first getContext call that gets past its null check, then
     * reused. No shown code sets it back to null.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Stores the FragmentGetContextFix flag read when the wrapper is created. If it is true,
     * getContext keeps handing out the wrapper after the host context is gone.
     */
    public boolean contextReady = false;
    /**
     * Set ahead of the injection call, so a repeat from the other attach callback is skipped.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    /**
     * The first call, with componentContext null, builds the wrapper and reads the flag; any later
     * call is a no-op.
     */
    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Not yet attached means a null super context and a false contextReady, so null is
        // returned. When the flag is true, the existing wrapper is returned even with a null super
        // context.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            initComponentContext();
            return componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels for this fragment are created through Hilt's fragment factory, which receives
        // the factory from super.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach(Context) can trigger onAttach(Activity) before these lines run; the null
        // check and injected flag turn this second pass into a no-op.
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a context wrapped around this fragment's component, so inflated views
        // see that component instead of the host's plain context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    public final FragmentComponentManager componentManager() {
        // Double-check locking, but only valid for Java 5 or higher
        // since componentManager is `volatile`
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
     * Invoked no more than once per instance, while holding componentLock in componentManager().
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectFragment() {
        if (!injected) {
            injected = true;
            // The component must implement PlusSubscriptionsListener, and this instance must be a
            // PlusSubscriptionsFragment; otherwise the checked casts throw ClassCastException.
            PlusSubscriptionsListener injector = (PlusSubscriptionsListener) generatedComponent();
            injector.injectPlusSubscriptionsFragment((PlusSubscriptionsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach passes since componentContext is still null. A later attach whose
        // activity differs from the wrapper's activity fails with the message below.
        ContextWrapper wrappedContext = componentContext;
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }
}
