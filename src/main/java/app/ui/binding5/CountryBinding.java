/*
 * Binds a row layout with a country TextView and a country code TextView under a LinearLayout
 * root. inflate builds the view unattached and attaches it only on request. bind checks both
 * children in order and fails on the first one that is missing.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.Ids;
import res.Layouts;
import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class CountryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView countryCode;

  public CountryBinding(@NonNull LinearLayout rootView, @NonNull TextView country,
      @NonNull TextView countryCode) {
    this.rootView = rootView;
    this.country = country;
    this.countryCode = countryCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int attachToRoot = Layouts.country_view;
    // Inflating with attachToRoot false lets the parent supply layout parameters without attaching
    // the view. Attachment is then left to attachToParent.
    View root = inflater.inflate(attachToRoot, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id naming the missing view, which is then used to build the
    // exception message.
    missingId: {
      id = Ids.textView_country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = Ids.textView_countryCode;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the bound root is not a LinearLayout.
      return new CountryBinding((LinearLayout) rootView, country, countryCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
