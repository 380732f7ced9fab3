package app.context;

import android.content.Context;

public abstract class ContextProvider implements em.d_2 {
  public static Context getContext( ContextHolder contextHolder ) {
    // Returns the holder's stored context; the cast throws if the result is not a Context.
    return (Context) em.c_2.c( contextHolder.getContext() );
  }
}
