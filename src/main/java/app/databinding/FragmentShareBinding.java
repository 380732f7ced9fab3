/*
 * Abstract base for the fragment_share layout that holds eighteen view references, which a
 * concrete subclass passes in from its mapped slot array. The static bind methods hand a view
 * inflated from that layout to ViewDataBinding.bind with the layout id, and cast the binding it
 * returns to this base type.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResources2;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.toolbar.Toolbar;

public abstract class FragmentShareBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final CardView cardView;
    public final LinearLayout centralContent;
    public final View divider;
    public final FrameLayout frame;
    public final ImageView image;
    public final AppCompatTextView label;
    public final SafeNestedScrollView scrollView;
    public final AppCompatTextView subtitle;
    public final PreloaderView preloader;
    public final Toolbar toolbar;
    public final AppCompatTextView couponTitle;
    public final AppCompatTextView couponNumber;
    public final AppCompatTextView couponMessage;
    public final AppCompatTextView additionalCouponInfo;
    public final AppCompatTextView couponCount;
    public final AppCompatTextView earnedCount;
    public final AppCompatTextView bonusEarned;

    /**
     * The parameter order differs from the field order above. Subclasses supply views by position,
     * so reordering these parameters would silently swap views of the same type, since many are
     * AppCompatTextView.
     */
    public FragmentShareBinding(Object component, View root, int fieldCount, AppCompatButton button, CardView cardView, View divider, ImageView image, LinearLayout centralContent, FrameLayout frame, SafeNestedScrollView scrollView, PreloaderView preloader, AppCompatTextView label, Toolbar toolbar, AppCompatTextView additionalCouponInfo, AppCompatTextView bonusEarned, AppCompatTextView couponCount, AppCompatTextView couponMessage, AppCompatTextView couponNumber, AppCompatTextView couponTitle, AppCompatTextView earnedCount, AppCompatTextView subtitle) {
        super(component, root, fieldCount);
        this.button = button;
        this.cardView = cardView;
        this.divider = divider;
        this.image = image;
        this.centralContent = centralContent;
        this.frame = frame;
        this.scrollView = scrollView;
        this.preloader = preloader;
        this.label = label;
        this.toolbar = toolbar;
        this.couponTitle = couponTitle;
        this.couponNumber = couponNumber;
        this.couponMessage = couponMessage;
        this.additionalCouponInfo = additionalCouponInfo;
        this.couponCount = couponCount;
        this.earnedCount = earnedCount;
        this.bonusEarned = bonusEarned;
        this.subtitle = subtitle;
    }

    public static FragmentShareBinding bind(View view) {
        // The default component's return value is discarded, and the overload below is called with
        // a null component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static FragmentShareBinding bind(View view, Object obj) {
        // The layout id tells the data binding mapper which generated class to build for the view.
        return (FragmentShareBinding) ViewDataBinding.bind(obj, view, LayoutResources2.fragment_share);
    }
}
