/*
 * Gives typed access to the views of one row layout. inflate builds the row from
 * LayoutIds.row_free_expert_check and passes its root to bind. bind looks up six children by id,
 * wraps the included plus layer in a DiscountRrpBinding, and constructs the binding only when
 * every lookup succeeds.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.lanvivex.ui.component.text.CompatTextView;
import app.resources8.IdResources;
import app.resources10.LayoutIds;
import app.resources10.ViewIds;

public final class BeldeLixRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibInfoIcon;

  @NonNull
  public final DiscountRrpBinding plusLayer;

  @NonNull
  public final ImageView beldeLixIcon;

  @NonNull
  public final CompatTextView llOnlyForNewUsers;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  public BeldeLixRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibInfoIcon, @NonNull DiscountRrpBinding plusLayer,
      @NonNull ImageView beldeLixIcon, @NonNull CompatTextView llOnlyForNewUsers,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ibInfoIcon = ibInfoIcon;
    this.plusLayer = plusLayer;
    this.beldeLixIcon = beldeLixIcon;
    this.llOnlyForNewUsers = llOnlyForNewUsers;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeldeLixRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the inflated row itself, and a non-null parent
    // still supplies its layout params; attaching is done by hand below so bind receives the row
    // rather than the parent.
    View root = inflater.inflate(LayoutIds.row_free_expert_check, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeldeLixRowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // id always holds the last id tried, so the code after the block can name exactly the view
    // that failed; e.g. if tvDesc is absent, id is IdResources.tvDesc and the tvTitle lookup never
    // runs.
    missingId: {
      id = IdResources.ibInfoIcon;
      AppCompatImageButton ibInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ibInfoIcon == null) {
        break missingId;
      }

      id = ViewIds.includePlusLayer;
      View plusLayer = ViewBindings.findChildViewById(rootView, id);
      if (plusLayer == null) {
        break missingId;
      }
      // The nested binding is made as soon as the include is found, so a failure inside it
      // surfaces before the icon and text lookups run.
      DiscountRrpBinding binding_plusLayer = DiscountRrpBinding.bind(plusLayer);

      id = IdResources.ivBeldeLixIcon;
      ImageView beldeLixIcon = ViewBindings.findChildViewById(rootView, id);
      if (beldeLixIcon == null) {
        break missingId;
      }

      id = IdResources.llOnlyForNewUsers;
      CompatTextView llOnlyForNewUsers = ViewBindings.findChildViewById(rootView, id);
      if (llOnlyForNewUsers == null) {
        break missingId;
      }

      id = IdResources.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = IdResources.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even when every
      // child was found.
      return new BeldeLixRowBinding((ConstraintLayout) rootView, ibInfoIcon, binding_plusLayer,
          beldeLixIcon, llOnlyForNewUsers, tvDesc, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
