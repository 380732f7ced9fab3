/*
 * Exposes a public CoreConfig field, which MapperInjector assigns from outside.
 */
package listmapping;

import de.lanvivex.core.CoreConfig;

public class ListMapper {
    public CoreConfig coreConfig;
}
