package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.BindingVariables;
import app.res.IdResources;
import app.ui.text.VisibilityAdapters;
import app.image4.ImageLoadExtensionsKt;
import order.tracking.PackageItem;

public class TrackPackageItemBinding extends RowOrderPackageTrackingBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title and the two buttons are found by id. Root 0, subtitleView 1 and icon 2 are
        // not, so the 6 given to mapBindings covers indices 0 through 5.
        sViewsWithIds.put(app.resources8.IdResources.tvTitle, 3);
        sViewsWithIds.put(IdResources.btnCopyTrackNumber, 4);
        sViewsWithIds.put(IdResources.btnTrackPackage, 5);
    }

    // views
    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public TrackPackageItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public TrackPackageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed value slots, which is why onFieldChange returns false for every
        // slot.
        super(
                bindingComponent,
                root,
                0,
                (AppCompatImageButton) bindings[4],
                (Button) bindings[5],
                (ImageView) bindings[2],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[3]);
        // The icon, the root and the subtitle were located by binding tags rather than ids, and
        // their tags are cleared once they are mapped.
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only BindingVariables.trackingItem, although the value is stored in the item
        // field. Other ids return false without any change.
        if (BindingVariables.trackingItem == variableId) {
            setItem((PackageItem.TrackingNumber) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(PackageItem.TrackingNumber item) {
        this.item = item;
        synchronized (this) {
            // The bit lies inside mask 0x3, so a new item rewrites the icon visibility, the image
            // and the tracking number together.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the trackingItem id, the same id that setVariable accepts.
        notifyPropertyChanged(BindingVariables.trackingItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String trackingItemIconUrl = null;
        PackageItem.TrackingNumber trackingItem = this.item;
        boolean trackingItemIconUrlEmpty = false;
        String trackingItemTrackingNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (trackingItem != null) {
                trackingItemIconUrl = trackingItem.getIconUrl();
                trackingItemTrackingNumber = trackingItem.getTrackingNumber();
            }

            // TextUtils.isEmpty is true for null as well as for a zero-length string, so a null
            // item, a null URL and an empty URL all give true here.
            trackingItemIconUrlEmpty = TextUtils.isEmpty(trackingItemIconUrl);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility is set before the image call, and that call still receives the URL when
            // it is null or empty.
            VisibilityAdapters.setGoneIfEmpty(this.icon, trackingItemIconUrlEmpty);
            ImageLoadExtensionsKt.displayImage(this.icon, trackingItemIconUrl, null, null, null, 0);
            // With a null item the tracking number is null and the text is cleared.
            TextViewBindingAdapter.setText(this.subtitleView, trackingItemTrackingNumber);
        }
    }
}
