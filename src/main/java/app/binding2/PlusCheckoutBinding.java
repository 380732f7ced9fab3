/*
 * Collects typed references to the views of the plus checkout screen in one immutable object. Only
 * bind is provided: it takes a root that already exists, looks up thirty required views one at a
 * time in a fixed order, wraps the Google Pay child in its own nested binding, and either returns
 * the full binding or throws a NullPointerException naming the first id it could not find. The ids
 * come from two holders, ViewIds and IdResources, mixed from view to view. Every one of them must
 * resolve in the inflated tree, because none is optional.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.payments.ViewIds;
import app.resources8.IdResources;
import de.lanvivex.checkout.plus.ui.view.ATDPlusPlanDescriptionView;
import de.lanvivex.checkout.plus.ui.view.ProgressView;
import de.lanvivex.ui.component.button.Button;
import de.lanvivex.ui.component.card.BottomShadowBox;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.toolbar.Toolbar;

/** View binding for the plus checkout screen. */
public final class PlusCheckoutBinding implements ViewBinding {

    /**
     * Always the same object that bind received, cast to ConstraintLayout; each view field below
     * was found beneath it.
     */
    public final ConstraintLayout root;
    /**
     * All fields are public final and set once in the constructor, with no setters. A binding
     * therefore stays tied to the tree it was built from, and a new tree needs a new bind call.
     */
    public final LinearLayout bulkGoodsRow;
    public final ProgressView cpProgress;
    public final LinearLayout customsFeeRow;
    public final BottomShadowBox cvBottom;
    public final AppCompatTextView delivery;
    public final LinearLayout deliveryRow;
    /**
     * Typed as plain View, so the divider id matches whatever view class the layout uses there;
     * bind checks only that the view is present.
     */
    public final View divider;
    public final LinearLayout lvAllDataDetail;
    public final LinearLayout lvBottom;
    /**
     * A nested binding rather than a view: callers reach the Google Pay section through this
     * object, which GooglePayLayoutBinding.bind builds from the view found under the lvGooglePay
     * id.
     */
    public final GooglePayLayoutBinding lvGooglePay;
    public final ATDPlusPlanDescriptionView lvPlusPlanDesc;
    public final SafeNestedScrollView lvScroll;
    public final AppCompatTextView paymentCost;
    public final AppCompatTextView paymentCostClient;
    public final AppCompatTextView plusPeriod;
    public final LinearLayout plusPeriodRow;
    public final LinearLayout priceRootLayout;
    public final Button saveAndPay;
    public final AppCompatTextView secondDelivery;
    public final LinearLayout secondDeliveryRow;
    public final LinearLayout subtotalRow;
    public final AppCompatTextView surcharge;
    public final AppCompatTextView termsAndConditionLabel;
    public final Toolbar toolbar;
    public final AppCompatTextView total;
    public final AppCompatTextView totalProduct;
    public final AppCompatTextView totalTitle;
    public final AppCompatTextView tvCustomsFee;
    public final AppCompatTextView tvTotalProductText;
    public final LinearLayout zzglRow;

