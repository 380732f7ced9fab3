/*
 * Gives typed access to the card list layout. inflate builds the view tree, and bind looks up six
 * required child views by id and passes them, with the root, to the private constructor. bind
 * nests one null check per view and updates id before each lookup. If a view is missing, control
 * falls through to the exception, which names the first id not found.
 */
package cardbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.lanvivex.ui.component.button.Button;
import de.lanvivex.ui.component.custom.ThreeDSecureLayout;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;

public final class FragmentCardListBinding implements ViewBinding {
   private final LinearLayout root;
   public final View bpSecurePay;
   public final Button btnAddCard;
   public final Button btnPay;
   public final BaseRecyclerView recyclerCards;
   public final NestedScrollView svCards;
   public final ThreeDSecureLayout threeDsView;

   private FragmentCardListBinding(LinearLayout root, View bpSecurePay, Button btnAddCard, Button btnPay,
         BaseRecyclerView recyclerCards, NestedScrollView svCards, ThreeDSecureLayout threeDsView) {
      this.root = root;
      this.bpSecurePay = bpSecurePay;
      this.btnAddCard = btnAddCard;
      this.btnPay = btnPay;
      this.recyclerCards = recyclerCards;
      this.svCards = svCards;
      this.threeDsView = threeDsView;
   }

   public static FragmentCardListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Always inflates without attaching, then adds the view by hand. This way bind gets the
      // layout's own root and not the parent. parent must not be null when attachToParent is true.
      View root = inflater.inflate(R.layout.fragment_card_list, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static FragmentCardListBinding bind(View view) {
      // id always holds the last id looked up; the error message relies on this when a lookup
      // returns null.
      int id = R.id.bpSecurePay;
      View bpSecurePay = ViewBindings.findChildViewById(view, id);
      if (bpSecurePay != null) {
         id = R.id.btnAddCard;
         Button btnAddCard = (Button)ViewBindings.findChildViewById(view, id);
         if (btnAddCard != null) {
            id = R.id.btnPay;
            Button btnPay = (Button)ViewBindings.findChildViewById(view, id);
            if (btnPay != null) {
               id = R.id.recyclerCards;
               BaseRecyclerView recyclerCards = (BaseRecyclerView)ViewBindings.findChildViewById(view, id);
               if (recyclerCards != null) {
                  id = R.id.svCards;
                  NestedScrollView svCards = (NestedScrollView)ViewBindings.findChildViewById(view, id);
                  if (svCards != null) {
                     id = R.id.threeDsView;
                     ThreeDSecureLayout threeDsView = (ThreeDSecureLayout)ViewBindings.findChildViewById(view, id);
                     if (threeDsView != null) {
                        // The cast requires the layout's top view to be a LinearLayout; otherwise
                        // bind throws ClassCastException.
                        return new FragmentCardListBinding((LinearLayout)view, bpSecurePay, btnAddCard, btnPay,
                              recyclerCards, svCards, threeDsView);
                     }
                  }
               }
            }
         }
      }
      // getResourceName gives the full name of the missing view's id, of the form package:id/name,
      // so the message shows which view is absent.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public LinearLayout getRoot() {
      return this.root;
   }
}
