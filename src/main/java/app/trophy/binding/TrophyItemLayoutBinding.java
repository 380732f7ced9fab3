/*
 * Binds a TrophyUi to a trophy item layout in a ConstraintLayout. The setters record the trophy
 * and raise bit 0x1, and invalidateAll, called from the constructor, raises 0x2. executeBindings
 * takes both bits and, for either one, sends the trophy's icon to the image loader, its progress
 * to the circular indicator and its title to the text view. No step depends on 0x2 alone. The
 * badge, secret and background views are reachable through fields, but no value is bound to them
 * here.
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

public class TrophyItemLayoutBinding extends TrophyItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These views are located by id rather than by tag and fill the slots after the four
        // tagged ones: the background view at 4, the secret text at 5 and the badge at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(BindingViewIds.vBackgroundWithoutProgress, 4);
        sViewsWithIds.put(BindingViewIds.tvSecret, 5);
        sViewsWithIds.put(BindingViewIds.ivBadge, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout root;

    public long mDirtyFlags = -1L;

    public TrophyItemLayoutBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven entries: the tagged root, progress, icon and title at 0 to 3, then
        // the three id-located views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public TrophyItemLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[6]
                
                , (CircularProgressIndicator) bindings[1]
                
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[3]
                , (View) bindings[4]
        );
        // Tag resets apply only to the tagged views; the id-located badge, secret and background
        // views keep theirs.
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
        // Returns false for every id but ui; a value that is not a TrophyUi throws on the cast.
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
        // The trophy is stored before 0x1 is raised, so a pass that observes the bit under the
        // lock reads this value or a later one.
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
        // Reading and zeroing the word in one locked block means a setter racing with this pass
        // re-raises its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String uiIcon = null;
        TrophyUi ui = this.trophy;
        // The defaults stand for a missing trophy: the icon loader gets null, the indicator gets 0
        // and the title gets null, so nothing from an earlier trophy is kept.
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
        // The mask 0x3 matches both the initial 0x2 and a setter's 0x1, so any pass that has a
        // reason to run rewrites all three views.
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
            // Pending means any raised bit: 0x2 from construction or invalidation, or 0x1 from a
            // setter not yet bound.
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
            // Replacing the word discards a waiting 0x1, but 0x2 performs identical bindings from
            // the stored trophy.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
