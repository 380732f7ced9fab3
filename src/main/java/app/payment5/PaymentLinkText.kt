/*
 * Extension functions that fill a TextView from payment link strings, leaving the current text
 * unchanged whenever a needed argument is null.
 */
package app.payment5

import android.widget.TextView

fun TextView.setPaymentLinkText(amount: Long?, paymentName: String?) {
    // Both values are required; if either is null, the view keeps its earlier text.
    if (amount != null && paymentName != null) {
        text = context.getString(R.string.paylink_text_about, amount) + "\n" +
                context.getString(R.string.paylink_payment_name, paymentName)
    }
}


fun TextView.setCustomerText(customerName: String?) {
    if (customerName != null) {
        text = String.format(context.getString(R.string.paylink_text_customer), customerName)
    }
}
