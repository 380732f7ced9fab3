/*
 * Finds the address fragment's info view, shipping address list and add button by id and keeps
 * them with the FrameLayout root. inflate builds the tree and passes it to bind. bind either
 * returns a binding with all three views or throws a NullPointerException naming the first id not
 * found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.lanvivex.checkout.ui.view.AddressInfoView;

/** Binding for fragment_select_address: the address step's info view, its address list and add button. */
public final class FragmentSelectAddressBinding implements ViewBinding {
   private final FrameLayout root;

   public final AddressInfoView wInfo;

   public final RecyclerView rvShippingAddress;

   public final Button btnAddAddress;

   private FragmentSelectAddressBinding(FrameLayout root, AddressInfoView wInfo, RecyclerView rvShippingAddress, Button btnAddAddress) {
      this.root = root;
      this.wInfo = wInfo;
      this.rvShippingAddress = rvShippingAddress;
      this.btnAddAddress = btnAddAddress;
   }

   public static FragmentSelectAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent only lends layout params. The view is added to it below only when
      // attachToParent is true, and that case needs a non-null parent.
      View root = inflater.inflate(R.layout.fragment_select_address, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static FragmentSelectAddressBinding bind(View rootView) {
      // Breaks out with the id of the first missing view.
      int id;
      missingId: {
         // id always holds the id being looked up, so a break leaves it naming the missing view;
         // for example, R.id.rvShippingAddress when the list is absent.
         id = R.id.wInfo;
         AddressInfoView wInfo = ViewBindings.findChildViewById(rootView, id);
         if (wInfo == null) {
            break missingId;
         }
         id = R.id.rvShippingAddress;
         RecyclerView rvShippingAddress = ViewBindings.findChildViewById(rootView, id);
         if (rvShippingAddress == null) {
            break missingId;
         }
         id = R.id.btnAddAddress;
         Button btnAddAddress = ViewBindings.findChildViewById(rootView, id);
         if (btnAddAddress == null) {
            break missingId;
         }
         // A root that is not a FrameLayout fails this cast.
         return new FragmentSelectAddressBinding((FrameLayout) rootView, wInfo, rvShippingAddress, btnAddAddress);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public FrameLayout getRoot() {
      return this.root;
   }
}
