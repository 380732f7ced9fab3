package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of bank_footer: the bank's name (tvBank) and its BIC (tvBic). BankDetailsBinding
 * passes them in that order: bank first.
 */
public abstract class BankDetailsBindingBase extends ViewDataBinding {
  public final AppCompatTextView infoEdit;
  public final AppCompatTextView bicEdit;

  public BankDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView infoEdit, AppCompatTextView bicEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoEdit = infoEdit;
    this.bicEdit = bicEdit;
  }
}
