/*
 * Declares the views of the review list layout: a header container, a see-all container, the root
 * LinearLayout, the review RecyclerViewEmptySupp, a review count text and a write-review text. The
 * constructor stores each view as given. The root layout is a field of this class, so a subclass
 * passes it in together with the other views.
 */
package app.review.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.recyclerview.RecyclerViewEmptySupp;
import de.lanvivex.ui.component.text.CompatTextView;

public abstract class ReviewListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout flHeader;
    @NonNull
    public final LinearLayout flSeeAll;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerViewEmptySupp rvReview;
    @NonNull
    public final CompatTextView tvCountReview;
    @NonNull
    public final AppCompatTextView tvWriteReview;

    /**
     * rootLayout is the third argument, between flSeeAll and rvReview.
     */
    public ReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout flHeader
        , LinearLayout flSeeAll
        , LinearLayout rootLayout
        , RecyclerViewEmptySupp rvReview
        , CompatTextView tvCountReview
        , AppCompatTextView tvWriteReview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flHeader = flHeader;
        this.flSeeAll = flSeeAll;
        this.rootLayout = rootLayout;
        this.rvReview = rvReview;
        this.tvCountReview = tvCountReview;
        this.tvWriteReview = tvWriteReview;
    }

}
