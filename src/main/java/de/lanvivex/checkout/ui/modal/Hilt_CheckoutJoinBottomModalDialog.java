/*
 * Base class for a bottom-sheet dialog fragment that wires in Hilt: it lazily builds one
 * FragmentComponentManager, wraps the fragment's context in a component-aware ContextWrapper, and
 * injects members when the fragment attaches. Both onAttach overloads call ensureContext before
 * injectMembers, so the wrapper exists before the component is requested. generatedComponent
 * delegates to componentManager(), so the component is only reachable through that lazily created
 * manager. The layout inflater and the default ViewModel factory are also routed through Hilt
 * wrappers.
 */
package de.lanvivex.checkout.ui.modal;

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

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import checkout.joindialog.CheckoutJoinDialogInjector;




public abstract class Hilt_CheckoutJoinBottomModalDialog extends BottomSheetDialogFragment implements GeneratedComponentManager  {
    public ContextWrapper componentContext;

    /**
     * Set from the FragmentGetContextFix flag; when true, getContext keeps returning the wrapper
     * even after super.getContext() has become null.
     */
    public boolean contextInjected = false;

    public Hilt_CheckoutJoinBottomModalDialog() {
        super();

    }

    @Override
    public final Object generatedComponent()  {

        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {

        return new FragmentComponentManager(this);
    }

    /**
     * Builds the wrapper only on the first call; later calls keep it even if the underlying
     * context changes, which is why onAttach(Activity) checks the activity.
     */
    private void ensureContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach with the fix enabled, there is no context to wrap, so
        // null is returned instead of creating a wrapper around null.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }


        ensureContext();

        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory so Hilt view models can be created for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public volatile FragmentComponentManager componentManager;

    // Guards the lazy creation of "componentManager", which may be requested from different threads.
    public final Object componentLock = new Object();

    // Used to indicate that we've already injected.
    public boolean injected = false;

    public final FragmentComponentManager componentManager() {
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
     * The injected flag makes repeated onAttach calls inject only once; the casts require the
     * generated component to implement CheckoutJoinDialogInjector and the runtime object to be a
     * CheckoutJoinBottomModalDialog.
     */
    public void injectMembers() {
        if (!injected) {
            injected = true;
            ((CheckoutJoinDialogInjector) generatedComponent()).inject((CheckoutJoinBottomModalDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflaterToClone = super.onGetLayoutInflater(savedInstanceState);
        // To support Hilt injection on fragments, we create a new LayoutInflater which wraps the one
        // that we get from super.onGetLayoutInflater().
        return inflaterToClone.cloneInContext(FragmentComponentManager.createContextWrapper(inflaterToClone, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is re-attached to a different activity, because ensureContext
        // would keep the wrapper built for the first one.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectMembers();
    }

    /**
     * Passes the layout resource id to the superclass constructor.
     */
    public Hilt_CheckoutJoinBottomModalDialog(int contentLayoutId) {
        super(contentLayoutId);
    }
}
