/*
 * Maps this module's data-binding layouts to the binding classes that wrap an inflated view, so
 * the data-binding runtime can build a binding from a layout id and a root view. A layout resource
 * id is first turned into a local index from 1 to 67 by INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder
 * splits that index into groups of fifty and hands it to createBindingGroupOne or
 * createBindingGroupTwo, which read the root view's tag string to choose between a layout's
 * default and sw600dp variants. InnerLayoutIdLookup maps the other way, from tag string to layout
 * id, and InnerBrLookup turns binding-variable ids into names. collectDependencies supplies the
 * mappers of other modules for layouts not registered here.
 */
package de.lanvivex.product;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding3.RelatedListBinding;
import app.ui.binding3.ProductCharacteristicBinding;
import app.ui.binding3.ProductListBindingImpl;
import app.ui.binding3.FragmentBrakePadsBinding;
import app.ui.binding3.PlusPlanPromoBinding2;
import app.ui.binding3.DialogInfoBinding;
import app.ui.binding3.ProductListBinding2;
import app.ui.binding3.SelectionBlockBindingImpl;
import app.ui.binding3.ItemSelectionBinding;
import app.ui.binding3.ScrollListBinding;
import app.ui.binding3.LanlaLorSwitchBinding;
import app.ui.binding3.EmptyProductBinding;
import app.ui.binding3.ErrorStateBinding;
import app.ui.binding3.ProductDetailsBinding2;
import app.ui.binding3.LanlaLorBinding;
import app.ui.binding3.ProductDetailsBinding3;
import app.ui.binding3.SubscribeLayoutBinding;
import app.ui.binding3.ProductDetailsBinding4;
import app.ui.binding3.ProductsListBinding;
import app.ui.binding3.ProductDescriptionBodyBinding;
import app.ui.binding3.ProductListBinding3;
import app.ui.binding3.FilterBlockBinding2;
import app.ui.binding3.ImageUrlBinding;
import app.ui.binding3.EmptyStockBinding2;
import app.ui.binding3.ProductListAltBinding;
import app.ui.binding3.ProductInfoBindingImpl;
import app.ui.binding3.ItemDetailsBindingImpl;
import app.ui.binding3.PdfDocumentBindingImpl;
import app.ui.binding3.ProductInfoBinding;
import app.ui.binding3.TyreProductBinding;
import app.ui.binding3.ItemDetailsBinding;
import app.ui.binding3.HazardBinding;
import app.ui.binding3.CompanyInfoBinding;
import app.ui.binding3.ProductDetailsItemBinding;
import app.ui.binding3.CompanyInfoBinding2;
import app.ui.binding3.JaldaNiaItemBinding2;
import app.ui.binding3.ProductInfoBinding2;
import app.ui.binding3.SelectionListBinding;
import app.ui.binding3.ContentBinding;
import app.ui.binding3.ProductInfoBinding3;
import app.ui.binding3.ProductTagBinding;
import app.ui.binding3.SimilarProductsBinding2;
import app.ui.binding3.AlternativeFragmentBinding;
import app.ui.binding3.RecommendedListBinding;
import app.ui.binding3.BulletTextBinding;
import app.ui.binding3.TitleTextBinding;
import app.ui.binding3.ProductStatusBinding;
import app.ui.binding3.CarriersBinding2;
import app.ui.binding3.SoldByBlockBinding;
import app.ui.binding3.RowDescriptionTextBinding2;
import app.ui.binding3.RowSuitableListBinding2;
import app.ui.binding3.ProductDetailsBinding6;
import app.ui.binding3.TyreDescriptionBinding;
import app.ui.binding3.ProductRecommendedBinding;
import app.ui.binding3.SellerInfoBinding;
import app.ui.binding3.RowTitleBinding;
import app.ui.binding3.ShortProductItemBinding;
import app.ui.binding3.TwoStateListBinding;
import app.ui.binding3.ProductListBinding5;
import app.ui.binding3.ProductSimilarBinding;
import app.ui.binding3.ShortProductItemBinding2;
import app.ui.binding3.CarsSuitableBinding;
import app.ui.binding3.ProductListBinding6;
import app.ui.binding3.OenItemBinding;
import app.ui.binding3.DescriptionBinding;
import app.ui.binding3.ManualBinding;
import app.ui.binding3.ClipboardItemBinding;
import app.ui.binding3.ProductDescriptionBinding3;
import app.ui.binding3.ProductSaleBinding;
import app.ui.binding3.TitleBinding;
import app.ui.binding3.ProductPriceBinding;
import app.ui.binding3.MirrorFragmentBinding;
import app.ui.binding3.VideoBinding;
import app.ui.binding3.ProductTitleBindingImpl;
import app.ui.binding3.ProductAlternativeTyreBindingImpl;
import app.ui.binding3.RelatedProductsModalBindingImpl;
import app.ui.binding3.DeliveryInfoBindingImpl;
import de.lanvivex.product.databinding.FragmentProductCardBindingImpl;
import app.ui.binding3.EmptyProductBinding2;
import bindings.ProductDetailsBindingBaseAdditional;
import app.ui.binding3.ButtonResultsBinding;
import app.ui.binding3.SelectionPanelBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources7.LayoutIds;

