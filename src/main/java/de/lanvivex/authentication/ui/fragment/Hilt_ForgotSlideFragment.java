/*
 * Base for ForgotSlideFragment that joins an AndroidX Fragment with dependency injection and
 * tracing instrumentation. On attach it builds a context wrapper, then uses the component from a
 * FragmentComponentManager created on first use, cast to ForgotSlideInjector, to inject the
 * subclass once. getContext returns that wrapper, inflation clones its inflater with a wrapper of
 * its own, and the default ViewModel factory is wrapped, so views, code and view models all
 * resolve from one component. A trace object passed through TraceFieldInterface is kept in a
 * public field.
 */
package de.lanvivex.authentication.ui.fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;


import app.auth4.ForgotSlideInjector;

@Instrumented
public abstract class Hilt_ForgotSlideFragment extends Fragment implements GeneratedComponentManager,TraceFieldInterface {
  /**
   * Null until initContextWrapper first runs with a host; after that the same wrapper is returned
   * each time.
   */
  public ContextWrapper contextWrapper;

  /**
   * Taken from the library flag when the wrapper is built; true keeps getContext returning the
   * wrapper after the host context is gone.
   */
  public boolean contextInjected = false;

  /**
   * Volatile so threads passing the unlocked check in getComponentManager see a fully constructed
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Keeps injection to one run even though both onAttach overloads call inject.
   */
  public boolean injected = false;

  // Passes the content layout id on to Fragment
  public Hilt_ForgotSlideFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    // The second null check inside the lock stops two racing threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
   * Injects the dependencies of this fragment, only once.
   */
  public void inject() {
    if (!injected) {
      // Set first, so a later call from the other onAttach overload skips the injector.
      injected = true;
      ((ForgotSlideInjector) generatedComponent()).inject((ForgotSlideFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @CallSuper
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with the wrapper lets views inflated by this fragment reach the component through
    // their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @SuppressWarnings("deprecation")
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes when no wrapper exists yet or the wrapper leads back to this activity; reattaching to
    // another activity throws IllegalStateException.
    Preconditions.checkState(contextWrapper == null
    || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Layers injection onto the inherited factory, so view models with injected constructors
    // resolve from this fragment.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Set only by _nr_setTrace; this class never reads it.
   */
  public Trace _nr_trace;
  @Override
  public void _nr_setTrace(Trace nr_trace){
    try {
      _nr_trace = nr_trace;
    } catch (Exception e) {
    }
  }

  @CallSuper
  @Override
  public Context getContext() {
    // Gives null only with no host context and the flag off; otherwise the cached wrapper is
    // returned.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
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
