package app.logging;

import java.util.List;

/**
 * Writable form; code holding only a LogConfig cannot set entries or level.
 */
public interface MutableLogConfig extends LogConfig {

   void setEntries(List entries);

   void setLevel(LogLevel level);
}