    /**
     * Stores each argument as given, with no null checks; bind is the path that guarantees every
     * reference is non-null, so code calling this constructor directly takes on that duty.
     * Parameter order matches the field order and the argument order in bind. Many neighbouring
     * parameters share a type, such as LinearLayout and AppCompatTextView, so a swapped argument
     * would still compile and would bind the wrong view.
     */
    public PlusCheckoutBinding(
            ConstraintLayout root,
            LinearLayout bulkGoodsRow,
            ProgressView cpProgress,
            LinearLayout customsFeeRow,
            BottomShadowBox cvBottom,
            AppCompatTextView delivery,
            LinearLayout deliveryRow,
            View divider,
            LinearLayout lvAllDataDetail,
            LinearLayout lvBottom,
            GooglePayLayoutBinding lvGooglePay,
            ATDPlusPlanDescriptionView lvPlusPlanDesc,
            SafeNestedScrollView lvScroll,
            AppCompatTextView paymentCost,
            AppCompatTextView paymentCostClient,
            AppCompatTextView plusPeriod,
            LinearLayout plusPeriodRow,
            LinearLayout priceRootLayout,
            Button saveAndPay,
            AppCompatTextView secondDelivery,
            LinearLayout secondDeliveryRow,
            LinearLayout subtotalRow,
            AppCompatTextView surcharge,
            AppCompatTextView termsAndConditionLabel,
            Toolbar toolbar,
            AppCompatTextView total,
            AppCompatTextView totalProduct,
            AppCompatTextView totalTitle,
            AppCompatTextView tvCustomsFee,
            AppCompatTextView tvTotalProductText,
            LinearLayout zzglRow
    ) {
        this.root = root;
        this.bulkGoodsRow = bulkGoodsRow;
        this.cpProgress = cpProgress;
        this.customsFeeRow = customsFeeRow;
        this.cvBottom = cvBottom;
        this.delivery = delivery;
        this.deliveryRow = deliveryRow;
        this.divider = divider;
        this.lvAllDataDetail = lvAllDataDetail;
        this.lvBottom = lvBottom;
        this.lvGooglePay = lvGooglePay;
        this.lvPlusPlanDesc = lvPlusPlanDesc;
        this.lvScroll = lvScroll;
        this.paymentCost = paymentCost;
        this.paymentCostClient = paymentCostClient;
        this.plusPeriod = plusPeriod;
        this.plusPeriodRow = plusPeriodRow;
        this.priceRootLayout = priceRootLayout;
        this.saveAndPay = saveAndPay;
        this.secondDelivery = secondDelivery;
        this.secondDeliveryRow = secondDeliveryRow;
        this.subtotalRow = subtotalRow;
        this.surcharge = surcharge;
        this.termsAndConditionLabel = termsAndConditionLabel;
        this.toolbar = toolbar;
        this.total = total;
        this.totalProduct = totalProduct;
        this.totalTitle = totalTitle;
        this.tvCustomsFee = tvCustomsFee;
        this.tvTotalProductText = tvTotalProductText;
        this.zzglRow = zzglRow;
    }

