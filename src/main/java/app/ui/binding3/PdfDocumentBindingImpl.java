/*
 * Binds a PdfDocument to a row layout. setData, or setVariable with the item id, stores the
 * document, marks bit 0x1 dirty and schedules a pass. executeBindings then copies the document's
 * image URL, name, description and item count into the views. The count container's visibility
 * follows whether the count is non-null. Because invalidateAll sets bit 0x2, the first pass after
 * construction runs even with no document, binding null texts and passing false for the count
 * container.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image4.ImageLoadExtensionsKt;
import app.product.list.ProductViewBinder;
import app.resources7.BindingVariables;
import app.resources7.ViewIds;
import app.resources8.IdResources;
import ralnedex.PdfDocument;

public class PdfDocumentBindingImpl extends ManualViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root LinearLayout from slot 0; it is held here rather than passed to the superclass.
     */
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Bit 0x1 means the document changed and bit 0x2 means a full rebind was requested. Both are
     * cleared together at the start of executeBindings.
     */
    public long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 6 to 8; slots 0 to 5 are the views whose tags the constructor
        // clears.
        sViewsWithIds.put(ViewIds.tvTitle, 6);
        sViewsWithIds.put(ViewIds.clPdfContainer, 7);
        sViewsWithIds.put(IdResources.divider, 8);
    }

    public PdfDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }
    public PdfDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.view.View) bindings[8]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (de.lanvivex.ui.component.text.CompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        // Overwritten straight away by invalidateAll, which leaves only 0x2.
        dirtyFlags = 0xffffffffffffffffL;
        // These views were located through their tags during mapBindings; clearing the tags frees
        // them once mapping is done.
        countContainer.setTag(null);
        pdfImage.setTag(null);
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        tvDescription.setTag(null);
        tvName.setTag(null);
        tvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can see the variable is not used here. A value
        // of another type fails the cast with ClassCastException.
        if (BindingVariables.item == variableId) {
            setData((PdfDocument) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable PdfDocument Data) {
        this.mData = Data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners on the item property are told first, then requestRebind schedules the pass
        // that reads mData.
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under one lock means a setData arriving during the pass sets
            // 0x1 again and gets its own later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PdfDocument data = this.mData;
        // Either bit triggers a full rebind. For example, after setData alone dirtyFlags is 0x1
        // and changed is 0x1.
        long changed = dirtyFlags & 0x3L;
        boolean hasItemCount = false;
        java.lang.String itemCount = null;
        java.lang.String imageUrl;
        java.lang.String name;
        java.lang.String description;
        if (changed != 0) {
            // With a null document all texts are null and itemCount keeps its initial null, so
            // hasItemCount stays false.
            if (data != null) {
                imageUrl = data.getImageUrl();
                name = data.getName();
                description = data.getDescription();
                itemCount = data.getItemCount();
            } else {
                imageUrl = null;
                name = null;
                description = null;
            }
            // For example, an item count of "12" makes hasItemCount true and tvValue shows "12",
            // while a null count leaves it false.
            if (itemCount != null) {
                hasItemCount = true;
            }
        } else {
            // These values only satisfy definite assignment; no view is written when changed is 0.
            imageUrl = null;
            description = null;
            name = null;
            itemCount = null;
        }

        // Runs only when a flag was set, so a pass with clear flags leaves every view as it is.
        if (changed != 0) {
            ProductViewBinder.setVisible(countContainer, hasItemCount);
            ImageLoadExtensionsKt.displayImage(pdfImage, imageUrl, null, null, null, 0);
            TextViewBindingAdapter.setText(tvDescription, description);
            TextViewBindingAdapter.setText(tvName, name);
            TextViewBindingAdapter.setText(tvValue, itemCount);
        }
    }
}
