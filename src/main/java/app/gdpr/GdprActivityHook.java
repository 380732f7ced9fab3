package app.gdpr;

import de.lanvivex.gdpr.GdprActivity;

/**
 * Контракт хука для GdprActivity.
 */
public interface GdprActivityHook {
  /**
   * Called with the GdprActivity the hook attaches to.
   */
  void attach(GdprActivity activity);
}
