/*
 * Binds a WishlistSubscribeViewModel onto one text view, primaryText, by combining its title
 * string with a suffix resource id. The title and suffixRes state flows occupy observable slots 0
 * and 1. An emission sets a bit through onFieldChange, and executeBindings then rereads both flows
 * and writes the combined text. Setting the view model or invalidating sets a bit inside the same
 * mask, so any dirty state leads to a full refresh of that one view.
 */
package app.subscribe.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;
import app.resources8.IdResources;
import app.subscribe2.IntCodes;
import app.subscribe2.SubscribeViewIds;

public class WishlistSuccessAltBinding extends SubscribeVerifyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no includes; these three ids fill slots 2 to 4 of the five slots mapBindings
        // returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.flow, 2);
        sViewsWithIds.put(SubscribeViewIds.ivSuccessLogo, 3);
        sViewsWithIds.put(SubscribeViewIds.tvSubscribeSuccessTitle, 4);
    }
    /**
     * Root layout taken from slot 0 and held by this class.
     */
    public final ConstraintLayout container;
    /**
     * Bits: 0x1 title flow, 0x2 suffixRes flow, 0x4 view model, 0x8 invalidateAll. -1 keeps work
     * pending until the first pass.
     */
    public long mDirtyFlags = -1L;

    public WishlistSuccessAltBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public WishlistSuccessAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, matching the two flow registrations in executeBindings.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.helper.widget.Flow) bindings[2]
                , (ImageView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[4]
        );
        container = (ConstraintLayout) bindings[0];
        // Tags of bound views are cleared after lookup; setRootTag then ties the root to this
        // binding, and invalidateAll schedules the first pass.
        container.setTag(null);
        primaryText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Slot 0 carries the title flow and slot 1 the suffixRes flow, matching the registrations
     * below. Other slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSuccessTitle((app.flow3.StateFlow) object, fieldId);
            case 1:
                return onChangeSuccessSubtitle((app.flow3.StateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * Sets its bit only for fieldId IntCodes.first. True tells the caller a rebind is needed.
     */
    private boolean onChangeSuccessTitle(StateFlow StateFlow, int fieldId) {
        if (fieldId == IntCodes.first) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuccessSubtitle(StateFlow StateFlow, int fieldId) {
        if (fieldId == IntCodes.first) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and clearing under the lock means an emission during this pass triggers another
        // pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer suffix = null;
        int suffixRes = 0;
        java.lang.String title = null;
        de.lanvivex.subscribe.ui.wishlist.viewmodel.WishlistSubscribeViewModel viewModel = this.mViewModel;
        app.flow3.StateFlow titleObservable = null;
        app.flow3.StateFlow suffixResObservable = null;

        // 0xf covers every bit, so any dirty state refetches both flows. For example, flags of 0x2
        // from a suffixRes change still reread the title.
        if ((dirtyFlags & 0xfL) != 0) {

                // A null view model leaves both flows null. Registration then drops old listeners,
                // and the view receives a null title and suffix 0.
                if (viewModel != null) {
                    // read viewModel.title
                    titleObservable = viewModel.getTitle();
                    // read viewModel.suffixRes
                    suffixResObservable = viewModel.getSuffixRes();
                }
        }

        if ((dirtyFlags & 0xfL) != 0) {

            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, titleObservable);
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, suffixResObservable);
            if (titleObservable != null) {
                title = (java.lang.String) titleObservable.getValue();
            }
            if (suffixResObservable != null) {
                suffix = (java.lang.Integer) suffixResObservable.getValue();
                // safeUnbox maps a null Integer to 0.
                suffixRes = ViewDataBinding.safeUnbox(suffix);
            }
            // This check uses the same mask as the enclosing block, so it always passes here and
            // the text is rewritten on every pass with a dirty bit.
            if((dirtyFlags & 0xfL) != 0) {

                ui.helper.TextViewUtils.setTextWithSuffix(this.primaryText, suffixRes, title, null);
            }
        }
    }

    /**
     * True while any bit is set; there is nothing else to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites with 0x8, which lies inside the 0xf mask, so the next pass refreshes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }

        requestRebind();
    }


    /**
     * Only IntCodes.third is accepted, as the view model; other ids return false. A wrong type
     * throws on the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (IntCodes.third == variableId) {
            setViewModel((de.lanvivex.subscribe.ui.wishlist.viewmodel.WishlistSubscribeViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Stores into the inherited mViewModel, sets 0x4, notifies property observers, and schedules a
     * pass that refetches both flows from it.
     */
    @Override
    public void setViewModel(de.lanvivex.subscribe.ui.wishlist.viewmodel.WishlistSubscribeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(IntCodes.third);
        super.requestRebind();
    }

}
