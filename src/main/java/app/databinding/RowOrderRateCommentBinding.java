/*
 * Maps a rating comment row to its root, rate, comment and title views. No values flow through
 * data binding: invalidateAll from the constructor sets a bit that executeBindings merely clears,
 * so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.IdResources;

import de.lanvivex.ui.component.text.readMore.ReadMoreTextView;

/**
 * Binds no variables: setVariable() accepts any id without storing it, onFieldChange() never reports a change, and executeBindings()
 * only clears the flags.
 */
public class RowOrderRateCommentBinding extends RatingBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Title, rate and comment are located by id in slots 1 to 3; only the root comes from its
        // binding tag.
        sViewsWithIds.put(IdResources.tvRateTitle, 1);
        sViewsWithIds.put(IdResources.tvRate, 2);
        sViewsWithIds.put(IdResources.tvRateComment, 3);
    }

    public long mDirtyFlags = -1;
    public RowOrderRateCommentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RowOrderRateCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes root, rate, comment, title, so slots are passed as 0, 2, 3, 1.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[2]
            , (ReadMoreTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        // Only the root is cleared, since the other views were found by id.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing to bind, so only the bits are cleared; a later invalidateAll just repeats this
        // empty pass.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit, and executeBindings() ignores its value.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
