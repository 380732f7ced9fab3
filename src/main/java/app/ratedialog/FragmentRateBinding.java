/*
 * Data-binding base for the fragment_rate layout. It holds two nested row_rate_app bindings and
 * the toolbar view as final fields. The static helpers bind to an existing root view through
 * ViewDataBinding.bind with this layout id. The concrete subclass builds the nested bindings and
 * observes them.
 */
package app.ratedialog;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.toolbar.ToolbarView;

import rateus.R;

public abstract class FragmentRateBinding extends ViewDataBinding {
    public final RowRateAppBinding rateAppRowOne;
    public final RowRateAppBinding rateAppRowTwo;
    public final ToolbarView toolbar;

    /**
     * The int is the local field count; the subclass passes 2, one for each nested row binding.
     */
    public FragmentRateBinding(Object obj, View view, int i, RowRateAppBinding rowRateAppBinding, RowRateAppBinding rowRateAppBinding2, ToolbarView toolbarView) {
        super(obj, view, i);
        this.rateAppRowOne = rowRateAppBinding;
        this.rateAppRowTwo = rowRateAppBinding2;
        this.toolbar = toolbarView;
    }

    public static FragmentRateBinding bind(View view) {
        // The default component is looked up, but binding goes on without one.
        DataBindingUtil.getDefaultComponent();
        return bindWithComponent(view, (Object) null);
    }

    /**
     * A view that is not a fragment_rate root would fail the cast.
     */
    public static FragmentRateBinding bindWithComponent(View view, Object obj) {
        return (FragmentRateBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_rate);
    }
}
