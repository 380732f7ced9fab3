/*
 * Validates the required fields of an AuthRequest for one challenge screen and gathers the results
 * in a ChallengeScreen through setResult, setValid and setErrorField. buildNextLayout is the entry
 * point: it checks ChallengeCompletionInd, and when that is "N" it requires a two-character
 * AcsUiType and hands "01" to the submit check, "02" to the challenge check, "03" to the select or
 * challenge check, "04" to the info check and "05" to the HTML check. Each per-type method starts
 * from buildBaseLayout, which checks the IDs, counter, completion indicator, message version and
 * SDK ID, and then adds its own field checks. Along the way every method moves the shared counters
 * toggleState and toggleValue by additions modulo 128, and the parity of some of those sums picks
 * the flag given to setResult or the branch taken, so results depend on the counter values left by
 * earlier calls.
 */
package app.acs;

/**
 * Checks the required fields of a challenge message, by ACS UI type.
 */
public final class ChallengeLayouts {

    // Counters stepped by the arithmetic in each method; their parity picks some branches.
    public static int toggleState;
    /**
     * Starts at 1 while toggleState starts at 0; methods mostly read one counter and write the
     * other, so each call shifts the values that later parity tests see. Java's % keeps the sign,
     * so a negative value written from outside stays negative, and tests written as != 0 still
     * treat -1 as odd.
     */
    public static int toggleValue = 1;

    /**
     * Runs the base checks and then requires ChallengeInfoText, SubmitAuthenticationLabel and a
     * non-empty ChallengeSelectInfo list, each failure naming its field through setResult.
     */
    public static ChallengeScreen buildChallengeLayout(AuthRequest authRequest) {
        int n = toggleState;
        // ((n | 100) << 1) - (n ^ 100) equals n + 100, and -2 - ~x equals x - 1, so toggleValue
        // becomes (toggleState + 99) % 128; from the initial 0 that gives 99.
        toggleValue = (-2 - ~(((n | 100) << 1) - (n ^ 100))) % 128;
        ChallengeScreen challengeScreen = buildBaseLayout(authRequest);
        if (!ValueChecks.hasValue(authRequest.getChallengeInfoText())) {
            int n2 = toggleValue;
            int n3 = n2 & 65;
            int n4 = (n2 ^ 65 | n3) << 1;
            int n5 = -((n2 | 65) & ~n3);
            // n4 is twice (n2 | 65) and n5 is -(n2 ^ 65), so n6 works out to toggleValue + 65.
            int n6 = ((n4 | n5) << 1) - (n5 ^ n4);
            toggleState = n6 % 128;
            challengeScreen.setResult(false, "ChallengeInfoText");
            int n7 = toggleValue + 68;
            toggleState = (~n7 + (n7 << 1)) % 128;
        }
        if (!ValueChecks.hasValue(authRequest.getSubmitAuthenticationLabel())) {
            int n8 = toggleState;
            int n9 = n8 & ~13 | ~n8 & 13;
            int n10 = (n8 & 13) << 1;
            // n9 is n8 ^ 13 and n10 is twice n8 & 13, so n11 is toggleState + 13: with toggleState
            // 20 it is 33 (odd, the label is recorded with false), and with 21 it is 34 (even,
            // recorded with true).
            int n11 = ((n9 | n10) << 1) - (n10 ^ n9);
            toggleValue = n11 % 128;
            if (n11 % 2 == 0) {
                challengeScreen.setResult(true, "SubmitAuthenticationLabel");
            } else {
                challengeScreen.setResult(false, "SubmitAuthenticationLabel");
            }
            int n12 = toggleState;
            int n13 = n12 & 45;
            toggleValue = (((n12 | 45) & ~n13) - ~-(-(n13 << 1)) - 1) % 128;
        }
        // An empty select list counts as missing in the same way as an absent text field.
        if (authRequest.getChallengeSelectInfo().size() <= 0) {
            int n14 = toggleValue;
            int n15 = n14 ^ 31;
            int n16 = (n14 & 31 | n15) << 1;
            int n17 = -n15;
            int n18 = (n16 & n17) + (n16 | n17);
            toggleState = n18 % 128;
            challengeScreen.setResult(false, "ChallengeSelectInfo");
            int n19 = toggleState;
            int n20 = ((n19 | 86) << 1) - (n19 ^ 86);
            toggleValue = (~n20 + (n20 << 1)) % 128;
        }
        int n21 = toggleValue;
        int n22 = n21 & 81;
        int n23 = n21 ^ 81 | n22;
        // The two terms sum to toggleValue + 81, which leaves toggleState ready for the next call.
        toggleState = (((n22 | n23) << 1) - (n23 ^ n22)) % 128;
        return challengeScreen;
    }

