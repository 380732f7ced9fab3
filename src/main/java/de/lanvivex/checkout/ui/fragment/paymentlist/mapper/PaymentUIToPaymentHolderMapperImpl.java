/*
 * Maps PaymentUI values to PaymentOption2 holders, one at a time or as a list, leaving the
 * conversion of each value to the superclass.
 */
package de.lanvivex.checkout.ui.fragment.paymentlist.mapper;

import de.lanvivex.domain.checkout.data.PaymentUI;

import payment.options.PaymentOption2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PaymentUIToPaymentHolderMapperImpl extends PaymentUIToPaymentHolderMapper {
    public PaymentOption2 toPaymentHolder(PaymentUI paymentUI) {
        if (paymentUI == null) {
            return null;
        }
        return super.toPaymentHolder(paymentUI);
    }

    @Override
    public List toPaymentHolders(List list) {
        if (list == null) {
            return null;
        }
        // The result keeps the input's size and order. Null elements become null entries because
        // toPaymentHolder returns null for them, while a null list gives null.
        List list2 = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            list2.add(toPaymentHolder((PaymentUI) it.next()));
        }
        return list2;
    }
}
