/*
 * Binds the delete-account form without observing any fields, so it refreshes only on
 * invalidateAll or when setCallback stores a new delete action. Both paths set a dirty bit and
 * request a rebind. executeBindings then applies accessibility settings on a full refresh and
 * rebuilds the link on errorText whenever either bit is set. The constructor passes the mapped
 * views to CredentialsFormBinding and keeps the container and the two text views used by the
 * accessibility setup.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import accessibility.AccessibilityViewKt;
import app.res.BindingVariables;
import app.res.IdResources;
import app.res.StringResources;
import app.ui.text.AnnotatedTextBindingsKt;

import de.lanvivex.ui.component.button.LoadingButton;
import de.lanvivex.ui.component.edittext.RippleEditText;

import kotlin.jvm.functions.Function0;

/**
 * Binds the delete-account form. Its only variable, callback (the delete action), is attached as a link on
 * errorText.
 */
public class FragmentDeleteAccountBinding extends CredentialsFormBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The table puts the id-only name and email views in slots
        // 6 to 11 of the 12-slot array, and slots 0 to 5 are found through their binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.resources8.IdResources.tilFirstName, 6);
        sViewsWithIds.put(IdResources.firstName, 7);
        sViewsWithIds.put(app.resources8.IdResources.tilLastName, 8);
        sViewsWithIds.put(IdResources.lastName, 9);
        sViewsWithIds.put(app.resources8.IdResources.tilEmail, 10);
        sViewsWithIds.put(IdResources.edEmail, 11);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final AppCompatTextView mboundView1;
    @NonNull
    public final AppCompatTextView mboundView3;

    public FragmentDeleteAccountBinding(@NonNull final DataBindingComponent bindingComponent,
                                        @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentDeleteAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange returns false without doing
        // anything.
        super(bindingComponent, root, 0
            , (LoadingButton) bindings[4]
            , (LoadingButton) bindings[2]
            , (RippleEditText) bindings[11]
            , (RippleEditText) bindings[7]
            , (RippleEditText) bindings[9]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[6]
            , (TextInputLayout) bindings[8]
            , (AppCompatTextView) bindings[5]
            );
        // Only views that mapBindings found through binding tags have their tag cleared here; the
        // id-only views in slots 6 to 11 are left as they are.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks full invalidation and gates the accessibility setup. 0x1 marks that
                // the callback changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only callback is accepted. Any other id returns false.
        if (BindingVariables.callback == variableId) {
            // A value that is not a Function0 fails the cast with a ClassCastException; null is
            // accepted and stored as the action.
            setCallback((Function0) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable Function0 DeleteAction) {
        // The field is written before the bit is set, so the pass that requestRebind schedules
        // reads the new action.
        this.callback = DeleteAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that the callback property changed, and requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BindingVariables.callback);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The action is read after the flags are taken, so a callback set during this pass sets
        // bit 0x1 again and is picked up by the pass that follows.
        Function0 deleteAction = callback;

        // In the shown code bit 0x2 is set only by invalidateAll, so button roles and
        // screen-reader focus are applied on the first bind and after each full invalidation, not
        // on a callback change.
        if ((dirtyFlags & 0x2L) != 0) {
                AccessibilityViewKt.setButtonRole(this.primaryButton, true);
                AccessibilityViewKt.setButtonRole(this.secondaryButton, true);
                AccessibilityViewKt.setScreenReaderFocusable(this.mboundView1, true);
                AccessibilityViewKt.setScreenReaderFocusable(this.mboundView3, true);
        }
        // Mask 0x3 covers both bits. For example, a setCallback call leaves the flags at 0x1; that
        // skips the accessibility block but still rebuilds the link with the new action, which may
        // be null.
        if ((dirtyFlags & 0x3L) != 0) {
                AnnotatedTextBindingsKt.setLinkText(this.errorText, this.errorText.getResources().getString(StringResources.delete_my_acc), this.errorText.getResources().getString(StringResources.delete_my_acc), null, deleteAction);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
