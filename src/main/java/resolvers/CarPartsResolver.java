package resolvers;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import elvivio.DalvoNiaStoreFactory;
import elvivio.ShownTimestampStore;

public abstract class CarPartsResolver implements Factory {
    /**
     * Returns the store from provideStore, passed through Preconditions.checkNotNull; the three resolvers
     * differ only in which provider method they call.
     */
    public static ShownTimestampStore resolve(DalvoNiaStoreFactory dalvoNiaStoreFactory) {

        return Preconditions.checkNotNull(
                AddressDaoBase.instance.provideStore(dalvoNiaStoreFactory)
        );
    }
}
