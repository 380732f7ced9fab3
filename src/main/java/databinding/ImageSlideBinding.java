/*
 * Wraps the image slide layout's image view and its swipe-to-close container together with the
 * FrameLayout root. bind looks both up by id and returns the binding when both exist; otherwise it
 * throws a NullPointerException naming the first missing id. inflate creates the tree first and
 * then calls bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.lanvivex.imageviewer.SwipeToCloseLayout;

/** Binding for image_slide: a pager image inside its swipe-to-close layout. */
public final class ImageSlideBinding implements ViewBinding {
   private final FrameLayout root;
   public final ImageView slideImageView;
   public final SwipeToCloseLayout swipeToCloseLayout;

   private ImageSlideBinding(FrameLayout root, ImageView slideImageView, SwipeToCloseLayout swipeToCloseLayout) {
      this.root = root;
      this.slideImageView = slideImageView;
      this.swipeToCloseLayout = swipeToCloseLayout;
   }

   public static ImageSlideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent supplies layout params only. The view joins it below when attachToParent is
      // true, which needs a non-null parent.
      View root = inflater.inflate(R.layout.image_slide, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static ImageSlideBinding bind(View view) {
      // id moves to the next id before each lookup, so a missing swipeToCloseLayout leaves id at
      // R.id.swipeToCloseLayout for the message.
      int id = R.id.slideImageView;
      ImageView slideImageView = (ImageView)ViewBindings.findChildViewById(view, id);
      if(slideImageView != null) {
         id = R.id.swipeToCloseLayout;
         SwipeToCloseLayout swipeToCloseLayout = (SwipeToCloseLayout)ViewBindings.findChildViewById(view, id);
         if(swipeToCloseLayout != null) {
            return new ImageSlideBinding((FrameLayout)view, slideImageView, swipeToCloseLayout);
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public FrameLayout getRoot() {
      return this.root;
   }
}
