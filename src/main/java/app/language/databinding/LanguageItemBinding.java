/*
 * Binds the language row whose layout is a single TextView. inflate inflates the layout
 * unattached, optionally adds it to the parent, then hands it to bind. bind casts that root to
 * TextView and uses it for both root and tvLanguage.
 */
package app.language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.resources5.LayoutRes;

/**
 * Binding of language_list_item, a row whose root is the text view tvLanguage.
 */
public final class LanguageItemBinding implements ViewBinding {
   private final TextView root;
   public final TextView tvLanguage;

   private LanguageItemBinding(TextView root, TextView tvLanguage) {
      this.root = root;
      this.tvLanguage = tvLanguage;
   }

   public static LanguageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing false makes inflate return the row itself rather than the parent, which bind needs
      // in order to cast it.
      View root = inflater.inflate(LayoutRes.language_list_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static LanguageItemBinding bind(View view) {
      if (view == null) {
         throw new NullPointerException("rootView");
      }
      TextView tvLanguage = (TextView) view;
      return new LanguageItemBinding(tvLanguage, tvLanguage);
   }

   @Override
   public TextView getRoot() {
      return this.root;
   }
}
