/*
 * Exposes the subscribe input page's views, from the consent checkbox to the email field and the
 * texts, plus a callback that a concrete subclass binds into the consent text.
 */
package app.subscribe.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import de.lanvivex.ui.component.edittext.RippleEditText;

import kotlin.jvm.functions.Function0;

public abstract class SubscribeInputBinding extends ViewDataBinding {

    /**
     * Handler passed to the consent text binding; it stays null until setOnLinkClick assigns it.
     */
    public Function0 onLinkClick;

    @NonNull
    public final CheckBox consentCheckBox;

    @NonNull
    public final RippleEditText emailInput;

    /**
     * The page's top container; the subclass takes it from binding slot 0.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The subclass shown passes zero local fields, since the callback is a plain variable and is
     * not observed.
     */
    public SubscribeInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    CheckBox consentCheckBox,
                                    RippleEditText emailInput,
                                    LinearLayout root,
                                    TextInputLayout emailLayout,
                                    AppCompatTextView descriptionText,
                                    AppCompatTextView subtitleText,
                                    AppCompatTextView titleText
                                   ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consentCheckBox = consentCheckBox;
        this.emailInput = emailInput;
        this.root = root;
        this.emailLayout = emailLayout;
        this.descriptionText = descriptionText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * Implementations store the handler and schedule a rebind so that the consent text picks it
     * up.
     */
    public abstract void setOnLinkClick(@Nullable Function0 onLinkClick);

}
