/*
 * Abstract binding for the daily-week row. It exposes its bonus text and Lottie animation view,
 * and inflates row_daily_week detached from any parent.
 */
package app.gamification.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.checkin.res.LayoutRes;

import com.airbnb.lottie.LottieAnimationView;

public abstract class DailyWeekBinding extends ViewDataBinding
{

    public final AppCompatTextView bonusText;

    public final LottieAnimationView lottieView;

    /**
     * Takes the animation view before the text view, and subclasses must keep that order.
     */
    public DailyWeekBinding(Object bindingComponent, View root_, int localFieldCount
 , LottieAnimationView lottieView,AppCompatTextView bonusText
 ) {
        super(bindingComponent, root_, localFieldCount);
        this.lottieView = lottieView;
        this.bonusText = bonusText;
    }

    @NonNull
    public static DailyWeekBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    public static DailyWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DailyWeekBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.row_daily_week, null, false, bindingComponent
        );
    }

}
