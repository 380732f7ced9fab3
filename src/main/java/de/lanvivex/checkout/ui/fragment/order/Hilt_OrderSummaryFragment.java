/*
 * Base for the order summary fragment that connects it to Hilt: its context, inflater and
 * view-model factory are routed through FragmentComponentManager, and dependencies are injected
 * when the fragment attaches. The attach path runs initContext before inject, which requests the
 * component from componentManager() and casts it to OrderSummaryFragmentInjector. Injection is
 * guarded by the injected flag, and the manager by double-checked locking on componentLock.
 * _nr_trace holds the Trace a tracing agent passes in through TraceFieldInterface.
 */
package de.lanvivex.checkout.ui.fragment.order;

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



import order.beldelix.OrderSummaryFragmentInjector;

@Instrumented
public abstract class Hilt_OrderSummaryFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public boolean hasContext = false;

  public final Object componentLock = new Object();

  /**
   * The flag is never reset, so a fragment instance is injected at most once even if it attaches
   * again.
   */
  public boolean injected = false;

  public Hilt_OrderSummaryFragment(int contentLayoutId) {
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
   * This method is public and not final, so a subclass can supply its own manager, while the
   * locking stays in componentManager().
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((OrderSummaryFragmentInjector) generatedComponent()).inject((OrderSummaryFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when the host context is missing and the FragmentGetContextFix flag was
    // not recorded as true.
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
    // super.onAttach(context) also invokes onAttach(Activity) when the host is an activity, so
    // initContext and inject usually run there first and are no-ops here.
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The new inflater wraps the inflater's own context rather than componentContext, and a fresh
    // clone is built on each call.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override

  public void onAttach(Activity activity) {
    super.onAttach(activity);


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
