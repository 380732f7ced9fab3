package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding for fragment_oney_info; the code reads only its root. */
public final class FragmentOneyInfoBinding implements ViewBinding {
   private final FrameLayout root;

   private FragmentOneyInfoBinding(FrameLayout root) {
      this.root = root;
   }

   public static FragmentOneyInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_oney_info, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static FragmentOneyInfoBinding bind(View view) {
      return new FragmentOneyInfoBinding((FrameLayout)view);
   }

   @Override
   public FrameLayout getRoot() {
      return this.root;
   }
}
