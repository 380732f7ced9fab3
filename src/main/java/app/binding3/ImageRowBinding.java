/*
 * Binds a row whose layout consists of a single ImageView: inflate builds it from
 * LayoutIds.row_item_image, and bind wraps the root.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources10.LayoutIds;

public final class ImageRowBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView icon;

  public ImageRowBinding(@NonNull ImageView rootView, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.row_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageRowBinding bind(@NonNull View rootView) {
    // bind does no child lookups, so its failures are this null check and the ClassCastException
    // from the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // icon and rootView refer to the same view, so changes made through either field affect the
    // one ImageView.
    ImageView icon = (ImageView) rootView;

    return new ImageRowBinding((ImageView) rootView, icon);
  }
}
