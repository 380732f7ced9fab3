/*
 * Fills subtitleText from a price StateFlow held in the view model's state and keeps it current.
 * Three triggers mark it stale: a new view model, an emission reported for local slot 0, and a
 * full invalidation. Each trigger sets a bit and requests a rebind, and executeBindings consumes
 * all the bits at once.
 */
package app.subscribe.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlinx.coroutines.flow.StateFlow;
import app.resources8.IdResources;
import app.subscribe2.IntCodes;
import app.subscribe2.SubscribeViewIds;
import de.lanvivex.subscribe.ui.lanlalor.LanlaLorViewModel;

public class LanlaLorSuccessBindingImpl extends LanlaLorSuccessBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Only the flow, the logo and the title are found by id; the root (slot 0) and the subtitle
     * (slot 1) are located by mapBindings without an entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    // Bit 0: title value changed, bit 1: view model changed, bit 2: full invalidation
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout root;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.flow, 2);
        sViewsWithIds.put(SubscribeViewIds.ivSuccessLogo, 3);
        sViewsWithIds.put(SubscribeViewIds.tvSubscribeSuccessTitle, 4);
    }

    public LanlaLorSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public LanlaLorSuccessBindingImpl(DataBindingComponent bindingComponent, View root,
                                          @Nullable Object[] bindings) {
        // One local field: slot 0 tracks the title StateFlow that executeBindings registers.
        super(bindingComponent, root, 1,
                (Flow) bindings[2],
                (ImageView) bindings[3],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[4]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Only the root and subtitle tags are cleared, the two views located without an id.
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id returns false, telling the caller that this layout has no such
        // variable.
        if (IntCodes.third == variableId) {
            setViewModel((LanlaLorViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable LanlaLorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(IntCodes.third);
        // Schedules the pass rather than running it at once, so several setter calls can share one
        // pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field, so any other slot number is ignored.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((StateFlow<?>) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true makes the base class request a rebind; with any other field id nothing is
     * marked.
     */
    public final boolean onTitleChanged(StateFlow<?> object, int fieldId) {
        if (fieldId == IntCodes.first) {
            synchronized(this) {
                mDirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleJava = null;
        StateFlow<String> title = null;
        LanlaLorViewModel viewModel = this.viewModel;

        // Bits 0 to 2 all lead to the same work: re-reading the flow and resetting the text.
        if ((dirtyFlags & 0b111L) != 0) {
                if (viewModel != null) {
                    title = viewModel.getState().getPrice(); // the followed price (this tree's view model holds no title)
                }
                // Runs on every pass, even when the model is unchanged, so slot 0 always follows
                // the model's current flow; a null flow leaves nothing registered.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, title);


                if (title != null) {
                    // Only the present value is read; later emissions reach onTitleChanged and
                    // schedule another pass.
                    titleJava = title.getValue();
                }
        }
        if ((dirtyFlags & 0b111L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, titleJava);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than OR-ing, since bit 2 alone already covers what bits 0 and 1
            // request.
            mDirtyFlags = 0b100L;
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

}
