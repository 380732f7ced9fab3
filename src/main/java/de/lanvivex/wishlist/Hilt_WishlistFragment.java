/*
 * Base for the wishlist fragment that gives it a Hilt-managed context, layout inflater and
 * view-model factory, and runs its injection once. On attach, injectContext wraps the host context
 * once and caches it in componentContext. injectFragment then casts the lazily built component to
 * Analytics and passes the fragment to trackWishlistScreen. getContext and onGetLayoutInflater
 * hand out the wrapped context. A second attach to a different activity fails the precondition
 * check.
 */
package de.lanvivex.wishlist;

import wishlist.Analytics;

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



@Instrumented
public abstract class Hilt_WishlistFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
  /**
   * Trace slot filled through _nr_setTrace for TraceFieldInterface; nothing in this class reads
   * it.
   */
  public Trace _nr_trace;

  @Override
  public void _nr_setTrace(Trace nr_trace) {
    // Plain assignment; the catch block drops any Exception, so the setter never throws.
    try {
      _nr_trace = nr_trace;
    } catch(Exception e) {
    }
  }

  /**
   * Null until the first injectContext after attach. Never replaced later, so the first host
   * context stays wrapped.
   */
  public ContextWrapper componentContext;

  /**
   * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled on the first injectContext; when true, getContext keeps returning
   * componentContext even after super.getContext() is null.
   */
  public boolean contextReady;

  /**
   * Built lazily in getComponentManager; volatile so the unlocked null check sees a fully
   * published instance.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Guards only the creation of componentManager.
   */
  public final Object componentLock = new Object();

  /**
   * Set before the injection call runs, so a repeat or nested attach skips injection.
   */
  public boolean injectionDone = false;

  /**
   * contentLayoutId goes to Fragment as the layout it inflates by default.
   */
  public Hilt_WishlistFragment(int contentLayoutId) {
    super(contentLayoutId);
    contextReady = false;
  }

  private void injectContext() {
    // Both onAttach overloads call this after super.onAttach, so the host context exists when the
    // wrapper is made.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Delegates to the manager, which the first call creates.
    return getComponentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    // Called by getComponentManager once per instance; public and non-final, so it can be
    // overridden to supply another manager.
    return new FragmentComponentManager(this);
  }

  // Runs the generated injection only once per instance.
  public void injectFragment() {
    if (!injectionDone) {
      injectionDone = true;
      ((Analytics) generatedComponent()).trackWishlistScreen((WishlistFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach, or once detached while contextReady is false, this returns null rather than
    // wrapping a null host. When contextReady is true, componentContext is already set, so
    // injectContext below does nothing.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    injectContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes Fragment's default factory to Hilt's getFragmentFactory, whose result is used to
    // create this fragment's view models.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first so super.getContext() is set before injectContext wraps it, and
    // the wrapper exists before injectFragment resolves the component.
    super.onAttach(context);
    injectContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment use a clone bound to the context FragmentComponentManager.createContextWrapper returns.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Holds on the first attach, while componentContext is null, or when FragmentComponentManager.findActivity of the cached
    // context is this same activity.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    // Same order as onAttach(Context). If both overloads run for one attach, injectionDone keeps
    // injection to a single run.
    injectContext();
    injectFragment();
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner one stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onStart() {
    // Pass-through to Fragment with no extra work.
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
  }
}
