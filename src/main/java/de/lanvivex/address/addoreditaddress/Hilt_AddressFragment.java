/*
 * Adds dependency injection to the add-or-edit address fragment. On attach it wraps the host
 * context in a component-aware wrapper and has a lazily built, per-fragment component inject the
 * subclass once. getContext hands out that same wrapper, and the layout inflater is cloned with
 * one, so views and view models created later see the injecting context. A trace object handed in
 * through the trace interface is kept in a field.
 */
package de.lanvivex.address.addoreditaddress;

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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;


import en.AddressComponent;



@Instrumented
public abstract class Hilt_AddressFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {


	  /**
	   * Built by the first initBaseContext call that runs with a host context, then reused; later
	   * attaches do not replace it.
	   */
	  public ContextWrapper baseContext;

	  /**
	   * Set only when the wrapper is first built, from the get-context fix flag; when true,
	   * getContext keeps returning the wrapper even after the host context is gone.
	   */
	  public boolean injectorAvailable;

	  /**
	   * Volatile so the unlocked null check in componentManager sees a fully built manager.
	   */
	  public volatile FragmentComponentManager cachedComponent;

	  public final Object componentLock = new Object();

	  /**
	   * Lets injection run only once, even though both onAttach overloads may run for the same
	   * attach.
	   */
	  public boolean injected;

	  public Trace trace;



	public Hilt_AddressFragment(int layoutRes) {
		super(layoutRes);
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

	public final FragmentComponentManager componentManager() {
		// Double-checked locking: only the first caller to reach the locked check builds the
		// manager; the others reuse it.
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
			// The flag is set before injecting, so a nested call made during injection does
			// nothing. The cast assumes this instance is an AddressFragment.
			injected = true;
			((AddressComponent) generatedComponent()).injectAddressFragment((AddressFragment) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public Context getContext() {
		// injectorAvailable is still false before the first attach, so an unattached fragment
		// returns null here.
		if (super.getContext() == null && !injectorAvailable) {
			return null;
		}
		initBaseContext();
		return baseContext;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the default factory so view models can be created through the injection component.
		return DefaultViewModelFactories.getFragmentFactory(
				this, super.getDefaultViewModelProviderFactory());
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
		// Views inflated with the clone receive the injecting wrapper as their context rather than
		// the bare host.
		return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
	}


	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// A fragment already holding a context must not be attached to a different activity.
		ContextWrapper wrapper = baseContext;

		// Fails with an IllegalStateException when an existing wrapper belongs to a different
		// activity than the one now attaching.
		Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments"
						+ " should not be retained.");

		initBaseContext();
		injectFragment();
	}

	@Override
	public void _nr_setTrace(Trace nrTrace ){
		try{ 
			trace=nrTrace;
		}catch(Exception e){
			
		}
	}

	@Override
	public void onStart(){
		super.onStart();
		
	}

	@Override
	public void onStop(){
		super.onStop();
		
	}
}
