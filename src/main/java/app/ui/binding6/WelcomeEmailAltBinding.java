/*
 * Wires a welcome email layout into BaseEmailBinding and fills the footer view with a formatted
 * welcome string. mapBindings sorts the views into a nine-slot array, and the constructor casts
 * them into the base fields. invalidateAll() sets bit 0x1 so that the next executeBindings()
 * builds the text.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

import app.resources8.IdResources;
import consent.StringResources;
import consent.ViewIds;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.edittext.RippleEditText;

public class WelcomeEmailAltBinding extends BaseEmailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final ConstraintLayout mRootLayout;
    /**
     * Starts as -1 so executeBindings() sees pending work before invalidateAll() runs. Only bit 0x1 is ever tested.
     */
    public long mDirtyFlags = -1L;

    // Binding indexes of the views that have an id but no binding expression
    static {
        // Slot 1 is missing here because the footer view is found by its binding tag, not by its
        // id. Slot 0 holds the root, and the nine-slot array covers slots 0 to 8.
        sViewsWithIds.put(IdResources.ivLogo, 2);
        sViewsWithIds.put(ViewIds.tvDescriptionEmail, 3);
        sViewsWithIds.put(IdResources.tilEmail, 4);
        sViewsWithIds.put(IdResources.etEmail, 5);
        sViewsWithIds.put(ViewIds.btnEmailNext, 6);
        sViewsWithIds.put(ViewIds.tvOrSignIn, 7);
        sViewsWithIds.put(ViewIds.btnGoogle, 8);
    }

    public WelcomeEmailAltBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public WelcomeEmailAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base field names differ from the ids. titleText takes the tvDescriptionEmail view,
        // descriptionText takes the tvOrSignIn view, and footerText takes the tag-found slot 1,
        // which is the view executeBindings() writes to. btnFirst is btnEmailNext and btnSecond is
        // btnGoogle.
        super(bindingComponent, root, 0
                , (TwoStateButton) bindings[6]
                , (TwoStateButton) bindings[8]
                , (RippleEditText) bindings[5]
                , (AppCompatImageView) bindings[2]
                , (TextInputLayout) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (TextView) bindings[7]
                , (AppCompatTextView) bindings[1]
        );

        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.footerText.setTag(null);

        setRootTag(root);

        // Marks the footer text dirty so the first executeBindings() pass fills it.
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
            mDirtyFlags = 1;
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
        // The flags are copied and reset under one lock, so a change that arrives during the
        // update is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {

            // Loads the pattern from the footer view's resources. String.format then inserts the
            // literal as the only argument, and it throws if the pattern asks for more.
            String stringWelcomeTextRes = footerText.getResources().getString(StringResources.welcome_to);

            TextViewBindingAdapter.setText(this.footerText, String.format(stringWelcomeTextRes, "PARTSHOP"));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled without storing the value.
        return true;
    }

}
