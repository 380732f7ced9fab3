/*
 * Binds a payment-methods screen whose root is a LinearLayout to typed fields: a button, a scroll
 * view, three guidelines, four logo image views, a preloader, a toolbar and three text views. The
 * static bind method resolves each id under the root in turn and passes all fourteen views to the
 * constructor, which just stores them. Every view is required, so one missing id aborts binding
 * with a NullPointerException that names it. As a result, no field of an instance returned by bind
 * is null.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources8.IdResources;
import app.resources10.ViewIds;

import de.lanvivex.ui.component.button.Button;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.toolbar.Toolbar;

public final class PaymentMethodsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnUseOney;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final Guideline gdContentEnd;

  @NonNull
  public final Guideline gdContentStart;

  @NonNull
  public final Guideline gdIconsTop;

  @NonNull
  public final ImageView ivCbLogo;

  @NonNull
  public final ImageView ivMastercardLogo;

  @NonNull
  public final ImageView ivOneyLogo;

  @NonNull
  public final ImageView ivVisaLogo;

  @NonNull
  public final PreloaderView pvPreloader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  /**
   * Stores the arguments as given without null checks; only bind guarantees that none of them is
   * null.
   */
  public PaymentMethodsBinding(@NonNull LinearLayout rootView, @NonNull Button btnUseOney,
      @NonNull ScrollView content, @NonNull Guideline gdContentEnd,
      @NonNull Guideline gdContentStart, @NonNull Guideline gdIconsTop, @NonNull ImageView ivCbLogo,
      @NonNull ImageView ivMastercardLogo, @NonNull ImageView ivOneyLogo,
      @NonNull ImageView ivVisaLogo, @NonNull PreloaderView pvPreloader, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvBody, @NonNull AppCompatTextView tvHeader,
      @NonNull AppCompatTextView tvSubtitle) {
    this.rootView = rootView;
    this.btnUseOney = btnUseOney;
    this.content = content;
    this.gdContentEnd = gdContentEnd;
    this.gdContentStart = gdContentStart;
    this.gdIconsTop = gdIconsTop;
    this.ivCbLogo = ivCbLogo;
    this.ivMastercardLogo = ivMastercardLogo;
    this.ivOneyLogo = ivOneyLogo;
    this.ivVisaLogo = ivVisaLogo;
    this.pvPreloader = pvPreloader;
    this.toolbar = toolbar;
    this.tvBody = tvBody;
    this.tvHeader = tvHeader;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * `getRoot()` method returning a reference to root view. Use this method to get access to the
   * whole layout hierarchy, using the familiar operations like `findViewById`.
   *
   * @return the root view of this inflated layout, matching inflated XML file.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to the constructor, narrowing the interface's View return
    // type so no cast is needed.
    return rootView;
  }

  /**
   * Looks up the fourteen views in constructor order using ViewBindings.findChildViewById, which
   * searches below the root but not the root itself. The first null ends the block, so if both
   * ivCbLogo and tvBody are missing, the message names ivCbLogo.
   */
  @NonNull
  public static PaymentMethodsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // id is set before every lookup so that, on a break, it still holds the id whose lookup came
      // back null.
      id = ViewIds.btnUseOney;
      Button btnUseOney = ViewBindings.findChildViewById(rootView, id);
      if (btnUseOney == null) {
        break missingId;
      }

      id = ViewIds.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ViewIds.gdContentEnd;
      Guideline gdContentEnd = ViewBindings.findChildViewById(rootView, id);
      if (gdContentEnd == null) {
        break missingId;
      }

      id = ViewIds.gdContentStart;
      Guideline gdContentStart = ViewBindings.findChildViewById(rootView, id);
      if (gdContentStart == null) {
        break missingId;
      }

      id = ViewIds.gdIconsTop;
      Guideline gdIconsTop = ViewBindings.findChildViewById(rootView, id);
      if (gdIconsTop == null) {
        break missingId;
      }

      id = ViewIds.ivCbLogo;
      ImageView ivCbLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCbLogo == null) {
        break missingId;
      }

      id = ViewIds.ivMastercardLogo;
      ImageView ivMastercardLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMastercardLogo == null) {
        break missingId;
      }

      id = ViewIds.ivOneyLogo;
      ImageView ivOneyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivOneyLogo == null) {
        break missingId;
      }

      id = ViewIds.ivVisaLogo;
      ImageView ivVisaLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVisaLogo == null) {
        break missingId;
      }

      // This id and the ones for tvHeader and tvSubtitle come from IdResources; the rest are read
      // from ViewIds.
      id = IdResources.pvPreloader;
      PreloaderView pvPreloader = ViewBindings.findChildViewById(rootView, id);
      if (pvPreloader == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tvBody;
      AppCompatTextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = IdResources.tvHeader;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = IdResources.tvSubtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a root of another
      // class fails with ClassCastException rather than the missing-view error.
      return new PaymentMethodsBinding((LinearLayout) rootView, btnUseOney, content, gdContentEnd,
          gdContentStart, gdIconsTop, ivCbLogo, ivMastercardLogo, ivOneyLogo, ivVisaLogo,
          pvPreloader, toolbar, tvBody, tvHeader, tvSubtitle);
    }
    // Reached only through a break; getResourceName renders the failing id as its full resource
    // name for the message, and throws Resources.NotFoundException if the id is not defined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
