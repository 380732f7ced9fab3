package resolvers;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import elvivio.DalvoNiaStoreFactory;
import elvivio.ShownTimestampStore;

public abstract class CarPartsThirdResolver implements Factory {
    public static ShownTimestampStore resolve(DalvoNiaStoreFactory dalvoNiaStoreFactory) {
        // Same as CarPartsResolver, but it takes its store from provideThirdStore and checks it
        // with Preconditions.checkNotNull.
        return Preconditions.checkNotNull(
                AddressDaoBase.instance.provideThirdStore(dalvoNiaStoreFactory)
        );
    }
}
