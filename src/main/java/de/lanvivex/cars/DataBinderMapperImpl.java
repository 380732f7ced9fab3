/*
 * Maps the car module's layout resources to their data-binding classes so the data binding library
 * can bind an inflated view. getDataBinder translates a resource id through layoutIds into a local
 * constant, reads the root view's tag, and constructs the binding class for that exact tag.
 * getLayoutId goes the other way, from tag to resource id, through InnerLayoutIdLookup.
 * collectDependencies lists the mappers of modules this one builds on, and convertBrIdToString
 * names binding variable ids. layoutIds, the switch in getDataBinder and InnerLayoutIdLookup must
 * stay in step: a layout missing from the switch binds to null, and a tag missing from the lookup
 * resolves to 0.
 */
package de.lanvivex.cars;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.car.databinding.AddCarButtonBindingImpl;
import app.car.databinding.BottomSheetAddOptionCarBindingImpl;
import app.car.databinding.CarItemCompactBindingImpl;
import app.car.databinding.CarItemLogoAltBindingImpl;
import app.car.databinding.CarItemLogoBindingImpl;
import app.car.databinding.CarOptionBinding;
import app.car.databinding.CarTitleBinding;
import app.car.databinding.FragmentCarAddBindingImpl;
import app.car.databinding.FragmentCarAddSelectorBindingImpl;
import app.car.databinding.FragmentCarBindingImpl;
import app.car.databinding.FragmentEditCarBindingImpl;
import app.car.databinding.KbaInputBinding;
import bindings.LayoutRegNumberBindingImpl;
import app.car.databinding.MultipleCarsBindingImpl;
import app.car.databinding.RowCarEmptyAltBindingImpl;
import app.car.databinding.RowCarEmptyBindingImpl;
import app.car.databinding.RowCarListBindingImpl;
import app.car.databinding.RowCarListWhiteBindingImpl;
import app.car.databinding.RowCarListWhiteCopyBindingImpl;
import bindings.RowCarCatalogEmptyBindingImpl;
import app.car.databinding.SelectVehicleBinding;
import app.car.databinding.SelectableItemBinding;
import app.car.databinding.SelectableTitleItemBinding;
import app.car.databinding.CarAddByKeyBinding;
import app.car.databinding.UserCarItemBindingImpl;

