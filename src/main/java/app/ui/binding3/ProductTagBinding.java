/*
 * Binds a TagUiModel's title onto a three-view tag chip made of a ConstraintLayout root, a remove
 * icon and a text view. setTagUiModel, or setVariable with BindingVariables.model, stores the
 * model, marks bit 0 and requests a rebind, and invalidateAll marks bit 1. executeBindings takes
 * and clears the flags under the object's lock and writes the title into tagText, or null when no
 * model is set.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources7.BindingVariables;
import app.resources7.ViewIds;

import de.lanvivex.product.ui.filters.data.TagUiModel;

public class ProductTagBinding extends TagSelectionBinding  {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // bit 0: tagUiModel changed, bit 1: invalidateAll
    public long dirtyFlags = -1L;

    static {
        // The remove icon is located by id into slot 2 of the 3-slot array and gets no data here.
        viewIdMap.put(ViewIds.ivRemove, 2);
    }

    public ProductTagBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    public ProductTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, slot 2 the remove icon and slot 1 the tag text; the 0
        // registers no observable fields.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        // Only the two tagged views have their binding tags cleared; the icon was found by id.
        this.root.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone passes the 0x3 mask, so the next pass rewrites the title.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The model is registered under BindingVariables.model, and only that id returns true.
        if (BindingVariables.model == variableId) {
            setTagUiModel((TagUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTagUiModel(@Nullable TagUiModel tagUiModel) {
        this.tagUiModel = tagUiModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = null;
        TagUiModel tagUiModel1 = tagUiModel;

        // A null model leaves the title null, so the next pass clears the tag text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (tagUiModel1 != null) {
                title = tagUiModel1.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.tagText, title);
        }
    }

}
