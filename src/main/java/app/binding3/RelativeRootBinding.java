/*
 * Wraps a view whose root is itself a RelativeLayout, with no child lookups. bind casts the root
 * once and stores it as both rootView and rootLayout. A null root is rejected explicitly, and a
 * root of any other type fails with ClassCastException.
 */
package app.binding3;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RelativeRootBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rootLayout;

    public RelativeRootBinding(@NonNull RelativeLayout rootView,
                                @NonNull RelativeLayout rootLayout) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RelativeRootBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RelativeLayout rootLayout = (RelativeLayout) rootView;
        return new RelativeRootBinding((RelativeLayout) rootView, rootLayout);
    }
}
