package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import consent.ViewIds;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.edittext.RippleEditText;

/**
 * Binds the last name layout (layout_authorization_surname). It has no binding expressions, so executeBindings() only clears the dirty flags.
 */
public class LayoutAuthorizationSurnameBinding extends BaseTextInputBinding  {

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
        // Slots 1 to 4 are the views with ids; slot 0 is the root.
        sViewsWithIds.put(ViewIds.tvTitleSurname, 1);
        sViewsWithIds.put(ViewIds.tilSurname, 2);
        sViewsWithIds.put(ViewIds.etSurname, 3);
        sViewsWithIds.put(ViewIds.btnSurnameNext, 4);
    }

    public LayoutAuthorizationSurnameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array length, covering slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public LayoutAuthorizationSurnameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TwoStateButton) bindings[4]
                , (RippleEditText) bindings[3]
                , (TextInputLayout) bindings[2]
                , (AppCompatTextView) bindings[1]
        );

        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);

        setRootTag(root);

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
            // Only bit 0x1 is used; it is cleared by executeBindings() without updating any view.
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
            // There is nothing to bind, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id even though no variable is stored.
        return true;
    }

}
