package app.context;

import android.app.Application;

public abstract class ApplicationProvider implements em.d_2 {
  public static Application getApplication( ContextHolder contextHolder ) {
    // The cast throws ClassCastException unless the returned object is an Application.
    return (Application) em.c_2.c( contextHolder.getApplication() );
  }
}
