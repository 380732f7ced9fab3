/*
 * Keeps a trophies screen's views in step with a TrophyStateHolder presenter that exposes eight
 * StateFlows. setPresenter sets bit 0x100 and asks for a rebind. A change in any registered flow
 * reaches onFieldChange, which sets that flow's own bit. executeBindings takes and clears the mask
 * under the lock, re-registers and reads only the flows whose bits are set, then writes their
 * values into the views. mDirtyFlags is the only state shared between the change listeners and the
 * binding pass, and every access to it runs inside synchronized(this).
 */
package app.trophy.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.domain.trophy.data.AchievementUi;
import de.lanvivex.domain.trophy.data.TrophiesInfoUi;
import de.lanvivex.domain.trophy.data.TrophiesProfileDetailsUi;
import de.lanvivex.trophy.event.mytrophies.TrophyListViewModel;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.text.CompatTextView;
import de.lanvivex.ui.component.toolbar.Toolbar;

import java.util.List;

import app.image4.ImageLoadExtensionsKt;
import app.resources8.IdResources;
import trophy.BindingVariables;
import trophy.BindingViewIds;
import app.ui.BasketButtonBindingAdapter;
import app.ui.recycler.RecyclerViewUtilsKt;
import app.ui.text.AnnotatedTextBindingsKt;
import app.ui.trophy.RewardBonusViewExtensionsKt;
import kotlinx.coroutines.flow.StateFlow;

public class MyTrophiesBinding2 extends MyTrophiesBinding  {

