/*
 * View binding for the preference_fragment layout. inflate() builds the view tree and passes it to
 * bind(), which finds the flContainer child and wraps it together with the root. The root is what
 * getRoot() returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding for preference_fragment: the container that holds the preference list. */
public final class PreferenceFragmentBinding implements ViewBinding {
   private final FrameLayout root;
   public final FrameLayout flContainer;

   private PreferenceFragmentBinding(FrameLayout root, FrameLayout flContainer) {
      this.root = root;
      this.flContainer = flContainer;
   }

   public static PreferenceFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The layout is always inflated detached and only then added to parent when attachToParent
      // is true. If attachToParent is true and parent is null, addView throws.
      View root = inflater.inflate(R.layout.preference_fragment, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static PreferenceFragmentBinding bind(View view) {
      int id = R.id.flContainer;
      FrameLayout flContainer = (FrameLayout)ViewBindings.findChildViewById(view, id);
      if(flContainer != null) {
         // The cast assumes the layout's root is a FrameLayout; any other root type throws
         // ClassCastException.
         return new PreferenceFragmentBinding((FrameLayout)view, flContainer);
      }

      // A layout without flContainer fails here instead of yielding a binding with a null field,
      // and the message gives the id's resource name.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public FrameLayout getRoot() {
      return this.root;
   }
}
