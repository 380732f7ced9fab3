/*
 * Looks up the three views of dialog_congrats by id, in the order image, count, title, and keeps
 * them with the LinearLayout root. The first id that is not found stops the lookup and is named in
 * a NullPointerException; in that case no binding is built.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding for dialog_congrats: the bonus image, count and title. */
public final class DialogCongratsBinding implements ViewBinding {
   private final LinearLayout root;
   public final ImageView ivBonus;
   public final TextView tvBonusCount;
   public final TextView tvBonusTitle;

   private DialogCongratsBinding(LinearLayout root, ImageView ivBonus, TextView tvBonusCount, TextView tvBonusTitle) {
      this.root = root;
      this.ivBonus = ivBonus;
      this.tvBonusCount = tvBonusCount;
      this.tvBonusTitle = tvBonusTitle;
   }

   public static DialogCongratsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with false lets the parent give layout parameters without adding the view. The
      // view is added below only on request, and that step needs a non-null parent.
      View root = inflater.inflate(R.layout.dialog_congrats, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static DialogCongratsBinding bind(View view) {
      // id is reassigned before each lookup, so after a failed one it still names the missing view
      // for the message below.
      int id = R.id.ivBonus;
      ImageView ivBonus = (ImageView)ViewBindings.findChildViewById(view, id);
      if(ivBonus != null) {
         id = R.id.tvBonusCount;
         TextView tvBonusCount = (TextView)ViewBindings.findChildViewById(view, id);
         if(tvBonusCount != null) {
            id = R.id.tvBonusTitle;
            TextView tvBonusTitle = (TextView)ViewBindings.findChildViewById(view, id);
            if(tvBonusTitle != null) {
               // The root view is cast to LinearLayout, which the layout's root has to be.
               return new DialogCongratsBinding((LinearLayout)view, ivBonus, tvBonusCount, tvBonusTitle);
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public LinearLayout getRoot() {
      return this.root;
   }
}
