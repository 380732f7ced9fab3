/*
 * Binds a layout whose root LinearLayout is itself the content view, so no child lookups are
 * needed. inflate creates the layout and hands it to bind.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources10.LayoutIds;

public final class ProgressCheckoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  public ProgressCheckoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // without adding the view, and keeps the return value the new root. Adding happens manually
    // below; a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(LayoutIds.progress_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressCheckoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // content is the root cast to LinearLayout, so both fields refer to one view.
    LinearLayout content = (LinearLayout) rootView;

    return new ProgressCheckoutBinding((LinearLayout) rootView, content);
  }
}
