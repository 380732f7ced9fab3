/*
 * Concrete binding for the subcategory child row. The constructor collects the root LinearLayout,
 * the image, the two text views and the arrow icon into five slots, clears their tags, and queues
 * a first pass. setSubcategoryChild keeps the item, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings copies and zeroes the flags under the lock. When
 * either bit is present, it reads name, products flag, image URL and discount from the item and
 * writes them to the views. Only the flag updates are synchronized, and the view writes happen
 * outside the lock.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources9.Dimens;
import app.binding.SubcategoryListChildBinding;
import app.binding.ViewUtils;
import app.image4.ImageLoadExtensionsKt;
import app.resources9.ViewIds;

/**
 * Binds a SubcategoryChildUI into the child row: image from its URL, name, discount label, and
 * the row dimmed when it has no products.
 */
public class RowSubcategoryListChildBindingImplCopy extends SubcategoryListChildBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 is passed to the constructor as icon. Slots 0 to 3 are filled without this map.
        sViewsWithIds.put(ViewIds.ic_Arrow, 4);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout root;

    @Override
    public void executeBindings() {
        // Copying and zeroing under one lock means a setter called mid-pass sets its bit again and
        // asks for a further pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values bound when subcategoryChild is null: no name, no products, no URL, and discount
        // 0.
        java.lang.String subcategoryChildName = null;
        boolean subcategoryChildHasProducts = false;
        java.lang.String subcategoryChildImgUrl = null;
        int subcategoryChildDiscount = 0;
        de.lanvivex.domain.category.data.SubcategoryChildUI subcategoryChild = this.subcategoryChild;

        // setSubcategoryChild sets bit 0x1 and invalidateAll sets bit 0x2; mask 0x3 rebinds on either.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the defaults in place. For example, alpha is 0.4 and
            // setRippleBackground gets false.
            if (subcategoryChild != null) {
                // read subcategoryChild.name
                subcategoryChildName = subcategoryChild.getName();
                // read subcategoryChild.hasProducts
                subcategoryChildHasProducts = subcategoryChild.getHasProducts();
                // read subcategoryChild.imgUrl
                subcategoryChildImgUrl = subcategoryChild.getImgUrl();
                // read subcategoryChild.discount
                subcategoryChildDiscount = subcategoryChild.getDiscount();
            }
            // Rows with products get alpha 1.0. Rows without products are dimmed to 0.4.
            this.image.setAlpha(subcategoryChildHasProducts ? 1.0f : 0.4f);
            // displayImage gets the URL as it is, even when null, together with three null extras
            // and 0.
            ImageLoadExtensionsKt.displayImage(this.image, subcategoryChildImgUrl, null, null, null, 0);
            ViewUtils.setRippleBackground(this.root, subcategoryChildHasProducts);
            ViewUtils.bindSaleText(this.label, subcategoryChildDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countLabel, subcategoryChildName);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public RowSubcategoryListChildBindingImplCopy(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root 0, image 1, count label 2, label 3, icon 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * The superclass takes the views in its own order: icon from slot 4, image 1, label 3 and
     * countLabel 2.
     */
    public RowSubcategoryListChildBindingImplCopy(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (de.lanvivex.ui.component.text.CompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // Plain tags are cleared on the bound views, and the icon keeps its tag.
        this.image.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.label.setTag(null);
        this.countLabel.setTag(null);
        setRootTag(root);
        // Before any setSubcategoryChild call, this first pass binds the defaults of a null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: construction leaves 0x2. A later setSubcategoryChild makes it 0x3, and the
            // following pass finds 0x3 & 0x3 != 0 and binds the row.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dimens.subcategoryChild is the variable id used both here and in notifyPropertyChanged.
        if (Dimens.subcategoryChild == variableId) {
            setSubcategoryChild((de.lanvivex.domain.category.data.SubcategoryChildUI) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubcategoryChild(@Nullable de.lanvivex.domain.category.data.SubcategoryChildUI SubcategoryChild) {
        // The item is stored before the bit is raised, so the pass the bit causes sees the new
        // value.
        this.subcategoryChild = SubcategoryChild;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers are notified before the rebind request goes out.
        notifyPropertyChanged(Dimens.subcategoryChild);
        super.requestRebind();
    }

    /**
     * With no observable fields, only the setter and invalidateAll can make the row dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
