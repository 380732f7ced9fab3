/*
 * Holds the single ShapeableImageView of an image item layout, set once by the constructor that a
 * concrete subclass calls with its mapped views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageItemBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final ShapeableImageView imageView;

    /**
     * The local field count is handed unchanged to ViewDataBinding.
     */
    public ImageItemBinding(@NonNull final Object _bindingComponent,
                            @NonNull final View view,
                            final int _localFieldCount,
                            @NonNull
                            final ShapeableImageView imageView) {
        super(_bindingComponent, view, _localFieldCount);
        this.imageView = imageView;
    }
}
