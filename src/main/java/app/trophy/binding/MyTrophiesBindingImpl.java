/*
 * Binds the my-trophies screen to eight StateFlows taken from a TrophyStateHolder, each tied to a
 * slot index from 0 to 7. When a flow emits, onFieldChange routes by slot to an onChange method
 * that ORs that slot's bit into dirtyFlags under the object lock. setPresenter and invalidateAll
 * also set bits and request a rebind. Later, executeBindings takes and clears the flags, re-reads
 * and re-registers each flagged flow from the current presenter, and writes only the views that
 * depend on those slots. The masks in executeBindings, the bits in the onChange methods and the
 * case numbers in onFieldChange must agree.
 */
package app.trophy.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import app.image4.ImageLoadExtensionsKt;
import app.resources8.IdResources;
import app.ui.BasketButtonBindingAdapter;
import app.ui.recycler.RecyclerViewUtilsKt;
import app.ui.text.AnnotatedTextBindingsKt;
import app.ui.trophy.RewardBonusViewExtensionsKt;

import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.domain.trophy.data.AchievementUi;
import de.lanvivex.domain.trophy.data.TrophiesInfoUi;
import de.lanvivex.domain.trophy.data.TrophiesProfileDetailsUi;
import de.lanvivex.trophy.event.mytrophies.TrophyListViewModel;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.text.CompatTextView;
import de.lanvivex.ui.component.toolbar.Toolbar;

import java.util.List;

import trophy.BindingVariables;
import trophy.BindingViewIds;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Dirty bits: slot n's observable is bit 1 << n for n from 0 to 7, 256 marks a new presenter and
 * 512 forces a full rebind. executeBindings() handles a slot when its bit, 256 or 512 is set.
 */
public class MyTrophiesBindingImpl extends MyTrophiesBinding {
    /**
     * Null because the layout has no included layouts for mapBindings to collect.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to positions in the array that mapBindings fills, for views found by id. It is
     * filled once, in the static block.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every read and write of these bits happens inside synchronized (this), so flow callbacks and
     * binding passes do not lose each other's bits.
     */
    public long dirtyFlags;
    /**
     * progressBar, rootLayout and tvRating are views that only this class references; they come
     * from objArr indices 8, 0 and 3.
     */
    public final ProgressBar progressBar;
    public final ConstraintLayout rootLayout;
    public final CompatTextView tvRating;

