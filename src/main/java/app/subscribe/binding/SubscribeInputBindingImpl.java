/*
 * Binds one thing on the subscribe input page: the consent checkbox text, built from two string
 * resources and passed to setLinkText together with the click handler. Setting the handler,
 * directly or through setVariable with IntCodes.second, sets bit 0 and requests a rebind.
 * executeBindings then rebuilds the text with the current handler.
 */
package app.subscribe.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import de.lanvivex.ui.component.edittext.RippleEditText;

import kotlin.jvm.functions.Function0;

import app.resources8.IdResources;
import app.subscribe2.IntCodes;
import app.subscribe2.SubscribeStringIds;
import app.subscribe2.SubscribeViewIds;
import app.ui.text.AnnotatedTextBindingsKt;

public class SubscribeInputBindingImpl extends SubscribeInputBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    // Bit 0: link click handler changed, bit 1: full invalidation
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 2 to 6 come from these ids; index 0 is the root and index 1 the consent
        // checkbox, and neither is listed here.
        sViewsWithIds.put(IdResources.tvTitle, 2);
        sViewsWithIds.put(IdResources.tvSubtitle, 3);
        sViewsWithIds.put(IdResources.tilEmail, 4);
        sViewsWithIds.put(IdResources.etEmail, 5);
        sViewsWithIds.put(SubscribeViewIds.tvSubscribeDescription, 6);
    }

    public SubscribeInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public SubscribeInputBindingImpl(DataBindingComponent bindingComponent, View root,
                                      @Nullable Object[] bindings) {
        // Zero local fields: nothing observable is tracked, so onFieldChange always returns false.
        super(bindingComponent, root, 0,
                (CheckBox) bindings[1],
                (RippleEditText) bindings[5],
                (LinearLayout) bindings[0],
                (TextInputLayout) bindings[4],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]);
        this.consentCheckBox.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, so the caller knows it is not a variable of this layout.
        if (IntCodes.second == variableId) {
            setOnLinkClick((Function0) variable);
            return true;
        }
        return false;
    }

    public void setOnLinkClick(@Nullable Function0 onLinkClick) {
        this.onLinkClick = onLinkClick;
        synchronized(this) {
            mDirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(IntCodes.second);
        // The rebind is needed because the handler reaches the checkbox only during
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Function0 onLinkClick = this.onLinkClick;
        // Either bit triggers the rebuild. For example, the first pass after construction sees
        // 0b10 and runs with onLinkClick still null; a later setOnLinkClick sets 0b01 and the text
        // is built again with the handler.
        if ((dirtyFlags & 0b11L) != 0) {
            // Both strings are read again from the checkbox's resources on each pass, so they
            // follow its current configuration.
            AnnotatedTextBindingsKt.setLinkText(this.consentCheckBox, this.consentCheckBox.getResources().getString(SubscribeStringIds.subscribe_newsletter_consent_text_new), this.consentCheckBox.getResources().getString(SubscribeStringIds.subscribe_newsletter_consent_text_new_linkpart), null, onLinkClick);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 alone is enough, since the pass treats it the same as bit 0.
            mDirtyFlags = 0b10L;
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

}
