package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of bank_header: the customer's full name (tvaccName) and the account balance
 * (tvBalance). AccountBalanceBinding passes them in that order: balance first.
 */
public abstract class TwoTextViewBinding extends ViewDataBinding {
  public final AppCompatTextView balanceText;
  public final AppCompatTextView fullNameText;

  public TwoTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView balanceText, AppCompatTextView fullNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceText = balanceText;
    this.fullNameText = fullNameText;
  }
}
