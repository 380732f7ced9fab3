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

import preferencesinjector.GdprSettingsComponent;

import wl.a_2;

/**
 * Abstract base. inject() casts to GdprSettingsFragment, so that must be the concrete subclass.
 */
@Instrumented
public abstract class Hilt_GdprSettingsFragment extends Fragment implements c_2, TraceFieldInterface {
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  /**
   * Volatile, so a thread passing the unlocked check gets a completely constructed manager.
   */
  public volatile g_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Trace nrTrace;

  public Hilt_GdprSettingsFragment(int layoutId) {
    // The layout id goes to Fragment(int), whose default onCreateView inflates it.
    super(layoutId);
  }

  private void injectIfNeeded() {
    // Only the first call sets both fields, as componentContext is never cleared.
    // super.getContext() is used because the override below calls back here.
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
      // Marked first, so injection runs at most once and is not retried if injectFragment throws.
      injected = true;
      GdprSettingsComponent fragmentComponent = ((GdprSettingsComponent) L4());
      GdprSettingsFragment fragment = (GdprSettingsFragment) e_2.a(this);
      fragmentComponent.injectFragment(fragment);
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached if the flag is false. Otherwise it returns the kept
    // componentContext.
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
    // When an activity hosts the fragment, this super call also invokes onAttach(Activity). Both
    // guards make the repeat harmless.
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
    // Taken before injectIfNeeded. A stored wrapper must come from this activity, since it is
    // never replaced.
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
