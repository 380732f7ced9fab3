/*
 * Base class for a fragment built with a fixed layout id whose dependencies come from a Hilt
 * fragment component. Each attach path first wraps the host context and then injects
 * AboutNfcFragment through NfcFragmentInjector, at most once. The single wrapper in
 * componentContext is what getContext returns, while the layout inflater is cloned with a wrapper
 * of its own. The component manager behind generatedComponent is created lazily under
 * componentLock. A view-model factory derived from the default one and a settable trace field
 * complete the class.
 */
package de.lanvivex.card.nfc;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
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


import nfcinjection.NfcFragmentInjector;



@Instrumented
public abstract class Hilt_AboutNfcFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean hasContext = false;

  public Hilt_AboutNfcFragment(int layoutId) {
    // Fragment(int) inflates this layout as the fragment's view in its default onCreateView.
    super(layoutId);
  }

  private void initContextWrapper() {
    if (componentContext == null) {
      // This is built only while componentContext is null, so a second call in the same attach, or
      // a later attach, keeps the first wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking so the manager is created only once.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public boolean injected = false;

  public void inject() {
    // The guard is needed because both onAttach overloads call inject, and AndroidX routes
    // onAttach(Context) into onAttach(Activity) for activity hosts; without it the fields would be
    // injected twice per attach.
    if (!injected) {
      injected = true;
      ((NfcFragmentInjector) generatedComponent()).injectFragment((AboutNfcFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // After detach the base context is null; unless hasContext was set from the flag check, null
    // is returned instead of the kept wrapper.
    if (super.getContext() == null && !hasContext) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
      super.onAttach(activity);
      // A fragment attached again to another activity would keep the old wrapper, so this rejects
      // any activity other than the one behind componentContext.
      Preconditions.checkState(
          componentContext == null
              || FragmentComponentManager.findActivity(componentContext) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments"
              + " should not be retained.");
      initContextWrapper();
      inject();
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  public Trace _nr_trace;

  @Override
  public void _nr_setTrace(Trace trace) {
      try {
          _nr_trace = trace;
      } catch (Exception e) {
      }
  }
}
