/*
 * Binds the chat-end layout to ChatEndFragmentBinding for a view tree rooted at a LinearLayout.
 * The viewIds table assigns twelve view ids to slots 1 to 12, mapBindings collects the matching
 * views into a 13-element array, and the three-argument constructor casts and forwards them. With
 * no variables or observable fields, the binding work comes down to a dirty flag: invalidateAll
 * sets it, requestRebind schedules the run, and executeBindings resets it to zero.
 */
package databinding.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.resources4.ChatViewIds;
import app.resources8.IdResources;

import de.lanvivex.support.view.CustomTextInputEditText;
import de.lanvivex.support.view.FiveStarRatingView;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.toolbar.ToolbarView;

public class RatingSupportBindingImplAlt extends ChatEndFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Slot numbers here must agree with the casts in the constructor. For instance, the toolbar's
     * slot 1 becomes the ToolbarView argument.
     */
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1, is set to 1 by invalidateAll and returns to 0 after executeBindings; it is
     * only touched while holding this object's lock.
     */
    public long dirtyFlags;

    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(IdResources.toolbar, 1);
        viewIds.put(ChatViewIds.svContent, 2);
        viewIds.put(ChatViewIds.ivSupportImage, 3);
        viewIds.put(ChatViewIds.tvRateSupport, 4);
        viewIds.put(ChatViewIds.vFiveStarRating, 5);
        viewIds.put(ChatViewIds.tvRatingDescription, 6);
        viewIds.put(IdResources.tilComment, 7);
        viewIds.put(IdResources.etComment, 8);
        viewIds.put(IdResources.tilEmail, 9);
        viewIds.put(IdResources.etEmail, 10);
        viewIds.put(IdResources.cbEmail, 11);
        viewIds.put(IdResources.btnDone, 12);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id by returning true, but keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public RatingSupportBindingImplAlt(DataBindingComponent bindingComponent, View root) {
        // The array size of 13 is the twelve mapped ids plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIds));
    }

    public RatingSupportBindingImplAlt(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TwoStateButton) bindings[12], (CheckBox) bindings[11], (CustomTextInputEditText) bindings[8], (CustomTextInputEditText) bindings[10], (ImageView) bindings[3], (ScrollView) bindings[2], (TextInputLayout) bindings[7], (TextInputLayout) bindings[9], (ToolbarView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6], (FiveStarRatingView) bindings[5]);
        this.dirtyFlags = -1;
        // Slot 0 holds the top-level LinearLayout, which is not listed in viewIds.
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(root);
        // Marks all bindings as pending and schedules the first rebind.
        invalidateAll();
    }
}
