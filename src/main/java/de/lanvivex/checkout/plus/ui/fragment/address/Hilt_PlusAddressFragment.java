package de.lanvivex.checkout.plus.ui.fragment.address;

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

import plusaddress.PlusAddressComponent;

import wl.a_2;

@Instrumented
public abstract class Hilt_PlusAddressFragment extends Fragment implements c_2, TraceFieldInterface {
  public ContextWrapper componentContext;

  /**
   * Volatile so that the unlocked check in getComponentManager sees a fully built manager. The
   * lock lets only one manager be created.
   */
  public volatile g_2 componentManager;

  public Trace trace;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Set before the component call, so injection runs at most once even when both onAttach
   * overloads fire. A call that throws is not retried.
   */
  public boolean injectRequested = false;

  public Hilt_PlusAddressFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
  
  private void initContext() {
    // Built once from the first host context and never rebuilt, so every later attach reuses it.
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      injected = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, returns null unless injected is set. Otherwise returns the cached wrapper,
    // never the raw host context.
    if (super.getContext() == null && !injected) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public final Object L4() {
    return getComponentManager().L4();
  }

  public final g_2 getComponentManager() {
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

  // Injects this fragment's dependencies through its component, only once.
  public void inject() {
    if (!injectRequested) {
      injectRequested = true;
      // L4 must return a PlusAddressComponent and e_2.a a PlusAddressFragment, or the casts throw
      // ClassCastException.
      PlusAddressComponent plusAddressComponent = ((PlusAddressComponent) L4());
      PlusAddressFragment plusAddressFragment = (PlusAddressFragment) e_2.a(this);
      plusAddressComponent.injectPlusAddressFragment(plusAddressFragment);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return zl.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    return result.cloneInContext(g_2.c(result, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A later attach must be to the activity that the cached wrapper maps to through g_2.d,
    // because componentContext is never replaced.
    d_2.d(
        wrappedActivity == null
            || g_2.d(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public void _nr_setTrace(Trace trace) {
    try {
      this.trace = trace;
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
