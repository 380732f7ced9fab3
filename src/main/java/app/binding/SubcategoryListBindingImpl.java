/*
 * Binds a subcategory list row from a SubcategoryUI. setSubcategory stores the object, ORs in
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock. When either bit is set, it reads the name, product
 * availability, image URL and discount, and derives an alpha from availability. It then pushes
 * these values to the row's views and sets a ripple background on the root according to
 * availability. The constructors unpack five views by slot and queue the first bind.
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

public class SubcategoryListBindingImpl extends SubcategoryListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 is found by id and becomes the icon field. Slots 0 to 3 (the root, arrow, label
        // and count label) are found through their binding tags.
        sViewsWithIds.put(ViewIds.ic_Arrow, 4);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout root;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null subcategory these defaults are used as they stand: a null name and URL, a
        // discount of 0, and hasProducts set to false.
        java.lang.String subcategoryName = null;
        boolean subcategoryHasProducts = false;
        java.lang.String subcategoryImgUrl = null;
        int subcategoryDiscount = 0;
        float arrowAlpha = 0F;
        float subcategoryHasProductsAlpha = 0F;
        de.lanvivex.domain.category.data.SubcategoryUI subcategory = this.subcategory;

        // Bit 0x1 (new subcategory) or 0x2 (full invalidate) triggers the reads. For example,
        // after construction the flags are 0x2, so a null subcategory still yields a full pass.
        if ((dirtyFlags & 0x3L) != 0) {
            if (subcategory != null) {
                // read subcategory.name
                subcategoryName = subcategory.getName();
                // read subcategory.hasProducts
                subcategoryHasProducts = subcategory.getHasProducts();
                // read subcategory.imgUrl
                subcategoryImgUrl = subcategory.getImgUrl();
                // read subcategory.discount
                subcategoryDiscount = subcategory.getDiscount();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (subcategoryHasProducts) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read subcategory.hasProducts ? 1.0f : 0.4f
            subcategoryHasProductsAlpha = (subcategoryHasProducts) ? 1.0f : 0.4f;

        }
        // The alpha is copied only when getBuildSdkInt() is at least 11. On lower values
        // arrowAlpha stays at 0F, but it is also never applied.
        if ((dirtyFlags & 0x3L) != 0) {
            if (getBuildSdkInt() >= 11) {
                arrowAlpha = subcategoryHasProductsAlpha;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setAlpha is called under the same SDK check as the computed alpha.
            if (getBuildSdkInt() >= 11) {
                this.arrow.setAlpha(arrowAlpha);
            }
            ImageLoadExtensionsKt.displayImage(this.arrow, subcategoryImgUrl, null, null, null, 0);
            // The ripple background follows availability, so rows without products get the false
            // variant.
            ViewUtils.setRippleBackground(this.root, subcategoryHasProducts);
            ViewUtils.bindSaleText(this.label, subcategoryDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countLabel, subcategoryName);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public SubcategoryListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 through 4, for the root and the four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SubcategoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives its parameters in the order icon, arrow, label, count label,
        // taken from slots 4, 1, 3 and 2.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (de.lanvivex.ui.component.text.CompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.arrow.setTag(null);
        // The root LinearLayout is stored here because the superclass has no field for it. It is
        // the view passed to setRippleBackground.
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.label.setTag(null);
        this.countLabel.setTag(null);
        setRootTag(root);
        // Called after every view field is assigned, so the first bind finds them set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2. A pending 0x1 is not needed, because executeBindings
            // reads both bits through mask 0x3.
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
        // Handles only the subcategory id. A wrongly typed value throws a ClassCastException, and
        // any other id returns false.
        if (Dimens.subcategory == variableId) {
            setSubcategory((de.lanvivex.domain.category.data.SubcategoryUI) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubcategory(@Nullable de.lanvivex.domain.category.data.SubcategoryUI Subcategory) {
        // The field is set before the dirty bit, and the notification and rebind come last, so the
        // scheduled bind reads the new value.
        this.subcategory = Subcategory;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(Dimens.subcategory);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The subcategory's own fields are not observed, so changes inside it need a new
        // setSubcategory or invalidateAll call.
        return false;
    }
}