/**
 * Holds no instance state: every table is static and is filled once by a static initialiser when
 * the class loads. In this class the tables are only read after that, so every instance answers
 * the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps Android layout resource ids to a dense local index from 1 to 67. SparseIntArray.get
   * returns 0 for an id it does not hold, so 0 is kept free to mean that the layout does not
   * belong to this module. The capacity of 67 equals the number of entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // Indices run without gaps in alphabetical order of layout name. Each index must match the
    // case label that builds its binding in the group methods. If a number here is changed without
    // its case, that case tests another layout's tag literal and throws IllegalArgumentException
    // for every real view of that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_bonus_info, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.empty_product, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.empty_product_list_with_filters, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.empty_stock, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_hazard, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_oen, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_product_additional, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_product_card, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_product_characteristics, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_product_description, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_product_filter, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_product_filter_selection, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_product_list, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_product_preview, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_promo_product_list, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_seller_info, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_similar_products, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_suitable_vehicles, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_tyre_info, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_tyre_list, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layer_discount, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_alternative_tyre_modal, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_brake_pads_recommendations_modal, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_details, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_dialog_notify, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_filter_block, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_manual_view, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_oil_selector_item, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_product_alternative_modal, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_product_card_block_carriers, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_product_card_block_related, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_product_card_block_similar, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_product_card_block_tutorials, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_product_mirror_modal, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_related_products_modal, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_selection_block, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_seller_info_server_error, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.product_layer, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.proposal_article, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.proposal_article_tyres, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_description_bullet, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_description_text, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_description_title, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_item_oen, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_list_header, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_list_header_oem, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_product_characteristic, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_product_filter_selection, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_product_list, 49);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_product_list_slash_banner, 50);
        // Index 51 is the first one past the fifty-per-group split, so from this entry on,
        // bindings are built by createBindingGroupTwo rather than createBindingGroupOne.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_product_promo_list, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_selection_tag, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_seller_info_page, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_suitable_list, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.similar_product_item, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.smart_recommendations_header, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_club_video_tutorial, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_delivery_info, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_plus_plan, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_price_follow, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_product_description, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_product_details, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_product_filter, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_product_recommended, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_product_similar, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_product_sold_by_preview, 66);
        // Index 67 is the last. A layout added after it would take 68, which still gives group (68
        // - 1) / 50 = 1, and it needs a case in createBindingGroupTwo plus its tag keys in
        // InnerLayoutIdLookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_suitable, 67);
      }

  /**
   * Returns the mappers of the modules this one depends on, so layouts not registered here can be
   * resolved by them. The list holds exactly six mappers, matching the initial capacity.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // de.lanvivex.subscribe's mapper joins through the app's mapper, androidx.databinding.DataBinderMapperImpl,
    // which takes it by package name once it is built.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // A new instance of each dependency mapper is created on every call; none is kept in a field
    // of this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.lanvivex.banners.DataBinderMapperImpl());
    result.add(new de.lanvivex.cars.DataBinderMapperImpl());
    result.add(new de.lanvivex.kit.DataBinderMapperImpl());
    result.add(new de.lanvivex.shared.DataBinderMapperImpl());
    result.add(new de.lanvivex.ui.DataBinderMapperImpl());
    // The caller gets a fresh ArrayList on each call, so changing the returned list has no effect
    // on later calls.
    return result;
  }

  /**
   * Builds the binding for a single inflated root view by resolving layoutId to a local index, the
   * index to a group, and the group plus the tag to a class. An id this module does not know gives
   * index 0 and returns null without touching the view. A known id on a view without a tag throws
   * before any binding is made.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, LayoutIds.fragment_product_card gives 8 and LayoutIds.view_suitable gives 67,
    // while a layout id registered only in another module gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No entry uses 0 or a negative number, so testing for > 0 separates this module's layouts
    // from all others.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so both group methods test the same object. Only a
      // String equal to one of the paths they test leads to a binding; any other tag object ends
      // in IllegalArgumentException there.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag surfaces here as a plain RuntimeException. A tag that is present but
        // matches no variant surfaces later as IllegalArgumentException from the group methods.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per factory method
      int groupIndex = (localizedLayoutId - 1) / 50;
      // Worked example: index 50 gives (50 - 1) / 50 = 0 and goes to group one, index 51 gives 50
      // / 50 = 1 and goes to group two, and index 67 gives 66 / 50 = 1. An index of 101 or more
      // would give 2, which has no case and falls through to the null return below.
      switch(groupIndex) {
        case  0: {
          return createBindingGroupOne(component, view, localizedLayoutId, tag);
        }
        case  1: {
          return createBindingGroupTwo(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts not in the table and for any group index without a case. The null result
    // means this mapper made no binding for the given id.
    return null;
  }

  /**
   * Overload for a layout given as several root views. Only the first view's tag is read. A null
   * or empty array returns null at once, and a known layout whose first view has no tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This check comes before views[0] is read, which would otherwise throw on an empty array or
    // on a null reference.
    if(views == null || views.length == 0) {
          return null;
    }
    // Uses the same table lookup as the single-view overload: 0 means the layout is not registered
    // here, and in that case no tag is read at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // The precondition is the same as in the single-view overload but is applied to the first
      // view only; the tags of the other views are never inspected.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the first step of getDataBinder by turning a root-view tag string into the layout
   * resource id. It uses 0 for not found, the same convention as INTERNAL_LAYOUT_ID_LOOKUP, and
   * returns 0 for a null tag without consulting the map.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Both variants of a layout map to one id. For example,
    // 'layout-sw600dp/fragment_product_card_0' and 'layout/fragment_product_card_0' both give
    // LayoutIds.fragment_product_card.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag, and this line turns that null into 0 instead of
    // unboxing it, which would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds the binding for local indices 1 to 50. Each case accepts only the exact tag strings of
   * that layout's resource variants and otherwise throws IllegalArgumentException naming the
   * layout and the received tag. That is what happens when a view's tag belongs to another layout
   * than the id asked for. The method is public, and an index outside 1 to 50 matches no case and
   * returns null.
   */
  public final ViewDataBinding createBindingGroupOne(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  1: {
        // Calling equals on the literal means a null tag just fails the test instead of throwing
        // NullPointerException, although getDataBinder has already rejected a null tag before this
        // point.
        if ("layout/dialog_bonus_info_0".equals(tag)) {
          return new DialogInfoBinding(component, view);
        }
        // For example, a view tagged 'layout/empty_product_0' that arrives here with the
        // dialog_bonus_info id lands on this throw. The message includes the received tag so the
        // mismatched pair can be found.
        throw new IllegalArgumentException("The tag for dialog_bonus_info is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/empty_product_0".equals(tag)) {
          return new EmptyProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_product is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/empty_product_list_with_filters_0".equals(tag)) {
          return new EmptyProductBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_product_list_with_filters is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/empty_stock_0".equals(tag)) {
          return new EmptyStockBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_stock is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/fragment_hazard_0".equals(tag)) {
          return new HazardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hazard is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/fragment_oen_0".equals(tag)) {
          return new ContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oen is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/fragment_product_additional_0".equals(tag)) {
          // This binding is imported from the bindings package, and the default
          // fragment_product_card binding below comes from this module's own databinding package.
          // Every other binding in both group methods comes from app.ui.binding3.
          return new ProductDetailsBindingBaseAdditional(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_additional is invalid. Received: " + tag);
      }
      case  8: {
        // Two resource variants of one layout share index 8. The sw600dp tag selects
        // ProductDetailsBinding6 and the default-folder tag selects
        // FragmentProductCardBindingImpl, so the same layout id yields different binding classes
        // depending on which variant was inflated. Each tag equals only one literal, so the order
        // of the two checks does not change the result.
        if ("layout-sw600dp/fragment_product_card_0".equals(tag)) {
          return new ProductDetailsBinding6(component, view);
        }
        if ("layout/fragment_product_card_0".equals(tag)) {
          return new FragmentProductCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_card is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/fragment_product_characteristics_0".equals(tag)) {
          return new TwoStateListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_characteristics is invalid. Received: " + tag);
      }
      case  10: {
        // For fragment_product_description, the sw600dp tag builds ProductDescriptionBinding3 and
        // the default tag builds DescriptionBinding. Both tags also appear as keys in
        // InnerLayoutIdLookup with the same layout id.
        if ("layout-sw600dp/fragment_product_description_0".equals(tag)) {
          return new ProductDescriptionBinding3(component, view);
        }
        if ("layout/fragment_product_description_0".equals(tag)) {
          return new DescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_description is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/fragment_product_filter_0".equals(tag)) {
          return new ButtonResultsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_filter is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/fragment_product_filter_selection_0".equals(tag)) {
          return new SelectionPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_filter_selection is invalid. Received: " + tag);
      }
      case  13: {
        // Here the default tag is tested first, the reverse of case 8. Because each tag matches
        // exactly one literal, either order gives the same binding: ProductListBindingImpl for the
        // default tag and ProductListBinding2 for the sw600dp tag.
        if ("layout/fragment_product_list_0".equals(tag)) {
          return new ProductListBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_product_list_0".equals(tag)) {
          return new ProductListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout-sw600dp/fragment_product_preview_0".equals(tag)) {
          return new ProductDetailsBinding3(component, view);
        }
        if ("layout/fragment_product_preview_0".equals(tag)) {
          return new ProductDetailsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_preview is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/fragment_promo_product_list_0".equals(tag)) {
          return new ProductListBinding3(component, view);
        }
        // fragment_promo_product_list follows the same two-variant pattern: the default tag gives
        // ProductListBinding3 and the sw600dp tag gives ProductListAltBinding. Any other tag falls
        // through to the throw.
        if ("layout-sw600dp/fragment_promo_product_list_0".equals(tag)) {
          return new ProductListAltBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promo_product_list is invalid. Received: " + tag);
      }
      case  16: {
        // For fragment_seller_info, the sw600dp tag builds CompanyInfoBinding2 and the default tag
        // builds CompanyInfoBinding.
        if ("layout-sw600dp/fragment_seller_info_0".equals(tag)) {
          return new CompanyInfoBinding2(component, view);
        }
        if ("layout/fragment_seller_info_0".equals(tag)) {
          return new CompanyInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seller_info is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/fragment_similar_products_0".equals(tag)) {
          return new SimilarProductsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_similar_products is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/fragment_suitable_vehicles_0".equals(tag)) {
          return new ProductStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_suitable_vehicles is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/fragment_tyre_info_0".equals(tag)) {
          return new TyreDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tyre_info is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/fragment_tyre_list_0".equals(tag)) {
          return new ProductListBinding5(component, view);
        }
        // For fragment_tyre_list, the sw600dp tag builds ProductListBinding6, while the default
        // tag above builds ProductListBinding5.
        if ("layout-sw600dp/fragment_tyre_list_0".equals(tag)) {
          return new ProductListBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tyre_list is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/layer_discount_0".equals(tag)) {
          return new ProductSaleBinding(component, view);
        }
        // For layer_discount, the sw600dp tag gives ProductPriceBinding and the default tag gives
        // ProductSaleBinding, so the class of the returned binding depends on which variant was
        // inflated.
        if ("layout-sw600dp/layer_discount_0".equals(tag)) {
          return new ProductPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layer_discount is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/layout_alternative_tyre_modal_0".equals(tag)) {
          return new ProductAlternativeTyreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_alternative_tyre_modal is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/layout_brake_pads_recommendations_modal_0".equals(tag)) {
          return new FragmentBrakePadsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_brake_pads_recommendations_modal is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/layout_details_0".equals(tag)) {
          return new ScrollListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_details is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/layout_dialog_notify_0".equals(tag)) {
          return new SubscribeLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_notify is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/layout_filter_block_0".equals(tag)) {
          return new FilterBlockBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter_block is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/layout_manual_view_0".equals(tag)) {
          return new PdfDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_manual_view is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/layout_oil_selector_item_0".equals(tag)) {
          return new JaldaNiaItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_oil_selector_item is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/layout_product_alternative_modal_0".equals(tag)) {
          return new AlternativeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_alternative_modal is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/layout_product_card_block_carriers_0".equals(tag)) {
          return new CarriersBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_card_block_carriers is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/layout_product_card_block_related_0".equals(tag)) {
          return new ProductRecommendedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_card_block_related is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/layout_product_card_block_similar_0".equals(tag)) {
          return new ProductSimilarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_card_block_similar is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/layout_product_card_block_tutorials_0".equals(tag)) {
          return new ManualBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_card_block_tutorials is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/layout_product_mirror_modal_0".equals(tag)) {
          return new MirrorFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_mirror_modal is invalid. Received: " + tag);
      }
      case  35: {
        // For layout_related_products_modal, the sw600dp tag builds RelatedListBinding and the
        // default tag builds RelatedProductsModalBindingImpl. Both tags are keys of
        // InnerLayoutIdLookup that map back to the same layout id.
        if ("layout-sw600dp/layout_related_products_modal_0".equals(tag)) {
          return new RelatedListBinding(component, view);
        }
        if ("layout/layout_related_products_modal_0".equals(tag)) {
          return new RelatedProductsModalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_related_products_modal is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/layout_selection_block_0".equals(tag)) {
          return new SelectionBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_selection_block is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/layout_seller_info_server_error_0".equals(tag)) {
          return new ErrorStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_seller_info_server_error is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/product_layer_0".equals(tag)) {
          return new ProductsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_layer is invalid. Received: " + tag);
      }
      case  39: {
        // proposal_article has two variants: the default tag gives ProductInfoBindingImpl and the
        // sw600dp tag gives ProductInfoBinding.
        if ("layout/proposal_article_0".equals(tag)) {
          return new ProductInfoBindingImpl(component, view);
        }
        if ("layout-sw600dp/proposal_article_0".equals(tag)) {
          return new ProductInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for proposal_article is invalid. Received: " + tag);
      }
      case  40: {
        // For proposal_article_tyres, the default tag builds ProductInfoBinding2 and the sw600dp
        // tag builds ProductInfoBinding3.
        if ("layout/proposal_article_tyres_0".equals(tag)) {
          return new ProductInfoBinding2(component, view);
        }
        if ("layout-sw600dp/proposal_article_tyres_0".equals(tag)) {
          return new ProductInfoBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for proposal_article_tyres is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/row_description_bullet_0".equals(tag)) {
          return new BulletTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_description_bullet is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/row_description_text_0".equals(tag)) {
          return new RowDescriptionTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_description_text is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/row_description_title_0".equals(tag)) {
          return new RowTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_description_title is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/row_item_oen_0".equals(tag)) {
          return new OenItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_oen is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/row_list_header_0".equals(tag)) {
          return new TitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_header is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/row_list_header_oem_0".equals(tag)) {
          return new ProductTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_header_oem is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/row_product_characteristic_0".equals(tag)) {
          return new ProductCharacteristicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_product_characteristic is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/row_product_filter_selection_0".equals(tag)) {
          return new ItemSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_product_filter_selection is invalid. Received: " + tag);
      }
      case  49: {
        // For row_product_list, the default tag builds ProductDetailsBinding2 and the sw600dp tag
        // builds ProductDetailsBinding4.
        if ("layout/row_product_list_0".equals(tag)) {
          return new ProductDetailsBinding2(component, view);
        }
        if ("layout-sw600dp/row_product_list_0".equals(tag)) {
          return new ProductDetailsBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for row_product_list is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/row_product_list_slash_banner_0".equals(tag)) {
          return new ImageUrlBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_product_list_slash_banner is invalid. Received: " + tag);
      }
    }
    // Reached only when localizedLayoutId is outside 1 to 50. Every listed case either returns or
    // throws, so no index in that range falls through to here.
    return null;
  }

  /**
   * Counterpart of createBindingGroupOne for local indices 51 to 67, chosen by getDataBinder when
   * (index - 1) / 50 equals 1. It applies the same rule: an exact tag match builds the binding,
   * and anything else throws IllegalArgumentException.
   */
  public final ViewDataBinding createBindingGroupTwo(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  51: {
        // Index 51 is row_product_promo_list, the first entry past 50 in
        // INTERNAL_LAYOUT_ID_LOOKUP. Its sw600dp tag gives ProductDetailsItemBinding and its
        // default tag gives TyreProductBinding.
        if ("layout-sw600dp/row_product_promo_list_0".equals(tag)) {
          return new ProductDetailsItemBinding(component, view);
        }
        if ("layout/row_product_promo_list_0".equals(tag)) {
          return new TyreProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_product_promo_list is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/row_selection_tag_0".equals(tag)) {
          return new ProductTagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_selection_tag is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/row_seller_info_page_0".equals(tag)) {
          return new TitleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_seller_info_page is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/row_suitable_list_0".equals(tag)) {
          return new RowSuitableListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_suitable_list is invalid. Received: " + tag);
      }
      case  55: {
        // For similar_product_item, the default tag builds ShortProductItemBinding and the sw600dp
        // tag builds ShortProductItemBinding2.
        if ("layout/similar_product_item_0".equals(tag)) {
          return new ShortProductItemBinding(component, view);
        }
        if ("layout-sw600dp/similar_product_item_0".equals(tag)) {
          return new ShortProductItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for similar_product_item is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/smart_recommendations_header_0".equals(tag)) {
          return new ClipboardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_recommendations_header is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/view_club_video_tutorial_0".equals(tag)) {
          return new VideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_club_video_tutorial is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/view_delivery_info_0".equals(tag)) {
          return new DeliveryInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_delivery_info is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/view_plus_plan_0".equals(tag)) {
          return new PlusPlanPromoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_plus_plan is invalid. Received: " + tag);
      }
      case  60: {
        // For view_price_follow, the default tag builds LanlaLorSwitchBinding and the sw600dp tag
        // below builds LanlaLorBinding.
        if ("layout/view_price_follow_0".equals(tag)) {
          return new LanlaLorSwitchBinding(component, view);
        }
        if ("layout-sw600dp/view_price_follow_0".equals(tag)) {
          return new LanlaLorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_price_follow is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/view_product_description_0".equals(tag)) {
          return new ProductDescriptionBodyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_description is invalid. Received: " + tag);
      }
      case  62: {
        // For view_product_details, the default tag gives ItemDetailsBindingImpl and the sw600dp
        // tag gives ItemDetailsBinding. It is the last two-variant layout in the table.
        if ("layout/view_product_details_0".equals(tag)) {
          return new ItemDetailsBindingImpl(component, view);
        }
        if ("layout-sw600dp/view_product_details_0".equals(tag)) {
          return new ItemDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_details is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/view_product_filter_0".equals(tag)) {
          return new SelectionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_filter is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/view_product_recommended_0".equals(tag)) {
          return new RecommendedListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_recommended is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/view_product_similar_0".equals(tag)) {
          return new SoldByBlockBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_similar is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/view_product_sold_by_preview_0".equals(tag)) {
          return new SellerInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_sold_by_preview is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/view_suitable_0".equals(tag)) {
          return new CarsSuitableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_suitable is invalid. Received: " + tag);
      }
    }
    // Indices from 68 to 100 would also be sent here by getDataBinder, but they have no case, so
    // they return null like any index below 51.
    return null;
  }

  /**
   * Static holder of the tag-to-layout-id table read by getLayoutId. It has one key per resource
   * variant, so each of the 16 layouts with both a default and an sw600dp variant appears twice.
   * That gives 83 keys for the 67 layouts. Being abstract, the class cannot be instantiated
   * itself; only its static map is used.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 83 equals the number of keys put below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(83);

    static {
      // Keys are the same literals tested in createBindingGroupOne and createBindingGroupTwo. A
      // new variant must be added both here and there, or getLayoutId and getDataBinder will
      // accept different sets of tags.
      sKeys.put("layout/dialog_bonus_info_0", LayoutIds.dialog_bonus_info);
          sKeys.put("layout/empty_product_0", LayoutIds.empty_product);
          sKeys.put("layout/empty_product_list_with_filters_0", LayoutIds.empty_product_list_with_filters);
          sKeys.put("layout/empty_stock_0", LayoutIds.empty_stock);
          sKeys.put("layout/fragment_hazard_0", LayoutIds.fragment_hazard);
          sKeys.put("layout/fragment_oen_0", LayoutIds.fragment_oen);
          sKeys.put("layout/fragment_product_additional_0", LayoutIds.fragment_product_additional);
          // Both fragment_product_card variants resolve to one id, which matches case 8 of
          // createBindingGroupOne; that case tells the two apart only by tag.
          sKeys.put("layout-sw600dp/fragment_product_card_0", LayoutIds.fragment_product_card);
          sKeys.put("layout/fragment_product_card_0", LayoutIds.fragment_product_card);
          sKeys.put("layout/fragment_product_characteristics_0", LayoutIds.fragment_product_characteristics);
          sKeys.put("layout-sw600dp/fragment_product_description_0", LayoutIds.fragment_product_description);
          sKeys.put("layout/fragment_product_description_0", LayoutIds.fragment_product_description);
          sKeys.put("layout/fragment_product_filter_0", LayoutIds.fragment_product_filter);
          sKeys.put("layout/fragment_product_filter_selection_0", LayoutIds.fragment_product_filter_selection);
          sKeys.put("layout/fragment_product_list_0", LayoutIds.fragment_product_list);
          sKeys.put("layout-sw600dp/fragment_product_list_0", LayoutIds.fragment_product_list);
          sKeys.put("layout-sw600dp/fragment_product_preview_0", LayoutIds.fragment_product_preview);
          sKeys.put("layout/fragment_product_preview_0", LayoutIds.fragment_product_preview);
          sKeys.put("layout/fragment_promo_product_list_0", LayoutIds.fragment_promo_product_list);
          sKeys.put("layout-sw600dp/fragment_promo_product_list_0", LayoutIds.fragment_promo_product_list);
          sKeys.put("layout-sw600dp/fragment_seller_info_0", LayoutIds.fragment_seller_info);
          sKeys.put("layout/fragment_seller_info_0", LayoutIds.fragment_seller_info);
          sKeys.put("layout/fragment_similar_products_0", LayoutIds.fragment_similar_products);
          sKeys.put("layout/fragment_suitable_vehicles_0", LayoutIds.fragment_suitable_vehicles);
          sKeys.put("layout/fragment_tyre_info_0", LayoutIds.fragment_tyre_info);
          sKeys.put("layout/fragment_tyre_list_0", LayoutIds.fragment_tyre_list);
          sKeys.put("layout-sw600dp/fragment_tyre_list_0", LayoutIds.fragment_tyre_list);
          sKeys.put("layout/layer_discount_0", LayoutIds.layer_discount);
          sKeys.put("layout-sw600dp/layer_discount_0", LayoutIds.layer_discount);
          sKeys.put("layout/layout_alternative_tyre_modal_0", LayoutIds.layout_alternative_tyre_modal);
          sKeys.put("layout/layout_brake_pads_recommendations_modal_0", LayoutIds.layout_brake_pads_recommendations_modal);
          sKeys.put("layout/layout_details_0", LayoutIds.layout_details);
          sKeys.put("layout/layout_dialog_notify_0", LayoutIds.layout_dialog_notify);
          sKeys.put("layout/layout_filter_block_0", LayoutIds.layout_filter_block);
          sKeys.put("layout/layout_manual_view_0", LayoutIds.layout_manual_view);
          sKeys.put("layout/layout_oil_selector_item_0", LayoutIds.layout_oil_selector_item);
          sKeys.put("layout/layout_product_alternative_modal_0", LayoutIds.layout_product_alternative_modal);
          sKeys.put("layout/layout_product_card_block_carriers_0", LayoutIds.layout_product_card_block_carriers);
          sKeys.put("layout/layout_product_card_block_related_0", LayoutIds.layout_product_card_block_related);
          sKeys.put("layout/layout_product_card_block_similar_0", LayoutIds.layout_product_card_block_similar);
          sKeys.put("layout/layout_product_card_block_tutorials_0", LayoutIds.layout_product_card_block_tutorials);
          sKeys.put("layout/layout_product_mirror_modal_0", LayoutIds.layout_product_mirror_modal);
          sKeys.put("layout-sw600dp/layout_related_products_modal_0", LayoutIds.layout_related_products_modal);
          sKeys.put("layout/layout_related_products_modal_0", LayoutIds.layout_related_products_modal);
          sKeys.put("layout/layout_selection_block_0", LayoutIds.layout_selection_block);
          sKeys.put("layout/layout_seller_info_server_error_0", LayoutIds.layout_seller_info_server_error);
          sKeys.put("layout/product_layer_0", LayoutIds.product_layer);
          sKeys.put("layout/proposal_article_0", LayoutIds.proposal_article);
          sKeys.put("layout-sw600dp/proposal_article_0", LayoutIds.proposal_article);
          sKeys.put("layout/proposal_article_tyres_0", LayoutIds.proposal_article_tyres);
          sKeys.put("layout-sw600dp/proposal_article_tyres_0", LayoutIds.proposal_article_tyres);
          sKeys.put("layout/row_description_bullet_0", LayoutIds.row_description_bullet);
          sKeys.put("layout/row_description_text_0", LayoutIds.row_description_text);
          sKeys.put("layout/row_description_title_0", LayoutIds.row_description_title);
          sKeys.put("layout/row_item_oen_0", LayoutIds.row_item_oen);
          sKeys.put("layout/row_list_header_0", LayoutIds.row_list_header);
          sKeys.put("layout/row_list_header_oem_0", LayoutIds.row_list_header_oem);
          sKeys.put("layout/row_product_characteristic_0", LayoutIds.row_product_characteristic);
          sKeys.put("layout/row_product_filter_selection_0", LayoutIds.row_product_filter_selection);
          sKeys.put("layout/row_product_list_0", LayoutIds.row_product_list);
          sKeys.put("layout-sw600dp/row_product_list_0", LayoutIds.row_product_list);
          sKeys.put("layout/row_product_list_slash_banner_0", LayoutIds.row_product_list_slash_banner);
          sKeys.put("layout-sw600dp/row_product_promo_list_0", LayoutIds.row_product_promo_list);
          sKeys.put("layout/row_product_promo_list_0", LayoutIds.row_product_promo_list);
          sKeys.put("layout/row_selection_tag_0", LayoutIds.row_selection_tag);
          sKeys.put("layout/row_seller_info_page_0", LayoutIds.row_seller_info_page);
          sKeys.put("layout/row_suitable_list_0", LayoutIds.row_suitable_list);
          sKeys.put("layout/similar_product_item_0", LayoutIds.similar_product_item);
          sKeys.put("layout-sw600dp/similar_product_item_0", LayoutIds.similar_product_item);
          sKeys.put("layout/smart_recommendations_header_0", LayoutIds.smart_recommendations_header);
          sKeys.put("layout/view_club_video_tutorial_0", LayoutIds.view_club_video_tutorial);
          sKeys.put("layout/view_delivery_info_0", LayoutIds.view_delivery_info);
          sKeys.put("layout/view_plus_plan_0", LayoutIds.view_plus_plan);
          sKeys.put("layout/view_price_follow_0", LayoutIds.view_price_follow);
          sKeys.put("layout-sw600dp/view_price_follow_0", LayoutIds.view_price_follow);
          sKeys.put("layout/view_product_description_0", LayoutIds.view_product_description);
          sKeys.put("layout/view_product_details_0", LayoutIds.view_product_details);
          sKeys.put("layout-sw600dp/view_product_details_0", LayoutIds.view_product_details);
          sKeys.put("layout/view_product_filter_0", LayoutIds.view_product_filter);
          sKeys.put("layout/view_product_recommended_0", LayoutIds.view_product_recommended);
          sKeys.put("layout/view_product_similar_0", LayoutIds.view_product_similar);
          sKeys.put("layout/view_product_sold_by_preview_0", LayoutIds.view_product_sold_by_preview);
          sKeys.put("layout/view_suitable_0", LayoutIds.view_suitable);
        }
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Only id 0 is registered, and
   * it gives '_all'. SparseArray.get returns null for any other id, and this method passes that
   * null straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the single binding-variable name this mapper registers; the capacity of 1 matches the
   * one entry.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

    static {
      // Id 0 is paired with '_all', the name data binding gives its catch-all variable id.
      sKeys.put(0, "_all");
    }
  }
}
