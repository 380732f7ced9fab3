/*
 * Shows the current value of a price StateFlow, taken from the view model's state, in
 * subtitleText. Setting the model, or a change report from that flow, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then re-registers the flow in local slot 0 and writes its
 * value. The flags are read and written only under the binding's own lock.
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

/**
 * Same bindings as LanlaLorSuccessBindingImpl: the model's observable title goes into
 * subtitleText. The layout lookups and slot numbers are identical.
 */
public class LanlaLorSuccessAltBindingImpl extends LanlaLorSuccessBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Index 0 of the bindings array is the root and index 1 the subtitle, and neither has an entry
     * here; the ids below fill indices 2 to 4.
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

    public LanlaLorSuccessAltBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public LanlaLorSuccessAltBindingImpl(DataBindingComponent bindingComponent, View root,
                                             @Nullable Object[] bindings) {
        // Views go to the base class in its parameter order, so subtitleText receives slot 1 and
        // titleText slot 4.
        super(bindingComponent, root, 1,
                (Flow) bindings[2],
                (ImageView) bindings[3],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[4]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with only the full-invalidation bit, so the first pass fills
        // subtitleText even before a view model is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (IntCodes.third == variableId) {
            setViewModel((LanlaLorViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Null is accepted and makes the next pass blank the subtitle.
     */
    public void setViewModel(@Nullable LanlaLorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(IntCodes.third);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((StateFlow<?>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(StateFlow<?> object, int fieldId) {
        // Only the IntCodes.first field id counts; returning true lets the base class schedule a
        // rebind.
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
            // Snapshot and reset under the lock, so bits set while this pass runs trigger another
            // pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleJava = null;
        StateFlow<String> title = null;
        LanlaLorViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0b111L) != 0) {
                if (viewModel != null) {
                    title = viewModel.getState().getPrice(); // the followed price (this tree's view model holds no title)
                }
                // Each pass points slot 0 at the current flow; with no view model, title is null
                // and nothing is watched.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, title);


                if (title != null) {
                    titleJava = title.getValue();
                }
        }
        if ((dirtyFlags & 0b111L) != 0) {
            // For example, after setViewModel(null) the flags are 0b10, the mask matches,
            // titleJava stays null and the subtitle is cleared.
            TextViewBindingAdapter.setText(this.subtitleText, titleJava);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
