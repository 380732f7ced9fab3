/*
 * Declares the seven view fields of the garage header and fills them from constructor arguments. A
 * subclass maps the views, and inflate creates the binding through the default component and casts
 * it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResources2;
import de.lanvivex.profile.view.AvatarUser;

/**
 * Abstract holder for the views of the signed-in garage header: avatar, name, e-mail and customer id.
 */
public abstract class GarageHeaderBinding extends ViewDataBinding {
  public final AvatarUser avatar;
  public final ConstraintLayout rootLayout;
  public final LinearLayout llUserId;
  public final AppCompatTextView email;
  public final AppCompatTextView customerId;
  public final AppCompatTextView tvUserIdText;
  public final AppCompatTextView tvUsername;

  /**
   * Arguments arrive in field order, not in the subclass's slot order, so the subclass must cast
   * each array slot to the matching parameter.
   */
  public GarageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarUser avatar, ConstraintLayout rootLayout, LinearLayout llUserId, AppCompatTextView email,
      AppCompatTextView customerId, AppCompatTextView tvUserIdText, AppCompatTextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.rootLayout = rootLayout;
    this.llUserId = llUserId;
    this.email = email;
    this.customerId = customerId;
    this.tvUserIdText = tvUserIdText;
    this.tvUsername = tvUsername;
  }

  public static GarageHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The cast relies on the binding created for garage_header being a subclass of this type.
    return (GarageHeaderBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources2.garage_header, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
