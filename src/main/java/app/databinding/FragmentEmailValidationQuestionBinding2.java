/*
 * Abstract binding base for the fragment_email_validation_question layout. It holds nine views
 * (confirm and update buttons, a checkbox, title and message texts, a layout, a preloader, a
 * scroll view and a toolbar) plus the current EmailQuestionState. A subclass implements
 * setQuestion. getQuestion only returns mQuestion, so it reflects whatever was last stored there.
 * The static bind helpers attach the binding to an existing root view of that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResources2;

import de.lanvivex.profile.fragment.email.question.EmailQuestionViewModel;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.text.CompatTextView;
import de.lanvivex.ui.component.toolbar.Toolbar;

public abstract class FragmentEmailValidationQuestionBinding2
        extends ViewDataBinding {

    public final TwoStateButton btnConfirm;

    public final Button btnUpdate;

    public final CheckBox checkBox;

    public final AppCompatTextView titleView;

    public final ConstraintLayout layout;

    public final PreloaderView preloaderView;

    public final SafeNestedScrollView svEmailValidationQuestion;

    public final Toolbar toolbar;

    public final CompatTextView messageView;

    /**
     * Null until assigned. Nothing in this class writes it, so its value depends on the subclass.
     */
    public EmailQuestionViewModel.EmailQuestionState mQuestion;

    public FragmentEmailValidationQuestionBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , TwoStateButton btnConfirm
            , Button btnUpdate
            , CheckBox checkBox
            , AppCompatTextView titleView
            , ConstraintLayout layout
            , PreloaderView preloaderView
            , SafeNestedScrollView svEmailValidationQuestion
            , Toolbar toolbar
            , CompatTextView messageView
    ) {
        // The local field count tells the parent how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnUpdate = btnUpdate;
        this.checkBox = checkBox;
        this.titleView = titleView;
        this.layout = layout;
        this.preloaderView = preloaderView;
        this.svEmailValidationQuestion = svEmailValidationQuestion;
        this.toolbar = toolbar;
        this.messageView = messageView;
    }

    public static FragmentEmailValidationQuestionBinding2 bind(View root) {
        // DataBindingUtil.getDefaultComponent() is called before binding. bind then gets a null binding component.
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    public static FragmentEmailValidationQuestionBinding2 bind(View root, Object bindingComponent) {
        // The cast requires the root to belong to the fragment_email_validation_question layout.
        return (FragmentEmailValidationQuestionBinding2) bind(bindingComponent, root,
                LayoutResources2.fragment_email_validation_question
        );
    }

    public abstract void setQuestion(EmailQuestionViewModel.EmailQuestionState question);

    /**
     * Returns the stored state as it is, with no copy and no null check.
     */
    public EmailQuestionViewModel.EmailQuestionState getQuestion() {
        return mQuestion;
    }
}
