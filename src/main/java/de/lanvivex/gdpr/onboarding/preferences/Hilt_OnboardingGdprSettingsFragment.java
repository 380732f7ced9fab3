/*
 * Base fragment that connects its OnboardingGdprSettingsFragment subclass to a
 * dependency-injection component. Attaching wraps the host context in a ContextWrapper tied to
 * this fragment, a FragmentComponentManager is created on first use, and the subclass is injected
 * once via OnboardingGdprSettingsComponent. Both getContext and the layout inflater expose the
 * wrapped context, so lookups and inflated views go through the component. ViewModel creation is
 * routed through Hilt's factory, and the instrumentation agent's trace is kept in a field.
 */
package de.lanvivex.gdpr.onboarding.preferences;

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


import onboardinginjector.OnboardingGdprSettingsComponent;


@Instrumented
public abstract class Hilt_OnboardingGdprSettingsFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
  /**
   * Null until the first attach or getContext call; injectIfNeeded never replaces it once set.
   */
  public ContextWrapper componentContext;

  /**
   * Captured together with componentContext; when false, a detached fragment reports a null
   * context.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so the double-checked read in lazyComponentManager never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards inject, which both onAttach overloads call; only the first call performs injection.
   */
  public boolean injected = false;

  public Trace nrTrace;

  private void injectIfNeeded() {
    // Wrapper and flag are built together exactly once, from whatever context the framework holds
    // at that moment.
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
   * Overridable factory for the manager; lazyComponentManager calls it at most once, under
   * componentLock.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects the fragment once.
   */
  public void inject() {
    if (!injected) {
      // Marked before injecting, so a second attach callback does nothing.
      injected = true;
      OnboardingGdprSettingsComponent fragmentComponent = ((OnboardingGdprSettingsComponent) generatedComponent());
      // Throws ClassCastException unless this instance is an OnboardingGdprSettingsFragment.
      OnboardingGdprSettingsFragment fragment = (OnboardingGdprSettingsFragment) UnsafeCasts.unsafeCast(this);
      fragmentComponent.injectFragment(fragment);
    }
  }

  @Override
  public Context getContext() {
    // With a null framework context and the fix enabled, null is returned rather than a wrapper
    // around a host the fragment has left.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    injectIfNeeded();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The Hilt factory handles injectable ViewModels and falls back to the framework default
    // factory for others.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // Calling super first makes super.getContext() non-null before it is wrapped.
    super.onAttach(context);
    injectIfNeeded();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Inflated views receive a context wrapper bound to this fragment, not the bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A wrapper built for a different activity triggers IllegalStateException; on the first attach
    // the wrapper is null and the check passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
    inject();
  }

  @Override
  public void _nr_setTrace(Trace nrTrace) {
    try {
      // Keeps the trace the instrumentation agent assigns to this fragment.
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
