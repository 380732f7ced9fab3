/*
 * Binds the trophy details screen's views to a TrophyDetailsBindings state whose fourteen values
 * are exposed as StateFlows. setState stores the state and marks it dirty; executeBindings then
 * reads each flow chosen by the dirty bits, registers a listener on it under a fixed local id, and
 * pushes its value into the matching view. When a registered flow emits, onFieldChange routes that
 * id to an onChange method that sets one bit in mDirtyFlags, so the next pass refreshes only the
 * views fed by that flow. mDirtyFlags is the state shared between those listeners and the binding
 * pass, and it is guarded by the object's lock.
 */
package app.trophy.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.resources6.DimenResources;
import app.image4.ImageLoadExtensionsKt;
import app.resources8.IdResources;
import app.ui.text.VisibilityAdapters;
import app.ui.trophy.RewardBonusViewExtensionsKt;

import de.lanvivex.trophy.event.trophydetails.TrophyDetailsViewModel;
import de.lanvivex.trophy.event.trophydetails.uistate.RewardBonusStatusUi;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.text.CompatTextView;
import de.lanvivex.ui.component.toolbar.Toolbar;

import trophy.BindingVariables;
import trophy.BindingViewIds;

import kotlinx.coroutines.flow.StateFlow;

public class TrophyDetailsBinding extends TrophyDetailsFragmentBinding {

    /**
     * No included layouts are used, so the static block sets this to null before it is handed to
     * mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 12 to 15 for the toolbar, root constraint layout and two
     * guidelines, which receive no bound values; the other slots are located through the views'
     * binding tags.
     */
    public static final SparseIntArray sViewIds;

    // One bit per observed value (0x1..0x2000), 0x4000 for the state, 0x8000 for the one-time layout setup.
    public long mDirtyFlags;
    /**
     * Slot 0 of the mapped views; it is only retagged and registered as the root here and never
     * receives data.
     */
    public final CoordinatorLayout rootLayout5;
    /**
     * Slot 1; its progress is set from the progress flow, and it is shown or hidden together with
     * the button's checked state.
     */
    public final CircularProgressIndicator progressIndicator;

