/*
 * Holds the five child views of the detailed benefit row and creates them by inflating
 * LayoutRes.row_benefit_detailed through the data binding library. inflate passes a null component
 * to inflateInternal, which lets ViewDataBinding inflate the layout and returns the result cast to
 * this type. The fields are filled only through the constructor, which
 * BenefitDetailedRowBindingImpl calls with the views it has located.
 */
package app.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.plus.res.LayoutRes;
import de.lanvivex.plus.ui.view.PriceBlockView;
import de.lanvivex.ui.component.text.CompatTextView;

public abstract class BenefitDetailedRowBinding extends ViewDataBinding {

    public final CompatTextView descriptionText;
    public final AppCompatTextView detailsText;
    public final ImageView iconImage;
    public final PriceBlockView priceBlock;
    public final AppCompatTextView titleText;

    /**
     * Each view is stored exactly as passed, and the int goes to the superclass unchanged, so the
     * caller decides which located view ends up in which field.
     */
    public BenefitDetailedRowBinding(Object obj, View view, int i, ImageView imageView, PriceBlockView priceBlockView,
                                     CompatTextView descriptionText, AppCompatTextView appCompatTextView, AppCompatTextView titleText) {
        super(obj, view, i);
        this.iconImage = imageView;
        this.priceBlock = priceBlockView;
        this.descriptionText = descriptionText;
        this.detailsText = appCompatTextView;
        this.titleText = titleText;
    }

    public static BenefitDetailedRowBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attach) {
        // the default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, container, attach, null);
    }

    /**
     * The cast succeeds only if the library maps this layout to a subtype of this class. With
     * attach true the inflated root is also added to container, and with false container only
     * supplies layout parameters.
     */
    public static BenefitDetailedRowBinding inflateInternal(LayoutInflater inflater, ViewGroup container, boolean attach, Object obj) {
        return (BenefitDetailedRowBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.row_benefit_detailed, container, attach, obj);
    }

}
