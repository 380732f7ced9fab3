package app.deeplink.di;

import android.content.Context;

import app.urlopener.ContextService;

public abstract class ContextServiceFactory implements em.d_2
{

  /**
   * Returns module.provideUrlOpener(context), passed through em.c_2.c and cast to ContextService.
   */
  public static ContextService createContextService(
      UrlOpenerModule module, Context context
  )
  {
    return (ContextService) em.c_2.c(
        module.provideUrlOpener(context)
    );
  }
}
