/*
 * Builds a CreateTransactionAction from an order id, order number, source label, cart summary and
 * payment name. Cart-derived values come from TransactionSummaryMapper, which also receives
 * paymentName for the transaction id, payment method, reference and comment; prices are read
 * through the two private helpers. Order id, order number and source are passed through unchanged.
 */
package de.lanvivex.checkout.mapper;

import de.lanvivex.checkout.analytics.action.CreateTransactionAction;
import de.lanvivex.domain.product.data.model.PriceObj;
import de.lanvivex.domain.product.data.model.PriceUI;
import de.lanvivex.domain.summary.data.SummaryCartModel;

import summary.TransactionSummaryMapper;

public class TransactionActionMapperImpl implements TransactionActionMapper {
    public final TransactionSummaryMapper summaryMapper = new TransactionSummaryMapper();

    /**
     * Returns the total's current price, or 0.0 if the total or current price object is null; the
     * caller must pass a non-null cart.
     */
    private double getCurrentPrice(SummaryCartModel summaryCartModel) {
        PriceUI total = summaryCartModel.getTotal();
        if (total == null) {
            return 0.0d;
        }
        PriceObj current = total.getCurrent();
        if (current == null) {
            return 0.0d;
        }
        return current.getPrice();
    }

    /**
     * Returns the total's default price, or 0.0 if the total or default price object is null; the
     * caller must pass a non-null cart.
     */
    private double getDefaultPrice(SummaryCartModel summaryCartModel) {
        PriceUI total = summaryCartModel.getTotal();
        if (total == null) {
            return 0.0d;
        }
        PriceObj def = total.getDef();
        if (def == null) {
            return 0.0d;
        }
        return def.getPrice();
    }

    @Override
    public CreateTransactionAction buildTransaction(String orderId, String orderNumber, String source, SummaryCartModel summaryCartModel, String paymentName) {
        // paymentName is not part of this check, so a call where only paymentName is non-null
        // still returns null.
        if (orderId == null && orderNumber == null && source == null && summaryCartModel == null) {
            return null;
        }
        String transactionId;
        double currentPrice;
        double defaultPrice;
        boolean isTaxable;
        String paymentMethod;
        String currencyCode;
        int quantity;
        String status;
        String reference;
        String customerType;
        String comment;
        // paymentName is used only in this branch; with a null cart it is ignored and every
        // cart-derived value falls back to null, 0.0, false or 0.
        if (summaryCartModel != null) {
            transactionId = this.summaryMapper.getTransactionId(summaryCartModel, paymentName);
            currentPrice = getCurrentPrice(summaryCartModel);
            defaultPrice = getDefaultPrice(summaryCartModel);
            isTaxable = this.summaryMapper.isTaxable(summaryCartModel);
            paymentMethod = this.summaryMapper.getPaymentMethod(summaryCartModel, paymentName);
            currencyCode = this.summaryMapper.getCurrencyCode(summaryCartModel);
            quantity = this.summaryMapper.getQuantity(summaryCartModel);
            status = this.summaryMapper.getStatus(summaryCartModel);
            reference = this.summaryMapper.getReference(summaryCartModel, paymentName);
            customerType = this.summaryMapper.getCustomerType(summaryCartModel);
            comment = this.summaryMapper.getComment(summaryCartModel, paymentName);
        } else {
            transactionId = null;
            paymentMethod = null;
            currencyCode = null;
            status = null;
            reference = null;
            customerType = null;
            comment = null;
            currentPrice = 0.0d;
            defaultPrice = 0.0d;
            isTaxable = false;
            quantity = 0;
        }
        // Arguments are positional and many are Strings, so the order must match the constructor
        // exactly; orderId and orderNumber swapped would compile but mislabel the transaction.
        return new CreateTransactionAction(transactionId, orderId, orderNumber, currentPrice, defaultPrice, isTaxable, paymentMethod, currencyCode, quantity, status, reference, customerType, comment, source);
    }
}
