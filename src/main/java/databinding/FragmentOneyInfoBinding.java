/*
 * Holds the views of the Oney info fragment, looked up once from an inflated root. inflate builds
 * the view tree and hands its root to bind. bind finds each required child by id and either
 * returns a binding with all six views or throws, naming the first id it could not find. getRoot
 * gives back the FrameLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.lanvivex.ui.component.button.Button;
import de.lanvivex.ui.component.progress.PreloaderView;

/** Binding for fragment_oney_info: the Oney info (subtitle, header, body), its button and the preloader. */
public final class FragmentOneyInfoBinding implements ViewBinding {
   private final FrameLayout root;

   public final Button btnUseOney;

   public final NestedScrollView content;

   public final PreloaderView pvPreloader;

   public final TextView subtitle;

   public final TextView tvBody;

   public final TextView tvHeader;

   private FragmentOneyInfoBinding(FrameLayout root, Button btnUseOney, NestedScrollView content,
         PreloaderView pvPreloader, TextView subtitle, TextView tvBody, TextView tvHeader) {
      this.root = root;
      this.btnUseOney = btnUseOney;
      this.content = content;
      this.pvPreloader = pvPreloader;
      this.subtitle = subtitle;
      this.tvBody = tvBody;
      this.tvHeader = tvHeader;
   }

   public static FragmentOneyInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing false while still giving the parent lets the inflater take layout params from the
      // parent without adding the view. The view is added below only when asked, so attachToParent
      // true needs a non-null parent.
      View root = inflater.inflate(R.layout.fragment_oney_info, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static FragmentOneyInfoBinding bind(View rootView) {
      // Breaks out with the id of the first missing view.
      int id;
      missingId: {
         // Each lookup first stores its id in id, so when a check breaks out, id still names the
         // view that was not found; for example, a missing tvBody leaves id at R.id.tvBody.
         id = R.id.btnUseOney;
         Button btnUseOney = ViewBindings.findChildViewById(rootView, id);
         if (btnUseOney == null) {
            break missingId;
         }
         id = R.id.content;
         NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
         if (content == null) {
            break missingId;
         }
         id = R.id.pvPreloader;
         PreloaderView pvPreloader = ViewBindings.findChildViewById(rootView, id);
         if (pvPreloader == null) {
            break missingId;
         }
         id = R.id.subtitle;
         TextView subtitle = ViewBindings.findChildViewById(rootView, id);
         if (subtitle == null) {
            break missingId;
         }
         id = R.id.tvBody;
         TextView tvBody = ViewBindings.findChildViewById(rootView, id);
         if (tvBody == null) {
            break missingId;
         }
         id = R.id.tvHeader;
         TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
         if (tvHeader == null) {
            break missingId;
         }
         // The root is cast to FrameLayout, so a root of any other type fails here with a
         // ClassCastException instead of the missing-view error.
         return new FragmentOneyInfoBinding((FrameLayout) rootView, btnUseOney, content, pvPreloader, subtitle,
               tvBody, tvHeader);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public FrameLayout getRoot() {
      return this.root;
   }
}
