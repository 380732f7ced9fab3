/*
 * Base fragment that connects the search fragment to Hilt dependency injection. On the first
 * attach it wraps the host context with the component manager's wrapper. It then injects the
 * fragment once, through a component the manager creates lazily. getContext, the layout inflater
 * and the default ViewModel factory all go through the same Hilt machinery. It also keeps the
 * trace handed in through TraceFieldInterface.
 */
package de.lanvivex.search.ui.fragment;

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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.search5.SearchFragmentInjector;

@Instrumented public abstract class Hilt_SearchFragment extends Fragment implements GeneratedComponentManager<Object>, TraceFieldInterface {
  /**
   * Volatile so that the double-checked locking in componentManager publishes the fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_SearchFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The unsynchronized read skips locking once the manager exists, and the second check inside the
   * lock keeps two threads from each creating a manager.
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

  /**
   * Creates the component manager. This method can be overridden to change the behavior of the component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public ContextWrapper baseContext;

  public boolean contextReady = false;

  public void injectIfNeeded() {
    if (!injected) {
      // Set before injecting, so the second onAttach overload, which also calls this method, does
      // not inject again.
      injected = true;
      ((SearchFragmentInjector) generatedComponent()).injectFragment((SearchFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  private void initializeContext() {
    // Runs only once; later attaches reuse the same wrapper, which the Activity overload of
    // onAttach checks against.
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null and contextReady is still false, so this returns
    // null instead of building a wrapper without a base context.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initializeContext();
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The context is wrapped before injection runs, the same order used in the Activity overload
    // below.
    initializeContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clone the inflater with a context wrapped by the component manager.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = baseContext;
    // Fails when a wrapper already exists for another activity, that is, when the same fragment
    // instance is attached again under a different host.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper)  == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initializeContext();
    injectIfNeeded();
  }

  public Trace nrTrace;

  @Override
  public void _nr_setTrace(Trace trace) {
    try {
        nrTrace = trace;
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
