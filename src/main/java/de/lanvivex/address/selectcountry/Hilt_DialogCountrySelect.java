/*
 * Adds dependency injection to the country-select dialog. On attach it wraps the host context with
 * a component-aware wrapper and injects the subclass once through a component that is created on
 * first use. getContext returns that wrapper, and the inflater from onGetLayoutInflater is cloned
 * with one, so dialog views and default view models use the injecting context.
 */
package de.lanvivex.address.selectcountry;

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

import de.lanvivex.ui.component.dialog.CommonAlertDialog;


import on.DialogCountrySelectComponent;



public abstract class Hilt_DialogCountrySelect extends CommonAlertDialog implements GeneratedComponentManager {


  /**
   * Filled on the first initBaseContext call that has a host context and never replaced.
   */
  public ContextWrapper baseContext;

  /**
   * Taken from the get-context fix flag when the wrapper is made; when true, getContext returns
   * the wrapper even without a host context.
   */
  public boolean injectorAvailable;
  /**
   * Volatile for the lock-free first check in componentManager.
   */
  public volatile FragmentComponentManager cachedComponent;
  public final Object componentLock = new Object();
  /**
   * Keeps the two onAttach paths from injecting twice.
   */
  public boolean injected;


	public Hilt_DialogCountrySelect() {
		this.injectorAvailable = false;
		this.injected = false;
	}

	private void initBaseContext() {
		if (baseContext == null) {
			this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			injectorAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public Context getContext() {
		// Before any attach this returns null, because injectorAvailable is only set once the
		// wrapper exists.
		if (super.getContext() == null && !injectorAvailable) {
			return null;
		}
		initBaseContext();
		return baseContext;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(
				this, super.getDefaultViewModelProviderFactory());
	}

	public final FragmentComponentManager componentManager() {
		// The second null check inside the lock stops two threads from each creating a manager.
		if (cachedComponent == null) {
			synchronized (componentLock) {
				if (cachedComponent == null) {
					cachedComponent = createComponentManager();
				}
			}
		}
		return cachedComponent;
	}

	public FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	public void injectFragment() {
		if (!injected) {
			// Set before injection so a repeat call is a no-op; the cast requires a
			// DialogCountrySelect instance.
			injected = true;
			((DialogCountrySelectComponent) generatedComponent()).injectDialogCountrySelect((DialogCountrySelect) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initBaseContext();
		injectFragment();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
		// Inflated dialog views get the injecting wrapper as their context through this clone.
		return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
	}


	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// A fragment already holding a context must not be attached to a different activity.
		ContextWrapper wrapper = baseContext;

		// Rejects reattachment to an activity other than the one the existing wrapper was built
		// for.
		Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments"
						+ " should not be retained.");

		initBaseContext();
		injectFragment();
	}
}
