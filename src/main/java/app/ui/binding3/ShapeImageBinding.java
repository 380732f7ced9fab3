/*
 * Holds a single ShapeableImageView and an imageUrl string. Storing the URL and showing it is left
 * to the subclass that implements setImageUrl.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ShapeableImageView shapeImage;
    /**
     * Public and mutable; it starts null until a URL is stored.
     */
    public String imageUrl;

    public ShapeImageBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.imageview.ShapeableImageView shapeImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.shapeImage = shapeImage;
    }
    public abstract void setImageUrl(@Nullable String imageUrl);

}
