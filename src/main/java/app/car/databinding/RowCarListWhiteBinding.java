/*
 * Exposes the views of the white car list row: title and description, a logo, an action strip with
 * edit and delete buttons, the root frame and a swipe content area. It matches the standard row
 * binding without the row delete button. inflate hands a null component to inflateWithComponent,
 * which inflates CarLayouts.row_car_list_white and casts the binding it gets back.
 */
package app.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.car.resources.CarLayouts;

public abstract class RowCarListWhiteBinding extends ViewDataBinding {
    public final AppCompatImageButton btnDelete;
    public final AppCompatImageButton btnEdit;
    public final ImageView logoCar;
    public final LinearLayout lvAction;
    public final FrameLayout rootFrame;
    public final ConstraintLayout swipeContent;
    public final AppCompatTextView tvDesc;
    public final AppCompatTextView tvTitle;

    /**
     * Takes eight views in field order. A subclass supplies them once, and they stay fixed for the
     * life of the binding.
     */
    public RowCarListWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageButton btnDelete, AppCompatImageButton btnEdit,
            ImageView logoCar, LinearLayout lvAction, FrameLayout rootFrame,
            ConstraintLayout swipeContent, AppCompatTextView tvDesc, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);

        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.logoCar = logoCar;
        this.lvAction = lvAction;
        this.rootFrame = rootFrame;
        this.swipeContent = swipeContent;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    public static RowCarListWhiteBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();

        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    /**
     * A component passed here reaches the runtime together with the layout id; the cast requires
     * that layout to yield a RowCarListWhiteBinding.
     */
    public static RowCarListWhiteBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (RowCarListWhiteBinding) inflateInternal(inflater, CarLayouts.row_car_list_white, root,
                attachToRoot, component);
    }
}
