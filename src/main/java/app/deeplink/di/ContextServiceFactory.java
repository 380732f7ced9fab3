/*
 * Exposes one static entry point that turns a UrlOpenerModule and a Context into a ContextService.
 * The module's result must be non-null, because checkNotNullFromProvides throws on null.
 */
package app.deeplink.di;

import android.content.Context;

import app.urlopener.ContextService;

public abstract class ContextServiceFactory implements dagger.internal.Provider
{

  /**
   * Returns module.provideUrlOpener(context), passed through dagger.internal.Preconditions.checkNotNullFromProvides and cast to ContextService.
   */
  public static ContextService createContextService(
      UrlOpenerModule module, Context context
  )
  {
    return (ContextService) dagger.internal.Preconditions.checkNotNullFromProvides(
        module.provideUrlOpener(context)
    );
  }
}
