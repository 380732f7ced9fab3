/*
 * Holds the views of a price table built from TableRows: header, subtotal, discount, shipping,
 * tax, fee, coupon, gift and footer rows, with text views for their amounts, the totals and a
 * note. It has no variables, setters or inflate methods. A containing binding receives an instance
 * from its bindings array, as OrderSummaryBinding's constructor does, and works with the views
 * through these fields. The constructor only copies its arguments into the final fields once
 * ViewDataBinding has set up the root.
 */
package app.databinding;

import android.view.View;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class OrderPriceTableBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatTextView headerText;
    @NonNull
    public final TableRow subtotalRow;
    @NonNull
    public final TableRow discountRow;
    @NonNull
    public final TableRow shippingRow;
    @NonNull
    public final AppCompatTextView shippingText;
    @NonNull
    public final TableRow taxRow;
    @NonNull
    public final AppCompatTextView taxText;
    @NonNull
    public final TableRow feeRow;
    @NonNull
    public final AppCompatTextView feeText;
    @NonNull
    public final AppCompatTextView totalText;
    @NonNull
    public final AppCompatTextView grandTotalText;
    /**
     * couponRow and giftRow come before couponText and giftText in the constructor. This differs
     * from the shipping, tax and fee pairs, where each row is followed by its text.
     */
    @NonNull
    public final TableRow couponRow;
    @NonNull
    public final TableRow giftRow;
    @NonNull
    public final AppCompatTextView couponText;
    @NonNull
    public final AppCompatTextView giftText;
    @NonNull
    public final AppCompatTextView noteText;
    @NonNull
    public final AppCompatTextView noteLabel;
    @NonNull
    public final TableRow footerRow;
    @NonNull
    public final TableRow footerNoteRow;

    /**
     * Nineteen views follow the three ViewDataBinding arguments, and each is stored in the field
     * of the same name. A caller must pass them in exactly this order, because many share the
     * TableRow or AppCompatTextView type and a swap would compile unnoticed.
     */
    public OrderPriceTableBinding(Object _bindingComponent, View _root,
                                     int _localFieldCount, AppCompatTextView headerText,
                                     TableRow subtotalRow, TableRow discountRow,
                                     TableRow shippingRow, AppCompatTextView shippingText,
                                     TableRow taxRow, AppCompatTextView taxText, TableRow feeRow,
                                     AppCompatTextView feeText, AppCompatTextView totalText,
                                     AppCompatTextView grandTotalText, TableRow couponRow,
                                     TableRow giftRow, AppCompatTextView couponText,
                                     AppCompatTextView giftText, AppCompatTextView noteText,
                                     AppCompatTextView noteLabel, TableRow footerRow,
                                     TableRow footerNoteRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.subtotalRow = subtotalRow;
        this.discountRow = discountRow;
        this.shippingRow = shippingRow;
        this.shippingText = shippingText;
        this.taxRow = taxRow;
        this.taxText = taxText;
        this.feeRow = feeRow;
        this.feeText = feeText;
        this.totalText = totalText;
        this.grandTotalText = grandTotalText;
        this.couponRow = couponRow;
        this.giftRow = giftRow;
        this.couponText = couponText;
        this.giftText = giftText;
        this.noteText = noteText;
        this.noteLabel = noteLabel;
        this.footerRow = footerRow;
        this.footerNoteRow = footerNoteRow;
    }
}
