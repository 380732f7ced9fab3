/*
 * Holds the views of card_item under a LinearLayout root: a delete button, the card brand image
 * and a CheckBox for the card text. inflate builds the row and passes it to bind. bind looks up
 * the three children in order and throws a NullPointerException naming the first id it cannot
 * find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardItemBinding implements ViewBinding {
   private final LinearLayout root;
   public final ImageView btnDeleteCard;
   public final ImageView imageCardBrand;
   public final CheckBox textCard;

   private CardItemBinding(LinearLayout root, ImageView btnDeleteCard, ImageView imageCardBrand, CheckBox textCard) {
      this.root = root;
      this.btnDeleteCard = btnDeleteCard;
      this.imageCardBrand = imageCardBrand;
      this.textCard = textCard;
   }

   public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent is used for layout parameters only. The view is added afterwards when
      // attachToParent is set, so the parent may be null only when that flag is false.
      View root = inflater.inflate(R.layout.card_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static CardItemBinding bind(View view) {
      int id = R.id.btnDeleteCard;
      ImageView btnDeleteCard = (ImageView)ViewBindings.findChildViewById(view, id);
      if (btnDeleteCard != null) {
         id = R.id.imageCardBrand;
         ImageView imageCardBrand = (ImageView)ViewBindings.findChildViewById(view, id);
         if (imageCardBrand != null) {
            id = R.id.textCard;
            CheckBox textCard = (CheckBox)ViewBindings.findChildViewById(view, id);
            if (textCard != null) {
               // The root itself must be a LinearLayout, or the cast fails.
               return new CardItemBinding((LinearLayout)view, btnDeleteCard, imageCardBrand, textCard);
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
