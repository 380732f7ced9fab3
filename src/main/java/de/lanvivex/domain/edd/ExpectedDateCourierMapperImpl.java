/*
 * Turns a delivery courier record into its expected-date courier form, carrying over the title and
 * icon URL.
 */
package de.lanvivex.domain.edd;

import de.lanvivex.core.db.models.DeliveryCourier;

public class ExpectedDateCourierMapperImpl implements ExpectedDateCourierMapper {

    @Override
    public ExpectedDateCourier toExpectedDateCourier(DeliveryCourier entity) {
        if (entity == null) {
            return null;
        }

        String icon;
        String title;

        icon = entity.getIconUrl();
        title = entity.getTitle();

        // The constructor takes the title before the icon, the reverse of the order they are read
        // in.
        ExpectedDateCourier expectedDateCourier = new ExpectedDateCourier(title, icon);

        return expectedDateCourier;
    }
}
