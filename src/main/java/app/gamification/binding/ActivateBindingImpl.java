/*
 * Keeps a subscribe/check-in layout in step with a SubscribeViewModel. Five of the model's
 * StateFlows drive the views: action, count, total and two check-box visibility flags. Each flow
 * is observed under a local field id from 0 to 4, and an emission sets that id's bit in
 * mDirtyFlags and asks for a rebind. executeBindings takes and clears the bits under the object
 * lock, re-reads only the flows whose bits are set, and writes only the views those bits affect.
 * Until bindSubscribeModel supplies a model, every value falls back to null, zero or false.
 */
package app.gamification.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.checkin.res.CheckInStatus;
import app.checkin.res.IdRes;
import app.resources8.IdResources;
import app.ui.text.AnnotatedTextBindingsKt;
import kotlinx.coroutines.flow.StateFlow;
import de.lanvivex.gamification.fragment.subscribe.SubscribeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivateBindingImpl extends SubscribeCheckInBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array: the title and the two text blocks go to slots
     * 4, 5 and 6. The constructor reads slots 0 to 3 as the root, two check boxes and a text view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.tvSubscribeTitle, 4);
        sViewsWithIds.put(IdResources.tvActivateFirstTextBlock, 5);
        sViewsWithIds.put(IdRes.tvSubscribeSecondTextBlock, 6);
    }

    // Dirty bits: 0x1 action, 0x2 second check visible, 0x4 count, 0x8 first check visible,
    // 0x10 total, 0x20 model, 0x40 invalidate all
    public long mDirtyFlags = -1L;
    public ActivateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds

        ));
    }

    /**
     * The local field count of 5 gives one slot per observed flow, matching the five cases in
     * onFieldChange. Each cast must match the view that mapBindings put in that slot, or
     * construction fails with ClassCastException.
     */
    public ActivateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
