/*
 * Shows the same countdown in a single TextView, as "days : hours : minutes : seconds", or "total
 * hours : minutes : seconds" when no days remain. When the styledSpans attribute is set, each
 * number is wrapped in a TimerSpan, using attribute colors when given. A TimerModel holds the
 * time, and the Ticker's onTick advances it and posts updateText through a Handler. setTime loads
 * a time string, and attaching or detaching starts or stops the ticker.
 */
package de.lanvivex.gmbh.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import de.lanvivex.chat.R;

import unnamed.AppRes;
import unnamed.Ticker;
import unnamed.TimerModel;
import unnamed.TimerSpan;
import unnamed.go;

public class TimerTextView extends AppCompatTextView {
    private TimerModel timerModel;

    private Ticker ticker;
    private int timerType;
    private boolean styledSpans;
    private int accentColor;
    private int secondaryColor;

    private final Handler handler = new Handler();
    private Runnable tickRunnable = this::updateText;

    public TimerTextView(Context context) {
        super(context);

        init(context, null);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public TimerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, AppRes.styleable.TimerTextView);

        // Attribute 1 turns on spans. Attributes 0 and 2 give the accent and secondary colors.
        styledSpans = a.getBoolean(1, false);
        // The colors are read only when at least one color attribute is set. Otherwise both stay
        // 0, and buildSpan falls back to the default TimerSpan.
        if (a.hasValue(0) || a.hasValue(2)) {
            accentColor = a.getColor(0, Color.WHITE);
            secondaryColor = a.getColor(2, go.c(context, R.color.almost_black));
        }

        a.recycle();

        timerModel = new TimerModel();
        ticker = new Ticker() {
            @Override
            public void onStop() {
            }

            @Override
            public void onTick() {
                // When the model is finished the ticker cancels itself. Otherwise the text is
                // refreshed through the handler.
                if (timerModel.isFinished()) {
                    stop();
                } else {
                    timerModel.tick();
                    handler.post(tickRunnable);
                }
            }
        };
    }

    public void setTime(String time, int timerType) {
        this.timerType = timerType;
        // The type is stored even when the method returns early.
        if (timerModel == null || ticker == null) return;

        timerModel.setTime(time);
        updateText();

        if (timerModel.isFinished()) {
            stop();
        } else {
            ticker.start();
        }
    }

    public void updateText() {
        if (timerModel == null) return;

        boolean hasDays = timerModel.getDays() > 0;

        if (styledSpans) {
            updateSpannedText(timerModel, hasDays);
        } else {
            // Example: with 2 days the text is the days text, the hours text, the minutes and the
            // seconds, joined by " : ". With 0 days it starts with the total hours instead.
            setText(((hasDays ? (timerModel.getDaysText() + " : " + timerModel.getHoursText()) : timerModel.getTotalHoursText()) + " : " + timerModel.getMinutesText() + " : " + timerModel.getSecondsText()));
        }
    }

    private void updateSpannedText(TimerModel model, boolean hasDays) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        // Each number gets its own span. A separator follows every part except the seconds.
        if (hasDays) {
            ssb.append(buildSpan(model.getDaysText(), true));
            ssb.append(buildSpan(model.getHoursText(), true));
        } else {
            ssb.append(buildSpan(model.getTotalHoursText(), true));
        }

        ssb.append(buildSpan(model.getMinutesText(), true));
        ssb.append(buildSpan(model.getSecondsText(), false));

        setText(ssb);
    }

    private SpannableStringBuilder buildSpan(String text, boolean separate) {
        // When both colors are 0, for example because no color attribute was set, the no-argument
        // TimerSpan is used.
        TimerSpan styleSpan = accentColor != 0 || secondaryColor != 0
                ? new TimerSpan(accentColor, secondaryColor)
                : new TimerSpan();
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);

        // The span covers only the number, because the separator is appended after it and stays
        // outside it.
        ssb.setSpan(styleSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (separate) {
            ssb.append(" : ");
        }

        return ssb;
    }

    public void start() {
        if (ticker != null) ticker.start();
    }

    public void stop() {
        if (ticker != null) ticker.cancel();
    }

    public int getTimerType() {
        return timerType;
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }
}
