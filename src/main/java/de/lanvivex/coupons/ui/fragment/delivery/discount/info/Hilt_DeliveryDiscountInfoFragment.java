/*
 * Hooks DeliveryDiscountInfoFragment into Hilt. The first onAttach wraps the host context, and
 * injectIfNecessary asks the lazily created FragmentComponentManager for its component. That
 * component is cast to DeliveryDiscountInfoFragment_GeneratedInjector, whose handleEvent receives
 * the fragment. Contexts from getContext and from the layout inflater are wrappers tied to this
 * fragment, and ViewModels come from a Hilt-aware factory. The wrapper, manager and injected flag
 * are shared by these callbacks.
 */
package de.lanvivex.coupons.ui.fragment.delivery.discount.info;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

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

import deliverydiscountinjection.DeliveryDiscountInfoFragment_GeneratedInjector;




@Instrumented
public abstract class Hilt_DeliveryDiscountInfoFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {

  /**
   * Created once by ensureContextWrapper and reused afterwards; it stays null until the fragment
   * is attached.
   */
  public ContextWrapper contextWrapper;

  public boolean hasBaseContext = false;

  /**
   * Volatile, because componentManager reads it outside the lock before deciding whether to create
   * it.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;
  public Trace trace;

  public Hilt_DeliveryDiscountInfoFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Only the first call, made while the wrapper is still null, builds the wrapper and reads the
   * fix flag. Later calls leave both unchanged.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Called at most once, under lock, from componentManager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      // The component is cast to the injector type, and this base is treated as its
      // DeliveryDiscountInfoFragment subclass for handleEvent.
      DeliveryDiscountInfoFragment_GeneratedInjector injector = ((DeliveryDiscountInfoFragment_GeneratedInjector) generatedComponent());
      DeliveryDiscountInfoFragment deliveryDiscountInfoFragment = UnsafeCasts.<DeliveryDiscountInfoFragment>unsafeCast(this);
            injector.handleEvent(deliveryDiscountInfoFragment);
    }
  }

  @Override
  public Context getContext() {
    // While detached, this yields null unless the fix flag was captured as true. In that case the
    // earlier wrapper is returned.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The fragment's own default factory is passed in as the fallback that the Hilt factory wraps.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // The wrapper must exist before injection so that the component sees the wrapped context.
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    // A first attach passes because no wrapper exists yet. Attaching again to a different activity
    // fails the state check with the given message.
    super.onAttach(activity);
    // A fragment must not be attached again to a different activity.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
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
