package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.text.AnnotatedTextBindingsKt;
import consent.BindingIds;
import consent.StringResources;
import consent.ViewIds;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.edittext.RippleEditText;

import kotlin.jvm.functions.Function0;

/**
 * Binds the create-password layout that has a spacer view into the shared check-box base class.
 * Its only binding expression is the consent text on the check box, which depends on the onClick
 * variable.
 */
public class CreatePasswordSpaceBinding extends LayoutAuthorizationCheckBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final ConstraintLayout mRootLayout;
    /**
     * Starts as -1 so every bit is set before invalidateAll() runs. Bit 0x1 means onClick changed, and bit 0x2
     * is what invalidateAll() sets.
     */
    public long mDirtyFlags = -1L;

    // Binding indexes of the views that have an id but no binding expression
    static {
        // The second value is the view's slot in the bindings array. Slot 0 is the root and slot 1
        // the check box; both carry binding expressions and are not listed.
        sViewsWithIds.put(ViewIds.tvTitleCreatePassword, 2);
        sViewsWithIds.put(ViewIds.tilCreatePassword, 3);
        sViewsWithIds.put(ViewIds.etCreatePassword, 4);
        sViewsWithIds.put(ViewIds.create_password_space2, 5);
        sViewsWithIds.put(ViewIds.btnCreatePasswordNext, 6);
    }

    public CreatePasswordSpaceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array length, covering slots 0 to 6, one more than the layout without
        // a spacer.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public CreatePasswordSpaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor. The spacer is slot 5, so the button
        // moves to slot 6.
        super(bindingComponent, root, 0
                , (TwoStateButton) bindings[6]
                , (CheckBox) bindings[1]
                , (View) bindings[5]
                , (RippleEditText) bindings[4]
                , (TextInputLayout) bindings[3]
                , (AppCompatTextView) bindings[2]
        );

        this.checkBox.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);

        setRootTag(root);

        // Sets bit 0x2, so the first executeBindings() pass fills the check-box text even if onClick is never
        // set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. Value 2 alone passes the 0x3 test in executeBindings().
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setOnClick during the pass sets a fresh
        // bit and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Function0 onClickListener = this.mOnClick;

        // 0x3 is 0x1 | 0x2, so the text is rebuilt after either an onClick change or invalidateAll(). For
        // example, flags 0x2 gives 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {
            String stringChecboxNewsletterText = checkBox.getResources().getString(StringResources.newsletter_consent_text_new);
            String stringChecboxNewsletterLinkpartText = checkBox.getResources().getString(StringResources.newsletter_consent_text_new_linkpart);

            // The listener is passed as read, so it is null when onClick was never set.
            AnnotatedTextBindingsKt.setLinkText(this.checkBox, stringChecboxNewsletterText, stringChecboxNewsletterLinkpartText, null, onClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingIds.onClick == variableId) {
            setOnClick ((Function0) variable);
            return true;
        }
        // Unknown ids return false, so the caller can tell the variable is not part of this
        // layout.
        return false;
    }

    @Override
    public void setOnClick(@Nullable Function0 onClick) {

        // The field is stored before the dirty bit is set, so the next executeBindings() reads the new listener.
        this.mOnClick = onClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.onClick);
        super.requestRebind();
    }
}
