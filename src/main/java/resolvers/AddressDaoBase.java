package resolvers;

import elvivio.DalvoNiaStoreFactory;
import elvivio.PinnedFeatureType;
import elvivio.ShownTimestampStore;

/**
 * The module behind the three resolvers: one shown-timestamp store per pinned feature, in the order of the component's
 * cases 25, 46 and 49 (order history, coupons, bonuses).
 */
public final class AddressDaoBase {
    public static final AddressDaoBase instance = new AddressDaoBase();

    public ShownTimestampStore provideStore(DalvoNiaStoreFactory dalvoNiaStoreFactory) {
        return dalvoNiaStoreFactory.forFeature(PinnedFeatureType.ORDER_HISTORY);
    }

    public ShownTimestampStore provideSecondStore(DalvoNiaStoreFactory dalvoNiaStoreFactory) {
        return dalvoNiaStoreFactory.forFeature(PinnedFeatureType.COUPON);
    }

    public ShownTimestampStore provideThirdStore(DalvoNiaStoreFactory dalvoNiaStoreFactory) {
        return dalvoNiaStoreFactory.forFeature(PinnedFeatureType.BONUS);
    }
}