    /**
     * Locates all 16 views of the inflated root in a single scan and passes the resulting array to
     * the constructor below, which casts each slot to its view type.
     */
    public TrophyDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewIds));
    }

    /**
     * The 14 passed to super is the number of local field ids that executeBindings registers flows
     * under (0 to 13), matching the cases in onFieldChange.
     */
    public TrophyDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
                , (TwoStateButton) bindings[9]
                , (ConstraintLayout) bindings[13]
                , (Guideline) bindings[15]
                , (Guideline) bindings[14]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (LottieAnimationView) bindings[11]
                , (PreloaderView) bindings[10]
                , (Toolbar) bindings[12]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (CompatTextView) bindings[8]
                , (AppCompatTextView) bindings[5]
        );
        // The all-ones value is overwritten by invalidateAll at the end of this constructor, which
        // leaves only the setup bit set.
        this.mDirtyFlags = -1L;
        // Clears the binding tags that were used to find these views, so they are not picked up
        // again as unbound tagged views.
        this.btAction.setTag(null);
        this.ivDescription.setTag(null);
        this.ivTrophy.setTag(null);
        this.lottieCongrats.setTag(null);
        this.rootLayout5 = (CoordinatorLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.progressIndicator = (CircularProgressIndicator) bindings[1];
        this.progressIndicator.setTag(null);
        this.preloaderView.setTag(null);
        this.tvTrophyStatus.setTag(null);
        this.tvDescription.setTag(null);
        this.tvNumberOfAchievements.setTag(null);
        this.tvStatus.setTag(null);
        this.tvName.setTag(null);
        // Associates this binding with the root view, so the binding can later be looked up from
        // that view.
        this.setRootTag(root);
        // Forces the first pass, which runs the one-time sizing and reads every flow, once a state
        // has been set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8000 is set, yet every value check in executeBindings also tests that bit
            // (for example 0xc001), so a full invalidation refreshes all views and reruns the
            // layout setup.
            this.mDirtyFlags = 32768L;
        }
        // Schedules executeBindings instead of running it now; repeated invalidations before the
        // pass merge into one pass.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the state bit or the setup bit, counts as pending.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateStateFlowRegistration in executeBindings, so case
        // 0 is the complexity icon flow, case 1 the button text, and so on through case 13, the
        // description.
        switch(localFieldId) {
        case 0:
            return onChangeImageStart((StateFlow) object, fieldId);
        case 1:
            return onChangeButtonText((StateFlow) object, fieldId);
        case 2:
            return onChangeProgress((StateFlow) object, fieldId);
        case 3:
            return onChangeIcon((StateFlow) object, fieldId);
        case 4:
            return onChangeChecked((StateFlow) object, fieldId);
        case 5:
            return onChangeHighlighted((StateFlow) object, fieldId);
        case 6:
            return onChangeBonusStatus((StateFlow) object, fieldId);
        case 7:
            return onChangeTitle((StateFlow) object, fieldId);
        case 8:
            return onChangeEnabled((StateFlow) object, fieldId);
        case 9:
            return onChangeSubtitle((StateFlow) object, fieldId);
        case 10:
            return onChangeLabel((StateFlow) object, fieldId);
        case 11:
            return onChangeVisible((StateFlow) object, fieldId);
        case 12:
            return onChangeLoading((StateFlow) object, fieldId);
        case 13:
            return onChangeDescription((StateFlow) object, fieldId);
        default:
            // An unknown id reports no change, so no rebind is requested.
            return false;
        }
    }

    public final boolean onChangeImageStart(StateFlow observableValue, int fieldId) {
        // Only a whole-value change, reported as _all, marks the field dirty; any other fieldId
        // returns false and the views are left as they are.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                // Returning true tells the binding base class to request a rebind for the bit that
                // was just set.
                return true;
            }
        }

        return false;
    }

    private boolean onChangeButtonText(StateFlow observableValue, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }

        return false;
    }

    private boolean onChangeProgress(StateFlow observableValue, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }

        return false;
    }

    public final boolean onChangeIcon(StateFlow observableValue, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }

        return false;
    }

    public final boolean onChangeChecked(StateFlow observableValue, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        }

        return false;
    }

    public final boolean onChangeHighlighted(StateFlow observableValue, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        }

        return false;
    }

    public final boolean onChangeBonusStatus(StateFlow observableValue, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        }

        return false;
    }

    private boolean onChangeTitle(StateFlow observableValue, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        }

        return false;
    }

    public final boolean onChangeEnabled(StateFlow observableValue, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
                return true;
            }
        }

        return false;
    }

    public final boolean onChangeSubtitle(StateFlow observableValue, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
                return true;
            }
        }

        return false;
    }

    public final boolean onChangeLabel(StateFlow observableValue, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
                return true;
            }
        }

        return false;
    }

    public final boolean onChangeVisible(StateFlow observableValue, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
                return true;
            }
        }

        return false;
    }

    private boolean onChangeLoading(StateFlow observableValue, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
                return true;
            }
        }

        return false;
    }

    private boolean onChangeDescription(StateFlow observableValue, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8192L;
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // state is the only variable this layout declares; any other id is rejected by returning
        // false.
        if (BindingVariables.state == variableId) {
            this.setState((TrophyDetailsViewModel.TrophyDetailsBindings) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setState(@androidx.annotation.Nullable TrophyDetailsViewModel.TrophyDetailsBindings state) {
        // The field is written before the dirty bit is set, so a pass that sees the 0x4000 bit
        // also reads the new state.
        this.mState = state;
        synchronized (this) {
            // Bit 0x4000 is part of every value mask in executeBindings, so a new state makes
            // every flow be re-read and re-registered against the new state's flows.
            this.mDirtyFlags |= 16384L;
        }
        this.notifyPropertyChanged(BindingVariables.state);
        // With a null state, the next pass clears all fourteen registrations and resets the views
        // to null text, progress 0 and false flags.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a flow that emits while views
            // are being updated sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TrophyDetailsViewModel.TrophyDetailsBindings state = this.mState;
        // These defaults are only used by view setters whose bit is also set; when only one flow
        // changed, the others keep their defaults but their setters are skipped.
        boolean checked = false;
        boolean enabled = false;
        boolean animationPlaying = false;
        String buttonText = null;
        String icon = null;
        RewardBonusStatusUi bonusStatus = null;
        String title = null;
        String subtitle = null;
        String label = null;
        String description = null;
        String imageStart = null;
        boolean loading = false;
        int progress = 0;
        boolean highlighted = false;

        // 0xffff covers all 16 bits, so this block of flow reads is skipped only when nothing is
        // dirty.
        if ((0xffffL & dirtyFlags) != 0) {
            // Each mask is the field's own bit plus 0x4000 (state) and 0x8000 (setup); for
            // example, if only the title flow emitted, dirtyFlags is 0x80 and only the 0xc080
            // checks pass, so the title alone is re-read and set on tvName.
            if ((dirtyFlags & 0xc001L) != 0) {
                StateFlow imageStartValue = state != null ? state.complexityIcon() : null;
                // Re-registers id 0 on the flow now returned by the state; passing null removes
                // the earlier listener, which keeps a replaced or cleared state from driving this
                // binding.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, imageStartValue);
                imageStart = imageStartValue != null ? (String) imageStartValue.getValue() : null;
            }

            if ((dirtyFlags & 0xc002L) != 0) {
                StateFlow buttonTextValue = state != null ? state.buttonText() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, buttonTextValue);
                buttonText = buttonTextValue != null ? (String) buttonTextValue.getValue() : null;
            }

            if ((dirtyFlags & 0xc004L) != 0) {
                StateFlow progressValue = state != null ? state.getProgress() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, progressValue);
                Integer progressVal = progressValue != null ? (Integer) progressValue.getValue() : null;
                // safeUnbox turns a missing Integer into 0, so a null state or null flow value
                // sets progress to 0 rather than throwing.
                progress = ViewDataBinding.safeUnbox(progressVal);
            }

            if ((dirtyFlags & 0xc008L) != 0) {
                StateFlow iconValue = state != null ? state.getIcon() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, iconValue);
                icon = iconValue != null ? (String) iconValue.getValue() : null;
            }

            if ((dirtyFlags & 0xc010L) != 0) {
                // The value read here is isProgressVisible, stored under the name checked; it
                // drives both the button's checked state and the progress indicator's visibility.
                StateFlow checkedValue = state != null ? state.isProgressVisible() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, checkedValue);
                Boolean checkedVal = checkedValue != null ? (Boolean) checkedValue.getValue() : null;
                // A null Boolean unboxes to false, so a missing visibility value hides the
                // indicator and unchecks the button.
                checked = ViewDataBinding.safeUnbox(checkedVal);
            }

            if ((dirtyFlags & 0xc020L) != 0) {
                StateFlow highlightedValue = state != null ? state.isHighlighted() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, highlightedValue);
                Boolean highlightedVal = highlightedValue != null ? (Boolean) highlightedValue.getValue() : null;
                highlighted = ViewDataBinding.safeUnbox(highlightedVal);
            }

            if ((dirtyFlags & 0xc040L) != 0) {
                StateFlow bonusStatusValue = state != null ? state.rewardBonusStatus() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, bonusStatusValue);
                bonusStatus = bonusStatusValue != null ? (RewardBonusStatusUi) bonusStatusValue.getValue() : null;
            }

            if ((dirtyFlags & 0xc080L) != 0) {
                StateFlow titleValue = state != null ? state.getTitle() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, titleValue);
                title = titleValue != null ? (String) titleValue.getValue() : null;
            }

            if ((dirtyFlags & 0xc100L) != 0) {
                StateFlow enabledValue = state != null ? state.isEnabled() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, enabledValue);
                Boolean enabledVal = enabledValue != null ? (Boolean) enabledValue.getValue() : null;
                enabled = ViewDataBinding.safeUnbox(enabledVal);
            }

            if ((dirtyFlags & 0xc200L) != 0) {
                // The complexity text is bound to tvTrophyStatus further down, and complexityIcon
                // at id 0 is loaded into ivDescription.
                StateFlow subtitleValue = state != null ? state.complexity() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, subtitleValue);
                subtitle = subtitleValue != null ? (String) subtitleValue.getValue() : null;
            }

            if ((dirtyFlags & 0xc400L) != 0) {
                StateFlow labelValue = state != null ? state.progressText() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, labelValue);
                label = labelValue != null ? (String) labelValue.getValue() : null;
            }

            if ((dirtyFlags & 0xc800L) != 0) {
                // isCompleted decides whether the congratulation animation is played.
                StateFlow animationPlayingValue = state != null ? state.isCompleted() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, animationPlayingValue);
                Boolean animationVal = animationPlayingValue != null ? (Boolean) animationPlayingValue.getValue() : null;
                animationPlaying = ViewDataBinding.safeUnbox(animationVal);
            }

            // Mask 0xd000 is 0x8000, 0x4000 and the loading bit 0x1000 combined.
            if ((dirtyFlags & 0xd000L) != 0) {
                StateFlow loadingValue = state != null ? state.isLoading() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, loadingValue);
                Boolean loadingVal = loadingValue != null ? (Boolean) loadingValue.getValue() : null;
                loading = ViewDataBinding.safeUnbox(loadingVal);
            }

            // Mask 0xe000 likewise combines the setup and state bits with the description bit
            // 0x2000.
            if ((dirtyFlags & 0xe000L) != 0) {
                StateFlow descriptionValue = state != null ? state.getDescription() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, descriptionValue);
                description = descriptionValue != null ? (String) descriptionValue.getValue() : null;
            }
        }

        if ((dirtyFlags & 0xc002L) != 0) {
            // The view updates below test the same masks as the reads above, so a view is written
            // only in the passes where its value was read.
            this.btAction.setText(buttonText);
        }

        if ((dirtyFlags & 0xc010L) != 0) {
            this.btAction.setChecked(checked);
            // Shares the checked mask, so the indicator's visibility follows the same
            // isProgressVisible value as the button.
            RewardBonusViewExtensionsKt.setVisibleWhen(this.progressIndicator, checked);
        }

        if ((dirtyFlags & 0xc100L) != 0) {
            // The isEnabled value goes to setInteractive rather than to the view's enabled state.
            this.btAction.setInteractive(enabled);
        }

        // Only 0x8000 is tested, so this sizing runs in the first pass and after invalidateAll,
        // and is not repeated on state or flow changes.
        if ((dirtyFlags & 0x8000L) != 0) {
            // Shifts ivDescription upward by the size_10 dimension, resolved through the view's
            // own resources.
            VisibilityAdapters.setTranslationY(this.ivDescription, -this.ivDescription.getResources().getDimension(DimenResources.size_10));
            // Passes a fraction of 0.122 with the size_32 dimension to the padding helper; the
            // indicator below gets 0.707 with the same dimension.
            RewardBonusViewExtensionsKt.setScreenWidthPadding(this.ivTrophy, 0.122F, this.ivTrophy.getResources().getDimension(DimenResources.size_32));
            RewardBonusViewExtensionsKt.setIndicatorSizeByWidth(this.progressIndicator, 0.707F, this.progressIndicator.getResources().getDimension(DimenResources.size_32));
        }

        if ((dirtyFlags & 0xc001L) != 0) {
            // The three null arguments and the 0 are passed unchanged for every load; only the URL
            // string varies, and it may be null.
            ImageLoadExtensionsKt.displayImage(this.ivDescription, imageStart, null, null, null, 0);
        }

        if ((dirtyFlags & 0xc020L) != 0) {
            RewardBonusViewExtensionsKt.setCircleBackground(this.ivTrophy, highlighted);
        }

        if ((dirtyFlags & 0xc008L) != 0) {
            ImageLoadExtensionsKt.displayImage(this.ivTrophy, icon, null, null, null, 0);
        }

        if ((dirtyFlags & 0xc800L) != 0) {
            RewardBonusViewExtensionsKt.playAnimationIf(this.lottieCongrats, animationPlaying);
        }

        if ((dirtyFlags & 0xc004L) != 0) {
            this.progressIndicator.setProgress(progress);
        }

        if ((dirtyFlags & 0xd000L) != 0) {
            // The preloader's visibility follows only the loading flow, independently of the
            // progress indicator.
            RewardBonusViewExtensionsKt.setVisibleWhen(this.preloaderView, loading);
        }

        if ((dirtyFlags & 0xc200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrophyStatus, subtitle);
        }

        if ((dirtyFlags & 0xe000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, description);
        }

        if ((dirtyFlags & 0xc400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfAchievements, label);
        }

        if ((dirtyFlags & 0xc040L) != 0) {
            // The whole RewardBonusStatusUi value, possibly null, is handed to bindBonusStatus,
            // which decides how tvStatus displays it.
            RewardBonusViewExtensionsKt.bindBonusStatus(this.tvStatus, bonusStatus);
        }

        if ((dirtyFlags & 0xc080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, title);
        }
    }

    static {
        sIncludes = null;
        sViewIds = new SparseIntArray();
        // The toolbar and clRoot ids come from IdResources, while the two guideline ids come from
        // BindingViewIds.
        sViewIds.put(IdResources.toolbar, 12);
        sViewIds.put(IdResources.clRoot, 13);
        sViewIds.put(BindingViewIds.glImageStart, 14);
        sViewIds.put(BindingViewIds.glImageEnd, 15);
    }
}
