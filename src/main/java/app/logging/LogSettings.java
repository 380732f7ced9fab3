/*
 * Fixes the log level at LogLevel.Verbose, and getLevel returns that constant.
 */
package app.logging;

public abstract class LogSettings {

   public static final LogLevel level = LogLevel.Verbose;

   public static final LogLevel getLevel() {
      return level;
   }
}
