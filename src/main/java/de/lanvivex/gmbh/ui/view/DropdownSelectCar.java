/*
 * Row that shows the chosen car's title, description and image, or a select-car prompt with a
 * tinted icon when none is given. The child views are found in onFinishInflate, and any image load
 * is cancelled when the view is detached.
 */
package de.lanvivex.gmbh.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.lanvivex.domain.cars.data.UserCarUI;
import de.lanvivex.gmbh.R;

import unnamed.Colors;
import unnamed.ImageLoader;
import unnamed.ImageLoaders;
import unnamed.Layouts;
import unnamed.ViewUtils;

public class DropdownSelectCar extends ConstraintLayout {

    public ImageView imageView = null;
    public TextView titleView = null;
    public TextView descriptionView = null;

    public int iconMargin = 0;
    public ImageLoader imageLoader = null;

    public DropdownSelectCar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The dimension is cast to int, so fractional pixels are dropped.
        iconMargin = (int) context.getResources().getDimension(R.dimen.margin_large);
        imageLoader = ImageLoaders.getLoader(context);
    }

    public void clearIconPadding() {
        // These two set the padding to 0 or back to the stored iconMargin through
        // Layouts.applyPadding.
        Layouts.applyPadding(this, 0);
    }

    public void restoreIconPadding() {
        Layouts.applyPadding(this, iconMargin);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels any image load still targeting imageView after the view leaves the window.
        imageLoader.cancel(imageView);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        titleView = findViewById(R.id.textViewTitle);
        descriptionView = findViewById(R.id.textViewSubtitle);
        imageView = findViewById(R.id.imageViewIcon);
    }

    public void setCurrentCar(UserCarUI car) {
        // Before inflation finishes, titleView is null and this does nothing. Once titleView is
        // found, the other two views are used without a null check.
        if (car != null && titleView != null) {
            titleView.setText(car.getTitle());
            descriptionView.setText(car.getDescription());

            // A car gets a 42dp icon loaded from its image URL, while the empty prompt uses a 30dp
            // tinted drawable.
            Layouts.setIconSize(imageView, ViewUtils.pxFromDp(getContext(), 42));
            ImageLoaders.load(car.getImageUrl(), imageLoader, imageView);
        } else if (titleView != null) {
            titleView.setText(R.string.select_car);
            descriptionView.setText(R.string.car_search_hint);

            Layouts.setIconSize(imageView, ViewUtils.pxFromDp(getContext(), 30));

            int color = Colors.getColor(getContext(), 2131099678);
            Drawable drawable = ImageLoaders.drawable(getContext(), R.drawable.ic_baseline_contacts_24, color);
            imageView.setImageDrawable(drawable);
        }
    }
}
