/*
 * Sets the public coreConfig field of a ListMapper, ItemMapper or DetailMapper from outside the
 * mapper, with one static overload per mapper type, chosen at compile time by the declared type of
 * the argument.
 */
package mapping;

import de.lanvivex.core.CoreConfig;
import detailmapping.DetailMapper;
import itemmapping.ItemMapper;
import listmapping.ListMapper;

public final class MapperInjector {

    public static void injectCoreConfig(ListMapper mapper, CoreConfig coreConfig) {
        mapper.coreConfig = coreConfig;
    }

    public static void injectCoreConfig(ItemMapper mapper, CoreConfig coreConfig) {
        mapper.coreConfig = coreConfig;
    }

    public static void injectCoreConfig(DetailMapper mapper, CoreConfig coreConfig) {
        mapper.coreConfig = coreConfig;
    }
}
