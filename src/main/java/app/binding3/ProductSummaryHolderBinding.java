/*
 * Holds typed references to the views of the layout LayoutIds.row_summary_product_holder, so
 * callers can reach them without repeated id lookups. inflate builds the layout and hands its root
 * to bind. bind resolves each child id in a fixed order and either returns a fully populated
 * instance or throws. The tyre labels row is wrapped in its own CheckoutTyreLabelsBinding rather
 * than exposed as a plain view, and contentLayout is the root itself rather than a child. Every
 * field is final, so an instance never changes after construction.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources10.LayoutIds;
import app.resources10.ViewIds;
import app.resources8.IdResources;
import de.lanvivex.ui.component.hazard.AccessibleHazardView;
import de.lanvivex.ui.component.rrp.DiscountAndRRPBlockViewV2;
import de.lanvivex.ui.component.text.CompatTextView;

public final class ProductSummaryHolderBinding implements ViewBinding {
  /**
   * The root of the layout; bind casts the given view to ConstraintLayout, so a root of any other
   * type fails with a ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier brPriceAndControl;

  @NonNull
  public final Barrier brPriceCounter;

  /**
   * A nested binding for an included layout, built by CheckoutTyreLabelsBinding.bind on the child
   * found under the checkoutLayoutTyreRow id; that call handles the included layout's own
   * children, not this class.
   */
  @NonNull
  public final CheckoutTyreLabelsBinding checkoutLayoutTyreRow;

  @NonNull
  public final ConstraintLayout clPriceBlock;

  /**
   * The same object as rootView, because bind assigns the cast root here instead of searching for
   * a child view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline glContentEnd;

  @NonNull
  public final Guideline glContentStart;

  @NonNull
  public final Guideline glContentTop;

  @NonNull
  public final AppCompatImageButton ibCountMinus;

  @NonNull
  public final AppCompatImageButton ibCountPlus;

  @NonNull
  public final ImageButton ibOptions;

  @NonNull
  public final ImageView ivProductBrand;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final Space plusButtonCenter;

  @NonNull
  public final DiscountAndRRPBlockViewV2 rrpView;

  @NonNull
  public final Space spaceLabels;

  @NonNull
  public final Space textCountCenter;

  @NonNull
  public final AppCompatTextView tvArticleNumber;

  @NonNull
  public final AppCompatTextView tvEstimatedCourier;

  @NonNull
  public final AppCompatTextView tvEstimatedDate;

  @NonNull
  public final CompatTextView tvFreeDelivery;

  @NonNull
  public final AppCompatTextView tvItemCount;

  @NonNull
  public final AppCompatTextView tvItemDescription;

  @NonNull
  public final CompatTextView tvMoneyBackText;

  @NonNull
  public final CompatTextView tvOutOfStock;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPricePer;

  @NonNull
  public final AppCompatTextView tvPriceQty;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVat;

  @NonNull
  public final AccessibleHazardView viewHazardCheckout;

  public ProductSummaryHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier brPriceAndControl, @NonNull Barrier brPriceCounter,
      @NonNull CheckoutTyreLabelsBinding checkoutLayoutTyreRow,
      @NonNull ConstraintLayout clPriceBlock, @NonNull ConstraintLayout contentLayout,
      @NonNull Guideline glContentEnd, @NonNull Guideline glContentStart,
      @NonNull Guideline glContentTop, @NonNull AppCompatImageButton ibCountMinus,
      @NonNull AppCompatImageButton ibCountPlus, @NonNull ImageButton ibOptions,
      @NonNull ImageView ivProductBrand, @NonNull ImageView ivProductImage,
      @NonNull Space plusButtonCenter, @NonNull DiscountAndRRPBlockViewV2 rrpView,
      @NonNull Space spaceLabels, @NonNull Space textCountCenter,
      @NonNull AppCompatTextView tvArticleNumber, @NonNull AppCompatTextView tvEstimatedCourier,
      @NonNull AppCompatTextView tvEstimatedDate, @NonNull CompatTextView tvFreeDelivery,
      @NonNull AppCompatTextView tvItemCount, @NonNull AppCompatTextView tvItemDescription,
      @NonNull CompatTextView tvMoneyBackText, @NonNull CompatTextView tvOutOfStock,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvPricePer,
      @NonNull AppCompatTextView tvPriceQty, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvVat, @NonNull AccessibleHazardView viewHazardCheckout) {
    this.rootView = rootView;
    this.brPriceAndControl = brPriceAndControl;
    this.brPriceCounter = brPriceCounter;
    this.checkoutLayoutTyreRow = checkoutLayoutTyreRow;
    this.clPriceBlock = clPriceBlock;
    this.contentLayout = contentLayout;
    this.glContentEnd = glContentEnd;
    this.glContentStart = glContentStart;
    this.glContentTop = glContentTop;
    this.ibCountMinus = ibCountMinus;
    this.ibCountPlus = ibCountPlus;
    this.ibOptions = ibOptions;
    this.ivProductBrand = ivProductBrand;
    this.ivProductImage = ivProductImage;
    this.plusButtonCenter = plusButtonCenter;
    this.rrpView = rrpView;
    this.spaceLabels = spaceLabels;
    this.textCountCenter = textCountCenter;
    this.tvArticleNumber = tvArticleNumber;
    this.tvEstimatedCourier = tvEstimatedCourier;
    this.tvEstimatedDate = tvEstimatedDate;
    this.tvFreeDelivery = tvFreeDelivery;
    this.tvItemCount = tvItemCount;
    this.tvItemDescription = tvItemDescription;
    this.tvMoneyBackText = tvMoneyBackText;
    this.tvOutOfStock = tvOutOfStock;
    this.tvPrice = tvPrice;
    this.tvPricePer = tvPricePer;
    this.tvPriceQty = tvPriceQty;
    this.tvTitle = tvTitle;
    this.tvVat = tvVat;
    this.viewHazardCheckout = viewHazardCheckout;
  }

  /**
   * Returns the view a caller adds to a parent or window; for instances made by bind this is also
   * contentLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so that the returned root is the layout's own ConstraintLayout
   * rather than the parent, then adds it by hand when attachToParent is true. A true flag with a
   * null parent fails at addView, so callers passing a null parent must pass false.
   */
  @NonNull
  public static ProductSummaryHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.row_summary_product_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required child is missing, so inflate fails the same way on a layout that
    // lacks one of the ids.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by id. Before each search the id is written to the
   * shared local id, so when a search returns null, id still holds exactly the missing one.
   * Lookups run in field order, so the reported id is the first missing one in that order: if both
   * tvPrice and tvVat are absent, only tvPrice is named.
   */
  @NonNull
  public static ProductSummaryHolderBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the end of this block, skipping the constructor call and reaching the
    // error path with id still set.
    missingId: {
      // Ids come from two resource classes, IdResources and ViewIds; only the int value is passed
      // to the search.
      id = IdResources.brPriceAndControl;
      Barrier brPriceAndControl = ViewBindings.findChildViewById(rootView, id);
      if (brPriceAndControl == null) {
        break missingId;
      }

      id = ViewIds.brPriceCounter;
      Barrier brPriceCounter = ViewBindings.findChildViewById(rootView, id);
      if (brPriceCounter == null) {
        break missingId;
      }

      id = ViewIds.checkoutLayoutTyreRow;
      View checkoutLayoutTyreRow = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLayoutTyreRow == null) {
        break missingId;
      }
      // Any exception from binding the included row propagates from this call, before the
      // remaining lookups in this method run.
      CheckoutTyreLabelsBinding binding_checkoutLayoutTyreRow = CheckoutTyreLabelsBinding.bind(checkoutLayoutTyreRow);

      id = ViewIds.clPriceBlock;
      ConstraintLayout clPriceBlock = ViewBindings.findChildViewById(rootView, id);
      if (clPriceBlock == null) {
        break missingId;
      }

      // No lookup is done here: the root is cast and reused, so this step cannot break to the
      // error path. A root that is not a ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = IdResources.glContentEnd;
      Guideline glContentEnd = ViewBindings.findChildViewById(rootView, id);
      if (glContentEnd == null) {
        break missingId;
      }

      id = IdResources.glContentStart;
      Guideline glContentStart = ViewBindings.findChildViewById(rootView, id);
      if (glContentStart == null) {
        break missingId;
      }

      id = IdResources.glContentTop;
      Guideline glContentTop = ViewBindings.findChildViewById(rootView, id);
      if (glContentTop == null) {
        break missingId;
      }

      id = IdResources.ibCountMinus;
      AppCompatImageButton ibCountMinus = ViewBindings.findChildViewById(rootView, id);
      if (ibCountMinus == null) {
        break missingId;
      }

      id = IdResources.ibCountPlus;
      AppCompatImageButton ibCountPlus = ViewBindings.findChildViewById(rootView, id);
      if (ibCountPlus == null) {
        break missingId;
      }

      id = ViewIds.ibOptions;
      ImageButton ibOptions = ViewBindings.findChildViewById(rootView, id);
      if (ibOptions == null) {
        break missingId;
      }

      id = ViewIds.ivProductBrand;
      ImageView ivProductBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivProductBrand == null) {
        break missingId;
      }

      id = IdResources.ivProductImage;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = ViewIds.plusButtonCenter;
      Space plusButtonCenter = ViewBindings.findChildViewById(rootView, id);
      if (plusButtonCenter == null) {
        break missingId;
      }

      id = IdResources.rrpView;
      DiscountAndRRPBlockViewV2 rrpView = ViewBindings.findChildViewById(rootView, id);
      if (rrpView == null) {
        break missingId;
      }

      id = ViewIds.spaceLabels;
      Space spaceLabels = ViewBindings.findChildViewById(rootView, id);
      if (spaceLabels == null) {
        break missingId;
      }

      id = ViewIds.textCountCenter;
      Space textCountCenter = ViewBindings.findChildViewById(rootView, id);
      if (textCountCenter == null) {
        break missingId;
      }

      id = ViewIds.tvArticleNumber;
      AppCompatTextView tvArticleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleNumber == null) {
        break missingId;
      }

      id = ViewIds.tvEstimatedCourier;
      AppCompatTextView tvEstimatedCourier = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedCourier == null) {
        break missingId;
      }

      id = ViewIds.tvEstimatedDate;
      AppCompatTextView tvEstimatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedDate == null) {
        break missingId;
      }

      id = IdResources.tvFreeDelivery;
      CompatTextView tvFreeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeDelivery == null) {
        break missingId;
      }

      id = IdResources.tvItemCount;
      AppCompatTextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = ViewIds.tvItemDescription;
      AppCompatTextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
        break missingId;
      }

      id = IdResources.tvMoneyBackText;
      CompatTextView tvMoneyBackText = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyBackText == null) {
        break missingId;
      }

      id = ViewIds.tvOutOfStock;
      CompatTextView tvOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOfStock == null) {
        break missingId;
      }

      id = IdResources.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = IdResources.tvPricePer;
      AppCompatTextView tvPricePer = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePer == null) {
        break missingId;
      }

      id = IdResources.tvPriceQty;
      AppCompatTextView tvPriceQty = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceQty == null) {
        break missingId;
      }

      id = IdResources.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = IdResources.tvVat;
      AppCompatTextView tvVat = ViewBindings.findChildViewById(rootView, id);
      if (tvVat == null) {
        break missingId;
      }

      id = ViewIds.viewHazardCheckout;
      AccessibleHazardView viewHazardCheckout = ViewBindings.findChildViewById(rootView, id);
      if (viewHazardCheckout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; this cast repeats the one used for
      // contentLayout, so both constructor arguments are the same object.
      return new ProductSummaryHolderBinding((ConstraintLayout) rootView, brPriceAndControl,
          brPriceCounter, binding_checkoutLayoutTyreRow, clPriceBlock, contentLayout, glContentEnd,
          glContentStart, glContentTop, ibCountMinus, ibCountPlus, ibOptions, ivProductBrand,
          ivProductImage, plusButtonCenter, rrpView, spaceLabels, textCountCenter, tvArticleNumber,
          tvEstimatedCourier, tvEstimatedDate, tvFreeDelivery, tvItemCount, tvItemDescription,
          tvMoneyBackText, tvOutOfStock, tvPrice, tvPricePer, tvPriceQty, tvTitle, tvVat,
          viewHazardCheckout);
    }
    // Turns the id of the failed lookup into its resource name in package:type/entry form for the
    // message; getResourceName throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a required view absent from the layout; callers see it from
    // both bind and inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
