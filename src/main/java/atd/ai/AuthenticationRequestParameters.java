/*
 * Splits one secret key into two halves, keeping the left half as a MAC key and the right half as
 * an encryption key, while the object itself still acts as a key over all the bytes. Both getters
 * funnel through resolveKey, each passing its own fixed constants along with call-time values such
 * as elapsed time, thread id, free memory, process id and random numbers. resolveKey picks which
 * half to return from a polynomial check on those arguments. It also advances two static counters
 * that every instance shares and that never affect the key returned.
 */
package atd.ai;

import android.os.SystemClock;

import java.security.Key;
import java.util.Arrays;
import java.util.Random;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Key whose first half serves as the MAC key and whose second half serves as the encryption key.
 */
public final class AuthenticationRequestParameters extends SecretKeySpec {

    /**
     * Shared counters stepped modulo 128 by resolveKey; starting from 0, the first encKey path
     * sets dispatchStateNext to 57 and dispatchState to 38.
     */
    private static int dispatchState;
    private static int dispatchStateNext = 1;

    private final SecretKey macKey;
    private final SecretKey encKey;

    public AuthenticationRequestParameters(final SecretKey secretKey, final SdkConfig sdkConfig) {
        this(secretKey.getEncoded(), sdkConfig);
    }

    public AuthenticationRequestParameters(byte[] key, final SdkConfig sdkConfig) {
        super(key, sdkConfig.getSDKTransactionID());
        // For an odd length the right half gets the extra byte; a 5-byte key gives 2 MAC bytes and
        // 3 encryption bytes.
        int middle = key.length * 1 / 2;
        encKey = new SecretKeySpec(Arrays.copyOfRange(key, middle, key.length), sdkConfig.getSDKTransactionID());
        // Unlike the whole key and encKey, which take their algorithm name from
        // getSDKTransactionID, the MAC half takes its name from getSDKEphemeralPublicKey.
        this.macKey = new SecretKeySpec(Arrays.copyOfRange(key, 0, middle), sdkConfig.getSDKEphemeralPublicKey());
    }

    public final Key getKey() {
        Object[] args = {this};
        int uptime = (int) SystemClock.elapsedRealtime();
        int threadId = (int) Thread.currentThread().getId();
        return (Key) resolveKey(-1542825897, args, (int) Runtime.getRuntime().freeMemory(),
                new Random().nextInt(678350165), 1542825898, uptime, threadId);
    }

    public final SecretKey getMacKey() {
        Object[] args = {this};
        int pid = android.os.Process.myPid();
        int random = new Random().nextInt(1218818923);
        return (SecretKey) resolveKey(-857285123, args, android.os.Process.myPid(),
                (int) Runtime.getRuntime().freeMemory(), 857285123, pid, random);
    }

    /**
     * Returns either the encryption key or the MAC key of args[0]; which one is decided
     * by the selector arguments, the remaining arguments do not change the result.
     */
    public static Object resolveKey(int selector, Object[] args, int noiseA, int noiseB, int selectorPart, int noiseC, int noiseD) {
        // The key returned depends only on whether this expression differs from 1; the counter
        // updates below do not affect it.
        int notPart = ~selectorPart;
        int notNoise = ~noiseC;
        int maskA = ~(notPart | selector);
        int notSelector = ~selector;
        int mixed = notSelector | selectorPart;
        int maskB = ~(noiseC | mixed);
        int termA = ~(notPart | notNoise) | maskA | maskB;
        int termB = maskB | ~(notPart | notSelector | notNoise);
        int termC = ~mixed | maskA;
        int sum = selectorPart + selector + noiseD + -573665793 * noiseA + -1595597844 * noiseB;
        int sumSquared = sum * sum;
        int poly = selectorPart * 2143800573 - 1595758 + selector * 2143800249 + termA * -324 + termB * 324 + termC * 162
                + noiseD * 2143800411 + noiseA * 1405922725 + noiseB * -1943733020 + sumSquared * 1827733504;
        if (-1787860089 * selectorPart + 959184896 + 1033409659 * selector + -1473697548 * termA + 1473697548 * termB
                + -1410634874 * termC + -377225216 * noiseD + 1316749312 * noiseA + 833617920 * noiseB
                + 497221632 * sumSquared + poly * poly * -911933440 != 1) {
            AuthenticationRequestParameters parameters = (AuthenticationRequestParameters) args[0];
            int state = dispatchState;
            // Bit identities that add 0x39, so next is (state + 57) % 128.
            int shifted = (state ^ 0x39 | state & 0x39) << 1;
            int negated = -(~state & 0x39 | state & ~0x39);
            int next = (((shifted | negated) << 1) - (negated ^ shifted)) % 128;
            dispatchStateNext = next;
            SecretKey key = parameters.encKey;
            // xorPart plus the shifted carry adds 0x6d, so dispatchState becomes (next + 109) %
            // 128.
            int xorPart = next & ~0x6d | ~next & 0x6d;
            int carryPart = (next & 0x6d) << 1;
            dispatchState = ((xorPart ^ carryPart) + ((xorPart & carryPart) << 1)) % 128;
            return key;
        }
        AuthenticationRequestParameters parameters = (AuthenticationRequestParameters) args[0];
        int state = dispatchState;
        // This adds 0x37, but the value is replaced on the following lines before anything reads
        // it.
        dispatchStateNext = ((state ^ 0x37) + ((state & 0x37) << 1)) % 128;
        SecretKey key = parameters.macKey;
        int shifted = (state ^ 0x13 | state & 0x13) << 1;
        int negated = -(~state & 0x13 | state & ~0x13);
        // This leaves dispatchStateNext at (state + 19) % 128, while dispatchState stays unchanged
        // on this path.
        dispatchStateNext = ((shifted ^ negated) + ((negated & shifted) << 1)) % 128;
        return key;
    }

}
