/*
 * Wires a welcome-style password layout into BasePasswordBinding and fills its title from a string
 * resource. mapBindings places the views into a ten-slot array, and the constructor casts them
 * into the base fields. invalidateAll() sets bit 0x1 so that the next executeBindings() formats
 * the title, and the flags are guarded by the instance lock.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

import app.resources8.IdResources;
import consent.StringResources;
import consent.ViewIds;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.edittext.RippleEditText;

public class PasswordWelcomeBinding extends BasePasswordBinding {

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
        // Slot 1 is absent from this table because the title reaches the array through its binding
        // tag rather than by id. Slot 0 holds the root.
        sViewsWithIds.put(IdResources.ivLogo, 2);
        sViewsWithIds.put(ViewIds.tvDescriptionPassword, 3);
        sViewsWithIds.put(ViewIds.tilPassword, 4);
        sViewsWithIds.put(IdResources.etPassword, 5);
        sViewsWithIds.put(ViewIds.biometricBarrierBottom, 6);
        sViewsWithIds.put(IdResources.tvForgot, 7);
        sViewsWithIds.put(ViewIds.btnBiometric, 8);
        sViewsWithIds.put(ViewIds.btnPasswordNext, 9);
    }

    public PasswordWelcomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public PasswordWelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Barrier) bindings[6]
                , (ImageButton) bindings[8]
                , (TwoStateButton) bindings[9]
                , (RippleEditText) bindings[5]
                , (AppCompatImageView) bindings[2]
                , (TextInputLayout) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[1]
        );

        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Clears the binding tag on the title once it is mapped, as is done for the root above.
        this.titleText.setTag(null);

        setRootTag(root);

        // Marks the title dirty so the first executeBindings() pass fills it.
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
        // The flags are taken and zeroed in one locked step. An invalidateAll() that lands while
        // the title is being set therefore raises the flags again and is handled by the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // For example, the initial -1 gives -1 & 0x1 = 1, and the value 1 from invalidateAll()
        // also gives 1, so both fill the title. A value of 0 skips it.
        if ((dirtyFlags & 0x1L) != 0) {

            String stringWelcomeTextRes = titleText.getResources().getString(StringResources.welcome_to);

            // The resource serves as a format pattern with the literal as its only argument. A
            // pattern without a placeholder drops the literal, and a pattern needing more
            // arguments throws at this call.
            TextViewBindingAdapter.setText(this.titleText, String.format(stringWelcomeTextRes, "PARTSHOP"));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and discards the value.
        return true;
    }


}
