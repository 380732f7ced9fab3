/*
 * Binds a TrophyUi to a trophy item layout. setTrophy, or setVariable with the ui id, stores the
 * trophy and sets bit 0x1; the constructor's invalidateAll sets bit 0x2. executeBindings then
 * reads the icon, progress and title and writes them into the icon image, the circular progress
 * indicator and the title text. Both bits lead to the same work, with no separate branch for 0x2.
 * The badge, secret text and background views are exposed as fields, but this class never writes
 * to them.
 */
package app.trophy.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.image4.ImageLoadExtensionsKt;

import de.lanvivex.domain.trophy.data.TrophyUi;

import trophy.BindingViewIds;
import trophy.BindingVariables;

public class TrophyItemLayoutAltBinding extends TrophyItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding tag are placed by id, after the tagged slots 0 to
        // 3: the background view goes to slot 4, the secret text to 5 and the badge to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(BindingViewIds.vBackgroundWithoutProgress, 4);
        sViewsWithIds.put(BindingViewIds.tvSecret, 5);
        sViewsWithIds.put(BindingViewIds.ivBadge, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout root;

    public long mDirtyFlags = -1L;

    public TrophyItemLayoutAltBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in all: 0 root, 1 progress, 2 icon and 3 title from tags, and 4 to 6 from
        // sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public TrophyItemLayoutAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[6]
                
                , (CircularProgressIndicator) bindings[1]
                
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[3]
                , (View) bindings[4]
        );
        // Only the tagged views get their tags reset; slots 4 to 6 came from sViewsWithIds and are
        // left alone.
        this.iconView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        
        this.progressView.setTag(null);
        
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the ui id is handled, and any other id returns false. A non-TrophyUi value under ui
        // fails the cast.
        if (BindingVariables.ui == variableId) {
            setTrophy((TrophyUi) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTrophy(@Nullable TrophyUi Ui) {
        // The field is written before the bit is set, so a pass that sees 0x1 under the lock reads
        // this trophy or a newer one.
        this.trophy = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.ui);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setTrophy arriving mid-pass sets
        // 0x1 again and is bound on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String uiIcon = null;
        TrophyUi ui = this.trophy;
        // With a null trophy these defaults go out unchanged: the views receive a null icon,
        // progress 0 and a null title instead of keeping the previous trophy's values.
        int uiProgress = 0;
        String uiTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (ui != null) {
                    // read ui.title
                    uiTitle = ui.getTitle();
                    // read ui.progress
                    uiProgress = ui.getProgress();
                    // read ui.icon
                    uiIcon = ui.getIcon();
                }
        }
        // Example: a fresh binding holds 0x2 and a setTrophy leaves 0x1; in both cases 0x3
        // matches, so invalidateAll and setTrophy each refresh all three views.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoadExtensionsKt.displayImage(this.iconView, uiIcon, null, null, null, 0);
            
            this.progressView.setProgress(uiProgress);
            
            TextViewBindingAdapter.setText(this.titleView, uiTitle);
        }
    }
    /**
     * Returns true if any bound values are still waiting to be applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero covers both the initial 0x2 and a setter's 0x1 that has not yet been
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all bindings as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment drops any pending 0x1, which loses nothing because 0x2 runs the same
            // bindings from the current field.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
