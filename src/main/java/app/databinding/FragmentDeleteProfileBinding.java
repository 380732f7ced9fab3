/*
 * Holds the views of the delete-profile fragment and its confirmation state. A subclass implements
 * setState, and bind(View) obtains the binding for a view that already exists.
 */
package app.databinding;

import android.view.View;
import de.lanvivex.profile.fragment.delete.confirmation.DeleteProfileConfirmationViewModel.ConfirmationState;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import de.lanvivex.ui.component.button.TwoStateButton;

/**
 * Binding for the fragment_delete_profile layout. The password field, the done button and the content layout, with the confirmation state.
 */
public abstract class FragmentDeleteProfileBinding extends ViewDataBinding {

  public final TwoStateButton btnDone;
  public final ConstraintLayout clDeleteProfile;
  public final TextInputEditText etPassword;
  public final TextInputLayout tilPassword;

  public FragmentDeleteProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwoStateButton btnDone,
      ConstraintLayout clDeleteProfile,
      TextInputEditText etPassword,
      TextInputLayout tilPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.clDeleteProfile = clDeleteProfile;
    this.etPassword = etPassword;
    this.tilPassword = tilPassword;
  }

  /**
   * getState returns this field as it stands, and this class never writes it, so its value depends
   * on the subclass.
   */
  protected ConfirmationState mState;

  public ConfirmationState getState() {
    return mState;
  }

  /**
   * Abstract, so how a new state changes the views is decided by the subclass.
   */
  public abstract void setState(ConfirmationState state);

  /**
   * The cast holds only when the binding returned for this layout id is of this type.
   */
  public static FragmentDeleteProfileBinding bind(View view) {
    // Delegates with the default component, so the binding comes from the app's DataBinderMapper.
    return (FragmentDeleteProfileBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_delete_profile);
  }

}
