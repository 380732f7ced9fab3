/*
 * Abstract holder for a guest header layout's six views, which subclasses resolve and pass to the
 * constructor. The static inflate methods inflate LayoutResources2.garage_header_guest through
 * ViewDataBinding.inflateInternal and cast the result. The binding created for that layout must
 * therefore be a subclass of this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResources2;

public abstract class GarageHeaderGuestBinding extends ViewDataBinding {
  public final ImageView  image ;
  public final Button  button ;
  public final ConstraintLayout  container ;
  public final Guideline  guideline ;
  public final AppCompatTextView  titleText ;
  public final AppCompatTextView  subtitleText ;

  public GarageHeaderGuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, Button button, ConstraintLayout container, Guideline guideline,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    // The views are stored exactly as given; the constructor checks none of them for null.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.button = button;
    this.container = container;
    this.guideline = guideline;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static GarageHeaderGuestBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, the same as calling inflateWithObject with null.
    return inflateWithObject(inflater, parent, attachToParent, null);
  }

  public static GarageHeaderGuestBinding inflateWithObject(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // If the binding created for this layout is not a GarageHeaderGuestBinding, the cast throws
    // ClassCastException.
    return (GarageHeaderGuestBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources2.garage_header_guest, parent, attachToParent, component);
  }
}