    /**
     * Same base checks plus SubmitAuthenticationLabel and ChallengeInfoText; unlike the challenge
     * and select checks, it does not require ChallengeSelectInfo.
     */
    public static ChallengeScreen buildSubmitLayout(AuthRequest authRequest) {
        int n = toggleState;
        // ~-x is x - 1, so this reduces to (toggleState + 93) % 128.
        toggleValue = (((n | 93) << 1) - ~-(n ^ 93) - 1) % 128;
        ChallengeScreen challengeScreen = buildBaseLayout(authRequest);
        if (!ValueChecks.hasValue(authRequest.getSubmitAuthenticationLabel())) {
            int n2 = toggleValue;
            int n3 = n2 ^ 9;
            int n4 = -(-((n2 & 9) << 1));
            toggleState = ((n3 & n4) + (n4 | n3)) % 128;
            challengeScreen.setResult(false, "SubmitAuthenticationLabel");
            int n5 = toggleState;
            toggleValue = ((n5 & 59) + (n5 | 59)) % 128;
        }
        if (!ValueChecks.hasValue(authRequest.getChallengeInfoText())) {
            int n6 = toggleState;
            toggleValue = ((n6 ^ 73) + ((n6 & 73) << 1)) % 128;
            challengeScreen.setResult(false, "ChallengeInfoText");
            int n7 = toggleState;
            int n8 = n7 | 33;
            toggleValue = ((n8 << 1) - ~-(~(n7 & 33) & n8) - 1) % 128;
        }
        int n9 = toggleState;
        // n10 is toggleState + 85; the screen is returned only when this sum is odd.
        int n10 = (n9 ^ 85) + ((n9 & 85) << 1);
        toggleValue = n10 % 128;
        if (n10 % 2 == 0) {
            throw null;
        }
        return challengeScreen;
    }

    /**
     * Checks the same fields as buildChallengeLayout, in the same order, but advances the counters
     * differently.
     */
    public static ChallengeScreen buildSelectLayout(AuthRequest authRequest) {
        toggleValue = (toggleState + 85) % 128;
        ChallengeScreen challengeScreen = buildBaseLayout(authRequest);
        if (!ValueChecks.hasValue(authRequest.getChallengeInfoText())) {
            int n = toggleState;
            int n2 = n & 1;
            int n3 = (n | 1) & ~n2;
            int n4 = -(-(n2 << 1));
            toggleValue = (((n3 | n4) << 1) - (n3 ^ n4)) % 128;
            challengeScreen.setResult(false, "ChallengeInfoText");
            int n5 = toggleState;
            int n6 = n5 & 3;
            toggleValue = (n6 + (n5 ^ 3 | n6)) % 128;
        }
        if (!ValueChecks.hasValue(authRequest.getSubmitAuthenticationLabel())) {
            int n7 = toggleState;
            int n8 = n7 & 21;
            // n8 + (n7 ^ 21 | n8) is (n7 & 21) + (n7 | 21), which is n7 + 21; with toggleState 1
            // the sum is 22, so the label is recorded with true.
            int n9 = n8 + (n7 ^ 21 | n8);
            toggleValue = n9 % 128;
            if (n9 % 2 == 0) {
                challengeScreen.setResult(true, "SubmitAuthenticationLabel");
            } else {
                challengeScreen.setResult(false, "SubmitAuthenticationLabel");
            }
            int n10 = toggleValue;
            int n11 = n10 ^ 25;
            int n12 = (n10 & 25) << 1;
            toggleState = ((n11 ^ n12) + ((n12 & n11) << 1)) % 128;
        }
        // Empty select list counts as missing, as in buildChallengeLayout.
        if (authRequest.getChallengeSelectInfo().size() <= 0) {
            int n13 = toggleValue;
            int n14 = n13 & 19;
            int n15 = n13 | 19;
            toggleState = ((n14 & n15) + (n15 | n14)) % 128;
            challengeScreen.setResult(false, "ChallengeSelectInfo");
            int n16 = toggleValue;
            toggleState = ((n16 & 19) - ~(n16 | 19) - 1) % 128;
        }
        int n17 = toggleState + 78;
        // ~x + 2x is x - 1, so n18 is toggleState + 77; the screen is returned only for odd
        // values.
        int n18 = ~n17 + (n17 << 1);
        toggleValue = n18 % 128;
        if (n18 % 2 == 0) {
            throw null;
        }
        return challengeScreen;
    }

