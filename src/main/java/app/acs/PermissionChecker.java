/*
 * Records at construction whether the app holds five Android permissions: phone state, the
 * Bluetooth permission for the running API level, coarse and fine location, and wifi state. These
 * are kept as boolean fields with getters and setters. Every accessor and checkPermissions also
 * rewrite the static counters currentState and previousState with additions reduced % 128. Several
 * of them throw depending on a counter's parity, so whether a call succeeds depends on the order
 * of all earlier calls on every instance.
 */
package app.acs;

import android.content.Context;
import android.os.Build;
import g2.ContextCompat;

public final class PermissionChecker {
    // Shared counters stirred by every accessor; some parities end in a deliberate trap.
    public static int currentState = 1;
    /**
     * Starts at 0; shared by all instances, so a call on one instance changes which parity checks
     * pass on another.
     */
    public static int previousState;
    /**
     * These flags are written only through the setters, which checkPermissions calls in a fixed
     * order: phone, Bluetooth, coarse, fine, wifi.
     */
    public boolean phoneStateGranted        = false;
    public boolean bluetoothGranted         = false;
    public boolean coarseLocationGranted    = false;
    public boolean fineLocationGranted      = false;
    public boolean wifiStateGranted         = false;

    public PermissionChecker(Context context) {
        // Permissions are read once here; later grants or revocations are not reflected unless
        // checkPermissions runs again.
        checkPermissions(context);
    }

    public final void setWifiState(boolean granted) {
        int state = currentState;
        this.wifiStateGranted = granted;
        // The bit arithmetic reduces to currentState + 47, so a state of 1 gives previousState 48
        // and returns normally; an odd sum throws NullPointerException through throw null.
        int common = state & 0x2f;
        int rest = state ^ 0x2f | common;
        int sum = ((common | rest) << 1) - (common ^ rest);
        previousState = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
    }

    public final void setFineLocation(boolean granted) {
        int state = previousState;
        this.fineLocationGranted = granted;
        // Reduces to previousState + 29 stored in currentState; an even sum ends in
        // ArithmeticException from the integer division by zero.
        int common = state & 0x1d;
        int sum = common - ~(state ^ 0x1d | common) - 1;
        currentState = sum % 128;
        if (sum % 2 == 0) {
            int trap = 45 / 0;
        }
    }

    public final void setCoarseLocation(boolean granted) {
        int state = previousState;
        // The two steps reduce to currentState = previousState + 125, then previousState =
        // currentState + 45, both % 128; an odd second sum throws.
        int xored = state & ~0x7d | ~state & 0x7d;
        int carry = -(-((state & 0x7d) << 1));
        int next = ((xored & carry) + (carry | xored)) % 128;
        currentState = next;
        this.coarseLocationGranted = granted;
        int masked = next & 0x2d;
        int merged = -(-(next ^ 0x2d | masked));
        int sum = (masked & merged) + (masked | merged);
        previousState = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
    }

    public final void setPhoneState(boolean granted) {
        int state = previousState;
        this.phoneStateGranted = granted;
        // (a & b) + (a | b) equals a + b, so this is previousState + 103; an even sum throws.
        int sum = (state & 0x67) + (state | 0x67);
        currentState = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
    }

    public final void setBluetooth(boolean granted) {
        int state = currentState;
        // If currentState + 45 is even, previousState ends as currentState + 37; e.g. 103 gives
        // 148, even, so previousState becomes 140 % 128 = 12.
        int sum = state + 45;
        previousState = sum % 128;
        int parity = sum % 2;
        this.bluetoothGranted = granted;
        if (parity != 0) {
            int trap = 85 / 0;
        }
        state += 37;
        previousState = state % 128;
    }

    public final boolean getFineLocation() {
        int state = previousState;
        // Reduces to currentState = previousState + 13, then previousState = currentState + 67;
        // this getter has no parity check.
        int xored = state ^ 0xd;
        int carry = (state & 0xd) << 1;
        int next = (((xored | carry) << 1) - (carry ^ xored)) % 128;
        currentState = next;
        boolean granted = this.fineLocationGranted;
        previousState = ((next ^ 0x44) + ((next & 0x44) << 1) - 1) % 128;
        return granted;
    }

    public final boolean getPhoneState() {
        // An odd currentState + 105 throws before the flag is read; otherwise currentState becomes
        // the new previousState + 5.
        int sum = currentState + 105;
        int next = sum % 128;
        previousState = next;
        if (sum % 2 != 0) {
            throw null;
        }
        boolean granted = this.phoneStateGranted;
        int mixed = (next ^ 6) + ((next & 6) << 1);
        currentState = (~mixed + (mixed << 1)) % 128;
        return granted;
    }

    public final boolean getBluetooth() {
        int state = currentState;
        boolean granted = this.bluetoothGranted;
        // Reduces to currentState + 89; the flag is read first, but an odd sum throws before it is
        // returned.
        int common = state & 0x59;
        int sum = common + (state ^ 0x59 | common);
        previousState = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return granted;
    }

    public final boolean getCoarseLocation() {
        int state = currentState;
        // previousState gets currentState + 29, and currentState then gets that value + 23; there
        // is no parity check.
        int next = ((state & ~0x1d | ~state & 0x1d) + ((state & 0x1d) << 1)) % 128;
        previousState = next;
        boolean granted = this.coarseLocationGranted;
        int common = next & 0x17;
        int merged = -(-(next ^ 0x17 | common));
        currentState = ((common & merged) + (merged | common)) % 128;
        return granted;
    }

