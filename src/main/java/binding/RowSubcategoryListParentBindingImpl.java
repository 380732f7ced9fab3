/*
 * Binds one subcategory object into a parent row by writing its image URL to the image view, its
 * discount to the label and its name to the count label. setSubcategory and invalidateAll each set
 * a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the instance lock, and writes all three views when either bit is set. The constructor
 * resolves five views through mapBindings and clears their tags, then calls invalidateAll so the
 * first pass runs.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources9.Dimens;
import app.binding.SubcategoryListParentBinding;
import app.binding.ViewUtils;
import app.image4.ImageLoadExtensionsKt;
import app.resources9.ViewIds;

/**
 * Binds a SubcategoryLogicalParentUI into the parent row: image from its URL, name and discount label.
 * The expand arrow (icon, slot 4) is turned by the holder, not bound here.
 */
public class RowSubcategoryListParentBindingImpl extends SubcategoryListParentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 is passed to the constructor as icArrow. Slots 0 to 3 are filled without this map.
        sViewsWithIds.put(ViewIds.ic_Arrow, 4);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout root;

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock. A setSubcategory call that arrives
        // during a pass then sets a fresh bit and asks for another pass, so the change is not
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subcategoryName = null;
        java.lang.String subcategoryImgUrl = null;
        int subcategoryDiscount = 0;
        de.lanvivex.domain.category.data.SubcategoryLogicalParentUI subcategory = this.subcategory;

        // setSubcategory sets bit 0x1 and invalidateAll sets bit 0x2; mask 0x3 rebinds on either.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null subcategory the defaults stay in place, and the views are still written
            // with a null URL, a null name and discount 0.
            if (subcategory != null) {
                // read subcategory.name
                subcategoryName = subcategory.getName();
                // read subcategory.imageUrl
                subcategoryImgUrl = subcategory.getImageUrl();
                // read subcategory.discount
                subcategoryDiscount = subcategory.getDiscount();
            }
            ImageLoadExtensionsKt.displayImage(this.image, subcategoryImgUrl, null, null, null, 0);
            ViewUtils.bindSaleText(this.label, subcategoryDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countLabel, subcategoryName);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public RowSubcategoryListParentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root 0, image 1, count label 2, label 3, arrow 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public RowSubcategoryListParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle. The views are passed in the base class's order (arrow, image, label, count
        // label), not in slot order.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (de.lanvivex.ui.component.text.CompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // The binding tags that mapBindings used are removed from the views. The arrow is found by
        // id, so it has no tag to clear.
        this.image.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.label.setTag(null);
        this.countLabel.setTag(null);
        // This stores the binding on the root view so that it can be fetched from that view later.
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings writes all three views even if setSubcategory
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending 0x1 is replaced. The 0x3 mask still
            // matches 0x2, so a full rebind happens anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The field starts at -1 (all bits set) until the constructor's invalidateAll sets it
            // to 0x2, so a new binding always reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the subcategory variable id is accepted, and any other id returns false. A value of
        // another type fails with ClassCastException at the cast.
        if (Dimens.subcategory == variableId) {
            setSubcategory((de.lanvivex.domain.category.data.SubcategoryLogicalParentUI) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubcategory(@Nullable de.lanvivex.domain.category.data.SubcategoryLogicalParentUI Subcategory) {
        // The field is written before the flag is set, so the pass that the flag triggers reads
        // the new value.
        this.subcategory = Subcategory;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change first, and then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(Dimens.subcategory);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
