/*
 * Abstract binding for the bullet description row layout, holding its single bullet text view. The
 * static inflate methods inflate that layout and return the binding registered for it.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.text.BulletTextView;

import app.resources7.LayoutIds;

public abstract class BulletDescriptionBinding extends ViewDataBinding {
    public final BulletTextView bulletText;

    public BulletDescriptionBinding(Object bindingComponent, View root, int localFieldCount, BulletTextView bulletTextView) {
        super(bindingComponent, root, localFieldCount);
        this.bulletText = bulletTextView;
    }

    /**
     * Convenience overload that delegates with a null binding component.
     */
    public static BulletDescriptionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToRoot, null);
    }

    public static BulletDescriptionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // The cast fails with ClassCastException if the layout's registered binding is not this
        // type or a subclass.
        return (BulletDescriptionBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.row_description_bullet, viewGroup, attachToRoot, component);
    }
}