,            (CheckBox) bindings[1]
,            (CheckBox) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            );
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.rootLayout.setTag(null);
        this.descriptionText.setTag(null);

        // Stores this binding on the root view, which is how DataBindingUtil.getBinding(root)
        // finds it later.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onActionChanged((StateFlow) object, fieldId);
            case 1 :
                return onSecondCheckVisibleChanged((StateFlow) object, fieldId);
            case 2 :
                return onCountChanged((StateFlow) object, fieldId);
            case 3 :
                return onFirstCheckVisibleChanged((StateFlow) object, fieldId);
            case 4 :
                return onTotalChanged((StateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * Only the field id CheckInStatus.STATE_NONE sets a bit and returns true. Any other id is
     * ignored. The four handlers below follow the same rule with their own bits.
     */
    private boolean onActionChanged(StateFlow<Function0<Unit>> StateFlow, int fieldId) {
        if (fieldId == CheckInStatus.STATE_NONE) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls inside mask 0x75, so the next pass re-reads action, count and total together
     * and redraws the description.
     */
    private boolean onCountChanged(StateFlow<Integer> StateFlow, int fieldId) {
        if (fieldId == CheckInStatus.STATE_NONE) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTotalChanged(StateFlow<Integer> StateFlow, int fieldId) {
        if (fieldId == CheckInStatus.STATE_NONE) {
            synchronized(this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is only in mask 0x62, so a change here updates the second check box's visibility and
     * nothing else.
     */
    private boolean onSecondCheckVisibleChanged(StateFlow<Boolean> StateFlow, int fieldId) {
        if (fieldId == CheckInStatus.STATE_NONE) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFirstCheckVisibleChanged(StateFlow<Boolean> StateFlow, int fieldId) {
        if (fieldId == CheckInStatus.STATE_NONE) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (CheckInStatus.STATE_ACTIVE == variableId) {
            bindSubscribeModel((SubscribeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void bindSubscribeModel(@Nullable SubscribeViewModel SubscribeModel) {
        this.mSubscribeModel = SubscribeModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(CheckInStatus.STATE_ACTIVE);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SubscribeViewModel SubscribeModel = this.mSubscribeModel;
        int firstCheckVisibility = 0;
        Function0<Unit> SubscribeModelObservableActionGet = null;
        int SubscribeModelObservableCountGet;
        int SubscribeModelObservableTotalGet;
        int secondCheckVisibility;
        if ((dirtyFlags & 0x007fL) != 0) {
                // 0x75 covers action 0x1, count 0x4, total 0x10, model 0x20 and invalidate-all
                // 0x40. The three description inputs are fetched together because
                // setFormattedLinkResText takes all of them. Example: a count emission gives 0x4 &
                // 0x75 = 0x4, so this branch runs. Both check-box masks give 0, so those branches
                // are skipped.
                if ((dirtyFlags & 0x0075L) != 0) {
                        StateFlow<Function0<Unit>> SubscribeModelObservableAction;
                        StateFlow<Integer> SubscribeModelObservableCount;
                        StateFlow<Integer> SubscribeModelObservableTotal;
                        if (SubscribeModel != null) {
                            SubscribeModelObservableAction = SubscribeModel.getAction();
                            SubscribeModelObservableCount = SubscribeModel.getCount();
                            SubscribeModelObservableTotal = SubscribeModel.getTotal();
                        }
                        else {
                            SubscribeModelObservableTotal = null;
                            SubscribeModelObservableAction = null;
                            SubscribeModelObservableCount = null;
                        }
                        // Ids 0, 2 and 4 must match the cases in onFieldChange, or an emission
                        // would set the wrong dirty bit. Passing null drops the listener left from
                        // an earlier model.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, SubscribeModelObservableAction);
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, SubscribeModelObservableCount);
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, SubscribeModelObservableTotal);
                        SubscribeModelObservableActionGet = SubscribeModelObservableAction != null ? SubscribeModelObservableAction.getValue() : null;
                        Integer countValue = SubscribeModelObservableCount != null ? SubscribeModelObservableCount.getValue() : null;
                        Integer totalValue = SubscribeModelObservableTotal != null ? SubscribeModelObservableTotal.getValue() : null;
                        // safeUnbox turns a null Integer into 0, so a missing model or flow shows
                        // a count of 0 instead of throwing.
                        SubscribeModelObservableCountGet = safeUnbox(countValue);
                        SubscribeModelObservableTotalGet = safeUnbox(totalValue);
                }
                else {
                        // Reached when only a check-box bit is dirty. The description is not
                        // written in that case, so these defaults never reach the view.
                        SubscribeModelObservableTotalGet = 0;
                        SubscribeModelObservableCountGet = 0;
                        SubscribeModelObservableActionGet = null;
                }
                long secondCheckFlags = dirtyFlags & 0x0062L;
                if (secondCheckFlags != 0) {
                        StateFlow<Boolean> SubscribeModelObservableSecondCheckVisible;
                        if (SubscribeModel != null) {
                            SubscribeModelObservableSecondCheckVisible = SubscribeModel.getSecondCheckVisible();
                        }
                        else {
                            SubscribeModelObservableSecondCheckVisible = null;
                        }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, SubscribeModelObservableSecondCheckVisible);
                        // A null model or null value unboxes to false. After
                        // bindSubscribeModel(null), this flag is false and the check box gets 8.
                        boolean secondCheckVisible = safeUnbox(SubscribeModelObservableSecondCheckVisible != null ? SubscribeModelObservableSecondCheckVisible.getValue() : null);
                        if (secondCheckFlags != 0) {
                            if (secondCheckVisible) {
                                    dirtyFlags |= 0x0400L;
                            }
                            else {
                                    dirtyFlags |= 0x0200L;
                            }
                        }
                        // 8 is View.GONE and 0 is View.VISIBLE, so a false flag takes the check
                        // box out of the layout.
                        if (!secondCheckVisible) {
                            secondCheckVisibility = 8;
                        }
                        else {
                            secondCheckVisibility = 0;
                        }
                }
                else {
                        secondCheckVisibility = 0;
                }
                long firstCheckFlags = dirtyFlags & 0x0068L;
                if (firstCheckFlags != 0) {
                        StateFlow<Boolean> SubscribeModelObservableFirstCheckVisible;
                        if (SubscribeModel != null) {
                            SubscribeModelObservableFirstCheckVisible = SubscribeModel.getFirstCheckVisible();
                        }
                        else {
                            SubscribeModelObservableFirstCheckVisible = null;
                        }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, SubscribeModelObservableFirstCheckVisible);
                        boolean firstCheckVisible = safeUnbox(SubscribeModelObservableFirstCheckVisible != null ? SubscribeModelObservableFirstCheckVisible.getValue() : null);
                        if (firstCheckFlags != 0) {
                            if (firstCheckVisible) {
                                    dirtyFlags |= 0x0100L;
                            }
                            else {
                                    dirtyFlags |= 0x0080L;
                            }
                        }
                        // No else branch is needed, because firstCheckVisibility already starts at
                        // 0 (View.VISIBLE).
                        if (!firstCheckVisible) {
                            firstCheckVisibility = 8;
                        }
                }
        }
        else {
                // Reached only when no bit in 0x7f is set. Every update below then stays off,
                // since each of their masks lies inside 0x7f.
                SubscribeModelObservableTotalGet = 0;
                SubscribeModelObservableCountGet = 0;
                secondCheckVisibility = 0;
        }
        if ((dirtyFlags & 0x0068L) != 0) {
                this.firstCheckBox.setVisibility(firstCheckVisibility);
        }
        if ((dirtyFlags & 0x0062L) != 0) {
                this.secondCheckBox.setVisibility(secondCheckVisibility);
        }
        if ((dirtyFlags & 0x0075L) != 0) {
                // Boolean.TRUE is always the fourth argument. Total, count and action come from
                // the flows above, and are 0, 0 and null when no model is bound.
                AnnotatedTextBindingsKt.setFormattedLinkResText(this.descriptionText, SubscribeModelObservableTotalGet, SubscribeModelObservableCountGet, Boolean.TRUE, SubscribeModelObservableActionGet);
        }
    }
}
