/*
 * Base for the shipping-address fragment that routes its context, layout inflater and view-model
 * factory through Hilt's FragmentComponentManager. Either onAttach overload first builds
 * componentContext through initContext, then calls inject. inject fetches the component from the
 * lazily created componentManager and casts it to ShippingFragmentInjector. The injected flag
 * keeps injection to one run per instance. The class also implements TraceFieldInterface, so a
 * tracing agent can store a Trace in _nr_trace.
 */
package de.lanvivex.checkout.ui.fragment.checkout.addresses;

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


import app.checkout.address2.ShippingFragmentInjector;


@Instrumented
public abstract class Hilt_ShippingFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  /**
   * Taken from FragmentGetContextFix; when true, getContext keeps returning componentContext after
   * the base context turns null.
   */
  public boolean hasContext = false;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ShippingFragment(int contentLayoutId) {
    super(contentLayoutId);

  }

  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the volatile read skips the lock once the manager is set, and the
   * inner check stops two threads from each building a manager.
   */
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

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The flag is set before injecting, so whichever onAttach overload runs second does nothing; the
   * instance must be a ShippingFragment for the cast to succeed.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((ShippingFragmentInjector) generatedComponent()).inject((ShippingFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the flag false, this returns null rather than a wrapper around a
    // null context.
    if (super.getContext() == null && !hasContext) {
      return null;
    }
    initContext();
    return componentContext;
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override

  public void onAttach(Activity activity) {
    super.onAttach(activity);


    // Fails with IllegalStateException when an existing wrapper belongs to another activity,
    // because componentContext is never rebuilt for a new host.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContext();
    inject();
  }

  public Trace _nr_trace;

  @Override
  public void _nr_setTrace(Trace trace) {
      try {
          _nr_trace = trace;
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
