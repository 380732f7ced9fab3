package de.lanvivex.gmbh.ui.activity;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import unnamed.ActivityComponentProvider;
import unnamed.ActivityViewModelFactories;
import unnamed.AppActivityInjector;
import unnamed.ComponentHolder;
import unnamed.ContextAvailableListener;
import unnamed.UncheckedCasts;

public abstract class Hilt_AppActivity extends AppCompatActivity implements ComponentHolder {

	public volatile ActivityComponentProvider componentManager;
	public final Object componentManagerLock = new Object();
	public boolean injected = false;

	public Hilt_AppActivity() {
		// Injection waits until the activity's context is available, through the listener
		// registered here.
		registerInjectionCallback();
	}

	@Override
	public final Object getComponent() {
		return getComponentManager().getComponent();
	}

	public final void registerInjectionCallback() {
		addOnContextAvailableListener(new ContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				Hilt_AppActivity.this.injectOnce();
			}
		});
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return ActivityViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
	}

	/**
	 * Double-checked locking on a volatile field, so concurrent callers create only one
	 * ActivityComponentProvider.
	 */
	public final ActivityComponentProvider getComponentManager() {
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	public ActivityComponentProvider createComponentManager() {
		return new ActivityComponentProvider(this);
	}

	public void injectOnce() {
		// The flag stops inject from running again if the context-available callback fires more
		// than once.
		if (!injected) {
			injected = true;
			((AppActivityInjector) getComponent()).inject((AppActivity) UncheckedCasts.cast(this));
		}
	}
}
