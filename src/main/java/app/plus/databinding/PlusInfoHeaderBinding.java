/*
 * Binds one row_plus_info_header row. Inflate or the constructors map the row into four slots and
 * keep the icon, title and arrow views. The root is tagged so the row's binding can be looked up
 * from its view. The title reaches the screen in two steps: setTitle stores it and asks for a
 * rebind, then executeBindings copies the stored title into tvTitle. getTitle sees a new value at
 * once, before the text view does.
 */
package app.plus.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.plus.res.LayoutRes;

/**
 * Binding for row_plus_info_header, a Plus feature's group row: icon and arrow by id, and the title
 * variable shown in tvTitle. Dirty bits: 0x1 title, 0x2 full invalidate.
 */
public class PlusInfoHeaderBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivArrow, 3);
    }

    public final LinearLayout rootLayout;
    public final ImageView ivIcon;
    public final AppCompatTextView tvTitle;
    public final ImageView ivArrow;
    protected String mTitle;

    public long mDirtyFlags = -1L;

    public PlusInfoHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public PlusInfoHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivIcon = (ImageView) bindings[1];
        this.tvTitle = (AppCompatTextView) bindings[2];
        this.ivArrow = (ImageView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public static PlusInfoHeaderBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attach) {
        return (PlusInfoHeaderBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.row_plus_info_header, container, attach, DataBindingUtil.getDefaultComponent());
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    /**
     * Returns false for every id, so the title can only be set through setTitle and not through a
     * generic variable call.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flags rather than OR-ing them, so a pending title bit is replaced.
            // executeBindings still writes the title because it tests both bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setTitle("Tyres") the flags are 0x1, 0x1 & 0x3 is nonzero, and tvTitle
        // shows Tyres. After invalidateAll the flags are 0x2, and the current title, possibly
        // null, is written again.
        if ((dirtyFlags & 0x3L) != 0) {
            tvTitle.setText(mTitle);
        }
    }
}
