/*
 * Converts OEN response entries into OenItemUI objects, singly or as a list; toOenItems hands each
 * element to toOenItemUi, so both share the same null handling and empty-string defaults.
 */
package de.lanvivex.domain.product.aditional.info.oen.mapper;

import de.lanvivex.core.models.api.response.OENResponse;
import de.lanvivex.domain.product.aditional.info.oen.data.OenItemUI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OenMapperImpl implements OenMapper {
    public OenItemUI toOenItemUi(OENResponse.OEN oen) {
        if (oen == null) {
            return null;
        }
        // A missing title or number becomes an empty string, so OenItemUI never receives null
        // text.
        String titleFormatted = oen.getTitleFormatted() != null ? oen.getTitleFormatted() : "";
        String number = oen.getNumber() != null ? oen.getNumber() : "";
        long brandId = oen.getBrandId();
        return new OenItemUI(brandId, titleFormatted, number);
    }

    @Override
    public ArrayList toOenItems(List list) {
        if (list == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each element is cast without a check, and a null element maps to a null entry, so
            // the result list may contain nulls.
            arrayList.add(toOenItemUi((OENResponse.OEN) it.next()));
        }
        return arrayList;
    }
}
