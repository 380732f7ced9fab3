/*
 * Android logger that prefixes each message with a bracketed tag list and formats arguments with
 * Locale.US. The lowest loggable level for the logger name is probed once in the constructor and
 * cached, so later changes to the system log level are not seen. debug checks that cached level
 * before writing, while error writes unconditionally.
 */
package app.logging2;

import android.util.Log;

import com.google.android.gms.common.internal.h_2;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.Locale;

public class TaggedLogger {
    public final String prefix;
    public final String tag;
    public final h_2 tagHelper;
    public final int logLevel;

    public TaggedLogger(String loggerName, String... tags) {
        this.prefix = getFormattedTags(tags);
        this.tag = loggerName;
        this.tagHelper = new h_2(loggerName);
        this.logLevel = getLogLevel();
    }

    /**
     * Tags {"a","b"} become "[a,b] " and no tags give an empty prefix. The comma test uses the
     * builder length, so an empty first tag adds no comma: {"","b"} yields "[b] ".
     */
    private String getFormattedTags(String... tags) {
        if (tags.length == 0) {
            return "";
        }
        StringBuilder formattedTags = new StringBuilder();
        formattedTags.append('[');
        for (String str : tags) {
            if (formattedTags.length() > 1) {
                formattedTags.append(",");
            }
            formattedTags.append(str);
        }
        formattedTags.append("] ");
        return formattedTags.toString();
    }

    // Lowest level from VERBOSE (2) to ASSERT (7) that is loggable for the tag, 8 if none.
    private int getLogLevel() {
        int level = 2;
        while (level <= 7) {
            if (Log.isLoggable(this.tag, level)) {
                return level;
            }
            level++;
        }
        return level;
    }

    /**
     * A cached level of 3 lets DEBUG and above through: isLoggable(3) is true and isLoggable(2) is
     * false.
     */
    public boolean isLoggable(int level) {
        return this.logLevel <= level;
    }

    public String format(String text, Object... args) {
        String finalText = text;
        // Without arguments the text is used verbatim, so a literal percent sign is not read as a
        // format specifier.
        if (args != null && args.length > 0) {
            finalText = String.format(Locale.US, text, args);
        }
        return this.prefix.concat(finalText);
    }

    public void error(String text, Object... args) {
        LogInstrumentation.e(this.tag, format(text, args));
    }

    public void debug(String text, Object... args) {
        if (isLoggable(3)) {
            LogInstrumentation.d(this.tag, format(text, args));
        }
    }
}