    public final boolean getWifiState() {
        int state = previousState;
        boolean granted = this.wifiStateGranted;
        // Reduces to previousState + 67; an even sum throws.
        int sum = (state ^ 0x43) + ((state & 0x43) << 1);
        currentState = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return granted;
    }

    public final void checkPermissions(Context context) {
        // Starts with currentState = previousState + 77; each branch below then leaves the
        // counters that the following setter checks.
        int initialState = previousState;
        int initialCommon = initialState & 0x4d;
        int initialRest = initialState ^ 0x4d | initialCommon;
        currentState = ((initialCommon & initialRest) + (initialRest | initialCommon)) % 128;
        boolean phoneState;
        // A result of 0 is PackageManager.PERMISSION_GRANTED.
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == 0) {
            int previous = previousState;
            int next = ((previous & ~0x43 | ~previous & 0x43) - ~((previous & 0x43) << 1) - 1) % 128;
            currentState = next;
            int merged = next | 0x3d;
            int doubled = merged << 1;
            int negated = -(merged & ~(next & 0x3d));
            previousState = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
            phoneState = true;
        } else {
            int current = currentState;
            int xored = current & ~0x4d | ~current & 0x4d;
            int carry = (current & 0x4d) << 1;
            previousState = (((xored | carry) << 1) - (carry ^ xored)) % 128;
            phoneState = false;
        }

        // On the first construction previousState is 0 and currentState becomes 77. Granted leaves
        // previousState 0 and denied leaves 26, so setPhoneState sees 103 or 129; both are odd,
        // and it returns.
        setPhoneState(phoneState);
        // API level 31 introduced the BLUETOOTH_CONNECT runtime permission; lower levels check the
        // older BLUETOOTH permission.
        if (Build.VERSION.SDK_INT >= 31) {
            int previous = previousState;
            int common = previous & 0x3f;
            // Reduces to previousState + 63; an even sum throws right after one permission query.
            int sum = common - ~-(-(previous ^ 0x3f | common)) - 1;
            currentState = sum % 128;
            if (sum % 2 == 0) {
                ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT");
                throw null;
            }
            boolean bluetooth;
            if (ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") == 0) {
                int prior = previousState;
                int xored = prior & ~0x35 | ~prior & 0x35;
                int carry = -(-((prior & 0x35) << 1));
                int next = ((xored & carry) + (carry | xored)) % 128;
                currentState = next;
                int merged = next | 0x35;
                int doubled = merged << 1;
                int negated = -(merged & ~(next & 0x35));
                previousState = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
                bluetooth = true;
            } else {
                int prior = previousState;
                int both = prior & 0x3b;
                int either = prior | 0x3b;
                currentState = ((both ^ either) + ((either & both) << 1)) % 128;
                bluetooth = false;
            }
            setBluetooth(bluetooth);
            int after = previousState;
            currentState = ((after & 0x23) + (after | 0x23)) % 128;
        } else {
            boolean bluetooth;
            if (ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH") == 0) {
                int current = currentState;
                int merged = current | 0x47;
                int next = ((merged << 1) - (~(current & 0x47) & merged)) % 128;
                previousState = next;
                int both = next & 0x69;
                int only = ~both & (next | 0x69);
                int carry = -(-(both << 1));
                currentState = ((only & carry) + (carry | only)) % 128;
                bluetooth = true;
            } else {
                currentState = (previousState + 77) % 128;
                bluetooth = false;
            }
            setBluetooth(bluetooth);
            int after = previousState;
            currentState = ((after ^ 0x71) - ~-(-((after & 0x71) << 1)) - 1) % 128;
        }

        boolean coarseLocation;
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            int prior = previousState;
            int xored = prior & ~0x51 | ~prior & 0x51;
            int carry = (prior & 0x51) << 1;
            int sum = (xored & carry) + (xored | carry);
            currentState = sum % 128;
            coarseLocation = sum % 2 != 0;
            int secondXored = prior & ~0x63 | ~prior & 0x63;
            int secondCarry = -(-((prior & 0x63) << 1));
            currentState = (((secondXored | secondCarry) << 1) - (secondCarry ^ secondXored)) % 128;
        } else {
            int current = currentState;
            previousState = ((current ^ 0x55) + ((current & 0x55) << 1)) % 128;
            coarseLocation = false;
        }

        setCoarseLocation(coarseLocation);
        boolean fineLocation;
        // Granting moves currentState to previousState + 119, and previousState is left unchanged
        // for setFineLocation, which reads it.
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            int prior = previousState;
            currentState = ((prior ^ 0x77) + ((prior & 0x77) << 1)) % 128;
            fineLocation = true;
        } else {
            int prior = previousState;
            int both = prior & 0x1d;
            int only = (prior | 0x1d) & ~both;
            int carry = -(-(both << 1));
            currentState = ((only ^ carry) + ((only & carry) << 1)) % 128;
            fineLocation = false;
        }

        setFineLocation(fineLocation);
        boolean wifiState;
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_WIFI_STATE") == 0) {
            previousState = (currentState + 67) % 128;
            wifiState = true;
        } else {
            int current = currentState;
            int doubled = (current ^ 0x75 | current & 0x75) << 1;
            int negated = -(~current & 0x75 | current & ~0x75);
            previousState = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
            wifiState = false;
        }

        setWifiState(wifiState);
        int last = previousState;
        // Reduces to previousState + 101; an even sum raises ArithmeticException, which propagates
        // out of the constructor after all five flags are set.
        int exitSum = (last ^ 0x65) - ~((last & 0x65) << 1) - 1;
        currentState = exitSum % 128;
        if (exitSum % 2 == 0) {
            int trap = 2 / 0;
        }
    }
}
