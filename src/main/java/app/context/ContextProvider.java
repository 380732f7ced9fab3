/*
 * Supplies the ContextHolder's Context, throwing NullPointerException through
 * checkNotNullFromProvides when it is null.
 */
package app.context;

import android.content.Context;

public abstract class ContextProvider implements dagger.internal.Provider {
  public static Context getContext( ContextHolder contextHolder ) {
    return (Context) dagger.internal.Preconditions.checkNotNullFromProvides( contextHolder.getContext() );
  }
}
