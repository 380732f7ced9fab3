/*
 * Renders the trophy details screen from a TrophyDetailsBindings state whose StateFlows feed
 * several text views, two images, an action button, a progress ring, a preloader and an animation.
 * Each flow is observed under its own local field id, and a change in field n sets bit 1 << n in
 * dirtyFlags; setState sets 0x4000 and invalidateAll sets 0x8000. executeBindings snapshots and
 * clears the bits under the lock, re-reads and re-registers only the flows whose group mask is
 * hit, then writes only the views gated by those same masks, so one emitting flow touches only its
 * own views.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.image4.ImageLoadExtensionsKt;
import app.resources6.DimenResources;
import app.resources8.IdResources;
import trophy.BindingVariables;
import trophy.BindingViewIds;
import app.ui.text.VisibilityAdapters;
import app.ui.trophy.RewardBonusViewExtensionsKt;

import de.lanvivex.trophy.event.trophydetails.TrophyDetailsViewModel.TrophyDetailsBindings;
import de.lanvivex.trophy.event.trophydetails.uistate.RewardBonusStatusUi;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.text.CompatTextView;
import de.lanvivex.ui.component.toolbar.Toolbar;

import kotlinx.coroutines.flow.StateFlow;

public class TrophyDetailsBinding2 extends TrophyDetailsFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Four views are found by resource id instead of binding tag; each value is the view's slot in
     * the bindings array, 12 to 15, which the last constructor casts to the toolbar, the clRoot
     * layout and the two guidelines.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(IdResources.toolbar, 12);
        viewsWithIds.put(IdResources.clRoot, 13);
        viewsWithIds.put(BindingViewIds.glImageStart, 14);
        viewsWithIds.put(BindingViewIds.glImageEnd, 15);
    }
    
    /**
     * Taken from slots 0 and 1 in the constructor; of the two, only the progress indicator is
     * written during a binding pass.
     */
    public final CoordinatorLayout coordinatorLayout;
    public final CircularProgressIndicator progressIndicator;
    /**
     * Bits 0x1 through 0x2000 each mark one flow as changed, 0x4000 marks a new state object and
     * 0x8000 a full invalidation; the initial all-ones value is overwritten by the constructor's
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    public TrophyDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: the twelve views whose tags the constructor clears fill slots 0 to 11,
        // and the id-mapped views fill 12 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16,
                includes, viewsWithIds));
    }

    /**
     * Each on...Changed handler reacts only to BindingVariables.all by setting its flow's bit
     * under the lock; returning true lets the base class schedule a rebind, while any other id
     * returns false and changes nothing.
     */
    private boolean onButtonTextChanged(StateFlow observable, int i) {
        if (i == BindingVariables.all) {
            synchronized(this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Subtitle is local field 9, so its bit is 1 << 9 = 0x200.
     */
    private boolean onSubtitleChanged(StateFlow observable, int i) {
        if (i == BindingVariables.all) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusIconChanged(StateFlow observable, int i) {
        if (i == BindingVariables.all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 11 registers the isCompleted flow a second time, so this bit, 0x800, gates only
     * the animation while 0x20 from field 5 gates the circle background.
     */
    private boolean onAnimatedChanged(StateFlow observable, int i) {
        if (i == BindingVariables.all) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescriptionChanged(StateFlow observable, int i) {
        if (i == BindingVariables.all) {
            synchronized(this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onIconChanged(StateFlow observable, int i) {
        if (i == BindingVariables.all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onButtonCheckedChanged(StateFlow observable, int i) {
        if (i == BindingVariables.all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onBonusStatusChanged(StateFlow observable, int i) {
        if (i == BindingVariables.all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onCompletedChanged(StateFlow observable, int i) {
        if (i == BindingVariables.all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 12 is a second registration of isLoading; its bit 0x1000 gates only the
     * preloader, while 0x100 from field 8 gates the button's loading state.
     */
    private boolean onLoadingChanged(StateFlow observable, int i) {
        if (i == BindingVariables.all) {
            synchronized(this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(StateFlow observable, int i) {
        if (i == BindingVariables.all) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressChanged(StateFlow observable, int i) {
        if (i == BindingVariables.all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingTextChanged(StateFlow observable, int i) {
        if (i == BindingVariables.all) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onButtonLoadingChanged(StateFlow observable, int i) {
        if (i == BindingVariables.all) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int i) {
        // Routes a change on local field n to its handler, which sets bit 1 << n; for example
        // field 7, the title, gives 0x80. Ids outside 0 to 13 return false, matching the fourteen
        // local fields passed to the parent constructor.
        switch (localFieldId) {
            case 0:
                return onStatusIconChanged((StateFlow) observable, i);
            case 1:
                return onButtonTextChanged((StateFlow) observable, i);
            case 2:
                return onProgressChanged((StateFlow) observable, i);
            case 3:
                return onIconChanged((StateFlow) observable, i);
            case 4:
                return onButtonCheckedChanged((StateFlow) observable, i);
            case 5:
                return onCompletedChanged((StateFlow) observable, i);
            case 6:
                return onBonusStatusChanged((StateFlow) observable, i);
            case 7:
                return onTitleChanged((StateFlow) observable, i);
            case 8:
                return onButtonLoadingChanged((StateFlow) observable, i);
            case 9:
                return onSubtitleChanged((StateFlow) observable, i);
            case 10:
                return onLoadingTextChanged((StateFlow) observable, i);
            case 11:
                return onAnimatedChanged((StateFlow) observable, i);
            case 12:
                return onLoadingChanged((StateFlow) observable, i);
            case 13:
                return onDescriptionChanged((StateFlow) observable, i);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the state variable id; a value that is not a TrophyDetailsBindings fails
        // the cast.
        if (BindingVariables.state == variableId) {
            setState((TrophyDetailsBindings) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setState(TrophyDetailsBindings state) {
        // 0x4000 appears in every group mask in executeBindings, so a new state makes the next
        // pass re-read all fourteen flows and move every registration to the new object's flows,
        // though it leaves the 0x8000 resource block alone.
        this.mState = state;
        synchronized(this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BindingVariables.state);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String statusIconValue = null;
        String buttonTextValue = null;
        int progressValue = 0;
        String iconValue = null;
        boolean buttonChecked = false;
        boolean completedValue = false;
        RewardBonusStatusUi bonusStatusValue = null;
        String titleValue = null;
        boolean buttonLoading = false;
        String subtitleValue = null;
        String loadingTextValue = null;
        boolean animatedValue = false;
        boolean loadingValue = false;
        String descriptionValue = null;

        // Copying and clearing under the lock means a flow emitting during the pass sets its bit
        // again and gets a later pass of its own instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        TrophyDetailsBindings state = this.mState;
        // 0xffff is the union of all sixteen bits, so every read is skipped when nothing is dirty.
        if ((dirtyFlags & 0xffffL) != 0) {
            // Each group mask is 0xc000 plus the flow's own bit, so the flow is re-read when it
            // emitted, when the state changed or on full invalidation; here 0xc001 for the status
            // icon.
            if ((dirtyFlags & 0xc001L) != 0) {
                StateFlow statusIcon = null;
                if (state != null) {
                    statusIcon = state.complexityIcon();
                }
                // Points local field 0 at the current state's flow so later emissions reach
                // onStatusIconChanged; with a null state the flow is null, no value is read and
                // the local stays null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, statusIcon);
                if (statusIcon != null) {
                    statusIconValue = (String) statusIcon.getValue();
                }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                StateFlow buttonText = null;
                if (state != null) {
                    buttonText = state.buttonText();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, buttonText);
                if (buttonText != null) {
                    buttonTextValue = (String) buttonText.getValue();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                StateFlow progress = null;
                if (state != null) {
                    progress = state.getProgress();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, progress);
                // safeUnbox turns a missing flow or a null value into 0, so a null state shows
                // zero progress.
                progressValue = ViewDataBinding.safeUnbox(progress != null ? (Integer) progress.getValue() : null);
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                StateFlow icon = null;
                if (state != null) {
                    icon = state.getIcon();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, icon);
                if (icon != null) {
                    iconValue = (String) icon.getValue();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                StateFlow buttonCheckedValue = null;
                if (state != null) {
                    // The isProgressVisible flow feeds buttonChecked, which both sets the action
                    // button's checked state and is passed to setVisibleWhen for the progress
                    // indicator.
                    buttonCheckedValue = state.isProgressVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, buttonCheckedValue);
                buttonChecked = ViewDataBinding.safeUnbox(buttonCheckedValue != null ? (Boolean) buttonCheckedValue.getValue() : null);
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                StateFlow completed = null;
                if (state != null) {
                    // isCompleted is read here for the circle background and again under field 11
                    // for the animation.
                    completed = state.isCompleted();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, completed);
                completedValue = ViewDataBinding.safeUnbox(completed != null ? (Boolean) completed.getValue() : null);
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                StateFlow bonusStatus = null;
                if (state != null) {
                    bonusStatus = state.rewardBonusStatus();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, bonusStatus);
                if (bonusStatus != null) {
                    bonusStatusValue = (RewardBonusStatusUi) bonusStatus.getValue();
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                StateFlow title = null;
                if (state != null) {
                    title = state.getTitle();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, title);
                if (title != null) {
                    titleValue = (String) title.getValue();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                StateFlow buttonLoadingValue = null;
                if (state != null) {
                    // isLoading is registered here as field 8 for the button and again as field 12
                    // for the preloader.
                    buttonLoadingValue = state.isLoading();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, buttonLoadingValue);
                buttonLoading = ViewDataBinding.safeUnbox(buttonLoadingValue != null ? (Boolean) buttonLoadingValue.getValue() : null);
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                StateFlow subtitle = null;
                if (state != null) {
                    subtitle = state.complexity();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, subtitle);
                if (subtitle != null) {
                    subtitleValue = (String) subtitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                StateFlow loadingText = null;
                if (state != null) {
                    loadingText = state.progressText();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, loadingText);
                if (loadingText != null) {
                    loadingTextValue = (String) loadingText.getValue();
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                StateFlow animatedValue2 = null;
                if (state != null) {
                    animatedValue2 = state.isCompleted();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, animatedValue2);
                animatedValue = ViewDataBinding.safeUnbox(animatedValue2 != null ? (Boolean) animatedValue2.getValue() : null);
            }
            // Mask 0xd000 is 0xc000 | 0x1000 and the next group's 0xe000 is 0xc000 | 0x2000, so
            // the two highest flow bits follow the same rule.
            if ((dirtyFlags & 0xd000L) != 0) {
                StateFlow loadingValue2 = null;
                if (state != null) {
                    loadingValue2 = state.isLoading();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, loadingValue2);
                loadingValue = ViewDataBinding.safeUnbox(loadingValue2 != null ? (Boolean) loadingValue2.getValue() : null);
            }
            if ((dirtyFlags & 0xe000L) != 0) {
                StateFlow description = null;
                if (state != null) {
                    description = state.getDescription();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, description);
                if (description != null) {
                    descriptionValue = (String) description.getValue();
                }
            }
        }

        // Each write uses the same mask as the read that filled its value, so defaults such as
        // null or false never overwrite a view whose flow did not change; if only the title
        // emitted (0x80), only tvName is set.
        if ((dirtyFlags & 0xc002L) != 0) {
            this.btAction.setText(buttonTextValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            this.btAction.setChecked(buttonChecked);
            RewardBonusViewExtensionsKt.setVisibleWhen(this.progressIndicator, buttonChecked);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            this.btAction.updateLoading(buttonLoading);
        }
        // Sizes that only depend on resources are applied once, on full invalidation
        if ((dirtyFlags & 0x8000L) != 0) {
            // Receives the negated size_18 dimension, a pixel value from Resources.getDimension.
            VisibilityAdapters.setTranslationY(this.ivDescription, -this.ivDescription.getResources().getDimension(DimenResources.size_18));
            // Both helpers get the same size_160 dimension, paired with factor 0.12 for the trophy
            // image and 0.855 for the indicator.
            RewardBonusViewExtensionsKt.setScreenWidthPadding(this.ivTrophy, 0.12f, this.ivTrophy.getResources().getDimension(DimenResources.size_160));
            RewardBonusViewExtensionsKt.setIndicatorSizeByWidth(this.progressIndicator, 0.855f, this.progressIndicator.getResources().getDimension(DimenResources.size_160));
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // The complexityIcon flow's value is loaded into ivDescription; a null value reaches
            // displayImage unchanged.
            ImageLoadExtensionsKt.displayImage(this.ivDescription, statusIconValue, null, null, null, 0);
        }
        // The completed value drives the circle background.
        if ((dirtyFlags & 0xc020L) != 0) {
            RewardBonusViewExtensionsKt.setCircleBackground(this.ivTrophy, completedValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            ImageLoadExtensionsKt.displayImage(this.ivTrophy, iconValue, null, null, null, 0);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // animatedValue comes from the second isCompleted registration, so one completion
            // value drives both the circle background and playAnimationIf.
            RewardBonusViewExtensionsKt.playAnimationIf(this.lottieCongrats, animatedValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            this.progressIndicator.setProgress(progressValue);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            // The preloader follows field 12's copy of isLoading, gated by 0xd000.
            RewardBonusViewExtensionsKt.setVisibleWhen(this.preloaderView, loadingValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            TextViewBindingAdapter.setText(this.tvTrophyStatus, subtitleValue);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            TextViewBindingAdapter.setText(this.tvDescription, descriptionValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            // The progressText flow fills tvNumberOfAchievements, gated by bit 0x400 of field 10.
            TextViewBindingAdapter.setText(this.tvNumberOfAchievements, loadingTextValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            // bonusStatusValue is null when the state or its flow is missing, and bindBonusStatus
            // receives it as is.
            RewardBonusViewExtensionsKt.bindBonusStatus(this.tvStatus, bonusStatusValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, titleValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so pending bits are dropped, but 0x8000 lies in every mask,
            // so the next pass still re-reads every flow and also applies the resource-based
            // sizes.
            dirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    public TrophyDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 14 as the local field count, matching ids 0 to 13 in onFieldChange, and hands
        // fourteen view slots to the parent by index.
        super(bindingComponent, root, 14, (TwoStateButton) bindings[9], (ConstraintLayout) bindings[13],
                (Guideline) bindings[15], (Guideline) bindings[14], (ImageView) bindings[3], (ImageView) bindings[2],
                (LottieAnimationView) bindings[11], (PreloaderView) bindings[10], (Toolbar) bindings[12],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6],
                (CompatTextView) bindings[8], (AppCompatTextView) bindings[5]);
        // Only the views mapped from tags are cleared here; the four id-mapped views are left
        // alone.
        this.btAction.setTag(null);
        this.ivDescription.setTag(null);
        this.ivTrophy.setTag(null);
        this.lottieCongrats.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.progressIndicator = (CircularProgressIndicator) bindings[1];
        this.progressIndicator.setTag(null);
        this.preloaderView.setTag(null);
        this.tvTrophyStatus.setTag(null);
        this.tvDescription.setTag(null);
        this.tvNumberOfAchievements.setTag(null);
        this.tvStatus.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Queues the first pass with 0x8000, so every view is written once, with defaults while no
        // state is set.
        invalidateAll();
    }
}
