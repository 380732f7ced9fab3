/*
 * Lets a similar products fragment receive its dependencies from a Hilt fragment component, and
 * exposes that component through GeneratedComponentManager. On attach, ensureContext wraps the
 * host context once, then inject casts the lazily built component to SimilarProductsInjector and
 * injects the concrete SimilarProductsFragment subclass. getContext and the layout inflater hand
 * out component-aware context wrappers, and view model creation is routed through Hilt's factory.
 * The class also keeps a tracing object that it receives through TraceFieldInterface.
 */
package de.lanvivex.product.ui.fragment.similarproduct;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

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


import app.similarproducts.SimilarProductsInjector;

@Instrumented
public abstract class Hilt_SimilarProductsFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
  /**
   * Set only by _nr_setTrace.
   */
  public Trace _nr_trace;
  /**
   * Built once by ensureContext and then reused, even after the fragment detaches.
   */
  public ContextWrapper componentContext;

  /**
   * True when Hilt's getContext fix flag is off. Only in that case does getContext keep returning
   * the old wrapper while the fragment is detached.
   */
  public boolean contextInjected;

  /**
   * The field is volatile so that the double-checked locking in getComponent publishes a fully
   * built manager to other threads.
   */
  public volatile FragmentComponentManager component;

  public final Object lock = new Object();

  /**
   * This flag is set before injecting, so later onAttach calls skip injection.
   */
  public boolean injected = false;

  public Hilt_SimilarProductsFragment(int contentLayoutId) {
    super(contentLayoutId);
  };

  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponent().generatedComponent();
  }

  public final FragmentComponentManager getComponent() {
    if (component == null) {
      synchronized (lock) {
        // The second null check, made under the lock, stops two threads that both saw null from
        // each building a manager.
        if (component == null) {
          component = createComponent();
        }
      }
    }
    return component;
  }

  public FragmentComponentManager createComponent() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      SimilarProductsInjector injector = ((SimilarProductsInjector) (generatedComponent()));
      // The checked cast throws ClassCastException unless this object really is a
      // SimilarProductsFragment.
      SimilarProductsFragment _similarProductsFragment = (SimilarProductsFragment) (UnsafeCasts.unsafeCast(this));
      injector.inject(_similarProductsFragment);
    }
  }

  @Override
  public Context getContext() {
    // While detached with the flag false, this returns null. With the flag true, it returns the
    // wrapper left over from the last attach.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one, so view models that Hilt knows about are injected and
    // all others fall back to the default factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // When the host has an activity, AndroidX's onAttach(Context) also calls onAttach(Activity),
    // which already runs ensureContext and inject. The guards in both methods make the repeated
    // calls here do nothing.
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Clone the inflater with a context supplied by the component manager.
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A wrapper left from an earlier attach must belong to this same activity. Otherwise
    // checkState fails, so a retained instance that is attached to a new activity is rejected.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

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
