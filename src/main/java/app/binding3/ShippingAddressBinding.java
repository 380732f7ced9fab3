/*
 * Gives typed access to the views of a layout rooted in a CoordinatorLayout, which holds two
 * buttons, a recycler view, a scroll view, a checkbox, a toolbar, a title and progress views.
 * There is no inflate method, so callers inflate the layout themselves and pass its root to bind.
 * bind looks up each child in a fixed order and either returns a complete instance or throws an
 * exception naming the first missing id.
 */
package app.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources10.ViewIds;
import app.resources8.IdResources;
import de.lanvivex.checkout.ui.view.ProgressView;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.toolbar.Toolbar;

public final class ShippingAddressBinding implements ViewBinding {
  /**
   * When built by bind, rootView and rootLayout refer to the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button addShippingAddressButton;

  @NonNull
  public final Button addShippingAddressTwoButton;

  @NonNull
  public final ProgressView cpProgress;

  @NonNull
  public final PreloaderView pvPreloader;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final BaseRecyclerView rvShippingAddress;

  @NonNull
  public final SafeNestedScrollView scShippingAddress;

  @NonNull
  public final CheckBox swUseAsBilling;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvShippingTitle;

  /**
   * Stores each argument without checks; bind calls this only after confirming that every view
   * exists.
   */
  public ShippingAddressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button addShippingAddressButton, @NonNull Button addShippingAddressTwoButton,
      @NonNull ProgressView cpProgress, @NonNull PreloaderView pvPreloader,
      @NonNull CoordinatorLayout rootLayout, @NonNull BaseRecyclerView rvShippingAddress,
      @NonNull SafeNestedScrollView scShippingAddress, @NonNull CheckBox swUseAsBilling,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvShippingTitle) {
    this.rootView = rootView;
    this.addShippingAddressButton = addShippingAddressButton;
    this.addShippingAddressTwoButton = addShippingAddressTwoButton;
    this.cpProgress = cpProgress;
    this.pvPreloader = pvPreloader;
    this.rootLayout = rootLayout;
    this.rvShippingAddress = rvShippingAddress;
    this.scShippingAddress = scShippingAddress;
    this.swUseAsBilling = swUseAsBilling;
    this.toolbar = toolbar;
    this.tvShippingTitle = tvShippingTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup writes its id into id before searching, so a null result breaks out with id naming
   * the missing view. For example, if scShippingAddress is absent, the checkbox, toolbar and title
   * lookups never run.
   */
  @NonNull
  public static ShippingAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from the resource entries here: addShippingAddressButton is found
      // through btnAddShippingAddress, so renaming the id in the layout means changing this
      // constant, not the field.
      id = IdResources.btnAddShippingAddress;
      Button addShippingAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (addShippingAddressButton == null) {
        break missingId;
      }

      id = IdResources.btnAddShippingAddressTwo;
      Button addShippingAddressTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (addShippingAddressTwoButton == null) {
        break missingId;
      }

      id = IdResources.cpProgress;
      ProgressView cpProgress = ViewBindings.findChildViewById(rootView, id);
      if (cpProgress == null) {
        break missingId;
      }

      id = IdResources.pvPreloader;
      PreloaderView pvPreloader = ViewBindings.findChildViewById(rootView, id);
      if (pvPreloader == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so this step cannot fail with the missing-id
      // exception; a root of another type throws ClassCastException here instead.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = IdResources.rvShippingAddress;
      BaseRecyclerView rvShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvShippingAddress == null) {
        break missingId;
      }

      id = IdResources.scShippingAddress;
      SafeNestedScrollView scShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (scShippingAddress == null) {
        break missingId;
      }

      id = IdResources.swUseAsBilling;
      CheckBox swUseAsBilling = ViewBindings.findChildViewById(rootView, id);
      if (swUseAsBilling == null) {
        break missingId;
      }

      // toolbar is the only id here taken from ViewIds; the others come from IdResources.
      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = IdResources.tvShippingTitle;
      AppCompatTextView tvShippingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingTitle == null) {
        break missingId;
      }

      return new ShippingAddressBinding((CoordinatorLayout) rootView, addShippingAddressButton,
          addShippingAddressTwoButton, cpProgress, pvPreloader, rootLayout, rvShippingAddress,
          scShippingAddress, swUseAsBilling, toolbar, tvShippingTitle);
    }
    // Resolves the id left by the failed lookup to its resource name for the message; an id
    // without a name makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
