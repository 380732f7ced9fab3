/*
 * Binds a list item layout with a LinearLayout root and one AppCompatTextView title. inflate
 * creates the view unattached and adds it to the parent only when attachToParent is true. bind
 * looks up the title and throws with its resource name if it is absent.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import res.Ids;
import res.Layouts;
import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class TextItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView title;

  public TextItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int attachToRoot = Layouts.text_item_view;
    // Passing false inflates against the parent's layout parameters without adding the view. The
    // optional attach follows below.
    View root = inflater.inflate(attachToRoot, parent, false);
    if (attachToParent) {
      // This call throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing title breaks out with id set to its ID, which the code after the block turns into
    // a resource name for the exception.
    missingId: {
      id = Ids.textView_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the given root is not a LinearLayout.
      return new TextItemBinding((LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
