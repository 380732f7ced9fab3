/*
 * Read-only result of saving an order: an id, a message and converted totals holding a currency
 * and a grand total.
 */
package de.lanvivex.core.models;

@Deprecated
public class SaveOrder {
    private String orderId;
    private String message;
    private ConvertedTotals convertedTotals;

    public ConvertedTotals getConvertedTotals() {
        return convertedTotals;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Inner rather than static, so code that creates one needs an enclosing SaveOrder instance.
     */
    public class ConvertedTotals {

        private String currency;
        private double grandTotal;

        public String getCurrency() {
            return currency;
        }

        public double getGrandTotal() {
            return grandTotal;
        }
    }
}
