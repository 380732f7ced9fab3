/*
 * Base for DailyDialog that wires the dialog into Hilt dependency injection. On attach, it wraps
 * the host context in a component context, lazily creates one FragmentComponentManager, and
 * injects the dialog once through DailyDialogComponent. getContext and the layout inflater hand
 * out wrapped contexts, so views created from them resolve through the same component. The default
 * ViewModel factory is routed through Hilt's fragment factory.
 */
package de.lanvivex.gamification.dialog.daily;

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

import de.lanvivex.ui.component.dialog.DlgFragment;


import app.pdf.errors.DailyDialogComponent;



public abstract class Hilt_DailyDialog extends DlgFragment implements GeneratedComponentManager {

    /**
     * Created on first need from the attached context and then reused; onAttach(Activity) compares
     * its activity with the new one.
     */
    public ContextWrapper componentContext;

    /**
     * Volatile, together with componentLock, gives double-checked locking, so concurrent callers
     * of getComponentManager end up with a single manager.
     */
    public volatile FragmentComponentManager componentManager;

    public boolean contextInjected = false;

    public final Object componentLock = new Object();

    /**
     * Set before the injection call, so repeated onAttach calls inject only once.
     */
    public boolean injectionDone = false;

    public Hilt_DailyDialog(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the context fix flag is disabled; getContext uses this to decide
            // whether to return null while the fragment has no context.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!injectionDone) {
            injectionDone = true;
            ((DailyDialogComponent) generatedComponent()).injectDailyDialog(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With no attached context and the flag false, null is returned instead of building a
        // wrapper around a null base.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a component-wrapped context so that the views it inflates can
        // reach the fragment's injection scope.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Fails if the dialog is attached to a different activity while it still holds the
        // component context from an earlier one.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        ensureComponentContext();
        inject();
    }
}
