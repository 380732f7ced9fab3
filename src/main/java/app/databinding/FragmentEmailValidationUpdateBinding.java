package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import de.lanvivex.profile.fragment.email.update.EmailUpdateViewModel.EmailUpdateState;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import de.lanvivex.ui.component.button.TwoStateButton;

/**
 * Binding for the fragment_email_validation_update layout. The email field, the consent check box and the update button, with the update state.
 */
public abstract class FragmentEmailValidationUpdateBinding extends ViewDataBinding {

  public final TwoStateButton btnUpdate;
  public final CheckBox checkBox;
  public final TextInputEditText etEmail;
  public final TextInputLayout tilEmail;

  public FragmentEmailValidationUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwoStateButton btnUpdate,
      CheckBox checkBox,
      TextInputEditText etEmail,
      TextInputLayout tilEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.checkBox = checkBox;
    this.etEmail = etEmail;
    this.tilEmail = tilEmail;
  }

  protected EmailUpdateState mState;

  public EmailUpdateState getState() {
    return mState;
  }

  public abstract void setState(EmailUpdateState state);

  public static FragmentEmailValidationUpdateBinding bind(View view) {
    // Delegates with the default component, so the binding comes from the app's DataBinderMapper.
    return (FragmentEmailValidationUpdateBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_email_validation_update);
  }

}
