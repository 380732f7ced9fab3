/*
 * Attaches the write-review fragment to Hilt. The first onAttach builds a context wrapper, then
 * calls injectWriteReview on the component that the FragmentComponentManager creates on first use.
 * The wrapper is reused by getContext and by the inflater override, which wraps the inflater's
 * context. View model creation goes through Hilt's fragment factory, with the inherited factory
 * passed in. Fields filled by injection are only available once attach has completed.
 */
package de.lanvivex.review.ui.fragment.writereview;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import de.lanvivex.ui.component.fragment.BaseFragment;
import app.review.binding.ReviewFormBaseBinding;



import app.review.inject.WriteReviewInjector;

public abstract class Hilt_WriteReviewFragment extends BaseFragment<ReviewFormBaseBinding> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked read in getComponentManager sees a fully constructed manager
     * once the field is non-null.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Copied from the host context the first time the wrapper is made, and never recomputed after
     * that.
     */
    public boolean disableGetContextFix = false;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    /* Injects the fragment's dependencies only once. */
    public void inject() {
        if (this.injected) {
            return;
        }
        // Setting the flag first makes any later call, including one reached through the
        // component, return without injecting again.
        this.injected = true;
        ((WriteReviewInjector) generatedComponent()).injectWriteReview((WriteReviewFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // If the fragment has never been attached, this returns null instead of wrapping a missing
        // context. With the flag set, a wrapper made earlier is returned even after detaching.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform's own factory is passed as the delegate Hilt's factory falls back on.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The check passes when no wrapper exists yet or the wrapper's activity is this one. For
        // example, attaching to activity A and later to activity B throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // This may run after onAttach(Activity), which the superclass call reaches for activity
        // hosts; both guarded calls then do nothing.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a context bound to this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: only the first caller that wins the lock builds the manager, and
        // later calls skip the lock entirely.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