    /**
     * Returns the narrower ConstraintLayout type instead of View, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Walks the tree below rootView through nested null checks: each level looks up one id, and
     * only when that view is found does the next level run, so the return is reached only when all
     * thirty children are present. ViewBindings.findChildViewById searches the children of
     * rootView, not rootView itself. Each result is assigned to its declared type, so a view with
     * the right id but another class fails with ClassCastException, not with the missing-view
     * message. No inflate method exists here, so callers must inflate the layout themselves and
     * pass its root in.
     */
    public static PlusCheckoutBinding bind(View rootView) {
        // id is overwritten before every lookup and never after a failure, so when a check fails,
        // id holds exactly the missing view's id. For example, if bulkGoodsRow through delivery
        // are found but deliveryRow is not, id holds ViewIds.deliveryRow when control falls
        // through to the throw.
        int id = ViewIds.bulkGoodsRow;
        // findChildViewById returns null when no child subtree contains the id, and that null is
        // what each if tests. It also returns null when rootView is not a ViewGroup, so a leaf
        // root fails here on the first lookup and the message names bulkGoodsRow.
        LinearLayout bulkGoodsRow = ViewBindings.findChildViewById(rootView, id);
        if (bulkGoodsRow != null) {
            id = ViewIds.cpProgress;
            ProgressView cpProgress = ViewBindings.findChildViewById(rootView, id);
            if (cpProgress != null) {
                id = ViewIds.customsFeeRow;
                LinearLayout customsFeeRow = ViewBindings.findChildViewById(rootView, id);
                if (customsFeeRow != null) {
                    // Ids switch between ViewIds and IdResources from one step to the next. Both
                    // supply plain int values and the search treats them alike, so which holder a
                    // constant comes from changes nothing here as long as its value is the same.
                    id = IdResources.cvBottom;
                    BottomShadowBox cvBottom = ViewBindings.findChildViewById(rootView, id);
                    if (cvBottom != null) {
                        id = IdResources.delivery;
                        AppCompatTextView delivery = ViewBindings.findChildViewById(rootView, id);
                        if (delivery != null) {
                            id = ViewIds.deliveryRow;
                            LinearLayout deliveryRow = ViewBindings.findChildViewById(rootView, id);
                            if (deliveryRow != null) {
                                id = IdResources.divider;
                                View divider = ViewBindings.findChildViewById(rootView, id);
                                if (divider != null) {
                                    id = IdResources.lvAllDataDetail;
                                    LinearLayout lvAllDataDetail = ViewBindings.findChildViewById(rootView, id);
                                    if (lvAllDataDetail != null) {
                                        id = IdResources.lvBottom;
                                        LinearLayout lvBottom = ViewBindings.findChildViewById(rootView, id);
                                        if (lvBottom != null) {
                                            id = IdResources.lvGooglePay;
                                            // Found as a plain View, because only a View is needed
                                            // to pass to GooglePayLayoutBinding.bind, which
                                            // produces the nested binding stored in lvGooglePay.
                                            View lvGooglePayView = ViewBindings.findChildViewById(rootView, id);
                                            if (lvGooglePayView != null) {
                                                // Runs before the remaining twenty lookups. If this
                                                // call throws, its exception leaves bind directly,
                                                // the later views are never checked, and the
                                                // missing-view message below is not produced.
                                                GooglePayLayoutBinding lvGooglePay = GooglePayLayoutBinding.bind(lvGooglePayView);
                                                id = ViewIds.lvPlusPlanDesc;
                                                // Project view classes such as
                                                // ATDPlusPlanDescriptionView and
                                                // SafeNestedScrollView are assigned directly, so the
                                                // layout must declare those classes, or subclasses
                                                // of them, under these ids.
                                                ATDPlusPlanDescriptionView lvPlusPlanDesc = ViewBindings.findChildViewById(rootView, id);
                                                if (lvPlusPlanDesc != null) {
                                                    id = IdResources.lvScroll;
                                                    SafeNestedScrollView lvScroll = ViewBindings.findChildViewById(rootView, id);
                                                    if (lvScroll != null) {
                                                        id = IdResources.paymentCost;
                                                        AppCompatTextView paymentCost = ViewBindings.findChildViewById(rootView, id);
                                                        if (paymentCost != null) {
                                                            id = ViewIds.paymentCostClient;
                                                            AppCompatTextView paymentCostClient = ViewBindings.findChildViewById(rootView, id);
                                                            if (paymentCostClient != null) {
                                                                id = ViewIds.plusPeriod;
                                                                AppCompatTextView plusPeriod = ViewBindings.findChildViewById(rootView, id);
                                                                if (plusPeriod != null) {
                                                                    id = ViewIds.plusPeriodRow;
                                                                    LinearLayout plusPeriodRow = ViewBindings.findChildViewById(rootView, id);
                                                                    if (plusPeriodRow != null) {
                                                                        id = ViewIds.priceRootLayout;
                                                                        LinearLayout priceRootLayout = ViewBindings.findChildViewById(rootView, id);
                                                                        if (priceRootLayout != null) {
                                                                            id = IdResources.saveAndPay;
                                                                            // Button here is the project's component class, not
                                                                            // android.widget.Button, so a platform button under
                                                                            // the saveAndPay id fails the cast with
                                                                            // ClassCastException.
                                                                            Button saveAndPay = ViewBindings.findChildViewById(rootView, id);
                                                                            if (saveAndPay != null) {
                                                                                id = ViewIds.secondDelivery;
                                                                                AppCompatTextView secondDelivery = ViewBindings.findChildViewById(rootView, id);
                                                                                if (secondDelivery != null) {
                                                                                    id = ViewIds.secondDeliveryRow;
                                                                                    LinearLayout secondDeliveryRow = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (secondDeliveryRow != null) {
                                                                                        id = IdResources.subtotalRow;
                                                                                        LinearLayout subtotalRow = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (subtotalRow != null) {
                                                                                            id = IdResources.surcharge;
                                                                                            AppCompatTextView surcharge = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (surcharge != null) {
                                                                                                id = IdResources.termsAndConditionLabel;
                                                                                                AppCompatTextView termsAndConditionLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (termsAndConditionLabel != null) {
                                                                                                    // With an id that appears more than once, the search
                                                                                                    // returns the match from the first child subtree
                                                                                                    // that contains it, in child order. Short, common
                                                                                                    // ids such as toolbar and total therefore bind to
                                                                                                    // their first occurrence.
                                                                                                    id = ViewIds.toolbar;
                                                                                                    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (toolbar != null) {
                                                                                                        id = ViewIds.total;
                                                                                                        AppCompatTextView total = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (total != null) {
                                                                                                            id = IdResources.totalProduct;
                                                                                                            AppCompatTextView totalProduct = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (totalProduct != null) {
                                                                                                                id = ViewIds.totalTitle;
                                                                                                                AppCompatTextView totalTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (totalTitle != null) {
                                                                                                                    id = IdResources.tvCustomsFee;
                                                                                                                    AppCompatTextView tvCustomsFee = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvCustomsFee != null) {
                                                                                                                        id = ViewIds.tvTotalProductText;
                                                                                                                        AppCompatTextView tvTotalProductText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tvTotalProductText != null) {
                                                                                                                            // This is the last of the thirty checks; only after
                                                                                                                            // it succeeds are the root cast and the constructor
                                                                                                                            // reached.
                                                                                                                            id = IdResources.zzglRow;
                                                                                                                            LinearLayout zzglRow = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (zzglRow != null) {
                                                                                                                                // rootView is cast only here, after every lookup. A
                                                                                                                                // root of the wrong class therefore surfaces only
                                                                                                                                // once all children are confirmed present.
                                                                                                                                return new PlusCheckoutBinding(
                                                                                                                                        (ConstraintLayout) rootView,
                                                                                                                                        bulkGoodsRow,
                                                                                                                                        cpProgress,
                                                                                                                                        customsFeeRow,
                                                                                                                                        cvBottom,
                                                                                                                                        delivery,
                                                                                                                                        deliveryRow,
                                                                                                                                        divider,
                                                                                                                                        lvAllDataDetail,
                                                                                                                                        lvBottom,
                                                                                                                                        lvGooglePay,
                                                                                                                                        lvPlusPlanDesc,
                                                                                                                                        lvScroll,
                                                                                                                                        paymentCost,
                                                                                                                                        paymentCostClient,
                                                                                                                                        plusPeriod,
                                                                                                                                        plusPeriodRow,
                                                                                                                                        priceRootLayout,
                                                                                                                                        saveAndPay,
                                                                                                                                        secondDelivery,
                                                                                                                                        secondDeliveryRow,
                                                                                                                                        subtotalRow,
                                                                                                                                        surcharge,
                                                                                                                                        termsAndConditionLabel,
                                                                                                                                        toolbar,
                                                                                                                                        total,
                                                                                                                                        totalProduct,
                                                                                                                                        totalTitle,
                                                                                                                                        tvCustomsFee,
                                                                                                                                        tvTotalProductText,
                                                                                                                                        zzglRow
                                                                                                                                );
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever check failed first, with id holding that view's id;
        // getResourceName turns it into the full package:type/entry name for the message. The
        // exception type is NullPointerException, so callers that want to handle a missing view
        // must catch that type. If id were not a valid resource id, getResourceName would throw
        // Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
