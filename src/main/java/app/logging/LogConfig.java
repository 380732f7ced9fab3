package app.logging;

import java.util.List;

/**
 * Read-only view. Entries is a raw List with unchecked element type.
 */
public interface LogConfig {

   LogLevel getLevel();

   List getEntries();
}
