/*
 * A TextView whose text and listeners can be set only through its setCCA methods: the overridden
 * setText blanks whatever it receives, getText returns only an empty string, and the plain
 * setOn...Listener overrides attach nothing. The setCCA methods call the superclass directly,
 * which bypasses those overrides. Every method also rewrites the shared static counters a and b as
 * remainders of 128. Some methods throw, depending on the parity of an intermediate sum.
 */
package com.solretix.a;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.acs.CCAOnClickListener;
import app.acs.CCAOnFocusChangeListener;

/**
 * Suppresses the lint warning about extending the platform TextView instead of its AppCompat
 * counterpart.
 */
@SuppressLint("AppCompatCustomView")
public class setInterpolator extends TextView {
    // Counters stepped by opaque arithmetic on every call
    public static int b = 1;
    /**
     * Both counters are static, so all instances share them; each method reads one counter and
     * writes the other.
     */
    public static int a;

    public setInterpolator(Context context) {
        super(context);
    }

    public setInterpolator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public setInterpolator(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public void setCCAText(CharSequence charSequence) {
        int state = a;
        int both = state & 31;
        int either = -(-(state ^ 31 | both));
        b = ((both & either) + (either | both)) % 128;
        // Calls super.setText so the content is stored with an EDITABLE buffer instead of passing
        // through this class's blanking override.
        super.setText(charSequence, TextView.BufferType.EDITABLE);
        int next = a;
        int sum = ((next | 81) << 1) - (next ^ 81);
        b = sum % 128;
        if (sum % 2 == 0) {
            int trap = 61 / 0;
        }
    }

    public void setCCAOnClickListener(CCAOnClickListener listener) {
        int state = a;
        int both = state & 29;
        b = (((state | 29) & ~both) - ~-(-(both << 1)) - 1) % 128;
        // Goes straight to View because this class's own setOnClickListener discards its argument;
        // for this call to compile, CCAOnClickListener must be a View.OnClickListener.
        super.setOnClickListener(listener);
        int next = b;
        int xor = next & ~3 | ~next & 3;
        int carry = (next & 3) << 1;
        int sum = (xor & carry) + (carry | xor);
        a = sum % 128;
        if (sum % 2 != 0) {
            // Throws a NullPointerException when the sum is odd, after the listener is already
            // attached.
            throw null;
        }
    }

    public void setCCAOnFocusChangeListener(CCAOnFocusChangeListener listener) {
        int state = b;
        int sum = (state ^ 105) - ~((state & 105) << 1) - 1;
        a = sum % 128;
        // Parity is captured before the super call, so the throw below happens only after the
        // listener is attached.
        int parity = sum % 2;
        super.setOnFocusChangeListener(listener);
        if (parity != 0) {
            throw null;
        }
    }

    public void setCCAOnTouchListener(a_2 listener) {
        int state = a;
        b = ((state ^ 67) + ((state & 67) << 1)) % 128;
        // Likewise, a_2 must be a View.OnTouchListener to be passed here.
        super.setOnTouchListener(listener);
        int next = b;
        int both = next & 121;
        int doubled = (next ^ 121 | both) << 1;
        int negated = -((next | 121) & ~both);
        a = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
    }

    // The shown text is never exposed
    @Override
    public CharSequence getText() {
        int state = b;
        int xor = state & ~89 | ~state & 89;
        int carry = -(-((state & 89) << 1));
        int next = (((xor | carry) << 1) - (carry ^ xor)) % 128;
        a = next;
        int sum = (next & 19) + (next | 19);
        b = sum % 128;
        if (sum % 2 == 0) {
            int trap = 99 / 0;
        }
        // The text stored by setCCAText stays inside the superclass; callers of this method see
        // nothing of it.
        return "";
    }

    // Plain listeners are ignored; only the CCA setters attach listeners
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        int state = b;
        int both = state & 109;
        // No super call is made, so the listener is dropped and only counter a changes.
        a = (both + (state ^ 109 | both)) % 128;
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener onTouchListener) {
        int state = a;
        b = ((state & 115) + (state | 115)) % 128;
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        int state = a;
        int both = state & 27;
        int either = state ^ 27 | both;
        b = ((both ^ either) + ((either & both) << 1)) % 128;
    }

    // Text set from outside is replaced by an empty string; setCCAText sets the real text
    @Override
    public void setText(CharSequence charSequence, TextView.BufferType bufferType) {
        int state = b;
        int sum = ((state ^ 15 | state & 15) << 1) - ~-(~state & 15 | state & ~15) - 1;
        a = sum % 128;
        int parity = sum % 2;
        // The buffer type is passed on, but the content is replaced by an empty string for any
        // call reaching this override.
        super.setText("", bufferType);
        if (parity != 0) {
            // When the sum is odd this throws after the text is blanked, and the second update of
            // a is skipped.
            throw null;
        }
        int next = b;
        int both = next & 25;
        a = (both - ~-(-(next ^ 25 | both)) - 1) % 128;
    }
}
