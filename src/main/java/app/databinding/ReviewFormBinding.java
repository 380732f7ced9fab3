/*
 * Holds references to the review form's views: a rating view with its MotionLayout, a comment
 * input with its layout, the title, subtitle and hint texts, two dividers, a scroll view and a
 * submit button. The class declares no variables and no binding logic. Its constructor only
 * forwards the component, root and local field count to ViewDataBinding and stores each view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.custom.RatingView;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;

public abstract class ReviewFormBinding extends ViewDataBinding {

    public final View bottomDivider;

    public final TextInputEditText commentInput;

    public final TextInputLayout commentLayout;

    public final AppCompatTextView hintText;

    public final MotionLayout ratingLayout;

    public final MotionLayout formLayout;

    public final SafeNestedScrollView scrollView;

    public final RatingView ratingView;

    public final TwoStateButton submitButton;

    public final AppCompatTextView subtitleText;

    public final View divider;

    public final AppCompatTextView titleText;

    /**
     * The views are matched by position, not by field order. formLayout comes second and
     * ratingLayout fourth, and three AppCompatTextView and two plain View parameters share a type.
     * A caller that swaps two arguments of the same type still compiles but binds the wrong views.
     */
    public ReviewFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TwoStateButton submitButton, MotionLayout formLayout, TextInputEditText commentInput,
        MotionLayout ratingLayout,
        SafeNestedScrollView scrollView, RatingView ratingView, View divider,
        TextInputLayout commentLayout,
        AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView hintText,
        View bottomDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.formLayout = formLayout;
        this.commentInput = commentInput;
        this.ratingLayout = ratingLayout;
        this.scrollView = scrollView;
        this.ratingView = ratingView;
        this.divider = divider;
        this.commentLayout = commentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.bottomDivider = bottomDivider;
    }

}
