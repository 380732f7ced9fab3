/*
 * Holds the root, price block and title of a plan child row, plus a planChild value, and inflates
 * LayoutRes.row_plus_info_child through the data binding library. inflate forwards to
 * inflateInternal with a null component, and ViewDataBinding returns the binding cast to this
 * type. The data value is set through the abstract setPlanChild, so storing and showing it depends
 * on a subclass.
 */
package app.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.plus.res.LayoutRes;
import de.lanvivex.domain.plus.data.FeaturesPlanChildUI;
import de.lanvivex.plus.ui.view.PriceBlockView;

public abstract class PlusInfoChildBinding extends ViewDataBinding {

    public final PriceBlockView priceBlock;
    public final AppCompatTextView planTitleText;
    public final ConstraintLayout rootLayout;
    /**
     * Unlike the view fields, this is neither final nor set in the constructor, so it stays null
     * until something assigns it.
     */
    public FeaturesPlanChildUI planChild;

    /**
     * The first view parameter is stored as rootLayout, followed by the price block and the title
     * text.
     */
    public PlusInfoChildBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, PriceBlockView priceBlockView,
                                AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.priceBlock = priceBlockView;
        this.planTitleText = appCompatTextView;
    }

    public static PlusInfoChildBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attach) {
        // the default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, container, attach, null);
    }

    /**
     * The cast holds only if the layout's binding is a subtype of this class. The attach flag
     * controls whether the new root joins container.
     */
    public static PlusInfoChildBinding inflateInternal(LayoutInflater inflater, ViewGroup container, boolean attach, Object obj) {
        return (PlusInfoChildBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.row_plus_info_child, container, attach, obj);
    }

    /**
     * Declared abstract: putting the value into planChild and refreshing the views is left to the
     * implementing binding.
     */
    public abstract void setPlanChild(FeaturesPlanChildUI child);

}