import app.car.resources.CarLayouts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 22 without gaps. Zero is left unused because SparseIntArray.get
   * returns 0 for an unknown key, and getDataBinder reads 0 as a layout this module does not own.
   */
  private static final int LAYOUT_BOTTOMSHEETADDOPTIONCAR = 1;

  private static final int LAYOUT_BOTTOMSHEETCARKBA = 2;

  private static final int LAYOUT_EMPTYCARS = 3;

  private static final int LAYOUT_FRAGMENTCAR = 4;

  private static final int LAYOUT_FRAGMENTCARADD = 5;

  private static final int LAYOUT_FRAGMENTCARADDSELECTOR = 6;

  private static final int LAYOUT_FRAGMENTEDITCAR = 7;

  private static final int LAYOUT_FRAGMENTSELECTVEHICLE = 8;

  private static final int LAYOUT_ITEMSELECTABLETEXT = 9;

  private static final int LAYOUT_ITEMSELECTABLETITLE = 10;

  private static final int LAYOUT_LAYOUTKBACONTAINER = 11;

  private static final int LAYOUT_LAYOUTREGNUMBER = 12;

  private static final int LAYOUT_ROWCARCATALOGEMPTY = 13;

  private static final int LAYOUT_ROWCARCATALOGHOLDER = 14;

  private static final int LAYOUT_ROWCAREMPTY = 15;

  private static final int LAYOUT_ROWCAREMPTYORADD = 16;

  private static final int LAYOUT_ROWCARKBA = 17;

  private static final int LAYOUT_ROWCARLIST = 18;

  private static final int LAYOUT_ROWCARLISTWHITE = 19;

  private static final int LAYOUT_ROWSELECTEDCAR = 20;

  private static final int LAYOUT_VIEWCARADDTYRES = 21;

  private static final int LAYOUT_VIEWDROPDOWNSELECTORCAR = 22;

  /**
   * Keyed by CarLayouts resource id and valued by the local constants above; the initial capacity
   * of 22 equals the number of puts below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(22);

  static {
    // A later put with the same key replaces the earlier one, so each resource id may be listed
    // only once.
    layoutIds.put(CarLayouts.bottom_sheet_add_option_car, LAYOUT_BOTTOMSHEETADDOPTIONCAR);
    layoutIds.put(CarLayouts.bottom_sheet_car_kba, LAYOUT_BOTTOMSHEETCARKBA);
    layoutIds.put(CarLayouts.empty_cars, LAYOUT_EMPTYCARS);
    layoutIds.put(CarLayouts.fragment_car, LAYOUT_FRAGMENTCAR);
    layoutIds.put(CarLayouts.fragment_car_add, LAYOUT_FRAGMENTCARADD);
    layoutIds.put(CarLayouts.fragment_car_add_selector, LAYOUT_FRAGMENTCARADDSELECTOR);
    layoutIds.put(CarLayouts.fragment_edit_car, LAYOUT_FRAGMENTEDITCAR);
    layoutIds.put(CarLayouts.fragment_select_vehicle, LAYOUT_FRAGMENTSELECTVEHICLE);
    layoutIds.put(CarLayouts.item_selectable_text, LAYOUT_ITEMSELECTABLETEXT);
    layoutIds.put(CarLayouts.item_selectable_title, LAYOUT_ITEMSELECTABLETITLE);
    layoutIds.put(CarLayouts.layout_kba_container, LAYOUT_LAYOUTKBACONTAINER);
    layoutIds.put(CarLayouts.layout_reg_number, LAYOUT_LAYOUTREGNUMBER);
    layoutIds.put(CarLayouts.row_car_catalog_empty, LAYOUT_ROWCARCATALOGEMPTY);
    layoutIds.put(CarLayouts.row_car_catalog_holder, LAYOUT_ROWCARCATALOGHOLDER);
    layoutIds.put(CarLayouts.row_car_empty, LAYOUT_ROWCAREMPTY);
    layoutIds.put(CarLayouts.row_car_empty_or_add, LAYOUT_ROWCAREMPTYORADD);
    layoutIds.put(CarLayouts.row_car_kba, LAYOUT_ROWCARKBA);
    layoutIds.put(CarLayouts.row_car_list, LAYOUT_ROWCARLIST);
    layoutIds.put(CarLayouts.row_car_list_white, LAYOUT_ROWCARLISTWHITE);
    layoutIds.put(CarLayouts.row_selected_car, LAYOUT_ROWSELECTEDCAR);
    layoutIds.put(CarLayouts.view_car_add_tyres, LAYOUT_VIEWCARADDTYRES);
    layoutIds.put(CarLayouts.view_dropdown_selector_car, LAYOUT_VIEWDROPDOWNSELECTORCAR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The data binding library uses these mappers to resolve layouts and ids that belong to the
    // base adapters, kit, shared and ui modules rather than to this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.lanvivex.kit.DataBinderMapperImpl());
    result.add(new de.lanvivex.shared.DataBinderMapperImpl());
    result.add(new de.lanvivex.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from layoutIds comes back as 0, skips the switch entirely and ends at the null
    // return, leaving the layout to another mapper.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the inflated layout variant, such as layout/fragment_car_0 or
      // layout-sw600dp/row_car_empty_0, and that name selects the binding class.
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to any variant, so this throws instead of guessing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's tag strings. A tag that belongs to another layout,
      // even one this mapper knows, throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETADDOPTIONCAR: {
          if ("layout/bottom_sheet_add_option_car_0".equals(tag)) {
            return new BottomSheetAddOptionCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_add_option_car is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCARKBA: {
          if ("layout/bottom_sheet_car_kba_0".equals(tag)) {
            // bottom_sheet_car_kba is bound with MultipleCarsBindingImpl. Here and in several
            // other cases the class name does not follow the layout name, so go by the pairing in
            // each case.
            return new MultipleCarsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_car_kba is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYCARS: {
          if ("layout/empty_cars_0".equals(tag)) {
            // empty_cars binds AddCarButtonBindingImpl.
            return new AddCarButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_cars is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAR: {
          // Example: CarLayouts.fragment_car maps to 4, so this case runs, the tag
          // layout/fragment_car_0 matches, and a FragmentCarBindingImpl is built over the view.
          if ("layout/fragment_car_0".equals(tag)) {
            return new FragmentCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARADD: {
          if ("layout/fragment_car_add_0".equals(tag)) {
            return new FragmentCarAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARADDSELECTOR: {
          if ("layout/fragment_car_add_selector_0".equals(tag)) {
            return new FragmentCarAddSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_add_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITCAR: {
          if ("layout/fragment_edit_car_0".equals(tag)) {
            return new FragmentEditCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_car is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTVEHICLE: {
          if ("layout/fragment_select_vehicle_0".equals(tag)) {
            return new SelectVehicleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTABLETEXT: {
          if ("layout/item_selectable_text_0".equals(tag)) {
            return new SelectableItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selectable_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTABLETITLE: {
          if ("layout/item_selectable_title_0".equals(tag)) {
            return new SelectableTitleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selectable_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKBACONTAINER: {
          if ("layout/layout_kba_container_0".equals(tag)) {
            return new KbaInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_kba_container is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREGNUMBER: {
          if ("layout/layout_reg_number_0".equals(tag)) {
            return new LayoutRegNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reg_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCARCATALOGEMPTY: {
          if ("layout/row_car_catalog_empty_0".equals(tag)) {
            return new RowCarCatalogEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_car_catalog_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCARCATALOGHOLDER: {
          // row_car_catalog_holder has two variants: the default tag builds CarItemLogoBindingImpl
          // here, while the sw600dp tag falls through to the next check.
          if ("layout/row_car_catalog_holder_0".equals(tag)) {
            return new CarItemLogoBindingImpl(component, view);
          }
          // Example: with the sw600dp resources the tag is
          // layout-sw600dp/row_car_catalog_holder_0, so the first comparison fails and this one
          // returns CarItemLogoAltBindingImpl.
          if ("layout-sw600dp/row_car_catalog_holder_0".equals(tag)) {
            return new CarItemLogoAltBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_car_catalog_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCAREMPTY: {
          if ("layout/row_car_empty_0".equals(tag)) {
            return new RowCarEmptyBindingImpl(component, view);
          }
          // The same two-variant split applies to row_car_empty; the sw600dp tag gets
          // RowCarEmptyAltBindingImpl.
          if ("layout-sw600dp/row_car_empty_0".equals(tag)) {
            return new RowCarEmptyAltBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_car_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCAREMPTYORADD: {
          if ("layout/row_car_empty_or_add_0".equals(tag)) {
            return new CarItemCompactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_car_empty_or_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCARKBA: {
          if ("layout/row_car_kba_0".equals(tag)) {
            // row_car_kba binds UserCarItemBindingImpl.
            return new UserCarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_car_kba is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCARLIST: {
          if ("layout/row_car_list_0".equals(tag)) {
            return new RowCarListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_car_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCARLISTWHITE: {
          if ("layout/row_car_list_white_0".equals(tag)) {
            return new RowCarListWhiteBindingImpl(component, view);
          }
          // The sw600dp variant of row_car_list_white is bound with
          // RowCarListWhiteCopyBindingImpl.
          if ("layout-sw600dp/row_car_list_white_0".equals(tag)) {
            return new RowCarListWhiteCopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_car_list_white is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSELECTEDCAR: {
          if ("layout/row_selected_car_0".equals(tag)) {
            return new CarOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_selected_car is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCARADDTYRES: {
          if ("layout/view_car_add_tyres_0".equals(tag)) {
            return new CarAddByKeyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_car_add_tyres is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDROPDOWNSELECTORCAR: {
          if ("layout/view_dropdown_selector_car_0".equals(tag)) {
            return new CarTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dropdown_selector_car is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids unknown to layoutIds. Every known id lands in a case that either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Overload for binding several root views at once. A null or empty array yields null before
    // any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // An untagged first view still throws here, but no case builds a binding from several views,
    // so even a known id ends at null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // Both tags of a two-variant layout resolve to one resource id. For example,
    // layout/row_car_empty_0 and layout-sw600dp/row_car_empty_0 both give
    // CarLayouts.row_car_empty.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only when found; a missing tag gives 0 rather than a
    // NullPointerException from unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeping the reverse table in a nested class means it is filled only when getLayoutId first
   * reads sKeys, not when the mapper is loaded.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * Holds 25 entries: one tag for each of the 22 layouts, plus an sw600dp tag for three of them.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      sKeys.put("layout/bottom_sheet_add_option_car_0", CarLayouts.bottom_sheet_add_option_car);
      sKeys.put("layout/bottom_sheet_car_kba_0", CarLayouts.bottom_sheet_car_kba);
      sKeys.put("layout/empty_cars_0", CarLayouts.empty_cars);
      sKeys.put("layout/fragment_car_0", CarLayouts.fragment_car);
      sKeys.put("layout/fragment_car_add_0", CarLayouts.fragment_car_add);
      sKeys.put("layout/fragment_car_add_selector_0", CarLayouts.fragment_car_add_selector);
      sKeys.put("layout/fragment_edit_car_0", CarLayouts.fragment_edit_car);
      sKeys.put("layout/fragment_select_vehicle_0", CarLayouts.fragment_select_vehicle);
      sKeys.put("layout/item_selectable_text_0", CarLayouts.item_selectable_text);
      sKeys.put("layout/item_selectable_title_0", CarLayouts.item_selectable_title);
      sKeys.put("layout/layout_kba_container_0", CarLayouts.layout_kba_container);
      sKeys.put("layout/layout_reg_number_0", CarLayouts.layout_reg_number);
      sKeys.put("layout/row_car_catalog_empty_0", CarLayouts.row_car_catalog_empty);
      sKeys.put("layout/row_car_catalog_holder_0", CarLayouts.row_car_catalog_holder);
      sKeys.put("layout-sw600dp/row_car_catalog_holder_0", CarLayouts.row_car_catalog_holder);
      sKeys.put("layout/row_car_empty_0", CarLayouts.row_car_empty);
      sKeys.put("layout-sw600dp/row_car_empty_0", CarLayouts.row_car_empty);
      sKeys.put("layout/row_car_empty_or_add_0", CarLayouts.row_car_empty_or_add);
      sKeys.put("layout/row_car_kba_0", CarLayouts.row_car_kba);
      sKeys.put("layout/row_car_list_0", CarLayouts.row_car_list);
      sKeys.put("layout/row_car_list_white_0", CarLayouts.row_car_list_white);
      sKeys.put("layout-sw600dp/row_car_list_white_0", CarLayouts.row_car_list_white);
      sKeys.put("layout/row_selected_car_0", CarLayouts.row_selected_car);
      sKeys.put("layout/view_car_add_tyres_0", CarLayouts.view_car_add_tyres);
      sKeys.put("layout/view_dropdown_selector_car_0", CarLayouts.view_dropdown_selector_car);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 is absent from the table, so the result is null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Has a single entry, so the initial capacity is 1.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

    static {
      // Id 0 is given the name _all, which data binding uses for a change that affects every
      // property.
      sKeys.put(0, "_all");
    }
  }
}