    /**
     * Null means mapBindings gets no included layouts to resolve for this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to the slots 17–25 of the bindings array, for views found by id rather than by
     * a binding tag; the static block fills it before any constructor can run.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final CompatTextView mboundView3;
    @NonNull
    public final ProgressBar mboundView8;
    /**
     * Bits 0–7 stand for the flows in slots 0–7, 0x100 for the presenter and 0x200 for a full
     * invalidation; the initial -1 is overwritten with exactly 0x200 by invalidateAll in the
     * constructor.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(IdResources.toolbar, 17);
        sViewsWithIds.put(IdResources.scrollView, 18);
        sViewsWithIds.put(BindingViewIds.vWhiteBackground, 19);
        sViewsWithIds.put(BindingViewIds.vProfileIconLabelBackground, 20);
        sViewsWithIds.put(BindingViewIds.barrierMyRank, 21);
        sViewsWithIds.put(BindingViewIds.cvRankProgressContainer, 22);
        sViewsWithIds.put(BindingViewIds.separator1, 23);
        sViewsWithIds.put(IdResources.ivArrow, 24);
        sViewsWithIds.put(BindingViewIds.tab, 25);
    }

    /**
     * mapBindings walks the view tree into a 26-element array, indexes 0 to 25, so the count must
     * stay one above the highest slot used, 25.
     */
    public MyTrophiesBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public MyTrophiesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observable local fields and matches the slots 0–7 used by
        // onFieldChange and updateStateFlowRegistration; the array indexes below must follow the
        // superclass parameter order exactly, or a view is cast to the wrong type.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (CompatTextView) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[6]
            , (CompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (CompatTextView) bindings[7]
            , (CompatTextView) bindings[9]
            , (CompatTextView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (PreloaderView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[25]
            , (CompatTextView) bindings[14]
            , (CompatTextView) bindings[1]
            , (Toolbar) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[19]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            );
        // The tags that let mapBindings find these views are cleared once the views are captured;
        // views reached only through sViewsWithIds have no tag to clear and are not touched.
        this.fullNameText.setTag(null);
        this.ivStatusIcon.setTag(null);
        this.statusText.setTag(null);
        this.llRankContainer.setTag(null);
        // The root, the rating text and the rank ProgressBar have no field in MyTrophiesBinding,
        // so this class keeps its own references to them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (CompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.rankTitleText.setTag(null);
        this.levelUpMessageText.setTag(null);
        this.levelUpValueText.setTag(null);
        this.profileImage.setTag(null);
        this.preloaderView.setTag(null);
        this.achievementsList.setTag(null);
        this.vProgressBackground.setTag(null);
        this.tvLevelUpSubtitle.setTag(null);
        this.profileTitleText.setTag(null);
        this.viewPager.setTag(null);
        // invalidateAll comes last so that the first pass runs only after every view field has
        // been assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending bits are replaced; every section mask below includes
     * 0x200, so the next pass reads and writes every flow and view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Stays true from any mark until executeBindings takes the mask and resets it to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles only the presenter id and returns false for any other, telling the caller this
     * layout has no such variable; a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.presenter == variableId) {
            setPresenter((TrophyListViewModel.TrophyStateHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the bit is set, so the pass that requestRebind schedules reads
     * the new presenter and moves the eight flow registrations onto its flows.
     */
    @Override
    public void setPresenter(@Nullable TrophyListViewModel.TrophyStateHolder Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingVariables.presenter);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateStateFlowRegistration, and slot n sets bit 1 << n,
     * e.g. slot 4, the trophies info flow, sets 0x10; ids outside 0–7 return false and cause no
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((StateFlow) object, fieldId);
            case 1 :
                return onChangeDetails((StateFlow) object, fieldId);
            case 2 :
                return onChangeAnnotatedText((StateFlow) object, fieldId);
            case 3 :
                return onChangeProgress((StateFlow) object, fieldId);
            case 4 :
                return onChangeInfo((StateFlow) object, fieldId);
            case 5 :
                return onChangeExpanded((StateFlow) object, fieldId);
            case 6 :
                return onChangeSubtitle((StateFlow) object, fieldId);
            case 7 :
                return onChangeAchievements((StateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to _all, the id used for a new flow value; it sets bit 0x1 and returns true so
     * the framework schedules a rebind, while other ids are ignored.
     */
    private boolean onChangeTitle(StateFlow Title, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetails(StateFlow Details, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnnotatedText(StateFlow AnnotatedText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(StateFlow Progress, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo(StateFlow Info, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpanded(StateFlow Expanded, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(StateFlow Subtitle, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAchievements(StateFlow Achievements, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed under the lock, so a flow change during the pass sets a fresh
     * bit for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String levelUpIconPresenterGetValue = null;
        String detailsLevelUpMessage = null;
        List<AchievementUi> achievementsDetailsGe = null;
        String detailsRating = null;
        String detailsUserImage = null;
        String detailsStatus = null;
        int detailsRank = 0;
        String detailsLevelUpValue = null;
        String detailsRankTitle = null;
        String detailsFullName = null;
        String detailsStatusIcon = null;
        AnnotatedStringUI annotatedTextPresenter = null;
        boolean progressPresenterGetValueBoole = false;
        String infoPresenterTrophiesInfoUiPro = null;
        boolean expandedPresenterGetValue = false;
        boolean notExpanded = false;
        String subtitlePresenterGetValue = null;
        List pagesPresenterGetValue = null;

        // A local copy keeps one presenter for the whole pass even if setPresenter runs meanwhile.
        final TrophyListViewModel.TrophyStateHolder presenter = this.presenter;

        // 0x3ff is all ten bits; a pass with no bits set writes nothing.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Each section mask is its own bit plus 0x100 and 0x200, e.g. 0x301 = 0x200 | 0x100 |
            // 0x1, so a change in only the details flow, mask 0x2, skips this block.
            if ((dirtyFlags & 0x301L) != 0) {
                StateFlow levelUpIconPresenterGet = null;
                if (presenter != null) {
                    levelUpIconPresenterGet = presenter.getPlusIcon();
                }

                // Registration runs even when the flow is null, so with no presenter slot 0 is
                // left with no flow to listen to.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, levelUpIconPresenterGet);

                if (levelUpIconPresenterGet != null) {
                    levelUpIconPresenterGetValue = (String) levelUpIconPresenterGet.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                StateFlow detailsPresenterGet = null;
                TrophiesProfileDetailsUi detailsPresenter = null;
                if (presenter != null) {
                    detailsPresenterGet = presenter.getProfileInfo();
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, detailsPresenterGet);

                if (detailsPresenterGet != null) {
                    detailsPresenter = (TrophiesProfileDetailsUi) detailsPresenterGet.getValue();
                }

                // With no details value every local keeps its default, null strings, a null list
                // and rank 0, and the writes below clear those views.
                if (detailsPresenter != null) {
                    detailsLevelUpMessage = detailsPresenter.getLevelUpMessage();
                    achievementsDetailsGe = detailsPresenter.getAchievements();
                    detailsRating = detailsPresenter.getRating();
                    detailsUserImage = detailsPresenter.getUserImage();
                    detailsStatus = detailsPresenter.getStatus();
                    detailsRank = detailsPresenter.getRank();
                    detailsLevelUpValue = detailsPresenter.getLevelUpValue();
                    detailsRankTitle = detailsPresenter.getRankTitle();
                    detailsFullName = detailsPresenter.getFullName();
                    detailsStatusIcon = detailsPresenter.getStatusIcon();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                StateFlow annotatedTextPresenterGet = null;
                if (presenter != null) {
                    annotatedTextPresenterGet = presenter.getPlusText();
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, annotatedTextPresenterGet);

                if (annotatedTextPresenterGet != null) {
                    annotatedTextPresenter = (AnnotatedStringUI) annotatedTextPresenterGet.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                StateFlow progressPresenterGet = null;
                if (presenter != null) {
                    progressPresenterGet = presenter.getProgress();
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, progressPresenterGet);

                // safeUnbox maps a null Boolean to false, so a missing presenter or flow value
                // binds false.
                progressPresenterGetValueBoole = ViewDataBinding.safeUnbox(progressPresenterGet != null ? (Boolean) progressPresenterGet.getValue() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                StateFlow infoPresenterGet = null;
                TrophiesInfoUi infoPresenterTrophiesInfoUi = null;
                if (presenter != null) {
                    infoPresenterGet = presenter.getTrophiesInfo();
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, infoPresenterGet);

                if (infoPresenterGet != null) {
                    infoPresenterTrophiesInfoUi = (TrophiesInfoUi) infoPresenterGet.getValue();
                }

                if (infoPresenterTrophiesInfoUi != null) {
                    infoPresenterTrophiesInfoUiPro = infoPresenterTrophiesInfoUi.getProfileTitle();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                StateFlow expandedPresenterGet = null;
                if (presenter != null) {
                    expandedPresenterGet = presenter.getHasPlusInfo();
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, expandedPresenterGet);

                // The same flag drives two views, notExpanded being its inverse for
                // vProgressBackground.
                expandedPresenterGetValue = ViewDataBinding.safeUnbox(expandedPresenterGet != null ? (Boolean) expandedPresenterGet.getValue() : null);
                notExpanded = ViewDataBinding.safeUnbox(!expandedPresenterGetValue);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                StateFlow subtitlePresenterGet = null;
                if (presenter != null) {
                    subtitlePresenterGet = presenter.getTrophiesTitle();
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, subtitlePresenterGet);

                if (subtitlePresenterGet != null) {
                    subtitlePresenterGetValue = (String) subtitlePresenterGet.getValue();
                }
            }
            // The tabs list is used raw, with no element type, and handed unchanged to the pager.
            if ((dirtyFlags & 0x380L) != 0) {
                StateFlow pagesPresenterGet = null;
                if (presenter != null) {
                    pagesPresenterGet = presenter.getTabs();
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, pagesPresenterGet);

                if (pagesPresenterGet != null) {
                    pagesPresenterGetValue = (List) pagesPresenterGet.getValue();
                }
            }
        }
        // Each write block uses the same mask as the read block that filled its locals; a write
        // under any other mask would push the default null or 0 values into views whose source did
        // not change.
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.fullNameText, detailsFullName);
            ImageLoadExtensionsKt.displayImage(this.ivStatusIcon, detailsStatusIcon, null, null, null, 0);
            TextViewBindingAdapter.setText(this.statusText, detailsStatus);
            TextViewBindingAdapter.setText(this.mboundView3, detailsRating);
            // Rank goes into the ProgressBar unscaled, so it is read against whatever maximum the
            // bar already has, e.g. rank 40 with a maximum of 100 fills 40 percent.
            this.mboundView8.setProgress(detailsRank);
            TextViewBindingAdapter.setText(this.rankTitleText, detailsRankTitle);
            TextViewBindingAdapter.setText(this.levelUpMessageText, detailsLevelUpMessage);
            // Runs after the plain text call on the same view, so anything it sets on
            // levelUpMessageText takes effect last.
            RecyclerViewUtilsKt.setColoredTextWithImage(this.levelUpMessageText, detailsLevelUpMessage, detailsLevelUpValue);
            ImageLoadExtensionsKt.displayImage(this.profileImage, detailsUserImage, null, null, null, 0);
            // The achievements list comes from the details value, so it is rebound only when the
            // details flow, the presenter or a full invalidation marks 0x2.
            RecyclerViewUtilsKt.setItems(this.achievementsList, achievementsDetailsGe);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // With expanded true the rank container gets true and vProgressBackground gets false;
            // with expanded false the values swap.
            RewardBonusViewExtensionsKt.setVisibleWhen(this.llRankContainer, expandedPresenterGetValue);
            RewardBonusViewExtensionsKt.setInvisibleWhen(this.vProgressBackground, notExpanded);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // levelUpValueText has two sources with separate masks, so an icon change does not
            // rebind its text and a text change does not reset its drawables.
            AnnotatedTextBindingsKt.setDrawables(this.levelUpValueText, null, levelUpIconPresenterGetValue, null, null);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            AnnotatedTextBindingsKt.setAnnotatedText(this.levelUpValueText, annotatedTextPresenter, null);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Bound from the progress flow, false when that flow or its value is null.
            BasketButtonBindingAdapter.setLoading(this.preloaderView, progressPresenterGetValueBoole);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.tvLevelUpSubtitle, subtitlePresenterGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.profileTitleText, infoPresenterTrophiesInfoUiPro);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // Writes the tabs list into the pager only when bit 0x80, 0x100 or 0x200 is set, so
            // pager items stay unchanged across passes caused only by other flows.
            RecyclerViewUtilsKt.setPagerItems(this.viewPager, pagesPresenterGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter.getPlusIcon()
        flag 1 (0x2L): presenter.getProfileInfo()
        flag 2 (0x4L): presenter.getPlusText()
        flag 3 (0x8L): presenter.getProgress()
        flag 4 (0x10L): presenter.getTrophiesInfo()
        flag 5 (0x20L): presenter.getHasPlusInfo()
        flag 6 (0x40L): presenter.getTrophiesTitle()
        flag 7 (0x80L): presenter.getTabs()
        flag 8 (0x100L): presenter
        flag 9 (0x200L): null
    flag mapping end*/
}
