/*
 * Binds a SubscribeViewModel to a subscribe layout that, besides two check boxes and a formatted
 * description, fills the title from the model's bonus and text. Seven flows are observed under
 * local field ids 0 to 6. An emission sets bit 1 << id in mDirtyFlags, the model uses 0x80 and a
 * full invalidation 0x100. executeBindings takes and clears the bits under the lock. It then
 * recomputes only the groups whose mask holds a set bit: action/count/total for the description,
 * bonus/text for the title, and one flag per check box.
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
import ui.text2.TextViewExtKt;

public class SubscribeBindingImpl extends SubscribeCheckInBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The title goes to slot 5 and the second text block to slot 6. The constructor reads slots 0
     * to 4 as the root, a text view, two check boxes and another text view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.tvSubscribeTitle, 5);
        sViewsWithIds.put(IdRes.tvSubscribeSecondTextBlock, 6);
    }
    // Dirty bits: 0x1 action, 0x2 bonus, 0x4 second check visible, 0x8 count,
    // 0x10 first check visible, 0x20 text, 0x40 total, 0x80 model, 0x100 invalidate all
    public long mDirtyFlags = -1L;
    public SubscribeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds

        ));
    }

    public SubscribeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 7 matches the seven cases in onFieldChange and the registration
        // ids 0 to 6.
        super(bindingComponent, root, 7
,            (CheckBox) bindings[2]
,            (CheckBox) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            );
        // Five views lose their binding tags, one more than in the activate layout, because
        // executeBindings writes titleText here.
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 256 is 0x100, which lies inside 0x1ff, 0x1c9, 0x1a2, 0x184 and 0x190. A full
                // invalidation therefore recomputes every group.
                this.mDirtyFlags = 256L;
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
                return onBonusChanged((StateFlow) object, fieldId);
            case 2 :
                return onSecondCheckVisibleChanged((StateFlow) object, fieldId);
            case 3 :
                return onCountChanged((StateFlow) object, fieldId);
            case 4 :
                return onFirstCheckVisibleChanged((StateFlow) object, fieldId);
            case 5 :
                return onTextChanged((StateFlow<String>) object, fieldId);
            case 6 :
                return onTotalChanged((StateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * Only the field id CheckInStatus.STATE_NONE marks the flow dirty. Any other id returns false,
     * and the six handlers below follow the same rule.
     */
    public final boolean onActionChanged(StateFlow<Function0<Unit>> StateFlow, int fieldId) {
        if (fieldId == CheckInStatus.STATE_NONE) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCountChanged(StateFlow<Integer> StateFlow, int fieldId) {
        if (fieldId == CheckInStatus.STATE_NONE) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTotalChanged(StateFlow<Integer> StateFlow, int fieldId) {
        if (fieldId == CheckInStatus.STATE_NONE) {
            synchronized(this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondCheckVisibleChanged(StateFlow<Boolean> StateFlow, int fieldId) {
        if (fieldId == CheckInStatus.STATE_NONE) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is in mask 0x1a2 only, so new text redraws just the title.
     */
    public final boolean onTextChanged(StateFlow<String> StateFlow, int fieldId) {
        if (fieldId == CheckInStatus.STATE_NONE) {
            synchronized(this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFirstCheckVisibleChanged(StateFlow<Boolean> StateFlow, int fieldId) {
        if (fieldId == CheckInStatus.STATE_NONE) {
            synchronized(this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 shares mask 0x1a2 with the text bit, so a bonus change re-reads both and redraws the
     * title alone.
     */
    public final boolean onBonusChanged(StateFlow<Integer> StateFlow, int fieldId) {
        if (fieldId == CheckInStatus.STATE_NONE) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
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
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(CheckInStatus.STATE_ACTIVE);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means an emission during this pass sets
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SubscribeViewModel SubscribeModel = this.mSubscribeModel;
        int firstCheckVisibility = 0;
        Function0<Unit> action;
        int count;
        int total;
        Integer bonus;
        String text;
        int secondCheckVisibility;
        if ((dirtyFlags & 0x01ffL) != 0) {
                // 0x1c9 covers action 0x1, count 0x8, total 0x40, model 0x80 and invalidate 0x100.
                // Example: a total emission gives 0x40, and 0x40 & 0x1c9 = 0x40, so this branch
                // runs. 0x40 & 0x1a2, 0x40 & 0x184 and 0x40 & 0x190 are all 0, so only the
                // description is redrawn.
                if ((dirtyFlags & 0x01c9L) != 0) {
                        StateFlow<Function0<Unit>> SubscribeModelObservableAction;
                        StateFlow<Integer> SubscribeModelObservableCount;
                        StateFlow<Integer> SubscribeModelObservableTotal;
                        if (SubscribeModel != null) {
                            SubscribeModelObservableAction = SubscribeModel.getAction();
                            SubscribeModelObservableCount = SubscribeModel.getCount();
                            SubscribeModelObservableTotal = SubscribeModel.getTotal();
                        }
                        else {
                            SubscribeModelObservableCount = null;
                            SubscribeModelObservableTotal = null;
                            SubscribeModelObservableAction = null;
                        }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, SubscribeModelObservableAction);
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, SubscribeModelObservableCount);
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, SubscribeModelObservableTotal);
                        action = SubscribeModelObservableAction != null ? SubscribeModelObservableAction.getValue() : null;
                        Integer countValue = SubscribeModelObservableCount != null ? SubscribeModelObservableCount.getValue() : null;
                        Integer totalValue = SubscribeModelObservableTotal != null ? SubscribeModelObservableTotal.getValue() : null;
                        // safeUnbox maps a null count or total to 0.
                        count = safeUnbox(countValue);
                        total = safeUnbox(totalValue);
                }
                else {
                        count = 0;
                        total = 0;
                        action = null;
                }
                // 0x1a2 covers bonus 0x2, text 0x20, model and invalidate. Both title inputs are
                // read together because setTextWithArgs takes both.
                if ((dirtyFlags & 0x01a2L) != 0) {
                        StateFlow<Integer> SubscribeModelObservableBonus;
                        StateFlow<String> SubscribeModelObservableText;
                        if (SubscribeModel != null) {
                            SubscribeModelObservableBonus = SubscribeModel.getBonus();
                            SubscribeModelObservableText = SubscribeModel.getText();
                        }
                        else {
                            SubscribeModelObservableBonus = null;
                            SubscribeModelObservableText = null;
                        }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, SubscribeModelObservableBonus);
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, SubscribeModelObservableText);
                        // The bonus stays a nullable Integer and is not unboxed, so a missing
                        // value reaches setTextWithArgs as null, not 0.
                        bonus = SubscribeModelObservableBonus != null ? SubscribeModelObservableBonus.getValue() : null;
                        text = SubscribeModelObservableText != null ? SubscribeModelObservableText.getValue() : null;
                }
                else {
                        bonus = null;
                        text = null;
                }
                // 0x184 covers second visible 0x4, model and invalidate.
                long secondCheckFlags = dirtyFlags & 0x0184L;
                if (secondCheckFlags != 0) {
                        StateFlow<Boolean> SubscribeModelObservableSecondCheckVisible;
                        if (SubscribeModel != null) {
                            SubscribeModelObservableSecondCheckVisible = SubscribeModel.getSecondCheckVisible();
                        }
                        else {
                            SubscribeModelObservableSecondCheckVisible = null;
                        }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, SubscribeModelObservableSecondCheckVisible);
                        // A null model or value unboxes to false, which makes this check box
                        // View.GONE (8).
                        boolean secondCheckVisible = safeUnbox(SubscribeModelObservableSecondCheckVisible != null ? SubscribeModelObservableSecondCheckVisible.getValue() : null);
                        if (secondCheckFlags != 0) {
                            if (secondCheckVisible) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x0800L;
                            }
                        }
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
                // 0x190 covers first visible 0x10, model and invalidate.
                long firstCheckFlags = dirtyFlags & 0x0190L;
                if (firstCheckFlags != 0) {
                        StateFlow<Boolean> SubscribeModelObservableFirstCheckVisible;
                        if (SubscribeModel != null) {
                            SubscribeModelObservableFirstCheckVisible = SubscribeModel.getFirstCheckVisible();
                        }
                        else {
                            SubscribeModelObservableFirstCheckVisible = null;
                        }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, SubscribeModelObservableFirstCheckVisible);
                        // As with the second box, null counts as false and hides the first check
                        // box. firstCheckVisibility stays 0 (View.VISIBLE) when the flag is true.
                        boolean firstCheckVisible = safeUnbox(SubscribeModelObservableFirstCheckVisible != null ? SubscribeModelObservableFirstCheckVisible.getValue() : null);
                        if (firstCheckFlags != 0) {
                            if (firstCheckVisible) {
                                    dirtyFlags |= 0x0400L;
                            }
                            else {
                                    dirtyFlags |= 0x0200L;
                            }
                        }
                        if (!firstCheckVisible) {
                            firstCheckVisibility = 8;
                        }
                }
        }
        else {
                // Reached only when no bit in 0x1ff is set. Every write below then stays off,
                // since each mask lies inside 0x1ff.
                count = 0;
                total = 0;
                secondCheckVisibility = 0;
                action = null;
                bonus = null;
                text = null;
        }
        // Each write uses the same mask as the group that computed its value, so a view is touched
        // only when its inputs were re-read in this pass.
        if ((dirtyFlags & 0x0190L) != 0) {
                this.firstCheckBox.setVisibility(firstCheckVisibility);
        }
        if ((dirtyFlags & 0x0184L) != 0) {
                this.secondCheckBox.setVisibility(secondCheckVisibility);
        }
        if ((dirtyFlags & 0x01a2L) != 0) {
                // Title is written from bonus and text, both null when no model is bound.
                TextViewExtKt.setTextWithArgs(this.titleText, bonus, text);
        }
        if ((dirtyFlags & 0x01c9L) != 0) {
                // Total and count are 0 and action null when no model is bound. Boolean.TRUE is
                // always the fourth argument.
                AnnotatedTextBindingsKt.setFormattedLinkResText(this.descriptionText, total, count, Boolean.TRUE, action);
        }
    }
}
