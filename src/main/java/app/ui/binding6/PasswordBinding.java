/*
 * Wires a password layout's views into BasePasswordBinding. A static id table tells mapBindings
 * where to place each view in a ten-slot array, and the constructor casts those slots into the
 * base fields. The dirty-flag methods keep the binding lifecycle running, and mDirtyFlags is only
 * read or written under the instance lock.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.resources8.IdResources;
import consent.ViewIds;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.edittext.RippleEditText;

/**
 * Binds the password layout. Every view is found by id and none has a binding expression, so executeBindings()
 * only clears the flags.
 */
public class PasswordBinding extends BasePasswordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final ConstraintLayout mRootLayout;
    /**
     * Starts as -1 so hasPendingBindings() reports pending work until the first executeBindings() pass.
     */
    public long mDirtyFlags = -1L;

    // Binding indexes of the views that have an id but no binding expression
    static {
        // Slot 0 is left out of this table because it holds the root, which the constructor reads
        // back. Slots 1 to 9 each take one id here, so the size of 10 passed to mapBindings must
        // stay one more than the highest slot.
        sViewsWithIds.put(IdResources.ivLogo, 1);
        sViewsWithIds.put(ViewIds.tvTitlePassword, 2);
        sViewsWithIds.put(ViewIds.tvDescriptionPassword, 3);
        sViewsWithIds.put(ViewIds.tilPassword, 4);
        sViewsWithIds.put(IdResources.etPassword, 5);
        sViewsWithIds.put(ViewIds.biometricBarrierBottom, 6);
        sViewsWithIds.put(IdResources.tvForgot, 7);
        sViewsWithIds.put(ViewIds.btnBiometric, 8);
        sViewsWithIds.put(ViewIds.btnPasswordNext, 9);
    }

    public PasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public PasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the watched-field count, which matches onFieldChange never reporting a
        // change. The casts pick slots out of order, for example the title from slot 2 and the
        // description from slot 3, so any change to the table must be mirrored here.
        super(bindingComponent, root, 0
                , (Barrier) bindings[6]
                , (ImageButton) bindings[8]
                , (TwoStateButton) bindings[9]
                , (RippleEditText) bindings[5]
                , (AppCompatImageView) bindings[1]
                , (TextInputLayout) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[2]
        );

        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);

        setRootTag(root);

        // Replaces the initial -1 with 1 and requests a rebind.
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
            // Only bit 0x1 is used; executeBindings() clears it without touching any view.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled while ignoring the value, since there is no field
        // to store it in.
        return true;
    }

}
