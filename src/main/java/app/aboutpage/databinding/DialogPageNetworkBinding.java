/*
 * Base type for a generated data binding of the network dialog layout. It exposes the layout's
 * button, scroll view, preloader and text view as fields, and holds the current
 * AboutViewModel.UiState in viewModel. The static bind methods turn an inflated root view into a
 * binding through the framework's lookup for dialog_page_network. A concrete subclass implements
 * setViewModel to store the state and schedule a rebind.
 */
package app.aboutpage.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.aboutpage.fragment.info.AboutViewModel;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.progress.PreloaderView;

import ui.aboutpage.binding.AppResourceIds;

public abstract class DialogPageNetworkBinding extends ViewDataBinding {
    public final Button btnConfirm;
    public final SafeNestedScrollView scrollView;
    public final PreloaderView preloader;
    public final AppCompatTextView textView;
    public AboutViewModel.UiState viewModel;

    public DialogPageNetworkBinding(
            Object bindingComponent, View rootView, int bindingCount,
            Button btnConfirm, SafeNestedScrollView scrollView,
            PreloaderView preloader, AppCompatTextView textView
    ){
        super(bindingComponent, rootView, bindingCount);
        this.btnConfirm = btnConfirm;
        this.scrollView = scrollView;
        this.preloader = preloader;
        this.textView = textView;
    }

    public static DialogPageNetworkBinding bind(View view){
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static DialogPageNetworkBinding bind(View view, Object component) {
        // The framework builds the binding from its mapper entry for this layout id, and the
        // result is cast to this type.
        return (DialogPageNetworkBinding)ViewDataBinding.bind(component, view, AppResourceIds.dialog_page_network);
    }

    public abstract void setViewModel(AboutViewModel.UiState viewModel);
}
