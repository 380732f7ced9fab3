/*
 * Finds the confirm button of dialog_tyres_info and keeps it with the LinearLayout root. inflate
 * builds the view and hands it to bind, which throws a NullPointerException naming the button's id
 * when it is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.lanvivex.ui.component.button.TwoStateButton;

/** Binding for dialog_tyres_info: its confirm button. */
public final class DialogTyresInfoBinding implements ViewBinding {
   private final LinearLayout root;
   public final TwoStateButton btnOk;

   private DialogTyresInfoBinding(LinearLayout root, TwoStateButton btnOk) {
      this.root = root;
      this.btnOk = btnOk;
   }

   public static DialogTyresInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent only lends layout parameters here; the view is added below only when
      // attachToParent is true.
      View root = inflater.inflate(R.layout.dialog_tyres_info, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static DialogTyresInfoBinding bind(View view) {
      int id = R.id.btnOk;
      TwoStateButton btnOk = (TwoStateButton)ViewBindings.findChildViewById(view, id);
      if(btnOk != null) {
         // The root view is cast to LinearLayout, which the layout's root has to be.
         return new DialogTyresInfoBinding((LinearLayout)view, btnOk);
      }

      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public LinearLayout getRoot() {
      return this.root;
   }
}
