/*
 * A class with one public, mutable CoreConfig field that callers set directly.
 */
package detailmapping;

import de.lanvivex.core.CoreConfig;

public class DetailMapper {
    public CoreConfig coreConfig;
}
