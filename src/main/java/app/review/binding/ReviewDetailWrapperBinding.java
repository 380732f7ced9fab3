/*
 * Holds one ReviewItemBaseBinding as reviewInfo for a layout that includes the review info layout;
 * subclasses supply that child and the local field count.
 */
package app.review.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ReviewDetailWrapperBinding extends ViewDataBinding {

    @NonNull
    public final ReviewItemBaseBinding reviewInfo;

    public ReviewDetailWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ReviewItemBaseBinding reviewInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reviewInfo = reviewInfo;
    }

}
