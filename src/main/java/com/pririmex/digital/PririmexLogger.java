package com.pririmex.digital;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

@Instrumented
abstract class PririmexLogger {
    /**
     * Defaults to NONE, so info messages are dropped until setLogLevel changes it.
     */
    static PririmexLogLevel logLevel = PririmexLogLevel.NONE;
    
    
    /**
     * Configure the level of verbosity for log messages.
     *
     * @param value the verbosity level
     */
    public static void setLogLevel(PririmexLogLevel value) {
        logLevel = value;
    }

    /**
     * Prints a log message with level Info.
     *
     * @param message the log message to print
     */
    public static void logInfo(String message) {
        // Only exactly INFO enables info output. Any other level, including null, suppresses it.
        if (logLevel == PririmexLogLevel.INFO) {
            LogInstrumentation.i("Pririmex", message);
        }
    }

    /**
     * Prints a log message with level Error.
     *
     * @param message the log message to print
     */
    public static void logError(String message) {
        // Error messages ignore logLevel and are always written, even at NONE.
        LogInstrumentation.e("Pririmex", message);
    }

    /**
     * Prints a log message with level Error and exception stack trace.
     *
     * @param message the log message to print
     * @param throwable exception to log the stack trace
     */
    public static void logError(String message, Throwable throwable) {
        LogInstrumentation.e("Pririmex", message, throwable);
    }

    /**
     * Prints a message with level Error.
     *
     * @param throwable exception whose description is logged
     */
     public static void logError(Throwable throwable) {
        // A null throwable is skipped instead of being logged.
        if (throwable != null && throwable.toString() != null) {
            LogInstrumentation.e("Pririmex", throwable.toString());
        }
    }
}
