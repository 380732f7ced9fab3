/*
 * Turns TelnoTroItem headers and selectable entries into CarOptionHeaderUiModel and
 * SelectableItemUIModel, both created with false as their first argument. For selectable items the
 * entity id, image URL and title come from the item's TelnoTroData through three helpers, each of
 * which copes with missing data.
 */
package de.lanvivex.cars.mapper;

import de.lanvivex.cars.adapter.data.CarOptionHeaderUiModel;
import de.lanvivex.cars.adapter.data.SelectableItemUIModel;
import de.lanvivex.domain.cars.data.TelnoTroData;
import de.lanvivex.domain.cars.data.TelnoTroItem;

public class TelnoTroItemToTelnoTroUiMapperImpl implements TelnoTroItemToTelnoTroUiMapper {
    /**
     * An item whose data is null yields entity id 0 rather than failing.
     */
    public final int selectableEntityId(TelnoTroItem.Selectable item) {
        TelnoTroData telnoTroData = item.getData();
        if (telnoTroData == null) {
            return 0;
        }
        return telnoTroData.getEntityId();
    }

    /**
     * Returns null for null data, as selectableTitle does.
     */
    public final String selectableImageUrl(TelnoTroItem.Selectable item) {
        TelnoTroData telnoTroData = item.getData();
        if (telnoTroData == null) {
            return null;
        }
        return telnoTroData.getImageUrl();
    }

    public final String selectableTitle(TelnoTroItem.Selectable item) {
        TelnoTroData telnoTroData = item.getData();
        if (telnoTroData == null) {
            return null;
        }
        return telnoTroData.getTitle();
    }

    @Override
    public CarOptionHeaderUiModel toHeaderUiModel(TelnoTroItem.Header item) {
        if (item == null) {
            return null;
        }
        long itemId = item.getItemId();
        String title = item.getTitle();
        return new CarOptionHeaderUiModel(false, itemId, title);
    }

    @Override
    public SelectableItemUIModel toSelectableUiModel(TelnoTroItem.Selectable item) {
        // A null item gives a null model; a non-null item with null data still maps, with entity
        // id 0 and a null image and title.
        if (item == null) {
            return null;
        }
        long itemId = item.getItemId();
        int entityId = this.selectableEntityId(item);
        String imageUrl = this.selectableImageUrl(item);
        String title = this.selectableTitle(item);
        return new SelectableItemUIModel(false, itemId, entityId, imageUrl, title);
    }
}
