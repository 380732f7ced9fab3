package app.review.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import review.resources.LayoutIds;

/**
 * A review row made of two included child bindings: the review info on top and the like/dislike
 * bar.
 */
public abstract class ReviewDetailRowBinding extends ViewDataBinding {

    @NonNull
    public final ReviewItemBaseBinding reviewInfo;
    @NonNull
    public final ReviewLikeBinding reviewLike;

    public ReviewDetailRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ReviewItemBaseBinding reviewInfo
        , ReviewLikeBinding reviewLike
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reviewInfo = reviewInfo;
        this.reviewLike = reviewLike;
    }

    /**
     * Inflates the review detail row without a binding component.
     * @param inflater inflates the views related to this binding class
     * @param root container to use as parent view
     * @param attachToRoot whether root should be the parent of the new views
     * @return the new binding
     */
    @NonNull
    public static ReviewDetailRowBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot) {
        // The returned component is discarded. The four-argument overload is called with null.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root
                , attachToRoot, null);
    }

    /**
     * Inflates the review detail row with the given binding component.
     * @param inflater inflates the views related to this binding class
     * @param root container to use as parent view
     * @param attachToRoot whether root should be the parent of this binding
     * @param bindingComponent Component of Data Binding
     * @return the new binding
     */
    @NonNull
    public static ReviewDetailRowBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object bindingComponent) {
        // Always inflates row_review_detail. A null bindingComponent is passed through unchanged.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.row_review_detail
                , root, attachToRoot, bindingComponent);
    }

}
