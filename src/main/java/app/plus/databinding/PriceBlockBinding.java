/*
 * Holds the views of the price block, a logo, a standard-price box with its title and price, and a
 * plan title and price, and inflates LayoutRes.layout_price_block. inflate forwards to
 * inflateInternal with a null component, and ViewDataBinding returns the binding cast to this
 * type. PriceBlockBindingImpl fills the fields through the constructor from the slots that
 * mapBindings found.
 */
package app.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.plus.res.LayoutRes;

public abstract class PriceBlockBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView logoImage;
    public final LinearLayout standardBox;
    public final AppCompatTextView planTitleText;
    public final AppCompatTextView planPriceText;
    public final AppCompatTextView standardPriceText;
    public final AppCompatTextView standardTitleText;

    /**
     * The four AppCompatTextView parameters are stored in order as planTitleText, planPriceText,
     * standardPriceText and standardTitleText. In PriceBlockBindingImpl the field rootLayout
     * receives the inner clPlan layout from slot 4, not the layout's top view.
     */
    public PriceBlockBinding(Object obj, View view, int i, ConstraintLayout constraintLayout,
                             ImageView imageView, LinearLayout linearLayout, AppCompatTextView appCompatTextView,
                             AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3,
                             AppCompatTextView appCompatTextView4) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.logoImage = imageView;
        this.standardBox = linearLayout;
        this.planTitleText = appCompatTextView;
        this.planPriceText = appCompatTextView2;
        this.standardPriceText = appCompatTextView3;
        this.standardTitleText = appCompatTextView4;
    }

    public static PriceBlockBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attach) {
        // the default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, container, attach, null);
    }

    /**
     * With attach true the inflated root is added to container. The cast requires the library to
     * map this layout to a subtype of this class.
     */
    public static PriceBlockBinding inflateInternal(LayoutInflater inflater, ViewGroup container, boolean attach, Object obj) {
        return (PriceBlockBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.layout_price_block, container, attach, obj);
    }

}
