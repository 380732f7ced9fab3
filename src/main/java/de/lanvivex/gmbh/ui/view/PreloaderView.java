/*
 * A FrameLayout overlay that starts hidden and holds a centred, orange, indeterminate ProgressBar.
 * Building the view reads one integer attribute that picks a transparent background or one of two
 * colour resources. The view makes itself clickable so it consumes touches. stopLoading stops
 * loaderController and animatedDrawable when they are set and resets the layer type;
 * onDetachedFromWindow calls it first and then drops the references.
 */
package de.lanvivex.gmbh.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import de.lanvivex.chat.R;

import unnamed.AnimatableDrawable;
import unnamed.ChatResources;
import unnamed.DisplayUnits;
import unnamed.PreloaderAnimation;
import unnamed.ResourceColors;
import unnamed.VectorAnimationDrawable;

/**
 * Кастомний бекграунд для вставлення пре-лоадера та його обробка
 */
public class PreloaderView extends FrameLayout {

    private ImageView overlayImage = null;
    private PreloaderAnimation loaderController;
    private VectorAnimationDrawable animatedDrawable;
    private AnimatableDrawable.AnimationCallback drawableCallback;
    private ProgressBar spinner;

    public PreloaderView(Context context) {
        super(context);
        applyAttributes(null);
    }

    public PreloaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public PreloaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(attrs);
    }


    private void applyAttributes(AttributeSet attrs) {

        setClickable(true);

        // Value 1 is used both when there are no attributes and when the attribute is absent.
        int bgDrawableId = 1;

        if (attrs != null) {
            TypedArray attributes = getResources().obtainAttributes(attrs, ChatResources.Styleable.PreloaderView);
            bgDrawableId = attributes.getInt(0, 1);
            // recycle returns the TypedArray to its pool, so it must not be read after this.
            attributes.recycle();
        }

        switch (bgDrawableId) {

            case 0:
                // прозрачный фон
                setBackgroundColor(Color.TRANSPARENT);
                break;

            case 1:
                setBackgroundColor(ResourceColors.getColor(getContext(), 2131100302));
                break;

            case 2:
                setBackgroundColor(ResourceColors.getColor(getContext(), 2131099681));
                break;

            // Any other value leaves the background as set by XML or the theme.
            default: break;
        }

        // 50 dp is converted to pixels so the spinner keeps the same physical size on every screen
        // density.
        int pblockSize = DisplayUnits.dpToPx(getContext(), 50);

        spinner = new ProgressBar(getContext());
        spinner.setIndeterminate(true);

        // SRC_IN keeps the spinner's shape and alpha but replaces its colour.
        spinner.getIndeterminateDrawable().setColorFilter(
                getResources().getColor(R.color.lanvivex_orange), android.graphics.PorterDuff.Mode.SRC_IN);

        LayoutParams layoutParams = new LayoutParams(pblockSize, pblockSize);
        layoutParams.gravity = Gravity.CENTER;
        spinner.setLayoutParams(layoutParams);
        addView(spinner);
        // The overlay stays hidden until a caller shows it.
        setVisibility(GONE);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    @Override
    public boolean hasOverlappingRendering() {
        return true;
    }

    public void stopLoading() {

        if (loaderController != null) {
            loaderController.stop();
        }

        // The drawable is stopped only when overlayImage is also set; its callback is unregistered
        // before the reference is dropped.
        if (animatedDrawable != null && overlayImage != null) {
            animatedDrawable.stop();
            animatedDrawable.setVisible(false, true);
            animatedDrawable.unregisterAnimationCallback(drawableCallback);
            animatedDrawable = null;
            setLayerType(LAYER_TYPE_NONE, null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoading();
        // References are cleared only after stopLoading, which needs loaderController and
        // drawableCallback.
        loaderController = null;
        drawableCallback = null;
        overlayImage = null;
        spinner = null;
        super.onDetachedFromWindow();
    }
}
