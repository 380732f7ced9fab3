package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.lanvivex.checkout.ui.view.AddressInfoView;

/** Binding for fragment_select_address: the address step's info view. */
public final class FragmentSelectAddressBinding implements ViewBinding {
   private final FrameLayout root;

   public final AddressInfoView wInfo;

   private FragmentSelectAddressBinding(FrameLayout root, AddressInfoView wInfo) {
      this.root = root;
      this.wInfo = wInfo;
   }

   public static FragmentSelectAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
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
         id = R.id.wInfo;
         AddressInfoView wInfo = ViewBindings.findChildViewById(rootView, id);
         if (wInfo == null) {
            break missingId;
         }
         return new FragmentSelectAddressBinding((FrameLayout) rootView, wInfo);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public FrameLayout getRoot() {
      return this.root;
   }
}