    /**
     * Requires ChallengeInfoText and OobContinueLabel on top of the base checks.
     */
    public static ChallengeScreen buildInfoLayout(AuthRequest authRequest) {
        int n = toggleValue + 113;
        toggleState = n % 128;
        // n is toggleValue + 113; only an even sum goes on to the checks below.
        if (n % 2 != 0) {
            buildBaseLayout(authRequest);
            ValueChecks.hasValue(authRequest.getChallengeInfoText());
            throw null;
        }
        ChallengeScreen challengeScreen = buildBaseLayout(authRequest);
        if (!ValueChecks.hasValue(authRequest.getChallengeInfoText())) {
            int n2 = toggleValue;
            int n3 = n2 & 37;
            int n4 = (n2 ^ 37 | n3) << 1;
            int n5 = -((n2 | 37) & ~n3);
            // n6 reduces to toggleValue + 37; an odd sum records ChallengeInfoText with true and
            // an even one with false.
            int n6 = (n4 ^ n5) + ((n5 & n4) << 1);
            toggleState = n6 % 128;
            if (n6 % 2 != 0) {
                challengeScreen.setResult(true, "ChallengeInfoText");
            } else {
                challengeScreen.setResult(false, "ChallengeInfoText");
            }
        }
        // The continue label is tested with isPresent, while the info text uses hasValue.
        if (!ValueChecks.isPresent(authRequest.getOobContinueLabel())) {
            int n7 = toggleState;
            int n8 = ((n7 | 116) << 1) - (n7 ^ 116) - 1;
            toggleValue = n8 % 128;
            challengeScreen.setResult(false, "OobContinueLabel");
        }
        int n9 = toggleValue;
        toggleState = ((n9 & 65) + (n9 | 65)) % 128;
        return challengeScreen;
    }

    /**
     * Adds only the AcsHTML requirement to the base checks.
     */
    public static ChallengeScreen buildHtmlLayout(AuthRequest authRequest) {
        int n = toggleValue;
        toggleState = (((n | 46) << 1) - (n ^ 46) - 1) % 128;
        ChallengeScreen challengeScreen = buildBaseLayout(authRequest);
        // This failure sets validity and the error field separately, not through setResult.
        if (!ValueChecks.isPresent(authRequest.getAcsHtml())) {
            toggleState = (toggleValue + 121) % 128;
            challengeScreen.setValid(false);
            challengeScreen.setErrorField("AcsHTML");
            int n2 = toggleState;
            int n3 = n2 & 39;
            toggleValue = (n3 - ~-(-(n2 ^ 39 | n3)) - 1) % 128;
        }
        int n4 = toggleState;
        int n5 = (n4 ^ 111 | n4 & 111) << 1;
        int n6 = -(~n4 & 111 | n4 & ~111);
        // n5 is twice (n4 | 111) and n6 is -(n4 ^ 111), so toggleValue becomes toggleState + 111
        // modulo 128.
        toggleValue = (((n5 | n6) << 1) - (n6 ^ n5)) % 128;
        return challengeScreen;
    }

