/*
 * Maps stored shipping info to expected shipping date info, copying the shipping date and the
 * title.
 */
package de.lanvivex.domain.edd;

import de.lanvivex.core.db.models.ShippingInfo;

public class ExpectedShippingDateMapperImpl implements ExpectedShippingDateMapper {
    @Override
    public ExpectedShippingDateInfo toExpectedShippingDateInfo(ShippingInfo entity) {
        if (entity == null) {
            return null;
        }

        String date;
        String firstLine;

        date = entity.getShippingDate();
        firstLine = entity.getTitle();

        // The title becomes the first line and is passed before the date, the opposite of the
        // order they are read in.
        ExpectedShippingDateInfo expectedShippingDateInfo = new ExpectedShippingDateInfo(firstLine, date);

        return expectedShippingDateInfo;
    }
}
