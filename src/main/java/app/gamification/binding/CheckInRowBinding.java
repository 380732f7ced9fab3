/*
 * Abstract binding for the check-in row. It holds direct references to its thirteen images,
 * animation, text, guidelines and barriers, and creates the concrete binding by inflating
 * row_check_in through ViewDataBinding.inflateInternal. Nothing here binds data; callers change
 * these views themselves.
 */
package app.gamification.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.checkin.res.LayoutRes;

import com.airbnb.lottie.LottieAnimationView;

public abstract class CheckInRowBinding extends ViewDataBinding
{

    public final AppCompatImageView ivArrow;

    public final AppCompatImageView leftBottom;

    public final AppCompatImageView leftLine;

    public final AppCompatImageView leftTop;

    /**
     * Animation view from the Lottie library, shown beside the bonus text.
     */
    public final LottieAnimationView lvBonus;

    public final AppCompatImageView rightBottom;

    public final AppCompatImageView rightLine;

    public final AppCompatImageView rightTop;

    public final AppCompatTextView tvBonus;

    /**
     * Guidelines and barriers are ConstraintLayout helpers that position other views and draw
     * nothing.
     */
    public final Guideline horizontalGuideline;

    public final Guideline verticalGuideline;

    public final Barrier barrierLeft;

    public final Barrier barrierRight;

    /**
     * The parameter order differs from the order of the field declarations. Subclasses must pass
     * views in this parameter order, or two views of the same type would be silently swapped.
     */
    public CheckInRowBinding(Object bindingComponent, View root_, int localFieldCount
 , Barrier barrierLeft,Barrier barrierRight,Guideline horizontalGuideline,AppCompatImageView ivArrow,AppCompatImageView leftBottom,AppCompatImageView leftLine,AppCompatImageView leftTop,LottieAnimationView lvBonus,AppCompatImageView rightBottom,AppCompatImageView rightLine,AppCompatImageView rightTop,AppCompatTextView tvBonus,Guideline verticalGuideline
 ) {
        super(bindingComponent, root_, localFieldCount);
        this.barrierLeft = barrierLeft;
        this.barrierRight = barrierRight;
        this.horizontalGuideline = horizontalGuideline;
        this.ivArrow = ivArrow;
        this.leftBottom = leftBottom;
        this.leftLine = leftLine;
        this.leftTop = leftTop;
        this.lvBonus = lvBonus;
        this.rightBottom = rightBottom;
        this.rightLine = rightLine;
        this.rightTop = rightTop;
        this.tvBonus = tvBonus;
        this.verticalGuideline = verticalGuideline;
    }

    @NonNull
    public static CheckInRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static CheckInRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CheckInRowBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.row_check_in, root, attachToRoot, bindingComponent
        );
    }

}
