/*
 * Converts price objects into text or doubles for display. The PriceUI readers fall back to 0.0 or
 * "0.0" when the object or its current or default entry is null. uiToString returns null for null
 * input, and priceToString returns the text "null".
 */
package app.mappers;

import de.lanvivex.core.db.models.Price;
import de.lanvivex.domain.product.data.model.PriceObj;
import de.lanvivex.domain.product.data.model.PriceUI;

public final class PriceUiMapper {
    public final String priceToString(Price price) {
        // String.valueOf gives the text "null" for a null price rather than throwing.
        return String.valueOf(price);
    }

    public final String uiToString(PriceUI priceUI) {
        if (priceUI != null) {
            return priceUI.toString();
        }
        return null;
    }

    public final double currentPriceValue(PriceUI priceUI) {
        PriceObj current;
        if (priceUI == null || (current = priceUI.getCurrent()) == null) {
            return 0.0d;
        }
        return current.getPrice();
    }

    public final double defaultPriceValue(PriceUI priceUI) {
        PriceObj def;
        if (priceUI == null || (def = priceUI.getDef()) == null) {
            return 0.0d;
        }
        return def.getPrice();
    }

    /**
     * Computes the same value as currentPriceValue: the current entry's price, or 0.0 when it is
     * missing.
     */
    public final double currentPriceAmount(PriceUI priceUI) {
        PriceObj current;
        if (priceUI == null || (current = priceUI.getCurrent()) == null) {
            return 0.0d;
        }
        return current.getPrice();
    }

    /**
     * Uses Java's double-to-string conversion, so a price of 12.5 becomes "12.5" and a price of 10
     * becomes "10.0".
     */
    public final String defaultPriceText(PriceUI priceUI) {
        PriceObj def;
        if (priceUI == null || (def = priceUI.getDef()) == null) {
            return "0.0";
        }
        return String.valueOf(def.getPrice());
    }

    public final String formatPrice(double price) {
        // Delegates the formatting to Price.Companion instead of using String.valueOf as the text
        // readers do.
        return Price.Companion.toString(price);
    }

    public final String currentPriceText(PriceUI priceUI) {
        PriceObj current;
        return (priceUI == null || (current = priceUI.getCurrent()) == null) ? "0.0" : String.valueOf(current.getPrice());
    }
}
