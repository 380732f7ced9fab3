package de.lanvivex.product.ui.fragment.similarproduct;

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

import app.similarproducts.SimilarProductsInjector;

/**
 * The New Relic trace field and the empty onStart and onStop overrides sit beside the same Hilt
 * wiring used by the other fragments.
 */
@Instrumented
public abstract class Hilt_SimilarProductsFragment extends Fragment implements c_2, TraceFieldInterface {
  public Trace _nr_trace;
  public ContextWrapper componentContext;

  public boolean contextInjected;

  /**
   * Volatile so the unlocked first read in getComponent sees a fully built instance.
   */
  public volatile g_2 component;

  public final Object lock = new Object();

  /**
   * Guards against injecting twice, since both onAttach overloads call inject.
   */
  public boolean injected = false;

  public Hilt_SimilarProductsFragment(int contentLayoutId) {
    super(contentLayoutId);
  };

  /**
   * Runs at most once; later calls keep the first wrapper even if the host context changes.
   */
  private void ensureContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      contextInjected = wl.a_2.a(super.getContext());
    }
  }

  @Override
  public final Object L4() {
    return getComponent().L4();
  }

  public final g_2 getComponent() {
    // Double-checked locking: only the first caller builds the component, and later reads skip the
    // lock.
    if (component == null) {
      synchronized (lock) {
        if (component == null) {
          component = createComponent();
        }
      }
    }
    return component;
  }

  public g_2 createComponent() {
    return new g_2(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // The cast fails if L4 returns something other than this fragment's injector.
      SimilarProductsInjector injector = ((SimilarProductsInjector) (L4()));
      SimilarProductsFragment _similarProductsFragment = (SimilarProductsFragment) (e_2.a(this));
      injector.injectSimilarProductsFragment(_similarProductsFragment);
    }
  }

  @Override
  public Context getContext() {
    // Returns null before attach unless contextInjected was already set, so callers must handle
    // null.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return zl.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Clone the inflater with a context supplied by the component manager.
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(g_2.c(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // The wrapper from an earlier attach must belong to this same activity, so a retained fragment
    // moved to another activity fails here.
    d_2.d(contextWrapper == null || g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public void _nr_setTrace(Trace trace) {
    try {
      // Any exception from this assignment is swallowed, so setting the trace never throws.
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
