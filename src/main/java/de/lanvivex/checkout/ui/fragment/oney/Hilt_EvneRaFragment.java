/*
 * Sets up Hilt dependency injection for EvneRaFragment by extending Fragment with a wrapped
 * context and a lazily built FragmentComponentManager. On attach, initContext fixes
 * componentContext from the host context. Then inject casts the component to
 * EvneRaFragmentInjector and passes this instance as an EvneRaFragment. componentManager,
 * componentContext and injected are each set once and never cleared, so their first values last
 * for the life of the object. TraceFieldInterface lets a tracing agent store a Trace in _nr_trace.
 */
package de.lanvivex.checkout.ui.fragment.oney;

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



import evnera.EvneRaFragmentInjector;

/**
 * Base for EvneRaFragment. It supplies the context, inflater and view-model factory, and runs
 * injection once when the fragment attaches.
 */
@Instrumented
public abstract class Hilt_EvneRaFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
  public ContextWrapper componentContext;

  /**
   * The field is volatile so that a manager published by one thread is seen whole by other threads
   * that read it outside the lock in componentManager().
   */
  public volatile FragmentComponentManager componentManager;

  public boolean hasContext = false;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_EvneRaFragment(int contentLayoutId) {
    super(contentLayoutId);

  }

  /**
   * Both values come from super.getContext(), the unwrapped host context, because calling this
   * class's getContext here would re-enter initContext before componentContext is set.
   */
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

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((EvneRaFragmentInjector) generatedComponent()).inject((EvneRaFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: before attach the base context is null and hasContext is false, so callers get
    // null; after attach they get componentContext instead of the host context.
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


    // On a first attach componentContext is null and the check passes; on a later attach the
    // wrapper's activity must match the one given.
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
