package resolvers;

import inject.Checks;
import inject.FactoryBase;
import elvivio.DalvoNiaStoreFactory;
import elvivio.ShownTimestampStore;

public abstract class CarPartsThirdResolver implements FactoryBase {
    public static ShownTimestampStore resolve(DalvoNiaStoreFactory dalvoNiaStoreFactory) {
        // Same as CarPartsResolver, but it takes its store from provideThirdStore and checks it
        // with Checks.checkNotNull.
        return (ShownTimestampStore) Checks.checkNotNull(
                AddressDaoBase.instance.provideThirdStore(dalvoNiaStoreFactory)
        );
    }
}
