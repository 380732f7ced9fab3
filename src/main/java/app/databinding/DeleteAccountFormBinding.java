/*
 * Binds a form with three edit fields, two loading buttons, two screen-reader headings and a
 * link-style error text; its only variable is a Function0 callback. A full refresh (bit 2, from
 * invalidateAll) applies the fixed setup: button roles, edit text reset and cursor handling on
 * each field, and screen-reader focus on the two headings. Setting the callback (bit 1) only
 * reapplies the link text on errorText, which carries the callback. The three TextInputLayouts are
 * found by id through sViewsWithIds rather than by binding tags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.res.BindingVariables;
import app.res.StringResources;
import app.resources8.IdResources;

import accessibility.AccessibilityViewKt;

import app.ui.text.AnnotatedTextBindingsKt;

import de.lanvivex.ui.component.button.LoadingButton;
import de.lanvivex.ui.component.edittext.RippleEditText;

import kotlin.jvm.functions.Function0;

import ui.binding3.ViewBindingsKt;

public class DeleteAccountFormBinding extends CredentialsFormBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each input layout id to its slot in the 12-slot array from mapBindings, using slots 9
     * to 11. The other slots are filled from views that carry binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout mboundView0;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    /**
     * Bit 1 means a new callback and bit 2 a full refresh; both are cleared at the start of
     * executeBindings.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(IdResources.tilFirstName, 9);
        sViewsWithIds.put(IdResources.tilLastName, 10);
        sViewsWithIds.put(IdResources.tilEmail, 11);
    }

    public DeleteAccountFormBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariables.callback != variableId) {
            return false;
        }
        setCallback((Function0) variable);
        return true;
    }

    @Override
    public void setCallback(Function0 function0) {
        this.callback = function0;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.callback);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Function0 function0 = this.callback;
        // This block runs only on a full refresh, so replacing the callback does not repeat the
        // field and accessibility setup.
        if ((dirtyFlags & 2) != 0) {
            AccessibilityViewKt.setButtonRole(this.primaryButton, true);
            AccessibilityViewKt.setButtonRole(this.secondaryButton, true);
            ViewBindingsKt.resetEditText(this.emailField, true);
            ViewBindingsKt.moveCursorOnFocus(this.emailField, true);
            ViewBindingsKt.resetEditText(this.passwordField, true);
            ViewBindingsKt.moveCursorOnFocus(this.passwordField, true);
            ViewBindingsKt.resetEditText(this.phoneField, true);
            ViewBindingsKt.moveCursorOnFocus(this.phoneField, true);
            AccessibilityViewKt.setScreenReaderFocusable(this.titleText, true);
            AccessibilityViewKt.setScreenReaderFocusable(this.subtitleText, true);
        }
        // Mask 3 reruns this after either bit. The same delete_my_acc string is read from
        // resources for both text arguments, and the current callback, possibly null, is passed as
        // is.
        if ((3 & dirtyFlags) != 0) {
            AnnotatedTextBindingsKt.setLinkText(this.errorText, this.errorText.getResources().getString(StringResources.delete_my_acc), this.errorText.getResources().getString(StringResources.delete_my_acc), null, function0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public DeleteAccountFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The array slots are fixed by the layout. The three TextInputLayouts come from slots 9 to
        // 11, placed there by sViewsWithIds, and the last argument, slot 8, is a text view held by
        // the superclass.
        super(bindingComponent, view, 0, (LoadingButton) bindings[7], (LoadingButton) bindings[4], (RippleEditText) bindings[6], (RippleEditText) bindings[2], (RippleEditText) bindings[3], (TextInputLayout) bindings[11], (TextInputLayout) bindings[9], (TextInputLayout) bindings[10], (AppCompatTextView) bindings[8]);
        this.mDirtyFlags = -1;
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.emailField.setTag(null);
        this.passwordField.setTag(null);
        this.phoneField.setTag(null);
        // Only this subclass keeps the root and the two heading text views, and each has its
        // lookup tag cleared after assignment.
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[1];
        this.titleText = appCompatTextView;
        appCompatTextView.setTag(null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[5];
        this.subtitleText = appCompatTextView2;
        appCompatTextView2.setTag(null);
        this.errorText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
