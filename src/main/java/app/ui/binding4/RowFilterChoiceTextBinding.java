/*
 * Abstract binding for the row_filter_choice_text layout, exposing a CompatTextView for the choice
 * text and a CheckedFrameLayout container. It declares no variables. The static inflate methods
 * inflate the layout and cast the result to this type.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.layout.CheckedFrameLayout;
import de.lanvivex.ui.component.text.CompatTextView;
import app.resources8.LayoutResources;

public abstract class RowFilterChoiceTextBinding extends ViewDataBinding {


    /**
     * Text view of the choice; the implementation locates it by the tvTextChoice id.
     */
    @NonNull
    public final CompatTextView textChoice;

    public RowFilterChoiceTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CompatTextView textChoice
            , CheckedFrameLayout frameLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textChoice = textChoice;
        this.frameLayout = frameLayout;
    }



    /**
     * Container of the row; the implementation locates it at binding slot 0.
     */
    @NonNull
    public final CheckedFrameLayout frameLayout;



    @NonNull
    public static RowFilterChoiceTextBinding inflate(@NonNull LayoutInflater inflater,
                                                    @NonNull ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument inflate with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static RowFilterChoiceTextBinding inflate(@NonNull LayoutInflater inflater,
                                                    @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the binding created for this layout is a subtype of this class.
        return (RowFilterChoiceTextBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.row_filter_choice_text, root, attachToRoot, component);
    }



}
