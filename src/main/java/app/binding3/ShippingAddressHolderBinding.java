/*
 * Binds an address row whose FrameLayout root contains delete and edit buttons inside an action
 * layout, a content area at IdResources.swipeContent, and a title text. inflate builds it from
 * LayoutIds.row_shipping_address_holder and passes it to bind. bind resolves the children in field
 * order, casts the root once the first three are found, and throws NullPointerException naming the
 * first missing id.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.lanvivex.ui.component.text.CompatTextView;

import app.resources10.LayoutIds;
import app.resources8.IdResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShippingAddressHolderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final LinearLayout actionLayout;

  /**
   * Same object as rootView; bind assigns it by casting the root.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ConstraintLayout swipeContent;

  @NonNull
  public final CompatTextView titleText;

  public ShippingAddressHolderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton deleteButton, @NonNull ImageButton editButton,
      @NonNull LinearLayout actionLayout, @NonNull FrameLayout contentFrame,
      @NonNull ConstraintLayout swipeContent, @NonNull CompatTextView titleText) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.actionLayout = actionLayout;
    this.contentFrame = contentFrame;
    this.swipeContent = swipeContent;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingAddressHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The delete and edit buttons are typed as ImageButton, so any subclass at these ids still
      // passes the cast.
      id = IdResources.btnDeleteAddress;
      ImageButton deleteButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = IdResources.btnEditAddress;
      ImageButton editButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = IdResources.lvAction;
      LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      // Reached after the delete button, edit button and action layout are found; a root that is
      // not a FrameLayout throws ClassCastException here, before swipeContent and the title are
      // checked.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = IdResources.swipeContent;
      ConstraintLayout swipeContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeContent == null) {
        break missingId;
      }

      id = IdResources.tvTitle;
      // The view at IdResources.tvTitle must be a CompatTextView or a subclass here, even though
      // RateCardBinding binds the same id as AppCompatTextView within its own layout.
      CompatTextView titleText = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ShippingAddressHolderBinding((FrameLayout) rootView, deleteButton, editButton,
          actionLayout, contentFrame, swipeContent, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ShippingAddressHolderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout parameters, and the caller decides
    // whether the row joins it.
    View root = inflater.inflate(LayoutIds.row_shipping_address_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