    /**
     * Entry point that picks the field checks to run from ChallengeCompletionInd and AcsUiType.
     */
    public static ChallengeScreen buildNextLayout(AuthRequest authRequest) {
        String string = authRequest.getAcsUiType();
        // Starts from an empty screen rather than from the base checks, so only the completion
        // indicator is checked before dispatch.
        ChallengeScreen challengeScreen = new ChallengeScreen();
        if (!ValueChecks.isPresent(authRequest.getChallengeCompletionInd())) {
            int n = toggleState;
            int n2 = (n ^ 47 | n & 47) << 1;
            int n3 = -(~n & 47 | n & ~47);
            toggleValue = (((n2 | n3) << 1) - (n3 ^ n2)) % 128;
            challengeScreen.setResult(false, "ChallengeCompletionInd");
            int n4 = toggleState;
            toggleValue = ((n4 & 71) + (n4 | 71)) % 128;
        }
        if (challengeScreen.isValid()) {
            int n = toggleState;
            int n5 = n & 21;
            toggleValue = (n5 + (n ^ 21 | n5)) % 128;
            // Matching ignores case here, so "n" also selects by UI type, while buildBaseLayout
            // compares "Y" with case.
            if (authRequest.getChallengeCompletionInd().equalsIgnoreCase("N")) {
                int n6 = toggleValue;
                toggleState = ((n6 ^ 11) + ((n6 & 11) << 1)) % 128;
                // Validity is overwritten by the length check, so an AcsUiType that is not exactly
                // two characters long takes the AcsUiType error path below.
                challengeScreen.setValid(ValueChecks.hasLength(string, 2));
                if (challengeScreen.isValid()) {
                    int n8 = toggleValue;
                    int n9 = (n8 ^ 39 | n8 & 39) << 1;
                    int n10 = -(~n8 & 39 | n8 & ~39);
                    // n27 is toggleValue + 39; only an even value reaches the dispatch.
                    int n27 = ((n9 | n10) << 1) - (n10 ^ n9);
                    toggleState = n27 % 128;
                    if (n27 % 2 != 0) {
                        string.hashCode();
                        throw null;
                    }
                    String string2 = string;
                    // -1 marks an unrecognised type and leads to the default case, which runs only
                    // the base checks.
                    int layoutType = -1;
                    // The hashCode of a two-character string is 31 * first + second, so "01" gives
                    // 31 * 48 + 49 = 1537; each case then calls equals so that another string with
                    // the same hash is not taken as a match.
                    switch (string2.hashCode()) {
                        default: {
                            break;
                        }
                        case 1537: {
                            if (!string2.equals("01")) break;
                            int n11 = toggleState;
                            int n28 = n11 ^ 49;
                            int n29 = (((n11 & 49 | n28) << 1) - n28) % 128;
                            toggleValue = n29;
                            int n30 = n29 & 59;
                            toggleState = (n30 - ~-(-(n29 ^ 59 | n30)) - 1) % 128;
                            layoutType = 1;
                            break;
                        }
                        case 1538: {
                            if (!string2.equals("02")) break;
                            toggleValue = (toggleState + 27) % 128;
                            layoutType = 4;
                            break;
                        }
                        case 1539: {
                            if (!string2.equals("03")) break;
                            int n12 = toggleState;
                            int n13 = n12 & 125;
                            int n14 = ~n13 & (n12 | 125);
                            int n15 = n13 << 1;
                            // n14 plus n15 is toggleState + 125; with toggleState 1 the sum is
                            // 126, which is even, so "03" goes to the challenge check, and an odd
                            // sum sends it to the select check.
                            int n31 = ((n14 | n15) << 1) - (n15 ^ n14);
                            toggleValue = n31 % 128;
                            if (n31 % 2 == 0) {
                                layoutType = 4;
                            } else {
                                layoutType = 2;
                            }
                            toggleValue = ((n12 & ~11 | ~n12 & 11) + ((n12 & 11) << 1)) % 128;
                            break;
                        }
                        case 1540: {
                            if (!string2.equals("04")) break;
                            int n32 = (toggleValue + 99) % 128;
                            toggleState = n32;
                            toggleValue = ((n32 ^ 13) + ((n32 & 13) << 1)) % 128;
                            layoutType = 3;
                            break;
                        }
                        case 1541: {
                            // This last case has no break and simply reaches the end of the switch
                            // with layoutType 0.
                            if (!string2.equals("05")) break;
                            int n16 = toggleValue;
                            toggleState = ((n16 & 116) + (n16 | 116) - 1) % 128;
                            layoutType = 0;
                        }
                    }
                    // Cases 1 to 4 map to the submit, select, info and challenge checks; 0 drops
                    // out of the switch into the HTML check after it.
                    switch (layoutType) {
                        default: {
                            ChallengeScreen challengeScreen3 = buildBaseLayout(authRequest);
                            toggleState = (toggleValue + 5) % 128;
                            return challengeScreen3;
                        }
                        case 4: {
                            ChallengeScreen challengeScreen4 = buildChallengeLayout(authRequest);
                            int n18 = toggleValue;
                            toggleState = ((n18 & 21) + (n18 | 21)) % 128;
                            return challengeScreen4;
                        }
                        case 3: {
                            ChallengeScreen challengeScreen5 = buildInfoLayout(authRequest);
                            toggleState = (toggleValue + 25) % 128;
                            return challengeScreen5;
                        }
                        case 2: {
                            ChallengeScreen challengeScreen6 = buildSelectLayout(authRequest);
                            int n19 = toggleValue;
                            int n20 = n19 & 113;
                            toggleState = (((n19 ^ 113 | n20) << 1) - ((n19 | 113) & ~n20)) % 128;
                            return challengeScreen6;
                        }
                        case 1: {
                            ChallengeScreen challengeScreen7 = buildSubmitLayout(authRequest);
                            int n21 = toggleState;
                            int n33 = ((n21 | 38) << 1) - (n21 ^ 38) - 1;
                            toggleValue = n33 % 128;
                            if (n33 % 2 == 0) {
                                int n22 = 97 / 0;
                            }
                            return challengeScreen7;
                        }
                        case 0:
                    }
                    ChallengeScreen challengeScreen8 = buildHtmlLayout(authRequest);
                    int n23 = toggleState;
                    int n34 = (n23 & 71) + (n23 | 71);
                    toggleValue = n34 % 128;
                    if (n34 % 2 == 0) {
                        throw null;
                    }
                    return challengeScreen8;
                }
                // Reached when AcsUiType has the wrong length; the screen is already invalid from
                // setValid, so only the field name is added.
                challengeScreen.setErrorField("AcsUiType");
                int n24 = toggleValue;
                int n25 = n24 & ~23 | ~n24 & 23;
                int n26 = (n24 & 23) << 1;
                toggleState = ((n25 & n26) + (n26 | n25)) % 128;
                return challengeScreen;
            }
            // Any completion indicator other than "N" gets a fresh screen with the base checks
            // only.
            ChallengeScreen challengeScreen2 = buildBaseLayout(authRequest);
            int n35 = toggleState;
            int n36 = (n35 & 9) - ~(n35 | 9) - 1;
            toggleValue = n36 % 128;
            if (n36 % 2 == 0) {
                throw null;
            }
            return challengeScreen2;
        }
        int n = toggleState;
        // Reached when the completion indicator was missing; the screen from that check is
        // returned unchanged.
        toggleValue = ((n & 53) + (n | 53)) % 128;
        return challengeScreen;
    }

