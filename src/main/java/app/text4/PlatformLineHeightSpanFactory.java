package app.text4;

import android.os.Build;
import android.text.style.LineHeightSpan;

import androidx.annotation.RequiresApi;

/** Kept apart so LineHeightSpan.Standard (API 29) is only loaded on Android Q and later. */
@RequiresApi(Build.VERSION_CODES.Q)
public final class PlatformLineHeightSpanFactory {

    private PlatformLineHeightSpanFactory() {
    }

    public static LineHeightSpan create(final int lineHeight) {
        return new LineHeightSpan.Standard(lineHeight);
    }
}
