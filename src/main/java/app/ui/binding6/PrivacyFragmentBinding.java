package app.ui.binding6;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * privacy_fragment's data binding as the authentication mapper builds it for a "layout/privacy_fragment_0" root: the
 * layout has no variables and no expressions.
 */
public class PrivacyFragmentBinding extends ViewDataBinding {

  public PrivacyFragmentBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    setRootTag(root);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
