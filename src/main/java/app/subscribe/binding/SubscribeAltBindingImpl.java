/*
 * Keeps a checkbox row's views in step with a WishlistSubscribeViewModel and a link-click
 * callback. The setters and the StateFlow change callbacks each OR one bit into dirtyFlags under
 * the instance lock, and the setters then ask for a rebind. Later, executeBindings() takes and
 * clears those bits and re-reads and re-registers only the flows whose mask is hit. It then pushes
 * the values into two checkbox visibilities, the annotated title and the subtitle. Bit 0x40 from
 * setViewModel() is in every mask, just like the 0x80 from invalidateAll().
 */
package app.subscribe.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlinx.coroutines.flow.StateFlow;
import app.resources8.IdResources;
import app.subscribe2.IntCodes;
import app.ui.text.AnnotatedTextBindingsKt;
import de.lanvivex.subscribe.ui.wishlist.WishlistSubscribeViewModel;
import ui.helper.TextViewUtils;

import kotlin.jvm.functions.Function0;

public class SubscribeAltBindingImpl extends WishlistSubscribeCheckboxBindingBase {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout id tvSubscribeTitle to slot 5 of the binding array, so mapBindings() finds
     * that view by its id rather than by a binding tag; sIncludes is null because no other binding
     * layout is included.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.tvSubscribeTitle, 5);
    }

    /**
     * All bits are set until the constructor's invalidateAll() call replaces them with 0x80.
     */
    public long dirtyFlags = -1;

    public SubscribeAltBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SubscribeAltBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up is the count of observed local fields, one per StateFlow id 0 to 4
        // registered in executeBindings(); it must grow if another observable is bound. Slots 0 to
        // 4 hold the views whose binding tags are cleared below, slot 5 the view found through
        // sViewsWithIds.
        super(bindingComponent, root, 5
                , (CheckBox) bindings[2]
                , (CheckBox) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[5]
        );
        this.consentCheckBox.setTag(null);
        this.statusCheckBox.setTag(null);
        this.checkboxLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // invalidateAll() comes last, after every view field is assigned, so the first pass it
        // schedules can touch all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the 0x80 left by invalidateAll() before
            // the first pass.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80, contained in every update mask in executeBindings().
            dirtyFlags = 128;
        }
        // The flag write alone changes no view; only the pass that this request schedules applies
        // it.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateStateFlowRegistration calls in executeBindings(): 0 subtitle, 1 showUnsubscribeButton, 2 titleLink, 3
        // showConsent, 4 title.
        switch (localFieldId) {
            case 0:
                return onEnabledChanged((StateFlow) object, fieldId);
            case 1:
                return onVisibilityChanged((StateFlow) object, fieldId);
            case 2:
                return onCheckboxOneChanged((StateFlow) object, fieldId);
            case 3:
                return onAlphaChanged((StateFlow) object, fieldId);
            case 4:
                return onCheckboxTwoChanged((StateFlow) object, fieldId);
        }
        // Unknown local ids report false, meaning nothing needs rebinding.
        return false;
    }

    /**
     * Each of these five handlers works the same way: only a notification whose fieldId equals
     * IntCodes.first marks its bit and returns true, any other fieldId returns false and leaves
     * dirtyFlags untouched. Bits 0x1, 0x2, 0x4, 0x8 and 0x10 match local ids 0 to 4.
     */
    private boolean onEnabledChanged(StateFlow object, int fieldId) {
        if (fieldId == IntCodes.first) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onVisibilityChanged(StateFlow object, int fieldId) {
        if (fieldId == IntCodes.first) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onCheckboxOneChanged(StateFlow object, int fieldId) {
        if (fieldId == IntCodes.first) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onAlphaChanged(StateFlow object, int fieldId) {
        if (fieldId == IntCodes.first) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onCheckboxTwoChanged(StateFlow object, int fieldId) {
        if (fieldId == IntCodes.first) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one locked step means a bit set by another thread
        // during this pass stays in this.dirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both variables are read once into locals so every view in this pass is bound from the
        // same snapshot.
        Function0 onLinkClick = this.onLinkClick;
        WishlistSubscribeViewModel viewModel = this.viewModel;

        Integer viewModelSubtitleValue = null;
        int viewModelTitleValue = 0;
        int viewModelTitleLinkValue = 0;
        int viewModelShowUnsubscribeButtonVisibility = 0;
        int viewModelShowConsentVisibility = 0;

        // 0xff covers every bit the setters, flow callbacks and invalidateAll() set, and each view
        // mask below lies inside it, so with none of those bits no value is read and no view is
        // touched.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is 0x80 | 0x40 | 0x1: invalidate-all, a new view model or a subtitle emission.
            // Example: a subtitle change alone leaves 0x1, which hits only this block and the
            // subtitle setter at the end.
            if ((dirtyFlags & 0xc1L) != 0) {
                StateFlow viewModelSubtitle = null;
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                // Registering under local id 0 routes later subtitle emissions to onFieldChange
                // case 0; a null flow, as with no view model, drops whatever was registered under
                // that id.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSubtitle);

                // Without a flow the subtitle value stays null and null is what setTextRes
                // receives.
                if (viewModelSubtitle != null) {
                    viewModelSubtitleValue = (Integer) viewModelSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                StateFlow viewModelShowUnsubscribeButton = null;
                if (viewModel != null) {
                    // read viewModel.showUnsubscribeButton
                    viewModelShowUnsubscribeButton = viewModel.getShowUnsubscribeButton();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelShowUnsubscribeButton);

                // safeUnbox turns a null Boolean into false, so a missing view model or flow hides
                // the status checkbox with View.GONE.
                boolean viewModelShowUnsubscribeButtonGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowUnsubscribeButton != null ? (Boolean) viewModelShowUnsubscribeButton.getValue() : null);
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModelShowUnsubscribeButtonGet) {
                                dirtyFlags |= 0x800L;
                    }
                    else {
                                dirtyFlags |= 0x400L;
                    }
                }

                // read viewModel.showUnsubscribeButton ? View.VISIBLE : View.GONE
                viewModelShowUnsubscribeButtonVisibility = ((viewModelShowUnsubscribeButtonGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xf4 is 0x80 | 0x40 | 0x20 | 0x10 | 0x4, so a new onLinkClick alone (0x20) re-reads
            // both title flows and redraws the title, while the visibility and subtitle masks miss
            // it.
            if ((dirtyFlags & 0xf4L) != 0) {
                StateFlow viewModelTitleLink = null;
                StateFlow viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.titleLink and viewModel.title
                    viewModelTitleLink = viewModel.getTitleLink();
                    viewModelTitle = viewModel.getTitle();
                }
                // Title link and title use ids 2 and 4 but share one block, so an emission from
                // either refreshes the whole annotated title.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelTitleLink);
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelTitle);

                Integer viewModelTitleLinkGet = viewModelTitleLink != null ? (Integer) viewModelTitleLink.getValue() : null;
                Integer viewModelTitleGet = viewModelTitle != null ? (Integer) viewModelTitle.getValue() : null;
                // Null Integers unbox to 0, so with no view model both resource arguments to
                // setAnnotatedText are 0.
                viewModelTitleLinkValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleLinkGet);
                viewModelTitleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleGet);
            }
            // 0xc8 is 0x80 | 0x40 | 0x8, selecting the showConsent flow and the consent checkbox.
            if ((dirtyFlags & 0xc8L) != 0) {
                StateFlow viewModelShowConsent = null;
                if (viewModel != null) {
                    // read viewModel.showConsent
                    viewModelShowConsent = viewModel.getShowConsent();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelShowConsent);

                boolean viewModelShowConsentGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowConsent != null ? (Boolean) viewModelShowConsent.getValue() : null);
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModelShowConsentGet) {
                                dirtyFlags |= 0x200L;
                    }
                    else {
                                dirtyFlags |= 0x100L;
                    }
                }

                // read viewModel.showConsent ? View.VISIBLE : View.GONE
                viewModelShowConsentVisibility = ((viewModelShowConsentGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // View updates run only after every value is computed, each gated by the same mask that
        // computed its value, so a view whose inputs did not change keeps its state instead of
        // getting a default.
        if ((dirtyFlags & 0xc8L) != 0) {
            this.consentCheckBox.setVisibility(viewModelShowConsentVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.statusCheckBox.setVisibility(viewModelShowUnsubscribeButtonVisibility);
        }
        if ((dirtyFlags & 0xf4L) != 0) {
            // The onLinkClick snapshot and Boolean.TRUE go with every title redraw, so the
            // callback is reattached whenever the title text changes.
            AnnotatedTextBindingsKt.setAnnotatedText(this.titleText, viewModelTitleValue, viewModelTitleLinkValue, Boolean.TRUE, onLinkClick);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewUtils.setTextRes(this.subtitleText, viewModelSubtitleValue);
        }
    }

    @Override
    public void setOnLinkClick(Function0 OnLinkClick) {
        // The field is written before the bit and the rebind request, so the pass started by that
        // request reads the new callback.
        this.onLinkClick = OnLinkClick;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        // The change is announced under IntCodes.second, the same id that setVariable() routes to
        // this setter.
        notifyPropertyChanged(IntCodes.second);
        super.requestRebind();
    }

    @Override
    public void setViewModel(WishlistSubscribeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x40 is in every update mask, so a new view model re-reads and re-registers all five
            // flows.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(IntCodes.third);
        super.requestRebind();
    }

    /**
     * Returns true only for IntCodes.second and IntCodes.third; a value of the wrong type fails
     * its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (IntCodes.second == variableId) {
            setOnLinkClick((Function0) variable);
        }
        else if (IntCodes.third == variableId) {
            setViewModel((WishlistSubscribeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
