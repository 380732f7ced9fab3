package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.toolbar.Toolbar;

/**
 * Base binding for fragment_preference: the toolbar above the container that holds the settings.
 * It declares no bound variables.
 */
public abstract class FragmentPreferenceBinding extends ViewDataBinding {

    public final FrameLayout flContainer;
    public final LinearLayout contentLayout;
    public final Toolbar toolbar;

    public FragmentPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContainer
        , LinearLayout contentLayout
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }

}
