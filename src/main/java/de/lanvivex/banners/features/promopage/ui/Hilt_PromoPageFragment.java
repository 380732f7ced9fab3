/*
 * Base class for a fragment whose dependencies come from a Hilt fragment component. On attach it
 * wraps the host context and then injects the concrete PromoPageFragment through
 * PromoPageFragmentInjector, at most once. That one wrapper, kept in componentContext, is what
 * getContext returns, and the layout inflater is cloned with a wrapper of its own. The component
 * manager is built lazily on first use. The class also supplies a view-model factory built on the
 * default one and stores a trace object handed to it.
 */
package de.lanvivex.banners.features.promopage.ui;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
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


import promoinjection.PromoPageFragmentInjector;



@Instrumented
public abstract class Hilt_PromoPageFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean hasContext = false;

  public Hilt_PromoPageFragment() {
    super();
  }

  private void initContextWrapper() {
    if (componentContext == null) {
      // This runs only while componentContext is null, so a later attach reuses the first wrapper;
      // onAttach(Activity) therefore checks that the wrapper belongs to the new activity.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking so the manager is created only once.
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

  public boolean injected = false;

  public void inject() {
    // The flag turns repeated calls into no-ops. Both onAttach overloads call inject, and AndroidX
    // Fragment.onAttach(Context) also calls onAttach(Activity) for an activity host, so one attach
    // reaches this line twice.
    if (!injected) {
      injected = true;
      ((PromoPageFragmentInjector) generatedComponent()).injectPromoPage((PromoPageFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Once the base context is gone, the wrapper is still returned only if hasContext was set from
    // the flag check; otherwise the result is null, as for a detached fragment.
    if (super.getContext() == null && !hasContext) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context tied to its component rather than the bare
    // host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
      super.onAttach(activity);
      // Because the wrapper is never recreated, an attach to a different activity is rejected here
      // instead of running with the old activity's context.
      Preconditions.checkState(
          componentContext == null
              || FragmentComponentManager.findActivity(componentContext) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments"
              + " should not be retained.");
      initContextWrapper();
      inject();
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  public Trace _nr_trace;

  @Override
  public void _nr_setTrace(Trace trace) {
      try {
          _nr_trace = trace;
      } catch (Exception e) {
      }
  }
}
