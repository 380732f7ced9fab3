package resolvers;

import inject.Checks;
import inject.FactoryBase;
import elvivio.DalvoNiaStoreFactory;
import elvivio.ShownTimestampStore;

public abstract class CarPartsResolver implements FactoryBase {
    /**
     * Returns the store from provideStore, passed through Checks.checkNotNull; the three resolvers
     * differ only in which provider method they call.
     */
    public static ShownTimestampStore resolve(DalvoNiaStoreFactory dalvoNiaStoreFactory) {

        return (ShownTimestampStore) Checks.checkNotNull(
                AddressDaoBase.instance.provideStore(dalvoNiaStoreFactory)
        );
    }
}
