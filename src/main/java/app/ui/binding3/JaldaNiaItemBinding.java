/*
 * Declares the view holder for the layout_oil_selector_item layout. It keeps references to its
 * container, item layout, preloader and two text views, plus a bindable JaldaNiaItemUiModel that
 * concrete subclasses handle through setItem(). Every inflate() overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the result is cast to this type.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources7.LayoutIds;

import de.lanvivex.product.ui.fragment.product.jaldania.model.JaldaNiaItemUiModel;
import de.lanvivex.ui.component.progress.PreloaderView;

public abstract class JaldaNiaItemBinding extends ViewDataBinding {

    public abstract void setItem(@Nullable JaldaNiaItemUiModel item);

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final PreloaderView preloader;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;

    @Bindable
    public JaldaNiaItemUiModel item;

    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observed slots; each view
     * argument is stored as given.
     */
    public JaldaNiaItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container, LinearLayout itemLayout, PreloaderView preloader
            , AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.itemLayout = itemLayout;
        this.preloader = preloader;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static JaldaNiaItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static JaldaNiaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static JaldaNiaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a parent and attachToRoot false, the parent is used for inflation but the new view
        // is not added to it.
        return (JaldaNiaItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_oil_selector_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static JaldaNiaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the returned root view is not attached anywhere.
        return (JaldaNiaItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_oil_selector_item, (ViewGroup)null, false, bindingComponent);
    }
}
