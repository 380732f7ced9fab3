/*
 * Binding for a profile header layout with an avatar and five text or container views, none of
 * them driven by variables. Its only binding work is a call to AvatarKt.scaleAll on the avatar
 * with true. That call is made in each pass that follows invalidateAll, which the constructor
 * calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.profile.view.AvatarUser;
import app.res.IdResources;
import widget.AvatarKt;

public class UserProfileBinding extends GarageHeaderBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 6 are found by these ids; slot 0, the root, and slot 1, the avatar, are found
        // by binding tag.
        sViewsWithIds.put(IdResources.tvUsername, 2);
        sViewsWithIds.put(IdResources.tvUserEmail, 3);
        sViewsWithIds.put(IdResources.llUserId, 4);
        sViewsWithIds.put(IdResources.tvUserIdText, 5);
        sViewsWithIds.put(IdResources.tvUserId, 6);
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public UserProfileBinding(DataBindingComponent bindingComponent,
                View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: there is nothing to observe, and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (AvatarUser) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Bit 0x1 is set only by invalidateAll, so later passes without an invalidation skip the
        // scaling.
        if ((dirtyFlags & 0x1L) != 0L) {
            AvatarKt.scaleAll(this.avatar, true);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with the single flag this binding uses.
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without storing anything.
        return true;
    }

}
