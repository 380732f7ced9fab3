/*
 * Binds the seller header row, a FrameLayout root holding one CompatTextView. inflate builds the
 * row and forwards its root to bind, which requires that text view to be present.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources8.IdResources;
import app.resources10.LayoutIds;
import de.lanvivex.ui.component.text.CompatTextView;

public final class SummarySellerHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CompatTextView soldByText;

  public SummarySellerHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull CompatTextView soldByText) {
    this.rootView = rootView;
    this.soldByText = soldByText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummarySellerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the row root; parent may be null unless
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.row_summary_header_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummarySellerHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is not found.
    int id;
    // With a single lookup, the block either returns the binding or leaves with id equal to
    // IdResources.tvSoldBy, which the message then names. A root that is not a FrameLayout fails
    // the cast with ClassCastException.
    missingId: {
      id = IdResources.tvSoldBy;
      CompatTextView soldByText = ViewBindings.findChildViewById(rootView, id);
      if (soldByText == null) {
        break missingId;
      }

      return new SummarySellerHeaderBinding((FrameLayout) rootView, soldByText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
