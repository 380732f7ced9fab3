/*
 * Builds a TyreInfoUI from a ProductItem. Rolling resistance and wet grip are copied as they are,
 * and the noise level gets a dB suffix. The title is a localized string resource filled with the
 * item's title, full size and brand, and a null item gives null.
 */
package de.lanvivex.domain.info.mapper;

import de.lanvivex.core.db.models.ProductItem;
import de.lanvivex.domain.info.TyreInfoUI;

import unnamed.StringIds;

public class TyreInfoMapperImpl extends TyreInfoMapper {

    public TyreInfoUI toTyreInfoUI(ProductItem item) {
        if ( item == null ) {
            return null;
        }

        String rolResistU = null;
        String titleU = null;
        String wetGripU = null;
        String noiseLevelU = null;

        rolResistU = item.getRolResist();
        wetGripU = item.getWetGrip();
        // Uses %s formatting, so a noise level of 72 becomes "72 dB".
        noiseLevelU = String.format("%s dB", item.getNoiseLevel());
        // Passes the format arguments in the order title, full size, brand, so the eu_tyre_title
        // resource placeholders must expect that order.
        titleU = getContext().getString(StringIds.eu_tyre_title, item.getTitle(), item.getFullSize(), item.getBrand());

        TyreInfoUI tyreInfoUI = new TyreInfoUI( titleU, rolResistU, wetGripU, noiseLevelU );

        return tyreInfoUI;
    }
}
