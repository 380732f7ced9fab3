/*
 * Base for RateUsListDlg, a plain Fragment, that wires it into Hilt and keeps a Trace field for
 * the tracing interface it implements. Attaching, through either onAttach overload, creates a
 * component-aware ContextWrapper once and then performs member injection once. getContext, the
 * layout inflater and the default ViewModel factory route through that wrapper or the fragment's
 * component. generatedComponent reads a component manager that is created lazily, at most once,
 * under componentLock.
 */
package de.lanvivex.rateus.fragment;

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


import injection.RateUsListDlg_GeneratedInjector;



@Instrumented
public abstract class Hilt_RateUsListDlg extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
  /**
   * Passing the layout id to Fragment lets its default onCreateView inflate that layout.
   */
  public Hilt_RateUsListDlg(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public ContextWrapper contextWrapper;

  /**
   * Taken from the get-context-fix flag when the wrapper is built; when true, the wrapper keeps
   * being returned once the base context is null.
   */
  public boolean contextInjected = false;

  public final Object componentLock = new Object();

  public volatile FragmentComponentManager componentManager;

  @Override
  public Context getContext() {
    // Trace: no base context and a false flag give null; in any other case the wrapper is built if
    // missing and returned.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      // Built once; every later getContext and attach reuses this same wrapper.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager getComponentManager() {
    // The unlocked read is the fast path; the locked recheck stops two threads from both creating
    // a manager.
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
   * Factory that the lazy getter calls at most once.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectFragment();
  }

  public void injectFragment() {
    // Marking injected first keeps the later of the two onAttach paths from injecting a second
    // time.
    if (!injected) {
      injected = true;
      ((RateUsListDlg_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<RateUsListDlg>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context that wraps the inflater's and is linked to the
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // An earlier wrapper must belong to the activity now attaching, or checkState throws.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectFragment();
  }
  public boolean injected = false;
  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  public void _nr_setTrace(Trace trace) {
    // Keeps the Trace handed over through TraceFieldInterface in the public trace field, which no
    // code in this class reads.
    try {
      this.trace = trace;
    } catch (Exception exception) {
    }
  }

  public Trace trace;
}
