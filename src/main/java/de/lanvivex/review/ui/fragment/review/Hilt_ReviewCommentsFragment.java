/*
 * Sets up Hilt injection for a BaseFragment whose binding type V is chosen by the subclass. It
 * wraps the host context in a component-aware ContextWrapper and creates one
 * FragmentComponentManager behind a volatile field and a lock. It injects the
 * ReviewCommentsFragment instance through ReviewCommentsFragmentInjector once, whichever onAttach
 * overload runs first. getContext, the layout inflater and the default ViewModel factory all
 * resolve through the fragment component, and a later attach to a different activity fails the
 * check in onAttach(Activity).
 */
package de.lanvivex.review.ui.fragment.review;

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

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import de.lanvivex.ui.component.fragment.BaseFragment;


import reviewinjection.ReviewCommentsFragmentInjector;



public abstract class Hilt_ReviewCommentsFragment<V extends ViewDataBinding> extends BaseFragment<V> implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * volatile because componentManager reads it without the lock before falling back to the
     * synchronized check.
     */
    public volatile FragmentComponentManager component;
    public boolean hiltContextReady = false;
    public final Object lock = new Object();
    /**
     * Guards inject so both onAttach overloads together inject only once.
     */
    public boolean injected = false;

    private void injectIfNeeded() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponentManager();
                }
            }
        }
        return component;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The cast of this to ReviewCommentsFragment only holds when the concrete fragment class is
     * ReviewCommentsFragment.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((ReviewCommentsFragmentInjector) generatedComponent()).injectReviewCommentsFragment(
                    (ReviewCommentsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Answers null while no host context exists, unless the get-context fix flag is disabled.
        if (super.getContext() == null && !hiltContextReady) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, so ViewModels Hilt does not provide still come from the
        // default factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the wrapper already points to another activity, which happens to a retained
        // fragment attached to a new host.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        injectIfNeeded();
        inject();
    }
}
