/*
 * Holds typed references to the four views of a confirm screen with a scrolling body: a button, a
 * text view, a preloader and a scroll view. Subclasses look these views up and pass them to the
 * constructor, which only stores them.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseConfirmScrollBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView aboutText;
    @NonNull
    public final de.lanvivex.ui.component.progress.PreloaderView preloader;
    @NonNull
    public final de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView scrollView;
    /**
     * Arguments arrive in the order button, scroll view, preloader, text view, which differs from
     * the field order, so callers must follow this order.
     */
    public BaseConfirmScrollBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton
        , de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView scrollView
        , de.lanvivex.ui.component.progress.PreloaderView preloader
        , androidx.appcompat.widget.AppCompatTextView aboutText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.aboutText = aboutText;
        this.preloader = preloader;
        this.scrollView = scrollView;
    }
}
