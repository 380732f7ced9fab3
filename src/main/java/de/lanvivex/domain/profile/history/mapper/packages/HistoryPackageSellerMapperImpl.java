/*
 * Turns a seller record into its display model. The seller id is narrowed to an int, with 0 when
 * the id is absent; the label is converted by the shared annotated-string mapper, and the name is
 * copied as is.
 */
package de.lanvivex.domain.profile.history.mapper.packages;

import de.lanvivex.core.db.models.Seller;
import de.lanvivex.domain.profile.history.data.marketplace.OrderPackageSellerInfoUI;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.domain.system.mapper.AnnotatedStringMapper;

import locator.ServiceLocator;

public class HistoryPackageSellerMapperImpl implements HistoryPackageSellerMapper {
    public final AnnotatedStringMapper annotatedStringMapper = ServiceLocator.get(AnnotatedStringMapper.class);

    @Override
    public OrderPackageSellerInfoUI mapSeller(Seller seller) {
        // A null seller yields null, which leaves the package's seller slot empty.
        if (seller == null) {
            return null;
        }

        // A missing id becomes 0, and a present one is narrowed through intValue.
        int id = seller.getId() != null ? seller.getId().intValue() : 0;
        // The label is passed to the annotated-string mapper even when it is null; the result
        // depends on that mapper.
        AnnotatedStringUI annotatedString = annotatedStringMapper.mapItem(seller.getLabel());
        String name = seller.getName();

        return new OrderPackageSellerInfoUI(id, annotatedString, name);
    }
}
