/*
 * Wraps a layout whose root is itself a ProgressView, so bind does no child lookups. rootView and
 * progressView always refer to the same object.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import de.lanvivex.checkout.ui.view.ProgressView;
import app.resources10.LayoutIds;

public final class SummaryStepsBinding implements ViewBinding {
  public final ProgressView rootView;

  public final ProgressView progressView;

  public SummaryStepsBinding(ProgressView rootView, ProgressView progressView) {
    this.rootView = rootView;
    this.progressView = progressView;
  }

  @Override
  public ProgressView getRoot() {
    return rootView;
  }

  /**
   * Same pattern as the row bindings: inflate unattached, optionally add to the parent, then bind
   * the new root.
   */
  public static SummaryStepsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.row_summary_steps_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SummaryStepsBinding bind(View rootView) {
    // An explicit check is needed because the casts below would pass a null through unchanged.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException. Otherwise both fields receive
    // this same instance.
    ProgressView progressView = (ProgressView) rootView;

    return new SummaryStepsBinding((ProgressView) rootView, progressView);
  }
}
