/*
 * Wires Hilt injection into AppActivity. The constructor registers a context-available listener
 * that calls inject once the activity has a context. inject then casts the generated component of
 * the lazily created ActivityComponentManager to AppActivityInjector and injects this activity.
 * The injected flag makes later inject calls do nothing, and the default ViewModel factory is
 * wrapped by Hilt's activity factory.
 */
package de.lanvivex.gmbh.ui.activity;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_AppActivity extends AppCompatActivity implements GeneratedComponentManager {

	public volatile ActivityComponentManager componentManager;
	public final Object componentManagerLock = new Object();
	public boolean injected = false;

	public Hilt_AppActivity() {
		// Registering in the constructor puts the listener in place before the activity first gets
		// a context, so injection runs at that point.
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
				Hilt_AppActivity.this.inject();
			}
		});
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt's activity factory receives the superclass factory as its delegate, so ViewModels
		// created through it can use Hilt bindings.
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	/**
	 * Double-checked locking on a volatile field, so concurrent callers create only one
	 * ActivityComponentManager.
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

	/**
	 * Overridable hook; getComponentManager calls it only while no manager exists yet.
	 */
	public ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	public void inject() {
		if (!injected) {
			// The flag is set before the injector call, so a second context callback or a direct
			// inject call does not inject the activity again.
			injected = true;
			((AppActivityInjector) generatedComponent()).inject((AppActivity) UnsafeCasts.unsafeCast(this));
		}
	}
}
