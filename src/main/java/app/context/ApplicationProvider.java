/*
 * Supplies the Application from a ContextHolder; checkNotNullFromProvides throws
 * NullPointerException if it is null.
 */
package app.context;

import android.app.Application;

public abstract class ApplicationProvider implements dagger.internal.Provider {
  public static Application getApplication( ContextHolder contextHolder ) {
    return (Application) dagger.internal.Preconditions.checkNotNullFromProvides( contextHolder.getApplication() );
  }
}
