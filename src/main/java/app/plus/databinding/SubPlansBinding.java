/*
 * Holds the ten views of the subscription plans screen, including the activate button and card,
 * the plans list, three text views, the scroll view, the root and a preloader. All fields are
 * final and are set only by the constructor, which SubPlansBindingImpl calls with the views it has
 * located. No inflate or bind helper is declared here.
 */
package app.plus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.card.BottomShadowBox;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;

public abstract class SubPlansBinding extends ViewDataBinding {

    public final TwoStateButton activateButton;
    public final BottomShadowBox activateCard;
    public final LinearLayout plusRootBox;
    public final AppCompatTextView byPlacingText;
    public final AppCompatTextView costsPriceText;
    public final SafeNestedScrollView scrollView;
    public final BaseRecyclerView subPlansList;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView trialText;
    public final PreloaderView preloader;

    /**
     * The parameter order differs from the field order. The root ConstraintLayout is second and
     * the preloader sixth, and the three trailing text views are stored as byPlacingText,
     * costsPriceText and trialText in that order.
     */
    public SubPlansBinding(Object obj, View view, int i, TwoStateButton twoStateButton, ConstraintLayout rootLayout,
                           BottomShadowBox bottomShadowBox, LinearLayout linearLayout, SafeNestedScrollView nestedScrollView,
                           PreloaderView preloaderView, BaseRecyclerView recyclerView, AppCompatTextView appCompatTextView,
                           AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(obj, view, i);
        this.activateButton = twoStateButton;
        this.rootLayout = rootLayout;
        this.activateCard = bottomShadowBox;
        this.plusRootBox = linearLayout;
        this.scrollView = nestedScrollView;
        this.preloader = preloaderView;
        this.subPlansList = recyclerView;
        this.byPlacingText = appCompatTextView;
        this.costsPriceText = appCompatTextView2;
        this.trialText = appCompatTextView3;
    }
}
