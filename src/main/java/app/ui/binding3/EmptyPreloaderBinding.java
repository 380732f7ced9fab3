/*
 * Holds typed, non-null references to an empty-state view, a content view stub and a preloader,
 * for subclasses that bind data to this layout.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import de.lanvivex.ui.component.layout.EmptyView;
import de.lanvivex.ui.component.progress.PreloaderView;

public abstract class EmptyPreloaderBinding extends ViewDataBinding {

    @NonNull
    public final EmptyView emptyView;

    /**
     * Wrapped in a ViewStubProxy because the content view exists only after the stub inflates.
     */
    @NonNull
    public final ViewStubProxy content;

    @NonNull
    public final PreloaderView preloader;

    public EmptyPreloaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EmptyView emptyView, ViewStubProxy content, PreloaderView preloader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.content = content;
        this.preloader = preloader;
    }
}
