/*
 * Holds the views of the compact car item: the logo ImageView, the root ConstraintLayout
 * itemLayout and the title text, which a subclass resolves and passes in. It declares no variables
 * and no inflate methods.
 */
package app.car.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CarItemCompactBinding extends ViewDataBinding {

  @NonNull
  public final ImageView logoCar;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  public CarItemCompactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoCar, ConstraintLayout itemLayout, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoCar = logoCar;
    this.itemLayout = itemLayout;
    this.tvTitle = tvTitle;
  }
}
