/*
 * Binds a feedback card whose CardView root holds an item preview with image, id and name, a
 * message field inside a TextInputLayout, a send button, a privacy-policy text, success title and
 * subtitle texts, and two layout barriers. bind walks eleven required children in a fixed order,
 * nesting each step inside the success of the previous one, and throws with the first missing id.
 * inflate builds the card detached and delegates to bind.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import app.resources10.LayoutIds;
import app.resources10.ViewIds;
import app.resources8.IdResources;

import de.lanvivex.ui.component.button.Button;
import de.lanvivex.ui.component.edittext.FlippedEditText;

public final class FeedbackCardBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final Barrier barrierBottom;

    @NonNull
    public final Barrier barrierTop;

    @NonNull
    public final Button btnSend;

    @NonNull
    public final CardView feedbackCard;

    @NonNull
    public final FlippedEditText feedbackMsg;

    @NonNull
    public final TextInputLayout feedbackMsgInput;

    @NonNull
    public final AppCompatTextView itemId;

    @NonNull
    public final ImageView itemImage;

    @NonNull
    public final AppCompatTextView itemName;

    @NonNull
    public final AppCompatTextView successSubtitle;

    @NonNull
    public final AppCompatTextView successTitle;

    @NonNull
    public final AppCompatTextView tvPrivacyPolicy;

    /**
     * Arguments map to fields by position in declaration order. bind passes the same CardView as
     * both the first and the fifth argument.
     */
    public FeedbackCardBinding(@NonNull CardView cardView, @NonNull Barrier barrier, @NonNull Barrier barrier2,
            @NonNull Button button, @NonNull CardView cardView2, @NonNull FlippedEditText flippedEditText,
            @NonNull TextInputLayout textInputLayout, @NonNull AppCompatTextView appCompatTextView,
            @NonNull ImageView imageView, @NonNull AppCompatTextView appCompatTextView2,
            @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4,
            @NonNull AppCompatTextView appCompatTextView5) {
        this.rootView = cardView;
        this.barrierBottom = barrier;
        this.barrierTop = barrier2;
        this.btnSend = button;
        this.feedbackCard = cardView2;
        this.feedbackMsg = flippedEditText;
        this.feedbackMsgInput = textInputLayout;
        this.itemId = appCompatTextView;
        this.itemImage = imageView;
        this.itemName = appCompatTextView2;
        this.successSubtitle = appCompatTextView3;
        this.successTitle = appCompatTextView4;
        this.tvPrivacyPolicy = appCompatTextView5;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FeedbackCardBinding bind(@NonNull View view) {
        // The lookups begin with the two barriers. Because i is reassigned before each lookup, a
        // failure at any depth reports the id being searched; for example, itemImage is reported
        // when the first six children exist but the image does not.
        int i = ViewIds.barrierBottom;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, i);
        if (barrier != null) {
            i = ViewIds.barrierTop;
            Barrier barrier2 = (Barrier) ViewBindings.findChildViewById(view, i);
            if (barrier2 != null) {
                i = IdResources.btnSend;
                Button button = (Button) ViewBindings.findChildViewById(view, i);
                if (button != null) {
                    // The root is cast to CardView only after the first three children are found.
                    // From then on a wrong root type throws ClassCastException instead of the
                    // missing-id message, while a missing barrier or button still reports its own
                    // id.
                    CardView cardView = (CardView) view;
                    i = ViewIds.feedbackMsg;
                    FlippedEditText flippedEditText = (FlippedEditText) ViewBindings.findChildViewById(view, i);
                    if (flippedEditText != null) {
                        // The id looked up here is feedbackMsgInp, and the view it finds is stored
                        // in the feedbackMsgInput field.
                        i = ViewIds.feedbackMsgInp;
                        TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, i);
                        if (textInputLayout != null) {
                            i = ViewIds.itemId;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                            if (appCompatTextView != null) {
                                i = ViewIds.itemImage;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView != null) {
                                    i = ViewIds.itemName;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                    if (appCompatTextView2 != null) {
                                        i = ViewIds.successSubtitle;
                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                        if (appCompatTextView3 != null) {
                                            i = ViewIds.successTitle;
                                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                            if (appCompatTextView4 != null) {
                                                i = IdResources.tvPrivacyPolicy;
                                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                if (appCompatTextView5 != null) {
                                                    // Reached only when all eleven lookups succeed.
                                                    // Because cardView fills both the first and the
                                                    // fifth slot, rootView and feedbackCard refer to the
                                                    // same view.
                                                    return new FeedbackCardBinding(cardView, barrier, barrier2, button, cardView, flippedEditText, textInputLayout, appCompatTextView, imageView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is the only exit for failures, reached from whichever nested check found null, and
        // i identifies that check.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FeedbackCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean z) {
        // item_feedback_card is inflated with the parent for layout params but is not attached.
        // Attaching happens only when z is true, and then viewGroup must be non-null, or addView
        // throws NullPointerException.
        View inflate = layoutInflater.inflate(LayoutIds.item_feedback_card, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
