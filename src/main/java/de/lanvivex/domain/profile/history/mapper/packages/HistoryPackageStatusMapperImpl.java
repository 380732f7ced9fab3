/*
 * Maps one package status to its display model by converting the status color into a hex string
 * and copying the title and the current flag. The caller supplies the expand flag.
 */
package de.lanvivex.domain.profile.history.mapper.packages;

import de.lanvivex.core.models.api.response.orderhistory.Status;
import de.lanvivex.domain.profile.history.data.marketplace.OrderPackageStatusUI;

import app.mappers.ColorFormatter;

public class HistoryPackageStatusMapperImpl extends HistoryPackageStatusMapper {
    /**
     * Uses the ColorFormatter singleton instance rather than a locator lookup.
     */
    public final ColorFormatter colorFormatter = ColorFormatter.INSTANCE;
    @Override
    public OrderPackageStatusUI mapStatus(Status status, boolean expand) {
        if (status == null) {
            return null;
        }

        String color = colorFormatter.toHexColor(status.getColor());
        boolean isCurrent = status.isCurrent();
        String title = status.getTitle();

        // The expand flag is not read from the status; it passes straight from the caller into the
        // model.
        return new OrderPackageStatusUI(title, isCurrent, color, expand);
    }
}
