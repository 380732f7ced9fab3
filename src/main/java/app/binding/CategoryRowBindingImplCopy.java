/*
 * Binds a CategoryRowBinding from its CategoryUI variable. setCategory stores the object, ORs in
 * dirty bit 0x1 and requests a rebind, while invalidateAll replaces the flags with 0x2.
 * executeBindings takes and clears the flags atomically. When either bit is present, it reads the
 * title, image URL and discount from the category and writes them to the image view, title text
 * and discount label. The constructors unpack the inflated views by slot and trigger the first
 * bind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources9.Dimens;
import app.resources9.ViewIds;
import app.image4.ImageLoadExtensionsKt;

public class CategoryRowBindingImplCopy extends CategoryRowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 is the container, found by its id. The root and the three bound views in slots 0
        // to 3 are found by their binding tags.
        sViewsWithIds.put(ViewIds.lvRoot, 4);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @Override
    public void executeBindings() {
        // The lock guards only the flag hand-off. Reading this.category happens outside it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryTitle = null;
        java.lang.String categoryImageUrl = null;
        int categoryDiscount = 0;
        de.lanvivex.domain.category.data.CategoryUI category = this.category;

        // Either a new category (0x1) or a full invalidate (0x2) causes the getters to run. A null
        // category leaves the title and URL null and the discount 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (category != null) {
                // read category.title
                categoryTitle = category.getTitle();
                // read category.imageUrl
                categoryImageUrl = category.getImageUrl();
                // read category.discount
                categoryDiscount = category.getDiscount();
            }
        }
        // The same mask gates the view writes. For example, after setCategory alone the flags are
        // 0x1, and 0x1 & 0x3 = 1, so all three views update.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoadExtensionsKt.displayImage(this.image, categoryImageUrl, null, null, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, categoryTitle);
            ViewUtils.bindSaleText(this.discountLabel, categoryDiscount);
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;

    public CategoryRowBindingImplCopy(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the array size for slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CategoryRowBindingImplCopy(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matches CategoryRowBinding's constructor: image from slot 1, container
        // from slot 4, title from slot 2, and discount label from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (de.lanvivex.ui.component.text.CompatTextView) bindings[3]
            );
        this.image.setTag(null);
        // This class stores the root itself, because the superclass has no field for it.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.title.setTag(null);
        this.discountLabel.setTag(null);
        setRootTag(root);
        // Called last so that every view field is assigned before a bind can run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing. Any earlier 0x1 is covered, because the
                // mask reads both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit set by setCategory or invalidateAll is still waiting for
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches only the category id and casts the value to CategoryUI. Unknown ids return
        // false so that the caller can tell the variable was not handled.
        if (Dimens.category == variableId) {
            setCategory((de.lanvivex.domain.category.data.CategoryUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable de.lanvivex.domain.category.data.CategoryUI Category) {
        // Stores the value, marks bit 0x1 under the lock, fires a property notification and then
        // requests a rebind, in that order.
        this.category = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(Dimens.category);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The category is not observed field by field, so changes inside it need a new setCategory
        // or invalidateAll call.
        return false;
    }
    }
