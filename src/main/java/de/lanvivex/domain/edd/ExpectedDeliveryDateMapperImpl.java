/*
 * Maps stored delivery info to expected delivery date info, copying the delivery date and the
 * title.
 */
package de.lanvivex.domain.edd;

import de.lanvivex.core.db.models.DeliveryInfo;

public class ExpectedDeliveryDateMapperImpl implements ExpectedDeliveryDateMapper {
    @Override
    public ExpectedDeliveryDateInfo toExpectedDeliveryDateInfo(DeliveryInfo entity) {
        if (entity == null) {
            return null;
        }

        String date;
        String firstLine;

        date = entity.getDeliveryDate();
        firstLine = entity.getTitle();

        // The title becomes the first line and is passed before the date, the opposite of the
        // order they are read in.
        ExpectedDeliveryDateInfo expectedDeliveryDateInfo = new ExpectedDeliveryDateInfo(firstLine, date);

        return expectedDeliveryDateInfo;
    }
}
