/*
 * Hilt injection base for CountryConfirmActivity. The constructor adds a context-available
 * listener, so inject() runs when the activity's context becomes available. inject() asks
 * getComponentManager() for the activity component, casts it to CountryConfirmInjector and injects
 * the activity. The component manager is built lazily and at most once. The default ViewModel
 * factory is wrapped by Hilt's activity factory, so ViewModels obtained through it come from the
 * same component.
 */
package de.lanvivex.country.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import countryconfirm.CountryConfirmInjector;

public abstract class Hilt_CountryConfirmActivity extends AppCompatActivity implements GeneratedComponentManager {

	public volatile ActivityComponentManager componentManager;
	public final Object componentManagerLock = new Object();
	public boolean injected = false;

	public Hilt_CountryConfirmActivity() {
		// Injection waits until the activity's context is available, through the listener
		// registered here.
		registerInjectionCallback();
	}

	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}

	public final void registerInjectionCallback() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				Hilt_CountryConfirmActivity.this.inject();
			}
		});
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	/**
	 * Double-checked locking: the volatile field makes the finished manager visible to readers
	 * that skip the lock, and the lock keeps two threads from each building one.
	 */
	public final ActivityComponentManager getComponentManager() {
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	public ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	public void inject() {
		// Set before injecting, so a repeated callback or a direct call injects only once.
		if (!injected) {
			injected = true;
			((CountryConfirmInjector) generatedComponent()).injectCountryConfirmActivity((CountryConfirmActivity) UnsafeCasts.unsafeCast(this));
		}
	}
}
