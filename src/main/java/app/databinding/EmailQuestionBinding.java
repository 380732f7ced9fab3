/*
 * Binds an email question screen layout to an EmailQuestionState that exposes six StateFlows: a
 * click callback, two string resource ids, a submitting flag, an email string and a progress flag.
 * setQuestion stores the state and sets bit 0x40. executeBindings then reads the dirty flows,
 * registers each on a local field id and pushes the values into the confirm button, the title link
 * text, the preloader and the message view. A later emission from a registered flow reaches
 * onFieldChange, which sets that flow's bit so only the dependent view is refreshed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.lanvivex.profile.fragment.email.question.EmailQuestionViewModel.EmailQuestionState;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.text.CompatTextView;
import de.lanvivex.ui.component.toolbar.Toolbar;
import app.ui.text.AnnotatedTextBindingsKt;
import app.ui.text.ButtonExtensionsKt;
import kotlinx.coroutines.flow.StateFlow;
import res.BR;
import app.res.IdResources;
import app.ui.BasketButtonBindingAdapter;

import kotlin.jvm.functions.Function0;

public class EmailQuestionBinding extends FragmentEmailValidationQuestionBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids come from two resource classes; the toolbar and the checkbox ids come from
     * app.resources8.IdResources. Slots 5 to 9 are found by id and slots 0 to 4 by binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(app.resources8.IdResources.toolbar, 5);
        sViewsWithIds.put(IdResources.svEmailValidationQuestion, 6);
        sViewsWithIds.put(IdResources.clContent, 7);
        sViewsWithIds.put(app.resources8.IdResources.cbEmail, 8);
        sViewsWithIds.put(IdResources.btnUpdate, 9);
    }
    /* flag mapping
        flag 0 (0x1L): question.onLinkClick
        flag 1 (0x2L): question.buttonEnabled
        flag 2 (0x4L): question.message
        flag 3 (0x8L): question.progress
        flag 4 (0x10L): question.linkTextRes
        flag 5 (0x20L): question.textRes
        flag 6 (0x40L): question
        flag 7 (0x80L): invalidate all
    flag mapping end*/
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public EmailQuestionBinding(DataBindingComponent bindingComponent,
                View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public EmailQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 6 matches the six StateFlow registrations made in executeBindings.
        super(bindingComponent, root, 6
            , (TwoStateButton) bindings[3]
            , (Button) bindings[9]
            , (CheckBox) bindings[8]
            , (AppCompatTextView) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (PreloaderView) bindings[4]
            , (SafeNestedScrollView) bindings[6]
            , (Toolbar) bindings[5]
            , (CompatTextView) bindings[1]
            );
        // These tag-found views have their binding tags cleared once they are held in fields; the
        // root view is then tagged with this binding.
        this.btnConfirm.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.preloaderView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registrations in executeBindings: 0 click callback, 1
        // submitting flag, 2 email, 3 progress, 4 link part resource, 5 policy resource. Each
        // handler sets the bit of the same index (0x1 to 0x20).
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((StateFlow) object, fieldId);
            case 1 :
                return onEmailChanged((StateFlow) object, fieldId);
            case 2 :
                return onValidChanged((StateFlow) object, fieldId);
            case 3 :
                return onErrorChanged((StateFlow) object, fieldId);
            case 4 :
                return onTitleChanged((StateFlow) object, fieldId);
            case 5 :
                return onSubtitleChanged((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(StateFlow object, int fieldId) {
        // Only BR._all notifications mark the flow dirty; a true result makes ViewDataBinding
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmailChanged(StateFlow object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onValidChanged(StateFlow object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorChanged(StateFlow object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(StateFlow object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(StateFlow object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so bits set by emissions during this
            // pass trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This is read before the dirty check. When it is null, every flow below stays null, the
        // resource ids unbox to 0, the flags unbox to false and the callback is null.
        EmailQuestionState question = this.mQuestion;
        StateFlow<Function0<kotlin.Unit>> questionOnLinkClick = null;
        StateFlow<Integer> questionLinkTextRes = null;
        StateFlow<Integer> questionTextRes = null;
        StateFlow<Boolean> questionButtonEnabled = null;
        StateFlow<String> questionMessage = null;
        StateFlow<Boolean> questionProgress = null;
        Function0 questionOnLinkClickGetValue = null;
        Integer questionLinkTextResGetValue = null;
        Integer questionTextResGetValue = null;
        Boolean questionButtonEnabledGetValue = null;
        String questionMessageGetValue = null;
        Boolean questionGetProgressGetValue = null;
        int linkTextRes = 0;
        int textRes = 0;
        boolean twoStateButtonGetValue = false;
        boolean preloaderViewGetValue = false;
        if ((dirtyFlags & 0xffL) != 0L) {
            // 0xf1 joins the click callback (0x1), link resource (0x10) and policy resource (0x20)
            // bits with state (0x40) and invalidate-all (0x80). The formatted title needs all
            // three values, so an emission from any one of them re-reads and re-registers all
            // three.
            if ((dirtyFlags & 0xf1L) != 0L) {
                if (question != null) {
                    // The click callback and both resource flows are fetched together because they
                    // share the 0xf1 block.
                    questionOnLinkClick = question.getOnClick();
                    questionLinkTextRes = question.getLinkPartRes();
                    questionTextRes = question.getPolicyRes();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, questionOnLinkClick);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, questionLinkTextRes);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, questionTextRes);
                if (questionOnLinkClick != null) {
                    questionOnLinkClickGetValue = questionOnLinkClick.getValue();
                }
                if (questionLinkTextRes != null) {
                    questionLinkTextResGetValue = questionLinkTextRes.getValue();
                }
                if (questionTextRes != null) {
                    questionTextResGetValue = questionTextRes.getValue();
                }
                // safeUnbox turns a null Integer into 0, so a missing resource id reaches the
                // title setter as 0.
                linkTextRes = ViewDataBinding.safeUnbox(questionLinkTextResGetValue);
                textRes = ViewDataBinding.safeUnbox(questionTextResGetValue);
            }
            // The remaining masks each pair one flow bit with 0x40 and 0x80. Example: when only
            // the progress flow emits, flags are 0x8, so only the 0xc8 block runs and only the
            // preloader is updated.
            if ((dirtyFlags & 0xc2L) != 0L) {
                if (question != null) {
                    questionButtonEnabled = question.getSubmitting();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, questionButtonEnabled);
                if (questionButtonEnabled != null) {
                    questionButtonEnabledGetValue = questionButtonEnabled.getValue();
                }
                // A null submitting value becomes false.
                twoStateButtonGetValue = ViewDataBinding.safeUnbox(questionButtonEnabledGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                if (question != null) {
                    questionMessage = question.getEmail();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, questionMessage);
                if (questionMessage != null) {
                    questionMessageGetValue = questionMessage.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                if (question != null) {
                    questionProgress = question.getProgress();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, questionProgress);
                if (questionProgress != null) {
                    questionGetProgressGetValue = questionProgress.getValue();
                }
                preloaderViewGetValue = ViewDataBinding.safeUnbox(questionGetProgressGetValue);
            }
        }
        // Each write uses the same mask as its read block, so views whose values were not read are
        // not reset to the default local values.
        if ((dirtyFlags & 0xc2L) != 0L) {
            ButtonExtensionsKt.setButtonState(this.btnConfirm, twoStateButtonGetValue);
        }
        if ((dirtyFlags & 0xf1L) != 0L) {
            // Passes both resource ids, a constant Boolean.TRUE and the click callback; all four
            // come from the 0xf1 group.
            AnnotatedTextBindingsKt.setFormattedLinkResText(this.titleView, textRes, linkTextRes, Boolean.TRUE, questionOnLinkClickGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            BasketButtonBindingAdapter.setLoading(this.preloaderView, preloaderViewGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            // A null state or a null email flow leaves the message view with null text.
            TextViewBindingAdapter.setText(this.messageView, questionMessageGetValue);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 alone matches every mask, so the next pass refreshes every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including the initial -1 before the constructor's
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The layout variable is BR.state, routed to setQuestion; other ids return false and leave
        // the binding unchanged.
        if (BR.state == variableId) {
            setQuestion((EmailQuestionState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestion(EmailQuestionState question) {

        // Bit 0x40 is in every read mask, so a new state re-reads and re-registers all six flows,
        // replacing the registrations held for the previous state's flows.
        this.mQuestion = question;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

}
