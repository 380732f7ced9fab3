/*
 * Declares the binding for the newsletter bottom sheet layout. It holds thirteen public final view
 * references that a subclass finds and passes in once through the constructor. It has no bind
 * helpers, and NewsletterBottomSheetBindingImpl builds it directly from a root view.
 */
package databinding.views;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.support.view.CustomTextInputLayout;
import de.lanvivex.ui.component.edittext.RippleEditText;

public abstract class NewsletterBottomSheetBinding extends ViewDataBinding {
    public final Button btnSkip;
    public final Button btnSubmit;
    public final CheckBox cbNewsLetter;
    public final CoordinatorLayout coordinatorLayout;
    public final View divider;
    public final RippleEditText etEmail;
    public final RippleEditText etFirstName;
    public final LinearLayout llMain;
    public final LinearLayout llSkip;
    public final CustomTextInputLayout tilEmail;
    public final CustomTextInputLayout tilFirstName;
    public final CardView topView;
    public final AppCompatTextView tvTitle;

    /**
     * The parameter order differs from the order the fields are declared in, with
     * coordinatorLayout first. The super call in NewsletterBottomSheetBindingImpl depends on this
     * order, so both must change together. localFieldCount is handed to the base class as the
     * number of observed fields.
     */
    public NewsletterBottomSheetBinding(Object bindingComponent, View root, int localFieldCount, CoordinatorLayout coordinatorLayout, Button btnSkip, Button btnSubmit, CheckBox cbNewsLetter, View divider, RippleEditText etEmail, RippleEditText etFirstName, LinearLayout llMain, LinearLayout llSkip, CustomTextInputLayout tilEmail, CustomTextInputLayout tilFirstName, CardView topView, AppCompatTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.btnSkip = btnSkip;
        this.btnSubmit = btnSubmit;
        this.cbNewsLetter = cbNewsLetter;
        this.divider = divider;
        this.etEmail = etEmail;
        this.etFirstName = etFirstName;
        this.llMain = llMain;
        this.llSkip = llSkip;
        this.tilEmail = tilEmail;
        this.tilFirstName = tilFirstName;
        this.topView = topView;
        this.tvTitle = tvTitle;
    }
}
