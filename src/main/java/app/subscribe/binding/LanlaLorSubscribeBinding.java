/*
 * Binds a LanlaLorViewModel and a callback onto two check boxes and a title view. Four view-model
 * state flows (checkPrimary, title, checkSecondary, subtitle) occupy observable slots 0 to 3. An
 * emission goes through onFieldChange to a dirty bit. The scheduled executeBindings pass then
 * takes and clears the bits, rereads only the affected flows, and updates the matching views.
 * Variable setters and invalidateAll set their own bits and request a rebind.
 */
package app.subscribe.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;
import app.resources8.IdResources;
import app.subscribe2.IntCodes;
import app.subscribe2.SubscribeViewIds;

public class LanlaLorSubscribeBinding extends LanlaLorBinding2 {


    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 0x1 checkPrimary, 0x2 title, 0x4 checkSecondary and 0x8 subtitle flows, plus
     * 0x10 callback, 0x20 view model and 0x40 invalidateAll. Access always holds the lock on this
     * binding.
     */
    public long mDirtyFlags;

    static {
        sIncludes = null;
        // With sIncludes null, these two ids give binding slots 4 and 5 in the six-entry array
        // from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.tvSubscribeTitle, 4);
        sViewsWithIds.put(SubscribeViewIds.tvSubscribeFirstTextBlock, 5);
    }

