/*
 * Holds the eight views of the benefits detail screen, from the toggle button and scroll view down
 * to the benefits list and the activate card. Every field is final and set only by the
 * constructor, which LearnMoreBenefitsBindingImpl calls with the views it has located. No inflate
 * or bind helper is declared here.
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
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;

public abstract class LearnMoreBenefitsBinding extends ViewDataBinding {

    public final BottomShadowBox activateCard;
    public final LinearLayout learnMoreBox;
    public final AppCompatTextView advantagesTitle;
    public final BaseRecyclerView benefitsList;
    public final SafeNestedScrollView scrollView;
    public final AppCompatTextView learnMoreText;
    public final ConstraintLayout rootLayout;
    public final TwoStateButton toggleButton;

    /**
     * The parameter order differs from the field order. For example, the first parameter becomes
     * toggleButton and the last AppCompatTextView becomes learnMoreText, so callers must follow
     * this signature rather than the field list.
     */
    public LearnMoreBenefitsBinding(Object obj, View view, int i, TwoStateButton twoStateButton, BottomShadowBox bottomShadowBox,
                                    LinearLayout linearLayout, SafeNestedScrollView nestedScrollView, ConstraintLayout rootLayout,
                                    BaseRecyclerView recyclerView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.toggleButton = twoStateButton;
        this.activateCard = bottomShadowBox;
        this.learnMoreBox = linearLayout;
        this.scrollView = nestedScrollView;
        this.rootLayout = rootLayout;
        this.benefitsList = recyclerView;
        this.advantagesTitle = appCompatTextView;
        this.learnMoreText = appCompatTextView2;
    }
}
