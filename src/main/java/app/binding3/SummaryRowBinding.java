/*
 * Binds the three children of a ConstraintLayout row, an arrow image and two text views, so
 * callers can set them without searching by id each time. bind checks all three in order and
 * throws an exception naming the first one missing; every id comes from ViewIds.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources10.ViewIds;

public final class SummaryRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final AppCompatTextView tvSummaryText;

  @NonNull
  public final AppCompatTextView tvSummaryTitle;

  public SummaryRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull AppCompatTextView tvSummaryText, @NonNull AppCompatTextView tvSummaryTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvSummaryText = tvSummaryText;
    this.tvSummaryTitle = tvSummaryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects a ConstraintLayout root. The cast happens only after all three lookups succeed, so a
   * missing child is reported before a wrong root type is. For example, a root lacking
   * tvSummaryText fails with that id, and tvSummaryTitle is never searched.
   */
  @NonNull
  public static SummaryRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = ViewIds.tvSummaryText;
      AppCompatTextView tvSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryText == null) {
        break missingId;
      }

      id = ViewIds.tvSummaryTitle;
      AppCompatTextView tvSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTitle == null) {
        break missingId;
      }

      return new SummaryRowBinding((ConstraintLayout) rootView, ivArrow, tvSummaryText,
          tvSummaryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
