/*
 * Binds the payment methods screen rooted in a CoordinatorLayout. Its views are an image panel,
 * progress view, empty view, ThreeDSecureLayout info view, preloader, a LinearLayout container,
 * the payments list and its scroll view, toolbar and title. bind finds the ten children under the
 * given root in a fixed order and creates the binding only when every one is present; otherwise it
 * throws, naming the first absent ID. The class holds references to existing views and inflates
 * nothing itself, so the caller must supply the inflated layout.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.lanvivex.checkout.ui.view.ProgressView;
import de.lanvivex.ui.component.ImagePanelView;
import de.lanvivex.ui.component.custom.ThreeDSecureLayout;
import de.lanvivex.ui.component.layout.EmptyView;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.toolbar.Toolbar;
import app.resources8.IdResources;
import app.resources10.ViewIds;

public final class PaymentMethodsBinding2 implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImagePanelView imagePanel;

  @NonNull
  public final ProgressView progress;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ThreeDSecureLayout threeDSecureLayout;

  @NonNull
  public final PreloaderView preloader;

  /**
   * Found by ID like the other children, unlike the root itself, which is only cast.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final BaseRecyclerView paymentsRecycler;

  @NonNull
  public final SafeNestedScrollView paymentsScroll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView title;

  public PaymentMethodsBinding2(@NonNull CoordinatorLayout rootView,
      @NonNull ImagePanelView imagePanel, @NonNull ProgressView progress,
      @NonNull EmptyView emptyView, @NonNull ThreeDSecureLayout threeDSecureLayout,
      @NonNull PreloaderView preloader, @NonNull LinearLayout rootContainer,
      @NonNull BaseRecyclerView paymentsRecycler, @NonNull SafeNestedScrollView paymentsScroll,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.imagePanel = imagePanel;
    this.progress = progress;
    this.emptyView = emptyView;
    this.threeDSecureLayout = threeDSecureLayout;
    this.preloader = preloader;
    this.rootContainer = rootContainer;
    this.paymentsRecycler = paymentsRecycler;
    this.paymentsScroll = paymentsScroll;
    this.toolbar = toolbar;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No child here is an included layout, so every lookup is typed directly. If, say, the first
   * nine IDs resolve and tvTitle does not, nine searches succeed and the method throws with id
   * equal to IdResources.tvTitle. A child of the wrong class fails its assignment with
   * ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public static PaymentMethodsBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is not found.
    int id;
    missingId: {
      id = IdResources.bpSecurePay;
      ImagePanelView imagePanel = ViewBindings.findChildViewById(rootView, id);
      if (imagePanel == null) {
        break missingId;
      }

      id = IdResources.cpProgress;
      ProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = IdResources.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = IdResources.lvThreeDsecureInfo;
      ThreeDSecureLayout threeDSecureLayout = ViewBindings.findChildViewById(rootView, id);
      if (threeDSecureLayout == null) {
        break missingId;
      }

      id = IdResources.pvPreloader;
      PreloaderView preloader = ViewBindings.findChildViewById(rootView, id);
      if (preloader == null) {
        break missingId;
      }

      id = IdResources.rootContainer;
      LinearLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = ViewIds.rvPayments;
      BaseRecyclerView paymentsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (paymentsRecycler == null) {
        break missingId;
      }

      id = ViewIds.svPayments;
      SafeNestedScrollView paymentsScroll = ViewBindings.findChildViewById(rootView, id);
      if (paymentsScroll == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = IdResources.tvTitle;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after all ten lookups succeed, so a wrong root
      // type surfaces here as ClassCastException, not as a missing-view error.
      return new PaymentMethodsBinding2((CoordinatorLayout) rootView, imagePanel, progress,
          emptyView, threeDSecureLayout, preloader, rootContainer, paymentsRecycler, paymentsScroll,
          toolbar, title);
    }
    // Converts the last assigned ID into its package:type/entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