    public LanlaLorSubscribeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public LanlaLorSubscribeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots. mTitle comes from slot 3, mSubtitle from slot 4
        // (tvSubscribeTitle), and mFirstTextBlock from slot 5.
        super(bindingComponent, root, 4
                , (CheckBox) bindings[1]
                , (CheckBox) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]
        );
        // Every bit is set so work is pending at once; invalidateAll below narrows this to 0x40.
        mDirtyFlags = -1L;
        // Bound views have their tags cleared after mapping.
        mCheckPrimary.setTag(null);
        mCheckSecondary.setTag(null);
        mRoot.setTag(null);
        mTitle.setTag(null);

        // Attaches this binding to the root view before invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Dispatches by slot: 0 checkPrimary, 1 title, 2 checkSecondary, 3 subtitle. Unknown slots
     * return false without touching the flags.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCheckPrimary((app.flow3.StateFlow) object, fieldId);
            case 1:
                return onChangeTitle((app.flow3.StateFlow) object, fieldId);
            case 2:
                return onChangeCheckSecondary((app.flow3.StateFlow) object, fieldId);
            case 3:
                return onChangeSubtitle((app.flow3.StateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange helper marks its bit only for fieldId IntCodes.first. Any other fieldId is
     * ignored and returns false.
     */
    private boolean onChangeCheckPrimary(StateFlow StateFlow, int fieldId) {
        if (fieldId == IntCodes.first) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(StateFlow StateFlow, int fieldId) {
        if (fieldId == IntCodes.first) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckSecondary(StateFlow StateFlow, int fieldId) {
        if (fieldId == IntCodes.first) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(StateFlow StateFlow, int fieldId) {
        if (fieldId == IntCodes.first) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under one lock means a concurrent emission lands in the
        // next pass rather than being dropped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checkPrimary = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> callback = mCallback;
        boolean checkSecondaryObj = false;
        boolean checkPrimaryObj = false;
        java.lang.Boolean checkSecondary = null;
        de.lanvivex.subscribe.ui.lanlalor.LanlaLorViewModel lanlaLorViewModel = mLanlaLorViewModel;
        app.flow3.StateFlow checkPrimaryObservable = null;
        java.lang.String title = null;
        app.flow3.StateFlow checkSecondaryObservable = null;
        java.lang.String subtitle = null;
        app.flow3.StateFlow titleObservable = null;
        app.flow3.StateFlow subtitleObservable = null;

        // 0x7f covers every bit, so nothing is fetched when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 combines 0x40, 0x20 and 0x1, so the checkPrimary flow is refetched only after
            // invalidation, a view model change, or its own emission.
            if ((dirtyFlags & 0x61L) != 0) {

                    // A null view model keeps the flow null, which makes the registration below
                    // remove the old listener.
                    if (lanlaLorViewModel != null) {
                        // read lanlaLorViewModel.checkPrimary
                        checkPrimaryObservable = lanlaLorViewModel.getCheckPrimary();
                    }
            }
            // 0x7a includes the callback bit 0x10 because setLinkText consumes the callback with
            // both strings. A callback change alone therefore rereads title and subtitle.
            if ((dirtyFlags & 0x7aL) != 0) {

                    if (lanlaLorViewModel != null) {
                        // read lanlaLorViewModel.title
                        titleObservable = lanlaLorViewModel.getTitle();
                        // read lanlaLorViewModel.subtitle
                        subtitleObservable = lanlaLorViewModel.getSubtitle();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (lanlaLorViewModel != null) {
                        // read lanlaLorViewModel.checkSecondary
                        checkSecondaryObservable = lanlaLorViewModel.getCheckSecondary();
                    }
            }
        }

        if ((dirtyFlags & 0x61L) != 0) {

            // Re-points slot 0 at this flow, or just unregisters when it is null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, checkPrimaryObservable);
            if (checkPrimaryObservable != null) {
                checkPrimary = (java.lang.Boolean) checkPrimaryObservable.getValue();
                // safeUnbox gives false for a null Boolean.
                checkPrimaryObj = ViewDataBinding.safeUnbox(checkPrimary);
            }
        }
        if ((dirtyFlags & 0x7aL) != 0) {

            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, titleObservable);
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, subtitleObservable);
            // A null flow leaves its string null for setLinkText.
            if (titleObservable != null) {
                title = (java.lang.String) titleObservable.getValue();
            }
            if (subtitleObservable != null) {
                subtitle = (java.lang.String) subtitleObservable.getValue();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, checkSecondaryObservable);
            if (checkSecondaryObservable != null) {
                checkSecondary = (java.lang.Boolean) checkSecondaryObservable.getValue();
                checkSecondaryObj = ViewDataBinding.safeUnbox(checkSecondary);
            }
        }
        // The checkSecondary value drives mCheckPrimary's visibility under 0x64, and the
        // checkPrimary value drives mCheckSecondary's visibility under 0x61.
        if ((dirtyFlags & 0x64L) != 0) {

            app.ui.text.VisibilityAdapters.setVisible(this.mCheckPrimary, checkSecondaryObj);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            app.ui.text.VisibilityAdapters.setVisible(this.mCheckSecondary, checkPrimaryObj);
        }
        if ((dirtyFlags & 0x7aL) != 0) {

            // Example: a subtitle emission sets 0x8. 0x8 & 0x7a is nonzero, so both strings are
            // reread and this runs, while the check box masks 0x61 and 0x64 give zero and skip
            // their updates.
            app.ui.text.AnnotatedTextBindingsKt.setLinkText(this.mTitle, subtitle, title, (java.lang.Boolean) true, callback);
        }
    }

    /**
     * True as long as any dirty bit remains set.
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
     * Assigns 0x40 outright. Because 0x40 is in all three masks, the next pass refetches every
     * flow and refreshes every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }

        requestRebind();
    }


    /**
     * IntCodes.second maps to the callback and IntCodes.third to the view model. Other ids return
     * false. A mistyped value throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (IntCodes.second == variableId) {
            setCallback((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
            return true;
        } else if (IntCodes.third == variableId) {
            setLanlaLorViewModel((de.lanvivex.subscribe.ui.lanlalor.LanlaLorViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Marks 0x10 so the title text is rebuilt with the new callback, then notifies property
     * observers and requests a pass.
     */
    @Override
    public void setCallback(kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        this.mCallback = callback;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(IntCodes.second);
        super.requestRebind();
    }

    /**
     * Because 0x20 is part of every mask, the next pass pulls all four flows from this view model
     * and re-registers each slot.
     */
    @Override
    public void setLanlaLorViewModel(de.lanvivex.subscribe.ui.lanlalor.LanlaLorViewModel viewModel) {
        this.mLanlaLorViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(IntCodes.third);
        super.requestRebind();
    }

}
