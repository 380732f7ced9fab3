package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Adds nothing; it only forwards the three constructor arguments to ViewDataBinding.
 */
public abstract class BindingBase extends ViewDataBinding {
  public BindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
