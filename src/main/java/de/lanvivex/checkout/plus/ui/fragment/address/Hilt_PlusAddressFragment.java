/*
 * Sets up the plus address fragment for Hilt by wrapping its context, creating the component
 * manager lazily and injecting its dependencies on attach. Either onAttach overload calls
 * initContext, which caches a context wrapper, and then inject. inject casts the component to
 * PlusAddressComponent and passes this fragment in as a PlusAddressFragment. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory then expose that wrapper, an inflater
 * bound to it and Hilt's view-model factory. The class also keeps the Trace it receives through
 * _nr_setTrace.
 */
package de.lanvivex.checkout.plus.ui.fragment.address;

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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;


import plusaddress.PlusAddressComponent;


@Instrumented
public abstract class Hilt_PlusAddressFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
  /**
   * Created once by initContext and never cleared, so it outlives a detach and any later attach
   * reuses it.
   */
  public ContextWrapper componentContext;

  /**
   * Volatile so that the double-checked creation in getComponentManager publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public Trace trace;

  public final Object componentLock = new Object();

  /**
   * Set in initContext from FragmentGetContextFix, not by inject. When it is true, getContext
   * keeps returning the cached wrapper after the host context is gone.
   */
  public boolean injected = false;

  /**
   * Becomes true on the first inject call, so the component injects this fragment only once even
   * though both onAttach overloads call inject.
   */
  public boolean injectRequested = false;

  public Hilt_PlusAddressFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
  
  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while there is no host context, unless the flag set in initContext says to keep
    // handing out the wrapper. In that case componentContext already exists, so initContext does
    // nothing.
    if (super.getContext() == null && !injected) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second null check inside the lock stops two threads that both saw null from each
        // building a manager.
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

  // Injects this fragment's dependencies through its component, only once.
  public void inject() {
    if (!injectRequested) {
      injectRequested = true;
      // L4 must return a PlusAddressComponent and UnsafeCasts.unsafeCast a PlusAddressFragment, or the casts throw
      // ClassCastException.
      PlusAddressComponent plusAddressComponent = ((PlusAddressComponent) generatedComponent());
      PlusAddressFragment plusAddressFragment = (PlusAddressFragment) UnsafeCasts.unsafeCast(this);
      plusAddressComponent.injectPlusAddressFragment(plusAddressFragment);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
    // Each inflater is cloned with a wrapper tied to this fragment, so the views it inflates see
    // the fragment's component context rather than the plain host context.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A later attach must be to the activity that the cached wrapper maps to through FragmentComponentManager.findActivity,
    // because componentContext is never replaced.
    Preconditions.checkState(
        wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public void _nr_setTrace(Trace trace) {
    try {
      this.trace = trace;
    } catch (Exception e) {

    }
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

}
