/*
 * Concrete binding for the autocomplete row. It sends the title to textView and PrimaryText to
 * displayImage for iconView. setTitle sets dirty bit 0x1, setPrimaryText sets 0x2 and
 * invalidateAll sets 0x4, and each requests a rebind. executeBindings takes and clears the bits
 * under the lock and updates only the views whose bits were set, so the text and the image refresh
 * independently.
 */
package app.search.databinding;

import android.view.View;

import app.resources3.RequestCodes;

public class AutocompleteSearchRowBindingImpl extends RowAutocompleteSearchAbtestBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewsWithIds = null;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AutocompleteSearchRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings reads three views: index 0 is the ConstraintLayout root, 1 the image view
        // and 2 the text view, matching the casts in the next constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public AutocompleteSearchRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (de.lanvivex.ui.component.text.CompatTextView) bindings[2]
            );
        this.iconView.setTag(null);
        // mboundView0 is held only by this subclass; its tag is cleared like the other two views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x4, so the first executeBindings updates
        // both views.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // REQUEST_THIRD maps to the title and REQUEST_FIRST to PrimaryText; any other id returns
        // false.
        if (RequestCodes.REQUEST_THIRD == variableId) {
            setTitle((String) variable);
        }
        else if (RequestCodes.REQUEST_FIRST == variableId) {
            setPrimaryText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(RequestCodes.REQUEST_THIRD);
        super.requestRebind();
    }
    @Override
    public void setPrimaryText(String PrimaryText) {
        this.mPrimaryText = PrimaryText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(RequestCodes.REQUEST_FIRST);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Title = mTitle;
        java.lang.String PrimaryText = mPrimaryText;
        long dirtyFlagsFinal = dirtyFlags;
        // 0x6 matches PrimaryText (0x2) or invalidateAll (0x4). After only setTitle the flags are
        // 0x1, and 0x1 & 0x6 is 0, so the image is not loaded again.
        if ((dirtyFlagsFinal & 0x6L) != 0) {
            app.image4.ImageLoadExtensionsKt.displayImage(this.iconView, PrimaryText, null, null, null, 0);
        }
        // 0x5 matches the title (0x1) or invalidateAll (0x4). After only setPrimaryText, 0x2 & 0x5
        // is 0, so the text stays as it is.
        if ((dirtyFlagsFinal & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, Title);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): PrimaryText
        flag 2 (0x4L): null
    flag mapping end*/
}
