/*
 * Holds the icon, price block and two text views of the horizontal benefit row and inflates
 * LayoutRes.row_benefit_detailed_horizontal through the data binding library. inflate forwards to
 * inflateInternal with a null component. ViewDataBinding then inflates the layout and returns the
 * binding cast to this type, with the fields filled by BenefitHorizontalRowBindingImpl.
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

public abstract class BenefitHorizontalRowBinding extends ViewDataBinding {

    public final AppCompatTextView descriptionText;
    public final ImageView iconImage;
    public final PriceBlockView priceBlock;
    public final AppCompatTextView titleText;

    /**
     * The two text views are stored in parameter order: the first goes to descriptionText and the
     * second to titleText.
     */
    public BenefitHorizontalRowBinding(Object obj, View view, int i, ImageView imageView, PriceBlockView priceBlockView,
                                       AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView1) {
        super(obj, view, i);
        this.iconImage = imageView;
        this.priceBlock = priceBlockView;
        this.descriptionText = appCompatTextView;
        this.titleText = appCompatTextView1;
    }

    public static BenefitHorizontalRowBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attach) {
        // the default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, container, attach, null);
    }

    /**
     * The result must be a subtype of this class for the cast to hold. The attach flag decides
     * whether the new root is added to container.
     */
    public static BenefitHorizontalRowBinding inflateInternal(LayoutInflater inflater, ViewGroup container, boolean attach, Object obj) {
        return (BenefitHorizontalRowBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.row_benefit_detailed_horizontal, container, attach, obj);
    }
}
