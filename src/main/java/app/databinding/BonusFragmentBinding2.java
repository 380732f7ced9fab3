/*
 * Abstract binding for the bonus screen layout. It holds the preloader, tab layout, toolbar and
 * pager found in that layout, plus the last view state, and leaves setViewModel to a subclass. The
 * static bind methods attach it to an existing view tree inflated from
 * LayoutResources2.fragment_bonus.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.res.LayoutResources2;
import de.lanvivex.profile.fragment.bonuses.BonusesViewModel;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.toolbar.Toolbar;

public abstract class BonusFragmentBinding2 extends ViewDataBinding {

    public BonusesViewModel.BonusesViewState mViewModel;

    public final PreloaderView preloader;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;

    public BonusFragmentBinding2(Object component, View root, int state, PreloaderView preloader, TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
        // The state argument goes to the base class as its count of observed value slots.
        super(component, root, state);
        this.preloader = preloader;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public static BonusFragmentBinding2 bind(View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    public static BonusFragmentBinding2 bind(View root, Object component) {
        // The cast holds only when root was inflated from fragment_bonus, since the layout id
        // picks which binding class is created.
        return (BonusFragmentBinding2) bind(component, root, LayoutResources2.fragment_bonus);

    }

    public abstract void setViewModel(BonusesViewModel.BonusesViewState viewModelState);

}
