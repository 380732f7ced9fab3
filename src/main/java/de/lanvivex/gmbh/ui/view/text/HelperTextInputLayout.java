/*
 * Extends the Material text field layout with its own helper line, a TextView added below a
 * RippleEditText, that never shows at the same time as an error. The constructors read the helper
 * text and color from XML attributes and resolve the theme's error and activated colors. addView
 * keeps a reference to the RippleEditText and shows any pending helper text. setHelperText creates
 * the helper view on demand through setHelperTextEnabled and fades it out when the text becomes
 * empty. Both setError variants hide the helper, restyle the edit text, cursor and hint, and bring
 * the stored helper text back when the error clears.
 */
package de.lanvivex.gmbh.ui.view.text;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Interpolator;
import android.widget.TextView;

import com.facebook.R;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;

import unnamed.AppRes;
import unnamed.ThemeUtils;
import unnamed.DrawableHelper;
import unnamed.ViewHelper;
import unnamed.ViewAnimatorListener;
import unnamed.StandardInterpolator;

public class HelperTextInputLayout extends TextInputLayout {
    /**
     * Static, so every instance shares it; it is used only for the helper text fade-out.
     */
    static final Interpolator fadeInterpolator = new StandardInterpolator();
    /**
     * Set only in addView, so it stays null until a RippleEditText child arrives, and setError
     * then skips the valid flag and cursor tint.
     */
    private RippleEditText rippleEditText;
    /**
     * Created when the helper is enabled, then removed and set to null when it is disabled, so it
     * is non-null exactly while helperTextEnabled is true.
     */
    private TextView helperTextView;
    private boolean helperTextEnabled = false;
    /**
     * Only setError(boolean) updates this, and setError(CharSequence) leaves it unchanged.
     */
    private boolean hasError = false;
    private int helperTextAppearance = 2131951920;
    private ColorStateList helperTextColor;
    /**
     * Kept even while no helper view exists, so addView and error clearing can show it again
     * later.
     */
    private CharSequence helperText;
    private int errorColor;
    private int activatedColor;

    /**
     * No attributes are read here, so helper text and color stay null.
     */
    public HelperTextInputLayout(Context context) {
        super(context);
        // Resolved once here and later used as cursor tints for the error and normal states.
        errorColor = ThemeUtils.resolveColor(getContext(), R.attr.colorError);
        activatedColor = ThemeUtils.resolveColor(getContext(), R.attr.colorControlActivated);
    }

