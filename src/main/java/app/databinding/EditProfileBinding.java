/*
 * Abstract binding for the edit-profile layout. It holds three included form bindings, a
 * container, a toolbar and a view flipper as final fields. The static inflate methods do not
 * inflate anything. They bind an already created root view to the fragment_edit_profile layout
 * through ViewDataBinding.bind and cast the result.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResources2;
import de.lanvivex.ui.component.layout.ViewFlipp;
import de.lanvivex.ui.component.toolbar.Toolbar;

public abstract class EditProfileBinding extends ViewDataBinding {

    public final CredentialsFormBinding credentialsForm;
    public final InputFieldBinding inputField;
    public final LinearLayout container;
    public final LoadingFormBinding loadingForm;
    public final ViewFlipp flipper;
    public final Toolbar toolbar;

    public EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
                               , CredentialsFormBinding credentialsForm
                               , LoadingFormBinding loadingForm
                               , InputFieldBinding inputField
                               , LinearLayout container
                               , Toolbar toolbar
                               , ViewFlipp flipper
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.credentialsForm = credentialsForm;
        this.loadingForm = loadingForm;
        this.inputField = inputField;
        this.container = container;
        this.toolbar = toolbar;
        this.flipper = flipper;
    }

    public static EditProfileBinding inflate(View root) {
        // The returned default component is not kept. The call below passes null as the binding
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(root, null);
    }

    public static EditProfileBinding inflate(View root, Object bindingComponent) {
        // The layout id tells the library which binding to build for this existing root.
        return (EditProfileBinding) ViewDataBinding.bind(bindingComponent, root, LayoutResources2.fragment_edit_profile);
    }
}
