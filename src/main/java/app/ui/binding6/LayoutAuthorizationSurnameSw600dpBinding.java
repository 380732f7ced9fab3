package app.ui.binding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the large-screen variant of the last name layout (layout-sw600dp/layout_authorization_surname): the same views
 * under the same ids as {@link LayoutAuthorizationSurnameBinding}.
 */
public class LayoutAuthorizationSurnameSw600dpBinding extends LayoutAuthorizationSurnameBinding {

    public LayoutAuthorizationSurnameSw600dpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
