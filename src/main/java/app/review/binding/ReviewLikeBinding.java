/*
 * Declares the views of the like and dislike row: a checkable image and a count text for likes and
 * another pair for dislikes, plus a comments count text. The constructor stores each view as given
 * and hands the remaining arguments to ViewDataBinding; subclasses find the views and pass them
 * in.
 */
package app.review.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.imageview.CheckableImage;
import de.lanvivex.ui.component.text.CompatTextView;

public abstract class ReviewLikeBinding extends ViewDataBinding {

    @NonNull
    public final CheckableImage civCountDislike;
    @NonNull
    public final CheckableImage civCountLike;
    @NonNull
    public final AppCompatTextView ctvCountDislike;
    @NonNull
    public final AppCompatTextView ctvCountLike;
    @NonNull
    public final CompatTextView tvCountComments;

    /**
     * The arguments follow field order, dislike before like, not layout slot order.
     */
    public ReviewLikeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckableImage civCountDislike
        , CheckableImage civCountLike
        , AppCompatTextView ctvCountDislike
        , AppCompatTextView ctvCountLike
        , CompatTextView tvCountComments
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civCountDislike = civCountDislike;
        this.civCountLike = civCountLike;
        this.ctvCountDislike = ctvCountDislike;
        this.ctvCountLike = ctvCountLike;
        this.tvCountComments = tvCountComments;
    }

}
