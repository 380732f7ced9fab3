package de.lanvivex.gmbh.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dm.c_2;
import dm.e_2;

import injection.MainActivityInjector;

public abstract class Hilt_MainActivity extends AppActivity {
  public boolean injected = false;

  public Hilt_MainActivity() {
    super();
    // The listener is registered in the constructor so injection runs as soon as a context is
    // available.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag ensures members are injected only once per activity instance.
    if (!injected) {
      injected = true;
      ((MainActivityInjector) ((c_2) e_2.a(this)).L4()).inject((MainActivity) e_2.a(this));
    }
  }
}
