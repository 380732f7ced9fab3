/*
 * Gives typed access to a coupon entry layout rooted in a ConstraintLayout: the edit field, its
 * TextInputLayout and the root itself. inflate creates the layout from
 * LayoutIds.coupon_input_or_paste_text_content and passes it to bind. bind looks up each child and
 * throws NullPointerException naming the first id it cannot find.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import de.lanvivex.ui.component.edittext.RippleEditText;

import app.resources10.LayoutIds;
import app.resources8.IdResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CouponInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind casts the root itself into this field.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RippleEditText edCoupon;

  @NonNull
  public final TextInputLayout til;

  public CouponInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RippleEditText edCoupon,
      @NonNull TextInputLayout til) {
    this.rootView = rootView;
    this.container = container;
    this.edCoupon = edCoupon;
    this.til = til;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before any lookup means a root of the wrong type fails with ClassCastException
      // before any missing child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = IdResources.edCoupon;
      RippleEditText edCoupon = (RippleEditText) ViewBindings.findChildViewById(rootView, id);
      if (edCoupon == null) {
        break missingId;
      }

      id = IdResources.til;
      TextInputLayout til = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (til == null) {
        break missingId;
      }

      return new CouponInputBinding((ConstraintLayout) rootView, container, edCoupon, til);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CouponInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without adding the
    // view; addView then attaches it only when the caller asks.
    View root = inflater.inflate(LayoutIds.coupon_input_or_paste_text_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
