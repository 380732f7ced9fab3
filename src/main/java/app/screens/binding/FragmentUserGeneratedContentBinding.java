/*
 * Abstract typed holder for the user-generated-content screen. It keeps the preloader, toolbar and
 * description views plus the bound UserGeneratedContentViewModel. Subclasses implement
 * setViewModel so that storing the model also schedules a rebind, and getViewModel returns the
 * stored field. The static bind methods attach a view inflated from
 * fragment_user_generated_content.
 */
package app.screens.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.coupon3.LayoutIds;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.toolbar.Toolbar;
import ugc.UserGeneratedContentViewModel;

public abstract class FragmentUserGeneratedContentBinding extends ViewDataBinding {

    @NonNull
    public final PreloaderView preloader;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView description;

    /**
     * Written by the subclass setViewModel and may be null. With a null model the implementations
     * pass false to the preloader visibility adapter and null text to the description.
     */
    public UserGeneratedContentViewModel mViewModel;

    public FragmentUserGeneratedContentBinding(Object _bindingComponent, @NonNull View view, int localFieldCount, @NonNull PreloaderView preloader, @NonNull Toolbar toolbar, @NonNull AppCompatTextView description) {
        super(_bindingComponent, view, localFieldCount);
        this.preloader = preloader;
        this.toolbar = toolbar;
        this.description = description;
    }

    /**
     * Delegates to the two-argument bind with a null binding component.
     */
    @NonNull
    public static FragmentUserGeneratedContentBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static FragmentUserGeneratedContentBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (FragmentUserGeneratedContentBinding) ViewDataBinding.bind(_bindingComponent, view, LayoutIds.fragment_user_generated_content);
    }

    /**
     * Implementations store the model, set their view-model dirty bit and request a rebind.
     */
    public abstract void setViewModel(@Nullable UserGeneratedContentViewModel viewModel);

    @Nullable
    public UserGeneratedContentViewModel getViewModel() {
        return mViewModel;
    }
}
