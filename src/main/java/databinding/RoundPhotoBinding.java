/*
 * View binding for round_photo: a button, an image and a seek bar under a FrameLayout root.
 * inflate creates the layout and then calls bind, which looks the three views up in a fixed order
 * and fails on the first that is missing, naming it in the exception.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.lanvivex.ui.component.button.TwoStateButton;

/** Binding for round_photo: the 360 degree image, its seek bar and the button that shows them. */
public final class RoundPhotoBinding implements ViewBinding {
   private final FrameLayout root;
   public final TwoStateButton btnShowDegree;
   public final ImageView ivSwitcherImage;
   public final SeekBar seekBar;

   private RoundPhotoBinding(FrameLayout root, TwoStateButton btnShowDegree, ImageView ivSwitcherImage, SeekBar seekBar) {
      this.root = root;
      this.btnShowDegree = btnShowDegree;
      this.ivSwitcherImage = ivSwitcherImage;
      this.seekBar = seekBar;
   }

   public static RoundPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The layout is inflated with attachToRoot false so the returned view is the layout's own
      // root, which bind can cast; the parent is still passed so that its layout params are used.
      View root = inflater.inflate(R.layout.round_photo, parent, false);
      if (attachToParent) {
         // A null parent together with attachToParent true throws NullPointerException here.
         parent.addView(root);
      }
      return bind(root);
   }

   public static RoundPhotoBinding bind(View view) {
      // id is reassigned before each lookup, so the exception below names the view that was not
      // found.
      int id = R.id.btnShowDegree;
      TwoStateButton btnShowDegree = (TwoStateButton)ViewBindings.findChildViewById(view, id);
      if(btnShowDegree != null) {
         id = R.id.ivSwitcherImage;
         ImageView ivSwitcherImage = (ImageView)ViewBindings.findChildViewById(view, id);
         if(ivSwitcherImage != null) {
            id = R.id.seekBar;
            SeekBar seekBar = (SeekBar)ViewBindings.findChildViewById(view, id);
            if(seekBar != null) {
               // The cast requires the root to be a FrameLayout.
               return new RoundPhotoBinding((FrameLayout)view, btnShowDegree, ivSwitcherImage, seekBar);
            }
         }
      }

      // Reached only when a lookup returned null; getResourceName gives the id's resource name for
      // the message.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public FrameLayout getRoot() {
      return this.root;
   }
}
