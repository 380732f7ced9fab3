/*
 * Base type for a generated data binding of the about fragment layout. It exposes the logo image,
 * scroll view, preloader, recycler view and toolbar, and holds the current
 * AboutViewModel.AboutUiState in viewModel. The static bind methods build the binding for a root
 * view from the framework's entry for fragment_about. A concrete subclass implements setListModel
 * to store the state and request a rebind.
 */
package app.aboutpage.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.aboutpage.fragment.list.AboutViewModel;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.toolbar.Toolbar;

import ui.aboutpage.binding.AppResourceIds;

public abstract class FragmentAboutBinding extends ViewDataBinding {
    public final AppCompatImageView logoImage;
    /**
     * This field is null in FragmentAboutBindingSwImpl, which passes no scroll view, so any code
     * that reads it must allow for null.
     */
    public final NestedScrollView scrollView;
    public final PreloaderView preloader;
    public final BaseRecyclerView recyclerView;
    public final Toolbar toolbar;
    public AboutViewModel.AboutUiState viewModel;

    public FragmentAboutBinding(
            Object component, View root, int fieldCount,
            AppCompatImageView logoImage, NestedScrollView scrollView,
            PreloaderView preloader, BaseRecyclerView recyclerView,
            Toolbar toolbar
    ){
        super(component, root, fieldCount);
        this.logoImage = logoImage;
        this.scrollView = scrollView;
        this.preloader = preloader;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public static FragmentAboutBinding bind(View view){
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object)null);
    }

    public static FragmentAboutBinding bind(View view, Object component) {
        return (FragmentAboutBinding)ViewDataBinding.bind(component, view, AppResourceIds.fragment_about);
    }

    public abstract void setListModel(AboutViewModel.AboutUiState listModel);
}
