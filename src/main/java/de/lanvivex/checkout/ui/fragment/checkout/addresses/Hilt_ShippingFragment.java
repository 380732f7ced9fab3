package de.lanvivex.checkout.ui.fragment.checkout.addresses;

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

import app.checkout.address2.ShippingFragmentInjector;

import wl.a_2;

/**
 * Base for ShippingFragment. It supplies the context, inflater and view-model factory, and runs
 * injection once when the fragment attaches.
 */
@Instrumented
public abstract class Hilt_ShippingFragment extends Fragment implements c_2, TraceFieldInterface {
  public ContextWrapper componentContext;

  public volatile g_2 componentManager;

  public boolean hasContext = false;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ShippingFragment(int contentLayoutId) {
    super(contentLayoutId);

  }

  /**
   * Runs its body only while componentContext is null. After the first call, both fields keep
   * their first values even if the host changes.
   */
  private void initContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      hasContext = a_2.a(super.getContext());
    }
  }

  @Override
  public final Object L4() {
    return componentManager().L4();
  }

  /**
   * Double-checked lock. The volatile read lets threads skip the lock once the field is set. The
   * second check under componentLock stops a racing thread from creating a second manager.
   */
  public final g_2 componentManager() {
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
   * The flag is set before the call. Both onAttach overloads reach here on a single attach, so the
   * second pass does nothing.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((ShippingFragmentInjector) L4()).inject((ShippingFragment) e_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach, unless hasContext was set earlier, callers get null instead of an unset
    // componentContext.
    if (super.getContext() == null && !hasContext) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return zl.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * super.onAttach must run first, because super.getContext() is null until then and initContext
   * reads it.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  @Override

  public void onAttach(Activity activity) {
    super.onAttach(activity);


    // Passes on the first attach, while componentContext is null. Fails on a later attach when
    // componentContext does not map back to the new activity.
    d_2.d(
        componentContext == null
            || g_2.d(componentContext) == activity,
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
