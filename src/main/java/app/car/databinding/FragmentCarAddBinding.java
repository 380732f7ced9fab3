/*
 * Declares the views and included bindings of the add-car fragment layout, and the ways to obtain
 * a binding for it. inflate creates a new view tree from CarLayouts.fragment_car_add with no
 * parent and attachToRoot false, while bind wraps a view that was already inflated from that
 * layout. Both one-argument overloads fetch the default component without using it and pass null
 * on. layoutRegNumber and layoutKbaContainer are child bindings, not views, and their own layouts
 * are reached through them.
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

import com.google.android.flexbox.FlexboxLayout;

import app.car.resources.CarLayouts;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.layout.HideKeyboardLayout;
import de.lanvivex.ui.component.toolbar.ToolbarView;

public abstract class FragmentCarAddBinding extends ViewDataBinding {

  @NonNull
  public final View anchorTooltip;

  /**
   * This is a child binding for an included layout; its views are reached through its own fields.
   */
  @NonNull
  public final RegNumberBinding layoutRegNumber;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatTextView tvKeyFieldsTitle;

  /**
   * Parent view of both included layouts in the subclass's include table.
   */
  @NonNull
  public final HideKeyboardLayout keyboardHideLayout;

  @NonNull
  public final LinearLayout llAddByKeyNumberPart;

  @NonNull
  public final LinearLayout llAddBySelectorPart;

  @NonNull
  public final LinearLayout llDivider;

  @NonNull
  public final KbaInputBaseBinding layoutKbaContainer;

  @NonNull
  public final RecyclerView lvCarMenu;

  @NonNull
  public final FlexboxLayout lvFlexBox;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TwoStateButton tsbAddCarByKey;

  @NonNull
  public final AppCompatTextView tvAddCarModel;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  /**
   * Subclasses must pass the views and the two include bindings in exactly this parameter order.
   * Several parameters share a type, so a misordered LinearLayout or text view would still
   * compile.
   */
  public FragmentCarAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View anchorTooltip, RegNumberBinding layoutRegNumber, LinearLayout contentLayout,
      AppCompatTextView tvKeyFieldsTitle, HideKeyboardLayout keyboardHideLayout,
      LinearLayout llAddByKeyNumberPart, LinearLayout llAddBySelectorPart, LinearLayout llDivider, KbaInputBaseBinding layoutKbaContainer,
      RecyclerView lvCarMenu, FlexboxLayout lvFlexBox, CoordinatorLayout coordinatorLayout,
      ScrollView scrollLayout, ToolbarView toolbar, TwoStateButton tsbAddCarByKey,
      AppCompatTextView tvAddCarModel, AppCompatTextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorTooltip = anchorTooltip;
    this.layoutRegNumber = layoutRegNumber;
    this.contentLayout = contentLayout;
    this.tvKeyFieldsTitle = tvKeyFieldsTitle;
    this.keyboardHideLayout = keyboardHideLayout;
    this.llAddByKeyNumberPart = llAddByKeyNumberPart;
    this.llAddBySelectorPart = llAddBySelectorPart;
    this.llDivider = llDivider;
    this.layoutKbaContainer = layoutKbaContainer;
    this.lvCarMenu = lvCarMenu;
    this.lvFlexBox = lvFlexBox;
    this.coordinatorLayout = coordinatorLayout;
    this.scrollLayout = scrollLayout;
    this.toolbar = toolbar;
    this.tsbAddCarByKey = tsbAddCarByKey;
    this.tvAddCarModel = tvAddCarModel;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static FragmentCarAddBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentCarAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout attributes from the XML are not turned into layout
    // params, and the caller must attach the root itself.
    return (FragmentCarAddBinding) ViewDataBinding.inflateInternal(
        inflater, CarLayouts.fragment_car_add, null, false, component);
  }

  @NonNull
  public static FragmentCarAddBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static FragmentCarAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding the library returns for this view and layout is a
    // FragmentCarAddBinding; otherwise it throws ClassCastException.
    return (FragmentCarAddBinding) ViewDataBinding.bind(component, view, CarLayouts.fragment_car_add);
  }
}
