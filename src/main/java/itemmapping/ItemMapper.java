/*
 * Has one public CoreConfig field, which stays null until a caller assigns it.
 */
package itemmapping;

import de.lanvivex.core.CoreConfig;

public class ItemMapper {
    public CoreConfig coreConfig;
}