    /**
     * 26 is the length of the view array mapBindings returns, indices 0 to 25, which the
     * three-argument constructor reads by position.
     */
    public MyTrophiesBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 26, includedLayouts, sViewsWithIds));
    }

    /**
     * Slot 5, the rankVisible observable in executeBindings(), sets bit 32. Like every onChange method here,
     * only a whole-value change (_all) marks the slot; any other property id returns false and
     * marks nothing.
     */
    public final boolean onChangeAchievements(StateFlow observableValue, int i) {
        if (i != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 1, the profileInfo flow. Bit 2 drives the 770 blocks, which rewrite nine views from one
     * TrophiesProfileDetailsUi.
     */
    public final boolean onChangeFullName(StateFlow observableValue, int i) {
        if (i != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 6, the trophiesTitle flow; bit 64 makes executeBindings re-read it and set
     * tvLevelUpSubtitle.
     */
    public final boolean onChangeLevelUpMessage(StateFlow observableValue, int i) {
        if (i != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot 0, the plusIcon flow; bit 1 makes executeBindings reset the top drawable on
     * levelUpValueText.
     */
    public final boolean onChangeProfileTitle(StateFlow observableValue, int i) {
        if (i != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 2, the plusText flow; bit 4 sends fresh annotated text to levelUpValueText.
     */
    public final boolean onChangeRating(StateFlow observableValue, int i) {
        if (i != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 7, the tabs flow; bit 128 makes executeBindings hand the new page list to viewPager.
     */
    public final boolean onChangeStatus(StateFlow observableValue, int i) {
        if (i != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Slot 4, the trophiesInfo flow; bit 16 makes executeBindings update profileTitleText from the
     * info's profile title.
     */
    public final boolean onChangeStatusIcon(StateFlow observableValue, int i) {
        if (i != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 3, the progress flow; bit 8 makes executeBindings update the preloader's loading state.
     */
    private boolean onChangeUserImage(StateFlow observableValue, int i) {
        if (i != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * i is the slot index that executeBindings() passes to ViewDataBindingKtx.c. The cases and their bits must
     * stay in step with those indices; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeProfileTitle((StateFlow) obj, i2);
            case 1:
                return onChangeFullName((StateFlow) obj, i2);
            case 2:
                return onChangeRating((StateFlow) obj, i2);
            case 3:
                return onChangeUserImage((StateFlow) obj, i2);
            case 4:
                return onChangeStatusIcon((StateFlow) obj, i2);
            case 5:
                return onChangeAchievements((StateFlow) obj, i2);
            case 6:
                return onChangeLevelUpMessage((StateFlow) obj, i2);
            case 7:
                return onChangeStatus((StateFlow) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Accepts only the presenter variable id; any other id returns false and changes nothing. A
     * non-null value that is not a TrophyStateHolder fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int i, Object obj) {
        if (BindingVariables.presenter != i) {
            return false;
        }
        setPresenter((TrophyListViewModel.TrophyStateHolder) obj);
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        // Taking and zeroing the flags in one locked step means bits that a flow sets while this
        // pass runs survive for the next pass instead of being wiped.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so the whole pass works on one holder. A null holder makes every flow, and so
        // every value, null or false.
        TrophyListViewModel.TrophyStateHolder trophyStateHolder = this.presenter;
        boolean rankHidden;
        boolean showProgress;
        String rating;
        String userImage;
        String status;
        String levelUpValue;
        String rankTitle;
        List<AchievementUi> achievements;
        boolean rankVisible;
        String statusIcon;
        int rank;
        String fullName;
        String profileTitle;
        List pages;
        String icon;
        String levelUpMessage;
        String subtitle;
        AnnotatedStringUI annotatedText;
        // 1023 covers all ten bits. With none set, every value takes its default and no view is
        // written, since each later mask lies within 1023.
        if ((j & 1023) != 0) {
            // Each mask is 768 (bits 256 and 512) plus one slot bit; here it is 769 for slot 0.
            // Example: after setPresenter, j is 256 and every block runs; when only slot 1 emits,
            // j is 2 and only the 770 blocks run.
            if ((j & 769) != 0) {
                StateFlow iconValue = trophyStateHolder != null ? trophyStateHolder.getPlusIcon() : null;
                // Re-registering on each pass keeps slot 0 pointed at the current holder's flow,
                // so after a presenter swap its emissions reach onFieldChange case 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, iconValue);
                icon = iconValue != null ? (String) iconValue.getValue() : null;
            } else {
                icon = null;
            }
            TrophiesProfileDetailsUi trophiesProfileDetailsUi = null;
            if ((j & 770) != 0) {
                StateFlow detailsValue = trophyStateHolder != null ? trophyStateHolder.getProfileInfo() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, detailsValue);
                trophiesProfileDetailsUi = detailsValue != null ? (TrophiesProfileDetailsUi) detailsValue.getValue() : null;
            }
            // This runs even when the 770 bits are clear, but then the details are null and every
            // field takes its default. Those defaults are never written, because the view updates
            // for these fields sit behind the same 770 mask.
            if (trophiesProfileDetailsUi != null) {
                levelUpMessage = trophiesProfileDetailsUi.getLevelUpMessage();
                achievements = trophiesProfileDetailsUi.getAchievements();
                rating = trophiesProfileDetailsUi.getRating();
                userImage = trophiesProfileDetailsUi.getUserImage();
                status = trophiesProfileDetailsUi.getStatus();
                rank = trophiesProfileDetailsUi.getRank();
                levelUpValue = trophiesProfileDetailsUi.getLevelUpValue();
                rankTitle = trophiesProfileDetailsUi.getRankTitle();
                fullName = trophiesProfileDetailsUi.getFullName();
                statusIcon = trophiesProfileDetailsUi.getStatusIcon();
            } else {
                statusIcon = null;
                levelUpMessage = null;
                achievements = null;
                rating = null;
                userImage = null;
                status = null;
                rank = 0;
                levelUpValue = null;
                rankTitle = null;
                fullName = null;
            }
            if ((j & 772) != 0) {
                StateFlow annotatedTextValue = trophyStateHolder != null ? trophyStateHolder.getPlusText() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, annotatedTextValue);
                annotatedText = annotatedTextValue != null ? (AnnotatedStringUI) annotatedTextValue.getValue() : null;
            } else {
                annotatedText = null;
            }
            if ((j & 776) != 0) {
                StateFlow progress = trophyStateHolder != null ? trophyStateHolder.getProgress() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, progress);
                // safeUnbox turns a null Boolean into false, so a missing holder or flow sets the
                // preloader to not loading.
                showProgress = safeUnbox(progress != null ? (Boolean) progress.getValue() : null);
            } else {
                showProgress = false;
            }
            if ((j & 784) != 0) {
                StateFlow infoValue = trophyStateHolder != null ? trophyStateHolder.getTrophiesInfo() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, infoValue);
                TrophiesInfoUi trophiesInfoUi = infoValue != null ? (TrophiesInfoUi) infoValue.getValue() : null;
                profileTitle = trophiesInfoUi != null ? trophiesInfoUi.getProfileTitle() : null;
            } else {
                profileTitle = null;
            }
            if ((j & 800) != 0) {
                StateFlow rankVisibleValue = trophyStateHolder != null ? trophyStateHolder.getHasPlusInfo() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, rankVisibleValue);
                rankVisible = safeUnbox(rankVisibleValue != null ? (Boolean) rankVisibleValue.getValue() : null);
                // rankHidden is always the inverse of rankVisible here; both stay false only when
                // no slot-5, 256 or 512 bit is set.
                rankHidden = safeUnbox(!rankVisible);
            } else {
                rankHidden = false;
                rankVisible = false;
            }
            if ((j & 832) != 0) {
                StateFlow subtitleValue = trophyStateHolder != null ? trophyStateHolder.getTrophiesTitle() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, subtitleValue);
                subtitle = subtitleValue != null ? (String) subtitleValue.getValue() : null;
            } else {
                subtitle = null;
            }
            if ((j & 896) != 0) {
                StateFlow pagesValue = trophyStateHolder != null ? trophyStateHolder.getTabs() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, pagesValue);
                pages = pagesValue != null ? (List) pagesValue.getValue() : null;
            } else {
                pages = null;
            }
        } else {
            pages = null;
            fullName = null;
            rank = 0;
            rating = null;
            icon = null;
            statusIcon = null;
            levelUpMessage = null;
            achievements = null;
            annotatedText = null;
            profileTitle = null;
            rankVisible = false;
            rankHidden = false;
            showProgress = false;
            subtitle = null;
            userImage = null;
            status = null;
            levelUpValue = null;
            rankTitle = null;
        }
        // One details emission updates all these views together. Null details pass null text and
        // images, and rank 0 to the progress bar.
        if ((j & 770) != 0) {
            TextViewBindingAdapter.setText(this.fullNameText, fullName);
            ImageLoadExtensionsKt.displayImage(this.ivStatusIcon, statusIcon, null, null, null, 0);
            TextViewBindingAdapter.setText(this.statusText, status);
            TextViewBindingAdapter.setText(this.tvRating, rating);
            this.progressBar.setProgress(rank);
            TextViewBindingAdapter.setText(this.rankTitleText, rankTitle);
            TextViewBindingAdapter.setText(this.levelUpMessageText, levelUpMessage);
            // This second write to levelUpMessageText runs after the plain setText and also
            // receives levelUpValue.
            RecyclerViewUtilsKt.setColoredTextWithImage(this.levelUpMessageText, levelUpMessage, levelUpValue);
            ImageLoadExtensionsKt.displayImage(this.profileImage, userImage, null, null, null, 0);
            RecyclerViewUtilsKt.setItems(this.achievementsList, achievements);
        }
        if ((j & 800) != 0) {
            // Both calls use the same slot 5 value, so llRankContainer and vProgressBackground
            // always change in the same pass.
            RewardBonusViewExtensionsKt.setVisibleWhen(this.llRankContainer, rankVisible);
            RewardBonusViewExtensionsKt.setInvisibleWhen(this.vProgressBackground, rankHidden);
        }
        // levelUpValueText takes its drawable from slot 0 and its text from slot 2 in separate
        // blocks, so a change to one leaves the other untouched.
        if ((j & 769) != 0) {
            AnnotatedTextBindingsKt.setDrawables(this.levelUpValueText, null, icon, null, null);
        }
        if ((j & 772) != 0) {
            AnnotatedTextBindingsKt.setAnnotatedText(this.levelUpValueText, annotatedText, null);
        }
        if ((j & 776) != 0) {
            BasketButtonBindingAdapter.setLoading(this.preloaderView, showProgress);
        }
        if ((j & 832) != 0) {
            TextViewBindingAdapter.setText(this.tvLevelUpSubtitle, subtitle);
        }
        if ((j & 784) != 0) {
            TextViewBindingAdapter.setText(this.profileTitleText, profileTitle);
        }
        if ((j & 896) != 0) {
            // When the holder or flow is absent, pages is null and is passed through as is.
            RecyclerViewUtilsKt.setPagerItems(this.viewPager, pages);
        }
    }

    /**
     * True while any bit is set, including 512 from invalidateAll().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Replaces all flags with 512 rather than OR-ing, so the next executeBindings() reads every slot.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 512;
        }
        // requestRebind schedules the pass that reads the 512 bit. Before a presenter is set, that
        // pass only registers null flows and writes default values.
        requestRebind();
    }

    /**
     * objArr is the 26-view array from mapBindings. Indices 0, 3 and 8 feed this class's own
     * fields, and the rest go to the base constructor.
     */
    public MyTrophiesBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // 8 is the number of observable slots, 0 to 7, that onFieldChange() dispatches. Arguments are
        // positional against MyTrophiesBinding's constructor, so the index order here is not field
        // order.
        super(component, view, 8, (Barrier) objArr[21], (CardView) objArr[22], (CompatTextView) objArr[4], (ImageView) objArr[24], (ImageView) objArr[6], (CompatTextView) objArr[5], (LinearLayout) objArr[12], (CompatTextView) objArr[7], (CompatTextView) objArr[9], (CompatTextView) objArr[13], (ShapeableImageView) objArr[2], (PreloaderView) objArr[16], (RecyclerView) objArr[10], (NestedScrollView) objArr[18], (View) objArr[23], (View) objArr[11], (TabLayout) objArr[25], (CompatTextView) objArr[14], (CompatTextView) objArr[1], (Toolbar) objArr[17], (View) objArr[20], (View) objArr[19], (ViewPager2) objArr[15]);
        // This -1 does not survive: invalidateAll() at the end sets the flags to exactly 512.
        this.dirtyFlags = -1;
        // Tags are cleared on each view at indices 0 to 16, none of which sViewsWithIds lists. The
        // id-mapped views 17 to 25 are left untouched.
        this.fullNameText.setTag((Object) null);
        this.ivStatusIcon.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.llRankContainer.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.tvRating = (CompatTextView) objArr[3];
        this.tvRating.setTag((Object) null);
        ProgressBar progressBar2 = (ProgressBar) objArr[8];
        this.progressBar = progressBar2;
        progressBar2.setTag((Object) null);
        this.rankTitleText.setTag((Object) null);
        this.levelUpMessageText.setTag((Object) null);
        this.levelUpValueText.setTag((Object) null);
        this.profileImage.setTag((Object) null);
        this.preloaderView.setTag((Object) null);
        this.achievementsList.setTag((Object) null);
        this.vProgressBackground.setTag((Object) null);
        this.tvLevelUpSubtitle.setTag((Object) null);
        this.profileTitleText.setTag((Object) null);
        this.viewPager.setTag((Object) null);
        // Links the root view to this binding so the library can find the binding from the view.
        setRootTag(view);
        // Comes last, after every field is assigned, because the pass it requests writes to these
        // views.
        invalidateAll();
    }

    static {
        // Indices 17 to 25 hold views found by id; executeBindings() writes to none of them.
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Keys are view ids and values are objArr indices. Each index must match the cast the
        // constructor applies at that index.
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(IdResources.toolbar, 17);
        sparseIntArray.put(IdResources.scrollView, 18);
        sparseIntArray.put(BindingViewIds.vWhiteBackground, 19);
        sparseIntArray.put(BindingViewIds.vProfileIconLabelBackground, 20);
        sparseIntArray.put(BindingViewIds.barrierMyRank, 21);
        sparseIntArray.put(BindingViewIds.cvRankProgressContainer, 22);
        sparseIntArray.put(BindingViewIds.separator1, 23);
        sparseIntArray.put(IdResources.ivArrow, 24);
        sparseIntArray.put(BindingViewIds.tab, 25);
    }

    /**
     * Store before setting 256 so that executeBindings() reads the new holder. Bit 256 is in every mask, so all
     * eight slots are read again.
     */
    @Override
    public void setPresenter(TrophyListViewModel.TrophyStateHolder trophyStateHolder) {
        this.presenter = trophyStateHolder;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        // Tells listeners on this binding that the presenter variable changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BindingVariables.presenter);
        super.requestRebind();
    }
}
