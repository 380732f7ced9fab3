/*
 * Wraps an already inflated plan-selection view and exposes its button, list, spacer, text and
 * divider. bind forwards to bindInternal with a null component. ViewDataBinding.bind then resolves
 * the binding registered for LayoutRes.layout_choose_annual_plan and returns it cast to this type.
 */
package app.plus.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.plus.res.LayoutRes;
import de.lanvivex.ui.component.button.TwoStateButton;

public abstract class ChooseAnnualPlanBinding extends ViewDataBinding {

    public final TwoStateButton proceedButton;
    public final RecyclerView plansList;
    public final Space spacer;
    public final AppCompatTextView chooseOptionsText;
    public final View dividerView;

    /**
     * The second View parameter is stored as dividerView. Because its type is plain View, any view
     * type in that slot fits.
     */
    public ChooseAnnualPlanBinding(Object obj, View view, int i, TwoStateButton twoStateButton, RecyclerView recyclerView,
                                   Space space, AppCompatTextView appCompatTextView, View view2) {
        super(obj, view, i);
        this.proceedButton = twoStateButton;
        this.plansList = recyclerView;
        this.spacer = space;
        this.chooseOptionsText = appCompatTextView;
        this.dividerView = view2;
    }

    /**
     * Unlike the inflate methods elsewhere, this binds a view that has already been inflated from
     * the layout instead of creating a new one.
     */
    public static ChooseAnnualPlanBinding bind(View view) {
        // the default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        return bindInternal(view, null);
    }

    /**
     * The cast holds only if the library maps the given view's layout to a subtype of this class.
     */
    public static ChooseAnnualPlanBinding bindInternal(View view, Object obj) {
        return (ChooseAnnualPlanBinding) ViewDataBinding.bind(obj, view, LayoutRes.layout_choose_annual_plan);
    }
}
