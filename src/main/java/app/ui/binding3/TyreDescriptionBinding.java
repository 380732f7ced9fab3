/*
 * Fills a product-details layout, built on a nested scroll view and a constraint layout, with tyre
 * details and a title. setVariable routes the uiModel and title ids to their setters.
 * executeBindings copies the current values into locals and writes three tyre texts, a fixed
 * description string, window-inset padding and the title. The constructor ends with invalidateAll,
 * so the first pass binds everything.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources7.BindingVariables;
import app.resources7.ResourceIds;
import app.resources7.ViewIds;
import app.resources8.IdResources;
import ps0.TyreInfo;
import app.ui.extensions.WindowInsetsKt;

import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;

/**
 * Binds tyre texts and a title into the product details views. Each setter marks a dirty bit, and
 * the update in executeBindings() applies only the parts whose bits are set.
 */
public class TyreDescriptionBinding extends ProductDetailsBindingBase  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // Fourteen views found by id fill slots 7 to 20 of the 21-slot data array; slots 0 to 6
        // come from the seven tag-marked views whose tags the constructor clears.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.ivFuelConsump, 7);
        viewsWithIds.put(ViewIds.ivBraking, 8);
        viewsWithIds.put(ViewIds.ivNoise, 9);
        viewsWithIds.put(IdResources.tvDescriptionOne, 10);
        viewsWithIds.put(ViewIds.tvFuelTitle, 11);
        viewsWithIds.put(ViewIds.ivFuel, 12);
        viewsWithIds.put(ViewIds.tvFuelDescription, 13);
        viewsWithIds.put(ViewIds.fuelSectionBarrier, 14);
        viewsWithIds.put(ViewIds.tvWetTitle, 15);
        viewsWithIds.put(ViewIds.ivWet, 16);
        viewsWithIds.put(ViewIds.tvWetDescription, 17);
        viewsWithIds.put(ViewIds.wetSectionBarrier, 18);
        viewsWithIds.put(ViewIds.tvNoiseTitle, 19);
        viewsWithIds.put(ViewIds.ivNoises, 20);
    }
    public final ConstraintLayout constraintLayout;
    public final SafeNestedScrollView nestedScroll;
    // 0x1: tyre info changed, 0x2: title changed, 0x4: full rebind
    public long mDirtyFlags = -1L;

    public TyreDescriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includedLayouts, viewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public TyreDescriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] data) {
        // Arguments follow the base constructor's parameter order, not slot order, so each data
        // index must stay paired with the base field it fills.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) data[14]
                , (android.widget.ImageView) data[8]
                , (android.widget.ImageView) data[12]
                , (android.widget.ImageView) data[7]
                , (android.widget.ImageView) data[9]
                , (android.widget.ImageView) data[20]
                , (android.widget.ImageView) data[16]
                , (androidx.appcompat.widget.AppCompatTextView) data[4]
                , (androidx.appcompat.widget.AppCompatTextView) data[10]
                , (androidx.appcompat.widget.AppCompatTextView) data[6]
                , (androidx.appcompat.widget.AppCompatTextView) data[3]
                , (androidx.appcompat.widget.AppCompatTextView) data[13]
                , (androidx.appcompat.widget.AppCompatTextView) data[11]
                , (androidx.appcompat.widget.AppCompatTextView) data[5]
                , (androidx.appcompat.widget.AppCompatTextView) data[19]
                , (androidx.appcompat.widget.AppCompatTextView) data[2]
                , (androidx.appcompat.widget.AppCompatTextView) data[17]
                , (androidx.appcompat.widget.AppCompatTextView) data[15]
                , (androidx.constraintlayout.widget.Barrier) data[18]
        );
        this.nestedScroll = (de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView) data[0];
        this.nestedScroll.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) data[1];
        this.constraintLayout.setTag(null);
        // These are the five text views that executeBindings writes to.
        this.mTextView1.setTag(null);
        this.mTextView3.setTag(null);
        this.mTextView4.setTag(null);
        this.mTextView7.setTag(null);
        this.mTextView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // The value must match the type for its id, TyreInfo for uiModel and String for title,
            // or the cast throws; unknown ids return false.
            if (BindingVariables.uiModel == variableId) {
                setProductDetails((TyreInfo) variable);
            }
            else if (BindingVariables.title == variableId) {
                setTitle((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setProductDetails(TyreInfo ProductDetails) {
        this.mUiModel = ProductDetails;
        synchronized(this) {
            // Marks only the tyre-derived texts. The bit is set under the lock so it cannot
            // interleave with executeBindings() reading and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.uiModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uiModelWetGrip = null;
        java.lang.String uiModelRolResist = null;
        java.lang.String uiModelNoiseLevel = null;
        // The fields are copied into locals once, so every branch in this pass works on the same
        // model and title.
        TyreInfo uiModel = mUiModel;
        java.lang.String euTyreDescriptionTwo = null;
        java.lang.String title = mTitle;

        // Mask 0x5 covers a tyre change and a full rebind; with a null model all three texts
        // become null.
        if ((dirtyFlags & 0x5L) != 0) {

                // read ProductDetails.wetGrip
                uiModelWetGrip = ((uiModel) != null) ? uiModel.getWetGrip() : null;
                // read ProductDetails.rolResist
                uiModelRolResist = ((uiModel) != null) ? uiModel.getRolResist() : null;
                // read ProductDetails.noiseLevel
                uiModelNoiseLevel = ((uiModel) != null) ? uiModel.getNoiseLevel() : null;
        }
        // Only a full rebind loads this string, through the resources of the view that shows it,
        // so it is fetched after construction or invalidateAll but not on every setter call.
        if ((dirtyFlags & 0x4L) != 0) {

                euTyreDescriptionTwo = mTextView3.getResources().getString(ResourceIds.eu_tyre_description_two);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The inset padding is applied only on a full rebind, so passes triggered by the
            // setters do not apply it again.
            WindowInsetsKt.applyPaddingInsets(this.constraintLayout, true, false, true, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView3, euTyreDescriptionTwo);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView1, uiModelWetGrip);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView4, uiModelRolResist);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView7, uiModelNoiseLevel);
        }
        // Example: setTitle alone leaves the flags at 0x2, which fails masks 0x5 and 0x4 and
        // passes 0x6, so only mTextView9 changes; setProductDetails then setTitle before a pass
        // leaves 0x3, updating the tyre texts and the title but not the fixed string or the
        // padding.
        if ((dirtyFlags & 0x6L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView9, title);
        }
    }

    @Override
    public void setTitle(String Title) {
        // Stored before the bit is set, so the pass that clears the bit reads this title.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.title);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, since the flags start at -1 and
        // invalidateAll leaves 0x4.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces any pending bits with 0x4, so everything bound is recomputed on the next executeBindings().
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here (the field count passed to the base class is 0),
        // so no field change triggers a rebind.
        switch (localFieldId) {
            default :
            return false;
        }
    }

}
