/*
 * Declares the binding for the chat-end layout, with twelve public final view references set once
 * in the constructor and static bind methods that attach to a view already inflated. Subclasses
 * such as RatingSupportBindingImpl find the views and pass them up. bind reaches a binding through
 * ViewDataBinding.bind with the layout id ChatLayoutIds.fragment_chat_end and casts the result.
 */
package databinding.views;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.resources4.ChatLayoutIds;

import de.lanvivex.support.view.CustomTextInputEditText;
import de.lanvivex.support.view.FiveStarRatingView;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.toolbar.ToolbarView;

public abstract class ChatEndFragmentBinding extends ViewDataBinding {
    public final TwoStateButton btnDone;
    public final CheckBox cbEmail;
    public final CustomTextInputEditText etComment;
    public final CustomTextInputEditText etEmail;
    public final ImageView ivSupportImage;
    public final ScrollView svContent;
    public final TextInputLayout tilComment;
    public final TextInputLayout tilEmail;
    public final ToolbarView toolbar;
    public final AppCompatTextView tvRateSupport;
    public final AppCompatTextView tvRatingDescription;
    public final FiveStarRatingView vFiveStarRating;

    /**
     * Views arrive by position, so every subclass must pass them in exactly this parameter order.
     * fieldCount goes to the base class as the number of observed local fields, and the subclasses
     * shown pass 0.
     */
    public ChatEndFragmentBinding(Object bindingCompontent, View root, int fieldCount, TwoStateButton btnDone, CheckBox cbEmail, CustomTextInputEditText etComment, CustomTextInputEditText etEmail, ImageView ivSupportImage, ScrollView svContent, TextInputLayout tilComment, TextInputLayout tilEmail, ToolbarView toolbar, AppCompatTextView tvRateSupport, AppCompatTextView tvRatingDescription, FiveStarRatingView vFiveStarRating) {
        super(bindingCompontent, root, fieldCount);
        this.btnDone = btnDone;
        this.cbEmail = cbEmail;
        this.etComment = etComment;
        this.etEmail = etEmail;
        this.ivSupportImage = ivSupportImage;
        this.svContent = svContent;
        this.tilComment = tilComment;
        this.tilEmail = tilEmail;
        this.toolbar = toolbar;
        this.tvRateSupport = tvRateSupport;
        this.tvRatingDescription = tvRatingDescription;
        this.vFiveStarRating = vFiveStarRating;
    }

    public static ChatEndFragmentBinding bind(View view) {
        // The default component is fetched but not used, and the one-argument form always binds
        // with a null component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ChatEndFragmentBinding bind(View view, Object component) {
        // The cast holds only when the layout id resolves to a ChatEndFragmentBinding subclass for
        // this view.
        return (ChatEndFragmentBinding) ViewDataBinding.bind(component, view, ChatLayoutIds.fragment_chat_end);
    }
}
