/*
 * Base fragment that connects its AnalyticPreferencesFragment subclass to a dependency-injection
 * component and takes a layout resource id. Attaching wraps the host context in a ContextWrapper
 * tied to this fragment, creates a FragmentComponentManager on first use, and injects the subclass
 * once via AnalyticPreferencesComponent. getContext and the layout inflater return wrapped
 * contexts, so views and lookups go through the component. ViewModels come from Hilt's default
 * factory, and the instrumentation agent's trace is stored.
 */
package de.lanvivex.gdpr.preferences;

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


import preferencesinjector.AnalyticPreferencesComponent;


@Instrumented
public abstract class Hilt_AnalyticPreferencesFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
  /**
   * Set once by injectIfNeeded and then kept, so it always wraps the first host context seen.
   */
  public ContextWrapper componentContext;

  /**
   * Taken from the raw host context along with componentContext; while false, getContext returns
   * null whenever the framework context is null.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so another thread reading it outside the lock sees a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Both onAttach overloads end in inject; this flag lets only the first one inject.
   */
  public boolean injected = false;

  public Trace nrTrace;

  /**
   * Passes the layout resource id to Fragment, which inflates it as this fragment's view; this
   * base declares no no-arg constructor.
   */
  public Hilt_AnalyticPreferencesFragment(int layoutId) {
    super(layoutId);
  }

  private void injectIfNeeded() {
    // Once the wrapper exists, later calls from getContext or attach leave wrapper and flag
    // unchanged.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * @return The component managed by this.
   */
  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  // Creates the component manager on first use, double-checked under componentLock.
  public final FragmentComponentManager lazyComponentManager() {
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
   * Called at most once per instance by lazyComponentManager, inside componentLock.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects the fragment once.
   */
  public void inject() {
    if (!injected) {
      // Set first so a repeated attach callback skips injection.
      injected = true;
      AnalyticPreferencesComponent fragmentComponent = ((AnalyticPreferencesComponent) generatedComponent());
      // Throws ClassCastException if this base is extended by any class other than
      // AnalyticPreferencesFragment.
      AnalyticPreferencesFragment fragment = (AnalyticPreferencesFragment) UnsafeCasts.unsafeCast(this);
      fragmentComponent.injectFragment(fragment);
    }
  }

  @Override
  public Context getContext() {
    // A null framework context means not attached; with the fix enabled, null is returned instead
    // of the stored wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    injectIfNeeded();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Injectable ViewModels are created by the Hilt factory, others by the framework default
    // passed in.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // super must run first so there is a host context to wrap.
    super.onAttach(context);
    injectIfNeeded();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The cloned inflater gives inflated views a context bound to this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Reattaching to a different activity than the wrapper's throws IllegalStateException; the
    // first attach passes with a null wrapper.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
    inject();
  }

  @Override
  public void _nr_setTrace(Trace nrTrace) {
    try {
      // Saves the trace supplied by the instrumentation agent.
      this.nrTrace = nrTrace;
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
