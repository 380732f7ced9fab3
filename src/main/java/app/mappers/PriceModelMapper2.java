/*
 * Reads a price model's display text and its current numeric price, falling back to the text "0.0"
 * or the number 0.0 when the model or the needed part is null.
 */
package app.mappers;

import de.lanvivex.core.db.models.PriceModel;
import de.lanvivex.core.db.models.PriceWithCurrency;

public final class PriceModelMapper2 {
    public final String formattedPrice(PriceModel priceModel) {
        String formatted;
        return (priceModel == null || (formatted = priceModel.getFormatted()) == null) ? "0.0" : formatted;
    }

    public final double currentPrice(PriceModel priceModel) {
        PriceWithCurrency current;
        // A missing current price yields 0.0, which callers cannot tell apart from a real zero
        // price.
        if (priceModel == null || (current = priceModel.getCurrent()) == null) {
            return 0.0d;
        }
        return current.getPrice();
    }
}
