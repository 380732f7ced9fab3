/*
 * Exposes the views of a filter block layout, plus a FilterBlockUiModel field, and inflates that
 * layout through the data-binding library. The views are a recycler, a read-more text, a title and
 * a show-all link, all inside a ConstraintLayout. A concrete subclass resolves the views and
 * passes them to the constructor. That subclass also implements setFilterBlock, and so decides how
 * the model is stored and shown.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.lanvivex.product.ui.fragment.filter.fullscreen.adapter.model.FilterBlockUiModel;
import de.lanvivex.ui.component.text.readMore.ReadMoreTextView;

public abstract class FilterBlockBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final RecyclerView rvFilterBlock;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ReadMoreTextView readMoreText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvShowAll;
    /**
     * Model available to the binding. It is public, has no setter in this class and starts null.
     */
    public FilterBlockUiModel filterBlock;

    /**
     * Views arrive root first, then the recycler, read-more text, title and show-all link.
     */
    public FilterBlockBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView rvFilterBlock
        , ReadMoreTextView readMoreText
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView tvShowAll
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.rvFilterBlock = rvFilterBlock;
        this.readMoreText = readMoreText;
        this.titleText = titleText;
        this.tvShowAll = tvShowAll;
    }
    public abstract void setFilterBlock(@Nullable FilterBlockUiModel filterBlock);

    @NonNull
    public static FilterBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null binding component.
        return inflate(inflater, root, attachToParent, null);
    }
    @NonNull
    public static FilterBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // Inflates layout_filter_block and casts the binding the library creates for it. The cast
        // requires that binding to extend this class. attachToParent decides whether the new view
        // is added to root.
        return (FilterBlockBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.resources7.LayoutIds.layout_filter_block, root, attachToParent, bindingComponent);
    }
}
