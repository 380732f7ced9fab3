package app.review.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.materialratingbar.MaterialRatingBar;
import review.resources.LayoutIds;

/**
 * Header of the review list: total rating bar, total count, an about-rating text and an info
 * button. Each field is assigned once.
 */
public abstract class ReviewListHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton infoButton;
    @NonNull
    public final MaterialRatingBar totalRatingBar;
    @NonNull
    public final AppCompatTextView aboutRatingText;
    @NonNull
    public final AppCompatTextView totalCountText;

    /**
     * The parameter order here differs from the slot order used by the subclass, so casts there
     * must follow this list.
     */
    public ReviewListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton infoButton
        , MaterialRatingBar totalRatingBar
        , AppCompatTextView aboutRatingText
        , AppCompatTextView totalCountText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoButton = infoButton;
        this.totalRatingBar = totalRatingBar;
        this.aboutRatingText = aboutRatingText;
        this.totalCountText = totalCountText;
    }

    /**
     * Inflates the review list header without a binding component.
     * @param inflater inflates the views related to this binding class
     * @param root container to use as parent view
     * @param attachToRoot whether root should be the parent of the new views
     * @return the new binding
     */
    @NonNull
    public static ReviewListHeaderBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot) {
        // The result is discarded. Inflation continues through the overload below with a null
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root
                , attachToRoot, null);
    }

    /**
     * Inflates the review list header with the given binding component.
     * @param inflater inflates the views related to this binding class
     * @param root container to use as parent view
     * @param attachToRoot whether root should be the parent of this binding
     * @param bindingComponent Component of Data Binding
     * @return the new binding
     */
    @NonNull
    public static ReviewListHeaderBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object bindingComponent) {
        // Always inflates row_review_list_header. The layout's views must match the field types
        // declared above.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.row_review_list_header
                , root, attachToRoot, bindingComponent);
    }

}
