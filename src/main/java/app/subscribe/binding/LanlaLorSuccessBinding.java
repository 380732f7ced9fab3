/*
 * Declares the view fields and the view model slot that a success-screen binding fills in;
 * concrete subclasses pass the views in through the constructor and implement setViewModel.
 */
package app.subscribe.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.subscribe.ui.lanlalor.LanlaLorViewModel;

public abstract class LanlaLorSuccessBinding extends ViewDataBinding {

    /**
     * Written by setViewModel and read by executeBindings; null until a model is set.
     */
    public LanlaLorViewModel viewModel;

    @NonNull
    public final Flow flow;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The local field count tells the base class how many observable slots to track; both
     * subclasses shown pass one.
     */
    public LanlaLorSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        Flow flow,
                                        ImageView logoImage,
                                        AppCompatTextView subtitleText,
                                        AppCompatTextView titleText
                                       ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flow = flow;
        this.logoImage = logoImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable LanlaLorViewModel viewModel);

}
