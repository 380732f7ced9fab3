/*
 * Holds the one view reference of the add-car button layout, the image button btnEmptyAdd, which a
 * subclass finds in the inflated tree and passes to the constructor.
 */
package app.car.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

public abstract class AddCarButtonBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageButton btnEmptyAdd;

  public AddCarButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnEmptyAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmptyAdd = btnEmptyAdd;
  }
}
