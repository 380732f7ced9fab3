/*
 * Abstract data binding for the fragment_my_trophies layout. It holds final references to that
 * layout's views and a presenter field, and leaves setPresenter to a subclass. The constructor
 * receives views that were already located and only stores them, so view lookup happens before
 * this class runs. Both bind methods go through ViewDataBinding.bind with the layout id and cast
 * the result, so callers get whichever binding the library creates for that layout.
 */
package app.trophy.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import de.lanvivex.trophy.event.mytrophies.TrophyListViewModel;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.text.CompatTextView;
import de.lanvivex.ui.component.toolbar.Toolbar;

import resources.LayoutIds;

public abstract class MyTrophiesBinding extends ViewDataBinding {
    /**
     * Not final and not set here. The subclass's setPresenter() stores it, and executeBindings()
     * reads it to find the StateFlows to observe. It stays null until set.
     */
    public TrophyListViewModel.TrophyStateHolder presenter;
    public final Barrier barrierMyRank;
    public final RecyclerView achievementsList;
    public final CardView cvRankProgressContainer;
    public final CompatTextView fullNameText;
    public final ImageView ivArrow;
    public final ImageView ivStatusIcon;
    public final LinearLayout llRankContainer;
    public final CompatTextView levelUpMessageText;
    public final CompatTextView levelUpValueText;
    public final PreloaderView preloaderView;
    public final CompatTextView profileTitleText;
    public final ShapeableImageView profileImage;
    public final CompatTextView rankTitleText;
    public final NestedScrollView scrollView;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final CompatTextView tvLevelUpSubtitle;
    public final View vProfileIconLabelBackground;
    public final View vProgressBackground;
    public final View vSeparator1;
    public final View vWhiteBackground;
    public final ViewPager2 viewPager;
    public final CompatTextView statusText;

    /**
     * i goes to ViewDataBinding as the count of observable slots, which is 8 from
     * MyTrophiesBindingImpl. View arguments match by position, not by name: the fifth view
     * argument, compatTextView2, becomes statusText. Adding a view means changing this signature
     * and every caller's argument order together.
     */
    public MyTrophiesBinding(Object obj, View view, int i, Barrier barrier, CardView cardView, CompatTextView compatTextView, ImageView imageView, ImageView imageView2, CompatTextView compatTextView2, LinearLayout linearLayout, CompatTextView compatTextView3, CompatTextView compatTextView4, CompatTextView compatTextView5, ShapeableImageView shapeableImageView, PreloaderView preloaderView, RecyclerView recyclerView, NestedScrollView nestedScrollView, View view2, View view3, TabLayout tabLayout2, CompatTextView compatTextView6, CompatTextView compatTextView7, Toolbar toolbar, View view4, View view5, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.barrierMyRank = barrier;
        this.cvRankProgressContainer = cardView;
        this.fullNameText = compatTextView;
        this.ivArrow = imageView;
        this.ivStatusIcon = imageView2;
        this.statusText = compatTextView2;
        this.llRankContainer = linearLayout;
        this.rankTitleText = compatTextView3;
        this.levelUpMessageText = compatTextView4;
        this.levelUpValueText = compatTextView5;
        this.profileImage = shapeableImageView;
        this.preloaderView = preloaderView;
        this.achievementsList = recyclerView;
        this.scrollView = nestedScrollView;
        this.vSeparator1 = view2;
        this.vProgressBackground = view3;
        this.tabLayout = tabLayout2;
        this.tvLevelUpSubtitle = compatTextView6;
        this.profileTitleText = compatTextView7;
        this.toolbar = toolbar;
        this.vProfileIconLabelBackground = view4;
        this.vWhiteBackground = view5;
        this.viewPager = viewPager2;
    }

    /**
     * Takes an already inflated view and binds it with a null component object.
     */
    public static MyTrophiesBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    /**
     * obj is the DataBindingComponent, passed through unchanged. The cast assumes that the binding
     * the library creates for fragment_my_trophies is a MyTrophiesBinding.
     */
    public static MyTrophiesBinding bind(View view, Object obj) {
        return (MyTrophiesBinding) ViewDataBinding.bind(obj, view, LayoutIds.fragment_my_trophies);
    }

    /**
     * Implementations store the holder and schedule a rebind. MyTrophiesBindingImpl also marks all
     * eight observable slots dirty.
     */
    public abstract void setPresenter(TrophyListViewModel.TrophyStateHolder trophyStateHolder);
}
