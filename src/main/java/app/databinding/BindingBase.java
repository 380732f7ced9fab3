package app.databinding;

import android.view.View;

import androidx.databinding.p_2;

/**
 * Adds nothing; it only forwards the three constructor arguments to p_2.
 */
public abstract class BindingBase extends p_2 {
  public BindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
