package de.lanvivex.cars.mapper;

import de.lanvivex.cars.adapter.data.CarOptionHeaderUiModel;
import de.lanvivex.cars.adapter.data.SelectableItemUIModel;
import de.lanvivex.domain.cars.data.TelnoTroData;
import de.lanvivex.domain.cars.data.TelnoTroItem;

public class TelnoTroItemToTelnoTroUiMapperImpl implements TelnoTroItemToTelnoTroUiMapper {
    /**
     * Without picker data the entity id falls back to 0. This 0 cannot be told apart from a real
     * id of 0.
     */
    public final int selectableEntityId(TelnoTroItem.Selectable item) {
        TelnoTroData telnoTroData = item.getData();
        if (telnoTroData == null) {
            return 0;
        }
        return telnoTroData.getEntityId();
    }

    /**
     * Returns null when the item has no picker data.
     */
    public final String selectableImageUrl(TelnoTroItem.Selectable item) {
        TelnoTroData telnoTroData = item.getData();
        if (telnoTroData == null) {
            return null;
        }
        return telnoTroData.getImageUrl();
    }

    /**
     * Returns null when the item has no picker data.
     */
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
        long j = item.getItemId();
        String str = item.getTitle();
        return new CarOptionHeaderUiModel(false, j, str);
    }

    @Override
    public SelectableItemUIModel toSelectableUiModel(TelnoTroItem.Selectable item) {
        if (item == null) {
            return null;
        }
        long j = item.getItemId();
        int i = this.selectableEntityId(item);
        String str = this.selectableImageUrl(item);
        String str2 = this.selectableTitle(item);
        return new SelectableItemUIModel(false, j, i, str, str2);
    }
}
