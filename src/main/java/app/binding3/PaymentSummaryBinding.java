/*
 * Binds a payment summary screen rooted at a CoordinatorLayout. It covers a BaseRecyclerView, a
 * secure-pay icon panel, a nested Google Pay panel binding, a preloader, a save-and-pay button,
 * the terms and hungaryLabel text views, the toolbar, and the wrapper and barrier views around
 * them. bind checks every view in a fixed order and throws with the resource name of the first one
 * missing, so a returned binding never holds a null field. The Google Pay panel is the only entry
 * kept as another binding instead of a raw view.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.lanvivex.checkout.ui.view.PaymentIconPanelView;
import de.lanvivex.ui.component.button.Button;
import de.lanvivex.ui.component.card.BottomShadowBox;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.toolbar.Toolbar;

import app.resources8.IdResources;
import app.resources10.ViewIds;

public final class PaymentSummaryBinding implements ViewBinding {
  public final CoordinatorLayout root;

  public final FrameLayout applyWrapper;

  public final Barrier barrierBottom;

  public final BottomShadowBox bottomBox;

  public final BaseRecyclerView rvAlldata;

  public final PaymentIconPanelView securePayIconPanel;

  public final ConstraintLayout summaryButtonWrapper;

  public final ConstraintLayout summaryRoot;

  /**
   * A nested binding, not a view. bind builds it by passing the view found under lvGooglePay to
   * RelativeRootBinding.bind.
   */
  public final RelativeRootBinding googlePayPanel;

  public final AppCompatTextView hungaryLabel;

  public final PreloaderView preloader;

  public final Button saveAndPayButton;

  public final AppCompatTextView termsLabel;

  public final Toolbar toolbar;

  /**
   * Parameter order differs from field order. termsLabel and hungaryLabel share a type, so passing
   * them swapped compiles silently and mislabels both fields.
   */
  public PaymentSummaryBinding(CoordinatorLayout root, Barrier barrierBottom,
      PaymentIconPanelView securePayIconPanel, ConstraintLayout summaryButtonWrapper,
      ConstraintLayout summaryRoot, BottomShadowBox bottomBox, FrameLayout applyWrapper,
      RelativeRootBinding googlePayPanel, PreloaderView preloader, BaseRecyclerView rvAlldata,
      Button saveAndPayButton, AppCompatTextView termsLabel, Toolbar toolbar,
      AppCompatTextView hungaryLabel) {
    this.root = root;
    this.applyWrapper = applyWrapper;
    this.barrierBottom = barrierBottom;
    this.bottomBox = bottomBox;
    this.rvAlldata = rvAlldata;
    this.securePayIconPanel = securePayIconPanel;
    this.summaryButtonWrapper = summaryButtonWrapper;
    this.summaryRoot = summaryRoot;
    this.googlePayPanel = googlePayPanel;
    this.hungaryLabel = hungaryLabel;
    this.preloader = preloader;
    this.saveAndPayButton = saveAndPayButton;
    this.termsLabel = termsLabel;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * Unlike the address form binding, every lookup here is null-checked and required. As there, id
   * is set before each lookup so the break reports the failing view, and a view of the wrong class
   * throws ClassCastException at its assignment.
   */
  public static PaymentSummaryBinding bind(View rootView) {
    // A missing required view breaks out with its id.
    int id;
    missingId: {
      id = ViewIds.barrierBottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = IdResources.bpSecurePay;
      PaymentIconPanelView securePayIconPanel = ViewBindings.findChildViewById(rootView, id);
      if (securePayIconPanel == null) {
        break missingId;
      }

      id = ViewIds.clSummaryButtonWrapper;
      ConstraintLayout summaryButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (summaryButtonWrapper == null) {
        break missingId;
      }

      id = ViewIds.clSummaryRoot;
      ConstraintLayout summaryRoot = ViewBindings.findChildViewById(rootView, id);
      if (summaryRoot == null) {
        break missingId;
      }

      id = IdResources.cvBottom;
      BottomShadowBox bottomBox = ViewBindings.findChildViewById(rootView, id);
      if (bottomBox == null) {
        break missingId;
      }

      id = ViewIds.flApplyWrapper;
      FrameLayout applyWrapper = ViewBindings.findChildViewById(rootView, id);
      if (applyWrapper == null) {
        break missingId;
      }

      // The panel view is fetched and null-checked like the others before reaching
      // RelativeRootBinding.bind, so that call never receives null from here.
      View googlePayView;
      id = IdResources.lvGooglePay;
      googlePayView = ViewBindings.findChildViewById(rootView, id);
      if (googlePayView == null) {
        break missingId;
      }
      RelativeRootBinding binding_googlePayPanel = RelativeRootBinding.bind(googlePayView);

      id = IdResources.pvPreloader;
      PreloaderView preloader = ViewBindings.findChildViewById(rootView, id);
      if (preloader == null) {
        break missingId;
      }

      // The local name differs from the field rvAlldata it ends up in; only the argument position
      // links them.
      id = ViewIds.rvAlldata;
      BaseRecyclerView allDataRecycler = ViewBindings.findChildViewById(rootView, id);
      if (allDataRecycler == null) {
        break missingId;
      }

      id = IdResources.saveAndPay;
      Button saveAndPayButton = ViewBindings.findChildViewById(rootView, id);
      if (saveAndPayButton == null) {
        break missingId;
      }

      id = IdResources.termsAndConditionLabel;
      AppCompatTextView termsLabel = ViewBindings.findChildViewById(rootView, id);
      if (termsLabel == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tvHungaryLabel;
      AppCompatTextView hungaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (hungaryLabel == null) {
        break missingId;
      }

      // Reached only if all twelve lookups succeeded; a root that is not a CoordinatorLayout fails
      // here with ClassCastException.
      return new PaymentSummaryBinding((CoordinatorLayout) rootView, barrierBottom,
          securePayIconPanel, summaryButtonWrapper, summaryRoot, bottomBox, applyWrapper,
          binding_googlePayPanel, preloader, allDataRecycler, saveAndPayButton, termsLabel,
          toolbar, hungaryLabel);
    }
    // Only reached via a break. For example, a tree without the preloader reports the resource
    // name of pvPreloader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
