package mapping;

import de.lanvivex.core.CoreConfig;
import listmapping.ListMapper;

public final class MapperInjector {

    public static void injectCoreConfig(ListMapper value, CoreConfig coreConfig) {
        value.coreConfig = coreConfig;
    }
}
