/*
 * Connects ManufacturerPickerFragment to Hilt. On attach it wraps the host context once and then
 * injects members through ManufacturerPickerComponent once. The component manager is built lazily
 * under componentLock and backs generatedComponent, which inject casts. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so views and view models resolve from the
 * fragment's component. Both onAttach overloads call initContext before inject.
 */
package de.lanvivex.cars.fragment.car.manufacturer.picker;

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

import cars.picker2.ManufacturerPickerComponent;

import de.lanvivex.cars.fragment.base.BaseTelnoTroFragment;
import cars.picker2.CarModelPickerViewModel;




/**
 * Base for ManufacturerPickerFragment. Each instance lazily builds one component manager and one
 * wrapped context, and injects members when it is attached.
 */
public abstract class Hilt_ManufacturerPickerFragment extends BaseTelnoTroFragment<CarModelPickerViewModel> implements GeneratedComponentManager {
    /**
     * This is set from the FragmentGetContextFix flag when the context is wrapped. While it is
     * true, getContext keeps returning the wrapper after super.getContext() turns null.
     */
    public boolean contextInjected;
    public ContextWrapper componentContext;
    public final Object componentLock;
    /**
     * It is volatile so that the unlocked null check in componentManager sees a manager fully
     * built by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected;

    public Hilt_ManufacturerPickerFragment() {
        componentLock = new Object();
        contextInjected = false;
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When the fragment is detached and the flag is off, this returns null, as an unwrapped
        // fragment would.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initContext() {
        if (componentContext == null) {
            // The wrapper is built only once, and later calls keep it. The check in
            // onAttach(Activity) catches a second host.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // This is double-checked locking. The lock is taken only while no manager exists, and the
        // inner check stops two threads from each building one.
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a wrapper of itself, so the views it inflates see the
        // fragment's component context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    // Member injection runs only once per instance.
    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so when both onAttach overloads run, the second
            // call does nothing.
            injected = true;
            ((ManufacturerPickerComponent)generatedComponent())

                    .injectManufacturerPickerFragment(
                            (ManufacturerPickerFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The check passes on the first attach, when no wrapper exists yet, or when the existing
        // wrapper still leads to this activity. Attaching to a different activity fails it.
        Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
