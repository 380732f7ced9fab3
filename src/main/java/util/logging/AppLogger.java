/*
 * Shared logger whose info calls pass through to New Relic's LogInstrumentation.i and skip null
 * messages.
 */
package util.logging;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

public final class AppLogger {
   public static final AppLogger instance = new AppLogger();

   public final void logInfo(String tag, String message) {
      this.logInfoIfPresent(tag, message);
   }

   public final void logInfoIfPresent(String tag, String message) {
      if(message != null) {
         LogInstrumentation.i(tag, message);
      }

   }
}
