package de.lanvivex.gdpr.preferences;

import am.g_2;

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

import dm.c_2;
import dm.d_2;
import dm.e_2;

import preferencesinjector.AnalyticPreferencesComponent;

import wl.a_2;

/**
 * Abstract base. inject() casts to AnalyticPreferencesFragment, so that must be the concrete
 * subclass.
 */
@Instrumented
public abstract class Hilt_AnalyticPreferencesFragment extends Fragment implements c_2, TraceFieldInterface {
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  /**
   * Volatile, so the double-checked read in lazyComponentManager is sound without locking every
   * call.
   */
  public volatile g_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Trace nrTrace;

  public Hilt_AnalyticPreferencesFragment(int layoutId) {
    // Fragment(int) inflates this layout resource in the default onCreateView.
    super(layoutId);
  }

  private void injectIfNeeded() {
    // Runs once, as componentContext is never reset. It calls super.getContext() because the
    // override below re-enters this method.
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  /**
   * @return The component managed by this.
   */
  @Override
  public final Object L4() {
    return lazyComponentManager().L4();
  }

  // Creates the component manager on first use, double-checked under componentLock.
  public final g_2 lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public g_2 createComponentManager() {
    return new g_2(this);
  }

  /**
   * Injects the fragment once.
   */
  public void inject() {
    if (!injected) {
      // Set before injectFragment, so a failing injection is not retried and injection happens at
      // most once.
      injected = true;
      AnalyticPreferencesComponent fragmentComponent = ((AnalyticPreferencesComponent) L4());
      AnalyticPreferencesFragment fragment = (AnalyticPreferencesFragment) e_2.a(this);
      fragmentComponent.injectFragment(fragment);
    }
  }

  @Override
  public Context getContext() {
    // When detached with the flag false, this returns null. When the flag is true, the old
    // componentContext is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    injectIfNeeded();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return zl.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // With an activity host, super.onAttach(Context) triggers onAttach(Activity) too. The guards
    // turn the second run into a no-op.
    super.onAttach(context);
    injectIfNeeded();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before injectIfNeeded. A wrapper from an earlier attach must match this activity, as it
    // is never replaced.
    ContextWrapper wrapper = componentContext;
    d_2.d(wrapper == null || g_2.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
    inject();
  }

  @Override
  public void _nr_setTrace(Trace nrTrace) {
    try {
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
