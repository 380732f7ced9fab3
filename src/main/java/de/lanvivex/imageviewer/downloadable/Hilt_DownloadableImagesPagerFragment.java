package de.lanvivex.imageviewer.downloadable;

import am.g_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import de.lanvivex.imageviewer.ImagesPagerFragment;

import dm.c_2;
import dm.d_2;
import dm.e_2;

import app.deeplink11.DownloadableImagesPagerInjector;

/**
 * Builds its component manager lazily and injects DownloadableImagesPagerFragment once, from
 * either onAttach overload.
 */
public abstract class Hilt_DownloadableImagesPagerFragment extends ImagesPagerFragment implements c_2 {
  public ContextWrapper componentContext;

  public boolean disableGetContextFix = false;

  /**
   * Volatile together with the double check, so only one manager is created and every thread sees
   * it once it is assigned.
   */
  public volatile g_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  private void initializeComponentContext() {
    // Runs only while no wrapper exists, so later attaches reuse the first one and its flag.
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = wl.a_2.a(super.getContext());
    }
  }

  public g_2 createComponentManager() {
    return new g_2(this);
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

  public void inject() {
    // Both onAttach overloads call this, and the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((DownloadableImagesPagerInjector) L4()).inject((DownloadableImagesPagerFragment) e_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // With no host and the flag unset, this returns null as Fragment does. With the flag set, it
    // returns the wrapper kept from the first attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return zl.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater makes inflated views use the context from g_2.c instead of the plain
    // host.
    return localInflater.cloneInContext(g_2.c(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // This rejects a second attach to a different activity, since the stored wrapper belongs to
    // the first one.
    d_2.d(
            componentContext == null
                    || g_2.d(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
