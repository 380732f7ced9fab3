/*
 * Holds typed references to the views of one wishlist row and builds them from the row layout.
 * inflate creates the row from WishlistLayouts.row_wishlist_item under an optional parent and
 * passes it to bind. bind looks up nineteen required children by ID and hands them, together with
 * the row's root ConstraintLayout, to the constructor. The binding is either complete or not
 * created: any missing child aborts bind with an exception that names that child's resource.
 * Callers then reach the row's widgets through the public final fields and the root through
 * getRoot.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.lanvivex.product.ui.view.BasketButton;
import de.lanvivex.product.ui.view.HazardView;
import de.lanvivex.ui.component.oney.OneyBlockView;
import de.lanvivex.ui.component.rrp.DiscountAndRRPBlockViewV2;
import de.lanvivex.ui.component.text.CompatTextView;

import app.resources8.IdResources;
import app.wishlist.WishlistIds;
import app.wishlist.WishlistLayouts;

public final class WishlistItemBinding implements ViewBinding {
   public final AppCompatTextView bonusWithSubsText;
   public final BasketButton basketButton;
   /**
    * deleteButton comes from IdResources.ibDelete, while itemDeleteButton below comes from
    * WishlistIds.ibItemDelete; bind requires both, so a row layout without either one fails to
    * bind.
    */
   public final AppCompatImageButton deleteButton;
   public final ConstraintLayout root;
   public final ImageView brandImage;
   public final Guideline endGuideline;
   /**
    * bind sets both root and contentLayout from the same bound view, so the two fields refer to
    * one ConstraintLayout.
    */
   public final ConstraintLayout contentLayout;
   public final AppCompatImageButton itemDeleteButton;
   public final CompatTextView inStockText;
   public final DiscountAndRRPBlockViewV2 rrpView;
   public final AppCompatTextView articleText;
   public final AppCompatTextView genericText;
   public final HazardView hazardView;
   public final ImageView productImage;
   public final AppCompatTextView priceText;
   public final AppCompatTextView pricePerPieceText;
   public final ConstraintLayout swipeContent;
   public final AppCompatTextView soldByText;
   public final Guideline startGuideline;
   public final OneyBlockView oneyView;
   /**
    * This field is typed only as View, so bind takes it without a cast and accepts any view type
    * that carries the viewBonus ID.
    */
   public final View bonusView;

   /**
    * Stores the references exactly as given, with no null checks; bind is the path that guarantees
    * every argument is non-null. The parameter order differs from the field declaration order, so
    * callers must follow the signature and not the field list.
    */
   public WishlistItemBinding(ConstraintLayout root, Guideline endGuideline, HazardView hazardView, BasketButton basketButton, AppCompatImageButton deleteButton, AppCompatImageButton itemDeleteButton, ImageView brandImage, ImageView productImage, OneyBlockView oneyView, ConstraintLayout contentLayout, DiscountAndRRPBlockViewV2 rrpView, Guideline startGuideline, ConstraintLayout swipeContent, AppCompatTextView bonusWithSubsText, CompatTextView inStockText, AppCompatTextView articleText, AppCompatTextView genericText, AppCompatTextView priceText, AppCompatTextView pricePerPieceText, AppCompatTextView soldByText, View bonusView) {
      this.root = root;
      this.endGuideline = endGuideline;
      this.hazardView = hazardView;
      this.basketButton = basketButton;
      this.deleteButton = deleteButton;
      this.itemDeleteButton = itemDeleteButton;
      this.brandImage = brandImage;
      this.productImage = productImage;
      this.oneyView = oneyView;
      this.contentLayout = contentLayout;
      this.rrpView = rrpView;
      this.startGuideline = startGuideline;
      this.swipeContent = swipeContent;
      this.bonusWithSubsText = bonusWithSubsText;
      this.inStockText = inStockText;
      this.articleText = articleText;
      this.genericText = genericText;
      this.priceText = priceText;
      this.pricePerPieceText = pricePerPieceText;
      this.soldByText = soldByText;
      this.bonusView = bonusView;
   }

   // Each required child is looked up in turn; the first missing one is reported by its resource name
   public static WishlistItemBinding bind(View view) {
      // id is reassigned just before each lookup and left unchanged when one fails, so once the
      // chain stops, id still holds the ID that was not found. For example, if tvPrice is absent,
      // id equals WishlistIds.tvPrice when the exception is built.
      int id = WishlistIds.endBodyGuideline;
      Guideline endGuideline = (Guideline)ViewBindings.findChildViewById(view, id);
      if(endGuideline != null) {
         id = IdResources.hazardView;
         HazardView hazardView = (HazardView)ViewBindings.findChildViewById(view, id);
         if(hazardView != null) {
            id = IdResources.ibAddToCart;
            BasketButton basketButton = (BasketButton)ViewBindings.findChildViewById(view, id);
            if(basketButton != null) {
               id = IdResources.ibDelete;
               AppCompatImageButton deleteButton = (AppCompatImageButton)ViewBindings.findChildViewById(view, id);
               if(deleteButton != null) {
                  id = WishlistIds.ibItemDelete;
                  AppCompatImageButton itemDeleteButton = (AppCompatImageButton)ViewBindings.findChildViewById(view, id);
                  if(itemDeleteButton != null) {
                     id = IdResources.ivBrandImage;
                     ImageView brandImage = (ImageView)ViewBindings.findChildViewById(view, id);
                     if(brandImage != null) {
                        id = IdResources.ivProductImage;
                        ImageView productImage = (ImageView)ViewBindings.findChildViewById(view, id);
                        if(productImage != null) {
                           id = IdResources.lvOney;
                           OneyBlockView oneyView = (OneyBlockView)ViewBindings.findChildViewById(view, id);
                           if(oneyView != null) {
                              // The bound view itself is cast here rather than looked up, so the
                              // row's root must be a ConstraintLayout. The cast comes after the
                              // oneyView lookup, so a child missing earlier in the chain is
                              // reported first; otherwise a wrong root type throws
                              // ClassCastException before any later child is checked.
                              ConstraintLayout contentLayout = (ConstraintLayout)view;
                              id = IdResources.rrpView;
                              DiscountAndRRPBlockViewV2 rrpView = (DiscountAndRRPBlockViewV2)ViewBindings.findChildViewById(view, id);
                              if(rrpView != null) {
                                 id = IdResources.startBodyGuideline;
                                 Guideline startGuideline = (Guideline)ViewBindings.findChildViewById(view, id);
                                 if(startGuideline != null) {
                                    id = IdResources.swipeContent;
                                    ConstraintLayout swipeContent = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                                    if(swipeContent != null) {
                                       id = IdResources.tvBonusWithSubs;
                                       AppCompatTextView bonusWithSubsText = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                                       if(bonusWithSubsText != null) {
                                          id = IdResources.tvInStock;
                                          CompatTextView inStockText = (CompatTextView)ViewBindings.findChildViewById(view, id);
                                          if(inStockText != null) {
                                             id = IdResources.tvItemArticle;
                                             AppCompatTextView articleText = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                                             if(articleText != null) {
                                                id = IdResources.tvItemGeneric;
                                                AppCompatTextView genericText = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                                                if(genericText != null) {
                                                   // The price text, like the delete button and end
                                                   // guideline, uses an ID from WishlistIds; most of
                                                   // the other IDs come from IdResources.
                                                   id = WishlistIds.tvPrice;
                                                   AppCompatTextView priceText = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                                                   if(priceText != null) {
                                                      id = IdResources.tvPricePerPiece;
                                                      AppCompatTextView pricePerPieceText = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                                                      if(pricePerPieceText != null) {
                                                         id = IdResources.tvSoldByCompany;
                                                         AppCompatTextView soldByText = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                                                         if(soldByText != null) {
                                                            id = IdResources.viewBonus;
                                                            // This is the last lookup, and the binding is built
                                                            // only once it succeeds.
                                                            View bonusView = ViewBindings.findChildViewById(view, id);
                                                            if(bonusView != null) {
                                                               // contentLayout is passed twice, once as the root
                                                               // and once as the contentLayout argument, which
                                                               // keeps root and contentLayout identical.
                                                               return new WishlistItemBinding(contentLayout, endGuideline, hazardView, basketButton, deleteButton, itemDeleteButton, brandImage, productImage, oneyView, contentLayout, rrpView, startGuideline, swipeContent, bonusWithSubsText, inStockText, articleText, genericText, priceText, pricePerPieceText, soldByText, bonusView);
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

      // This line is reached whenever any lookup above returned null. getResourceName turns the
      // numeric id into its full resource name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   /**
    * Inflates with attachToRoot false so that the returned View is the row itself; with true,
    * LayoutInflater would return parent, and bind would search the parent and cast it. Passing
    * parent still lets the row's layout parameters be generated from it.
    */
   public static WishlistItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(WishlistLayouts.row_wishlist_item, parent, false);
      // Attaching is done by hand here, so a true attachToParent needs a non-null parent.
      if(attachToParent) {
         parent.addView(view);
      }

      // Binding runs after any attach, so the lookups search only within the newly inflated row.
      return bind(view);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.root;
   }
}
