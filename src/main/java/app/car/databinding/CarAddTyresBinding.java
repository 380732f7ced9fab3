/*
 * Holds the eighteen parts of the add-car screen as final public fields: sixteen views, plus the
 * RegNumberBinding and KbaInputBaseBinding of its two included layouts. A subclass such as
 * CarAddByKeyBinding locates them and passes them to the constructor. The constructor hands the
 * component, root and local field count to ViewDataBinding and then stores each argument. The
 * static inflate methods inflate the view_car_add_tyres layout and return its binding.
 */
package app.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.car.resources.CarLayouts;

import com.google.android.flexbox.FlexboxLayout;

import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.layout.HideKeyboardLayout;
import de.lanvivex.ui.component.toolbar.ToolbarView;

public abstract class CarAddTyresBinding extends ViewDataBinding {

    @NonNull
    public final View anchorTooltip;
    /**
     * This is the binding of an included layout, not a view; its own views are reached through its
     * fields.
     */
    @NonNull
    public final RegNumberBinding regNumber;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final AppCompatTextView keyFieldsTitle;
    @NonNull
    public final HideKeyboardLayout hideKeyboardLayout;
    @NonNull
    public final LinearLayout addBySelectorPart;
    @NonNull
    public final LinearLayout divider;
    /**
     * This is the second included layout's binding, reached the same way as regNumber.
     */
    @NonNull
    public final KbaInputBaseBinding kbaContainer;
    @NonNull
    public final RecyclerView carMenu;
    @NonNull
    public final FlexboxLayout flexBox;
    /**
     * In CarAddByKeyBinding this is the slot-0 view, the top of the layout.
     */
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final ScrollView scrollLayout;
    @NonNull
    public final ToolbarView toolbar;
    @NonNull
    public final TwoStateButton addCarByKeyButton;
    @NonNull
    public final AppCompatTextView addCarModelTitle;
    @NonNull
    public final LinearLayout llAddByKeyNumberPart;
    @NonNull
    public final LinearLayout toolbarContainer;
    @NonNull
    public final AppCompatTextView tvLater;

    /**
     * Arguments are matched by position only. Several parameters share a type, such as the four
     * LinearLayouts and three AppCompatTextViews, so reordering them compiles but swaps the fields
     * silently.
     */
    public CarAddTyresBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View anchorTooltip
        , RegNumberBinding regNumber
        , LinearLayout contentLayout
        , AppCompatTextView keyFieldsTitle
        , HideKeyboardLayout hideKeyboardLayout
        , LinearLayout addBySelectorPart
        , LinearLayout divider
        , KbaInputBaseBinding kbaContainer
        , RecyclerView carMenu
        , FlexboxLayout flexBox
        , CoordinatorLayout root
        , ScrollView scrollLayout
        , ToolbarView toolbar
        , TwoStateButton addCarByKeyButton
        , AppCompatTextView addCarModelTitle
        , LinearLayout llAddByKeyNumberPart
        , LinearLayout toolbarContainer
        , AppCompatTextView tvLater
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorTooltip = anchorTooltip;
        this.regNumber = regNumber;
        this.contentLayout = contentLayout;
        this.keyFieldsTitle = keyFieldsTitle;
        this.hideKeyboardLayout = hideKeyboardLayout;
        this.addBySelectorPart = addBySelectorPart;
        this.divider = divider;
        this.kbaContainer = kbaContainer;
        this.carMenu = carMenu;
        this.flexBox = flexBox;
        this.root = root;
        this.scrollLayout = scrollLayout;
        this.toolbar = toolbar;
        this.addCarByKeyButton = addCarByKeyButton;
        this.addCarModelTitle = addCarModelTitle;
        this.llAddByKeyNumberPart = llAddByKeyNumberPart;
        this.toolbarContainer = toolbarContainer;
        this.tvLater = tvLater;
    }

    /**
     * Inflates with no parent, without attaching, and with a null component. The caller must add
     * the returned binding's root to a view tree.
     */
    @NonNull
    public static CarAddTyresBinding inflateCarAddTyres(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateCarAddTyres(inflater, null);
    }

    @NonNull
    public static CarAddTyresBinding inflateCarAddTyres(@NonNull LayoutInflater inflater,  @Nullable Object component) {
        // With a null parent, LayoutInflater has no container to resolve the root's layout_
        // attributes against, so those attributes are dropped.
        return ViewDataBinding.inflateInternal(inflater, CarLayouts.view_car_add_tyres, null, false, component);
    }
}
