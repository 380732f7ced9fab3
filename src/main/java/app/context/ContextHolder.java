/*
 * Keeps one Context from construction; getContext returns it as given, and getApplication passes
 * it to xl.a_2.a.
 */
package app.context;

import android.app.Application;
import android.content.Context;

public final class ContextHolder {
  public final Context context;

  public ContextHolder( Context context ) {
    this.context = context;
  }

  public Application getApplication() {
    return xl.a_2.a( context );
  }

  public Context getContext() {
    return context;
  }
}
