/*
 * Base fragment that connects its GdprSettingsFragment subclass to a dependency-injection
 * component and takes a layout resource id. When attached it wraps the host context in a
 * ContextWrapper bound to this fragment, creates a FragmentComponentManager lazily, and injects
 * the subclass once through GdprSettingsComponent. Wrapped contexts are returned from getContext
 * and used by the layout inflater, so views resolve through the component. ViewModel creation goes
 * through Hilt's factory, and the trace from the instrumentation agent is stored.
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


import preferencesinjector.GdprSettingsComponent;


@Instrumented
public abstract class Hilt_GdprSettingsFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
  /**
   * Only injectIfNeeded assigns it, and only while null, so it stays tied to the first host.
   */
  public ContextWrapper componentContext;

  /**
   * Computed with componentContext; false means a detached fragment reports a null context.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile to make the double-checked locking in lazyComponentManager publish the manager
   * safely.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Keeps injection to a single run although both onAttach overloads call inject.
   */
  public boolean injected = false;

  public Trace nrTrace;

  /**
   * Forwards the layout resource id to Fragment as the layout to inflate; subclasses must supply
   * one.
   */
  public Hilt_GdprSettingsFragment(int layoutId) {
    super(layoutId);
  }

  private void injectIfNeeded() {
    // Wrapper and flag are created together on the first call and reused afterwards.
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
   * lazyComponentManager invokes this at most once per instance while holding componentLock.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects the fragment once.
   */
  public void inject() {
    if (!injected) {
      // Setting the flag before injection turns a second attach callback into a no-op.
      injected = true;
      GdprSettingsComponent fragmentComponent = ((GdprSettingsComponent) generatedComponent());
      // Throws ClassCastException unless this instance is a GdprSettingsFragment.
      GdprSettingsFragment fragment = (GdprSettingsFragment) UnsafeCasts.unsafeCast(this);
      fragmentComponent.injectFragment(fragment);
    }
  }

  @Override
  public Context getContext() {
    // When not attached and the fix is enabled, null is returned rather than the previously built
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    injectIfNeeded();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes injectable ViewModels through Hilt, falling back to the framework default factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // Runs super first so super.getContext() is available to wrap.
    super.onAttach(context);
    injectIfNeeded();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Views inflated through this inflater see a context bound to the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // An existing wrapper from another activity causes IllegalStateException; a first attach
    // passes since the wrapper is null.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
    inject();
  }

  @Override
  public void _nr_setTrace(Trace nrTrace) {
    try {
      // Holds the trace that the instrumentation agent passes in.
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
