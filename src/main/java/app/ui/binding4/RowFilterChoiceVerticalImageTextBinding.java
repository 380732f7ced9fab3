/*
 * Abstract binding for the row_filter_choice_vertical_image_text layout, holding its
 * CheckedLinearLayout root, an icon image view and a choice text view. It has no variables. The
 * static inflate methods inflate the layout and cast the result to this type.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.layout.CheckedLinearLayout;
import app.resources8.LayoutResources;

public abstract class RowFilterChoiceVerticalImageTextBinding extends ViewDataBinding {


    /**
     * Root container of the row. The root parameter of inflate is a different thing: the parent to
     * inflate into, not this view.
     */
    @NonNull
    public final CheckedLinearLayout root;

    public RowFilterChoiceVerticalImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckedLinearLayout root
            , AppCompatImageView icon
            , AppCompatTextView choiceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.icon = icon;
        this.choiceText = choiceText;
    }



    /**
     * Icon view, located by the ivChoiceIcon id in the implementation.
     */
    @NonNull
    public final AppCompatImageView icon;

    /**
     * Text view, located by the tvChoiceText id in the implementation.
     */
    @NonNull
    public final AppCompatTextView choiceText;


    @NonNull
    public static RowFilterChoiceVerticalImageTextBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @NonNull ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument inflate with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static RowFilterChoiceVerticalImageTextBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the binding created for this layout is a subtype of this class.
        return (RowFilterChoiceVerticalImageTextBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.row_filter_choice_vertical_image_text, root, attachToRoot, component);
    }

}
