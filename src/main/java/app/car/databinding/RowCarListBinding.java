/*
 * Exposes the views of one car list row: title and description texts, a logo, a row delete button,
 * an action strip with edit and delete buttons, the root frame and a swipe content area. Rows are
 * created by inflate, which passes a null component to inflateWithComponent. That inflates
 * CarLayouts.row_car_list and casts the binding. The fields are final and set once through the
 * constructor.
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

public abstract class RowCarListBinding extends ViewDataBinding {
    public final AppCompatImageButton btnDelete;
    public final AppCompatImageButton btnEdit;
    /**
     * This is a third button, separate from btnEdit and btnDelete; the white row binding has no
     * counterpart to it.
     */
    public final AppCompatImageButton btnRowDelete;
    public final ImageView logoCar;
    public final LinearLayout lvAction;
    public final FrameLayout rootFrame;
    public final ConstraintLayout swipeContent;
    public final AppCompatTextView tvDesc;
    public final AppCompatTextView tvTitle;

    /**
     * Parameter order follows field order, so a subclass that passes array slots must keep the
     * same sequence.
     */
    public RowCarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageButton btnDelete, AppCompatImageButton btnEdit,
            AppCompatImageButton btnRowDelete, ImageView logoCar, LinearLayout lvAction,
            FrameLayout rootFrame, ConstraintLayout swipeContent,
            AppCompatTextView tvDesc, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);

        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.btnRowDelete = btnRowDelete;
        this.logoCar = logoCar;
        this.lvAction = lvAction;
        this.rootFrame = rootFrame;
        this.swipeContent = swipeContent;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    public static RowCarListBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();

        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    public static RowCarListBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (RowCarListBinding) inflateInternal(inflater, CarLayouts.row_car_list, root,
                attachToRoot, component);
    }
}
