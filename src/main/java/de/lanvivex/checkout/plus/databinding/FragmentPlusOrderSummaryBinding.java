/*
 * Collects typed references for fragment_plus_order_summary under a FrameLayout root. inflate
 * produces the view tree and forwards it to bind. bind looks up nine children one at a time,
 * nesting each check inside the last, and calls the private constructor only when all nine are
 * found. Two of them, plusInfo and rate, are stored as bindings built from the found views rather
 * than as views, so callers reach their inner views through those objects.
 */
package de.lanvivex.checkout.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.lanvivex.checkout.plus.R;
import de.lanvivex.ui.component.progress.PreloaderView;
import ui.binding2.RateCardBinding;

/** Binding for fragment_plus_order_summary: the Plus thank-you page with its coupon card, purchase details, rate card and preloader. */
public final class FragmentPlusOrderSummaryBinding implements ViewBinding {
   private final FrameLayout root;
   public final TextView couponNumber;
   public final CardView cvCoupon;
   public final ImageView ivCopy;
   public final ImageView ivShare;
   public final NestedScrollView nsView;
   /**
    * Wraps the view with id plusInfo; it is built by LayoutPlusSuccessPurchaseBinding.bind while
    * this class's bind runs.
    */
   public final LayoutPlusSuccessPurchaseBinding plusInfo;
   public final PreloaderView preloader;
   public final RateCardBinding rate;
   public final TextView sendInvite;

   private FragmentPlusOrderSummaryBinding(FrameLayout root, TextView couponNumber, CardView cvCoupon, ImageView ivCopy, ImageView ivShare, NestedScrollView nsView, LayoutPlusSuccessPurchaseBinding plusInfo, PreloaderView preloader, RateCardBinding rate, TextView sendInvite) {
      this.root = root;
      this.couponNumber = couponNumber;
      this.cvCoupon = cvCoupon;
      this.ivCopy = ivCopy;
      this.ivShare = ivShare;
      this.nsView = nsView;
      this.plusInfo = plusInfo;
      this.preloader = preloader;
      this.rate = rate;
      this.sendInvite = sendInvite;
   }

   /**
    * attachToRoot false makes the inflater return the layout root rather than parent, so bind gets
    * the right view, and addView attaches that root afterwards. Passing attachToParent true with a
    * null parent throws NullPointerException at addView.
    */
   public static FragmentPlusOrderSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_plus_order_summary, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * id is reassigned before every lookup so the final exception names whichever child was missing
    * first. Each check is nested inside the previous one, so the constructor sees only non-null
    * views.
    */
   public static FragmentPlusOrderSummaryBinding bind(View view) {
      int id = R.id.couponNumber;
      TextView couponNumber = (TextView)ViewBindings.findChildViewById(view, id);
      if(couponNumber != null) {
         id = R.id.cvCoupon;
         CardView cvCoupon = (CardView)ViewBindings.findChildViewById(view, id);
         if(cvCoupon != null) {
            id = R.id.ivCopy;
            ImageView ivCopy = (ImageView)ViewBindings.findChildViewById(view, id);
            if(ivCopy != null) {
               id = R.id.ivShare;
               ImageView ivShare = (ImageView)ViewBindings.findChildViewById(view, id);
               if(ivShare != null) {
                  id = R.id.nsView;
                  NestedScrollView nsView = (NestedScrollView)ViewBindings.findChildViewById(view, id);
                  if(nsView != null) {
                     id = R.id.plusInfo;
                     View plusInfo = ViewBindings.findChildViewById(view, id);
                     if(plusInfo != null) {
                        // The nested binding is built as soon as plusInfo is found, before
                        // preloader, rate and sendInvite are checked. Anything its bind throws
                        // therefore surfaces ahead of a missing outer view.
                        LayoutPlusSuccessPurchaseBinding plusInfoBinding = LayoutPlusSuccessPurchaseBinding.bind(plusInfo);
                        id = R.id.preloader;
                        PreloaderView preloader = (PreloaderView)ViewBindings.findChildViewById(view, id);
                        if(preloader != null) {
                           id = R.id.rate;
                           View rate = ViewBindings.findChildViewById(view, id);
                           if(rate != null) {
                              // Same pattern for rate: RateCardBinding.bind runs before sendInvite
                              // is looked up, and only the resulting binding is kept, not the
                              // view.
                              RateCardBinding rateBinding = RateCardBinding.bind(rate);
                              id = R.id.sendInvite;
                              TextView sendInvite = (TextView)ViewBindings.findChildViewById(view, id);
                              if(sendInvite != null) {
                                 return new FragmentPlusOrderSummaryBinding((FrameLayout)view, couponNumber, cvCoupon, ivCopy, ivShare, nsView, plusInfoBinding, preloader, rateBinding, sendInvite);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached when any lookup in the chain returns null, with id naming that view. For example,
      // a missing nsView after four successful lookups gives a message ending in id/nsView.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public FrameLayout getRoot() {
      return this.root;
   }
}
