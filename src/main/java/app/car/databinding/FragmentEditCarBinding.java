/*
 * Gives typed access to the views of the car edit screen: a delete button with a loading state, a
 * menu list inside a card, a scroll container, a toolbar and a title. The constructor fills every
 * field once. Callers reach an instance through bind, which forwards a null component to
 * bindWithComponent so that the runtime binds CarLayouts.fragment_edit_car, and the result is cast
 * to this type.
 */
package app.car.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import de.lanvivex.ui.component.button.LoadingButton;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.toolbar.ToolbarView;

import app.car.resources.CarLayouts;

public abstract class FragmentEditCarBinding extends ViewDataBinding {
    public final LoadingButton deleteCarButton;
    public final RecyclerView lvCarMenu;
    public final MaterialCardView lvCarMenuCardView;
    public final SafeNestedScrollView scrollLayout;
    public final ToolbarView toolbar;
    public final AppCompatTextView tvTitle;

    /**
     * Views are stored as passed; the subclass decides which array slot feeds each parameter.
     */
    public FragmentEditCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LoadingButton deleteCarButton, RecyclerView lvCarMenu,
            MaterialCardView lvCarMenuCardView, SafeNestedScrollView scrollLayout,
            ToolbarView toolbar, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);

        this.deleteCarButton = deleteCarButton;
        this.lvCarMenu = lvCarMenu;
        this.lvCarMenuCardView = lvCarMenuCardView;
        this.scrollLayout = scrollLayout;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    public static FragmentEditCarBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();

        return bindWithComponent(root, null);
    }

    public static FragmentEditCarBinding bindWithComponent(View root, Object component) {
        return (FragmentEditCarBinding) bind(component, root, CarLayouts.fragment_edit_car);
    }
}
