package app.trophy.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import de.lanvivex.domain.trophy.data.TrophyUi;

import resources.LayoutIds;

/**
 * Base for a trophy tile holding icon, badge, circular progress, secret text, title text and a
 * background view, plus the TrophyUi to show.
 */
public abstract class TrophyItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView badgeView;
    
    
    @NonNull
    public final CircularProgressIndicator progressView;
    
    @NonNull
    public final AppCompatTextView secretView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final View backgroundView;

    // variables
    @Nullable
    public TrophyUi trophy;

    /**
     * Subclasses pass the views in this order, taken from their mapped binding arrays.
     */
    public TrophyItemBinding(Object bindingComponent, View root, int fieldCount,

                                ImageView iconView,
                                ImageView badgeView,
                                
                                CircularProgressIndicator progressView,
                                
                                AppCompatTextView secretView,
                                AppCompatTextView titleView,
                                View backgroundView
    ) {
        super(bindingComponent, root, fieldCount);
        this.iconView = iconView;
        this.badgeView = badgeView;
        
        this.progressView = progressView;
        
        this.secretView = secretView;
        this.titleView = titleView;
        this.backgroundView = backgroundView;
    }

    /**
     * Sets the trophy shown by this binding.
     */
    public abstract void setTrophy(@Nullable TrophyUi trophy) ;

    /**
     * Inflates the trophy layout without a parent.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @return The new binding instance.
     */
    @NonNull
    public static TrophyItemBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Inflates the trophy layout without a parent.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param component The binding component instance this Binding will use.
     * @return The new binding instance.
     */
    @NonNull
    public static TrophyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates view_trophy with no parent and without attaching, so the caller must add the
        // root to a container. The cast holds only while that layout's binding extends
        // TrophyItemBinding.
        return (TrophyItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.view_trophy, null, false, component);
    }

}
