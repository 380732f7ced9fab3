/*
 * Wraps a single view as a ViewBinding whose root is that view, with no child lookups.
 */
package app.ui.binding4;

import android.view.View;

import androidx.annotation.NonNull;

public final class RootViewBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final View rootView;

  public RootViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RootViewBinding bind(@NonNull View rootView) {
    // A null view throws here instead of being stored, so getRoot never returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RootViewBinding(rootView);
  }
}