    /**
     * Shared first stage of every per-type check: it requires ThreeDSServerTransID,
     * AcsCounterAtoS, AcsTransID, ChallengeCompletionInd, MessageVersion and SdkTransID, and
     * requires a one-character TransStatus when the indicator is "Y".
     */
    public static ChallengeScreen buildBaseLayout(AuthRequest authRequest) {
        ChallengeScreen challengeScreen = new ChallengeScreen();
        if (!ValueChecks.isPresent(authRequest.getThreeDSServerTransId())) {
            int n = toggleValue + 2;
            toggleState = (~n + (n << 1)) % 128;
            challengeScreen.setResult(false, "ThreeDSServerTransID");
            int n2 = toggleState;
            // 2 * (n2 | 19) - ((n2 ^ 19) - 1) - 1 reduces to n2 + 19.
            toggleValue = (((n2 ^ 19 | n2 & 19) << 1) - ~-(~n2 & 19 | n2 & ~19) - 1) % 128;
        }
        if (!ValueChecks.isPresent(authRequest.getAcsCounterAtoS())) {
            int n3 = toggleState + 91;
            toggleValue = n3 % 128;
            challengeScreen.setResult(false, "AcsCounterAtoS");
        }
        if (!ValueChecks.isPresent(authRequest.getAcsTransId())) {
            int n4 = toggleValue;
            int n5 = n4 & 79;
            int n6 = (n4 ^ 79 | n5) << 1;
            int n7 = -((n4 | 79) & ~n5);
            int n8 = ((n6 | n7) << 1) - (n7 ^ n6);
            toggleState = n8 % 128;
            // n8 is toggleValue + 79; an odd sum records AcsTransID with true and an even one with
            // false.
            if (n8 % 2 != 0) {
                challengeScreen.setResult(true, "AcsTransID");
            } else {
                challengeScreen.setResult(false, "AcsTransID");
            }
        }
        if (!ValueChecks.isPresent(authRequest.getChallengeCompletionInd())) {
            int n9 = toggleValue;
            int n10 = n9 | 111;
            int n11 = n10 << 1;
            int n12 = -(~(n9 & 111) & n10);
            int n13 = (n11 ^ n12) + ((n12 & n11) << 1);
            toggleState = n13 % 128;
            challengeScreen.setResult(false, "ChallengeCompletionInd");
        } else if (authRequest.getChallengeCompletionInd().equals("Y")) {
            int n14 = toggleState;
            int n15 = n14 & ~99 | ~n14 & 99;
            int n16 = -(-((n14 & 99) << 1));
            toggleValue = ((n15 ^ n16) + ((n16 & n15) << 1)) % 128;
            if (!ValueChecks.hasLength(authRequest.getTransStatus(), 1)) {
                int n17 = toggleState;
                int n18 = n17 & 59;
                int n19 = (n17 ^ 59 | n18) << 1;
                int n20 = -((n17 | 59) & ~n18);
                int n21 = (n19 & n20) + (n20 | n19);
                toggleValue = n21 % 128;
                // n21 is toggleState + 59; with toggleState 1 the sum is 60 (even), so TransStatus
                // is recorded with true.
                if (n21 % 2 == 0) {
                    challengeScreen.setResult(true, "TransStatus");
                } else {
                    challengeScreen.setResult(false, "TransStatus");
                }
                int n22 = toggleValue;
                int n23 = n22 & 19;
                int n24 = -(-(n22 ^ 19 | n23));
                toggleState = ((n23 & n24) + (n24 | n23)) % 128;
            }
        }
        if (!ValueChecks.isPresent(authRequest.getMessageVersion())) {
            toggleState = (toggleValue + 25) % 128;
            challengeScreen.setResult(false, "MessageVersion");
            int n25 = toggleState;
            int n26 = n25 & 117;
            toggleValue = (n26 - ~-(-(n25 ^ 117 | n26)) - 1) % 128;
        }
        if (!ValueChecks.isPresent(authRequest.getSdkTransId())) {
            int n27 = toggleValue;
            int n28 = (n27 | 117) << 1;
            int n29 = -(~n27 & 117 | n27 & ~117);
            int n30 = (n28 ^ n29) + ((n29 & n28) << 1);
            toggleState = n30 % 128;
            challengeScreen.setResult(false, "SdkTransID");
            int n31 = toggleState;
            int n32 = n31 & 5;
            int n33 = (n31 ^ 5 | n32) << 1;
            int n34 = -((n31 | 5) & ~n32);
            toggleValue = (((n33 | n34) << 1) - (n34 ^ n33)) % 128;
        }
        int n35 = toggleValue;
        int n36 = n35 ^ 15;
        // n37 reduces to toggleValue + 15; only an even value reaches the return.
        int n37 = ((n35 & 15 | n36) << 1) - ~-n36 - 1;
        toggleState = n37 % 128;
        if (n37 % 2 != 0) {
            int n38 = 59 / 0;
        }
        return challengeScreen;
    }

}
