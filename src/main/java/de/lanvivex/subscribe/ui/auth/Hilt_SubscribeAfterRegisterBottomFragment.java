/*
 * Wires the after-register bottom sheet into Hilt. On attach it wraps the host context once,
 * creates a FragmentComponentManager on first use, and injects the
 * SubscribeAfterRegisterBottomFragment through the component's SubscribeAfterRegisterInjector.
 * getContext, the layout inflater and the default view model factory all draw on that same wrapper
 * or manager, so views and view models see the fragment's component. Both onAttach overloads may
 * run for one attach, and the null check on the wrapper and the injected flag make the second run
 * do nothing.
 */
package de.lanvivex.subscribe.ui.auth;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import subscribe.auth.di.SubscribeAfterRegisterInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import de.lanvivex.ui.component.dialog.BaseBottomSheetFragment;

public abstract class Hilt_SubscribeAfterRegisterBottomFragment extends BaseBottomSheetFragment implements GeneratedComponentManager<Object> {
    /**
     * Built on the first attach, or on the first getContext call that has a host, and kept
     * afterwards; onAttach(Activity) checks it against each later activity.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * True when FragmentGetContextFix is disabled for the host. In that case getContext keeps
     * handing out the stored wrapper after detach instead of null.
     */
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_SubscribeAfterRegisterBottomFragment(int i) {
        super(i);
    }

    // Runs the member injection only once, on the first attach.
    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((SubscribeAfterRegisterInjector) generatedComponent()).inject((SubscribeAfterRegisterBottomFragment) UnsafeCasts.unsafeCast(this));
    }

    private void initComponentContext() {
        if (this.componentContext == null) {
            // Only the first call with componentContext null sets both fields. super.getContext is
            // used because this class's getContext would call back into this method.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater get a context wrapper tied to this fragment
        // rather than the bare host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException when a wrapper from an earlier attach points at another
        // activity, for example a retained fragment reattached to a recreated activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