    public HelperTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The finally block recycles the TypedArray even if a read throws.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, AppRes.styleable.HelperTextInputLayout, 0, 0);
        try {
            // Stays null when the attribute is absent, and the helper view then keeps its
            // appearance's text color.
            this.helperTextColor = ta.getColorStateList(3);
            this.helperText = ta.getText(2);
        } finally {
            ta.recycle();
        }
        errorColor = ThemeUtils.resolveColor(getContext(), R.attr.colorError);
        activatedColor = ThemeUtils.resolveColor(getContext(), R.attr.colorControlActivated);
    }

    // Tints the cursor drawable through reflection on TextView internals; failures are ignored.
    public static void setCursorColor(RippleEditText view, int color) {
        try {
            Field fCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            fCursorDrawableRes.setAccessible(true);
            int mCursorDrawableRes = fCursorDrawableRes.getInt(view);
            Field fEditor = TextView.class.getDeclaredField("mEditor");
            fEditor.setAccessible(true);
            Object editor = fEditor.get(view);
            Drawable drawable = DrawableHelper.getDrawable(view.getContext(), mCursorDrawableRes);
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            Drawable[] drawables = { drawable, drawable };
            Field fCursorDrawable = editor.getClass().getDeclaredField("mCursorDrawable");
            fCursorDrawable.setAccessible(true);
            fCursorDrawable.set(editor, drawables);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The child is added first, so getEditText can return it when setHelperText copies its
        // padding.
        super.addView(child, index, params);
        if (child instanceof RippleEditText) {
            rippleEditText = (RippleEditText) child;
            if (!TextUtils.isEmpty(helperText)) {
                setHelperText(helperText);
            }
        }
    }

    public int getHelperTextAppearance() {
        return helperTextAppearance;
    }

    public void setHelperTextAppearance(int resId) {
        // Affects only helper views created after this call, because the current view is not
        // restyled.
        helperTextAppearance = resId;
    }

    @Override
    public void setHelperTextColor(ColorStateList helperTextColor) {
        // Only stored, and it is applied the next time setHelperTextEnabled(true) builds the view.
        this.helperTextColor = helperTextColor;
    }

    @Override
    public void setHelperTextEnabled(boolean enabled) {
        // This early return keeps repeated enables from adding a second helper view.
        if (helperTextEnabled == enabled) return;
        // Enabling the helper hides any error area, so the two never share the space below the
        // field.
        if (enabled && hasError) {
            setErrorEnabled(false);
        }
        if (helperTextEnabled != enabled) {
            if (enabled) {
                helperTextView = new TextView(getContext());
                helperTextView.setTextAppearance(getContext(), helperTextAppearance);
                if (helperTextColor != null) {
                    helperTextView.setTextColor(helperTextColor);
                }
                // INVISIBLE keeps layout space, and setHelperText makes the view visible once text
                // is set.
                helperTextView.setVisibility(INVISIBLE);
                addView(helperTextView);
                if (helperTextView != null && getEditText() != null) {
                    // Copies the edit text's start, end and bottom padding so the helper text
                    // lines up with the input.
                    ViewHelper.setPaddingRelative(helperTextView, ViewHelper.getPaddingStart(getEditText()), 0,
                            ViewHelper.getPaddingEnd(getEditText()), getEditText().getPaddingBottom());

                }
            } else {
                // Dropping the view means the next enable builds a fresh one with the current
                // appearance and color.
                removeView(helperTextView);
                helperTextView = null;
            }
            helperTextEnabled = enabled;
        }
    }

    @Override
    public void setHelperText(CharSequence text) {
        helperText = text;
        // Empty text while disabled returns without creating a view, but non-empty text enables
        // the helper on demand.
        if (!helperTextEnabled) {
            if (TextUtils.isEmpty(helperText)) {
                return;
            }
            setHelperTextEnabled(true);
        }
        if (!TextUtils.isEmpty(helperText)) {
            // Stops any running fade and restores full alpha, so new text is not left half
            // transparent.
            helperTextView.animate().cancel();
            helperTextView.setAlpha(1f);
            helperTextView.setText(helperText);
            helperTextView.setVisibility(VISIBLE);
        } else {
            if (helperTextView.getVisibility() == VISIBLE) {
                // After 200 ms the listener checks again that the view still exists and the text
                // is still empty, so text set during the fade is not wiped.
                ViewHelper.animate(helperTextView).alpha(0f).setDuration(200L).setInterpolator(fadeInterpolator).setListener(new ViewAnimatorListener() {
                    @Override
                    public void onAnimationEnd(View view) {
                        if (helperTextView != null && TextUtils.isEmpty(helperText)) {
                            helperTextView.setText(null);
                            helperTextView.setVisibility(INVISIBLE);
                        }
                    }
                }).start();
            }
        }
        sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
    }

    /**
     * Applies error styling without a message and does nothing when the state is unchanged.
     */
    public void setError(boolean error) {
        if (hasError == error) return;
        hasError = error;
        if (error && helperTextEnabled) {
            setHelperTextEnabled(false);
        }
        if (rippleEditText != null) {
            rippleEditText.setValid(!error);
            // Switches to the error color or back to the activated color, and a failed reflection
            // leaves the cursor as it was.
            setCursorColor(rippleEditText, error ? errorColor : activatedColor);
        }
        setHintTextAppearance(error ? 2131951918 : 2131951922);
        // Clearing the error shows the stored helper text again, which re-enables the helper view.
        if (!error && !TextUtils.isEmpty(helperText)) {
            setHelperText(helperText);
        }
    }

    @Override
    public void setError(CharSequence error) {
        // A null or empty message means the error is being cleared.
        boolean flag = !TextUtils.isEmpty(error);
        if (flag && helperTextEnabled) {
            setHelperTextEnabled(false);
        }
        if (rippleEditText != null) {
            rippleEditText.setValid(!flag);
            setCursorColor(rippleEditText, flag ? errorColor : activatedColor);
        }
        setHintTextAppearance(flag ? 2131951918 : 2131951922);
        super.setError(error);
        if (!flag && !TextUtils.isEmpty(helperText)) {
            setHelperText(helperText);
            // After the helper is shown again, the error area is turned off so only the helper
            // line remains.
            setErrorEnabled(false);
        }
    }
}
