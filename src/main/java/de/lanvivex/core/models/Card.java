/*
 * Holds one card's number, holder, expiry, security code and type, built only through the nested
 * Builder because the constructor is private. Static helpers group the digits for display, format
 * an expiry as "MM/YY" and classify a number by testing it against six regular expressions in
 * turn, where the first match decides. getCardExpireMonth and getCardExpireYear cut that "MM/YY"
 * layout back apart. getCardType does not return the type given to the Builder; it recomputes the
 * type from the stored number each time.
 */
package de.lanvivex.core.models;

import android.text.TextUtils;

@Deprecated
public class Card {

    public static final String VISA = "VISA";
    public static final String MASTER = "MasterCard";
    public static final String MAESTRO = "MAESTRO";
    public static final String AMEX = "AmericanExpress";

    public static final int EXPIRY_FUTURE_YEARS = 22;

    /**
     * The Visa, MasterCard and AmericanExpress patterns accept short prefixes (4 to 16, 2 to 16
     * and 2 to 15 digits), so a partly typed number already matches. Maestro needs 12 to 19
     * digits, Diners exactly 14 and Discover exactly 16.
     */
    public static final String regVisa = "^4\\d{3}\\d{0,12}$";
    public static final String regMaster = "^5[1-5]\\d{0,14}$";
    public static final String regMaestro = "^(?:5[0678]\\d\\d|6304|6390|67\\d\\d)\\d{8,15}$";
    public static final String regExpress = "^3([47])\\d{0,13}$";
    public static final String regDiners = "^3(?:0[0-5]|[68][0-9])[0-9]{11}$";
    public static final String regDiscover = "^6(?:011|5[0-9]{2})[0-9]{12}$";

    private final String cardNumber;
    private final String cardExpire;
    private final String cardCVV;
    private final String cardType;
    private final String cardHolder;

    public static Builder builder() {
        return new Builder();
    }

    private Card(final Builder builder) {
        this.cardNumber = builder.cardNumber;
        this.cardHolder = builder.cardHolder;
        this.cardExpire = builder.cardExpire;
        this.cardCVV = builder.cardCVV;
        this.cardType = builder.cardType;
    }

    /**
     * Removes spaces and regroups the rest in blocks of four, so "4111 11111111 1111" becomes
     * "4111 1111 1111 1111". Null or empty input gives an empty builder. Only spaces are removed:
     * any other separator stays and counts toward a group.
     */
    public static StringBuilder cardFormat(final String cardNumber) {

        if (TextUtils.isEmpty(cardNumber))
            return new StringBuilder();

        String processCardNumber = cardNumber.replace(" ", "");

        StringBuilder output = new StringBuilder();

        for (int i = 0; i < processCardNumber.length(); i++) {

            // A space goes before indices 4, 8, 12 and so on, never before the first character and
            // never at the end.
            if (i % 4 == 0 && i != 0) {
                output.append(" ");
            }
            output.append(processCardNumber.charAt(i));
        }

        return output;
    }

    /**
     * Months below 10 get a leading zero, so 3 gives "03". Years above 100 keep only their last
     * two digits, so 3 and 1234 give "03/34". A year that leaves a single digit is not padded:
     * year 5, or 1205, gives "03/5".
     */
    public static String formatCardExpiry(final int month, final int year) {
        String formatYear;
        String formatMonth;

        if (month < 10) {
            formatMonth = "0" + month;
        } else {
            formatMonth = String.valueOf(month);
        }

        if (year > 100) {
            formatYear = String.valueOf(year % 100);
        } else {
            formatYear = String.valueOf(year);
        }

        return formatMonth + "/" + formatYear;
    }

    /**
     * Returns the constant name for four brands, a literal string for Diners and Discover, and ""
     * when no pattern matches. A null number throws NullPointerException at the first matches
     * call.
     */
    public static String getCreditCardType(final String number) {

        if (number.matches(regVisa))
            return VISA;

        if (number.matches(regMaster))
            return MASTER;

        if (number.matches(regMaestro))
            return MAESTRO;

        if (number.matches(regExpress))
            return AMEX;

        if (number.matches(regDiners))
            return "DINERS";

        if (number.matches(regDiscover))
            return "DISCOVERS";

        return "";
    }

    /**
     * Tests the same six patterns as getCreditCardType, so it returns true exactly when that
     * method returns a non-empty string. Only prefix and length are checked.
     */
    public static boolean validateCard(final String number) {

        if (number.matches(regVisa))
            return true;

        if (number.matches(regMaster))
            return true;

        if (number.matches(regMaestro))
            return true;

        if (number.matches(regExpress))
            return true;

        if (number.matches(regDiners))
            return true;

        if (number.matches(regDiscover))
            return true;

        return false;

    }

    public String getCardCVV() {
        return cardCVV;
    }

    public String getCardExpire() {
        return cardExpire;
    }

    /**
     * Takes the first two characters of the "MM/YY" layout, so "03/27" gives "03". A value shorter
     * than two characters gives "0". A null cardExpire is not caught and throws
     * NullPointerException.
     */
    public String getCardExpireMonth() {

        String mounth = "0";

        try {
            mounth = cardExpire.substring(0, 2);
        } catch (StringIndexOutOfBoundsException ignored) {
        }

        return mounth;
    }

    /**
     * Takes the characters at indices 3 and 4, so "03/27" gives "27". Anything shorter than five
     * characters, such as "03/5" from formatCardExpiry, gives "0".
     */
    public String getCardExpireYear() {

        String year = "0";

        try {
            year = cardExpire.substring(3, 5);
        } catch (StringIndexOutOfBoundsException ignored) {
        }

        return year;
    }

    public String getCardHolder() {
        return cardHolder;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * Reclassifies cardNumber on every call and throws NullPointerException if no number was set.
     */
    public String getCardType() {
        return getCreditCardType(cardNumber);
    }

    /**
     * Fluent setters return the same builder so calls can be chained before build(). cardType
     * defaults to "", and the other fields stay null unless set.
     */
    public static final class Builder {

        private String cardNumber;
        private String cardHolder;
        private String cardCVV;
        private String cardExpire;
        private String cardType = "";

        public Builder withCardType(final String cardType) {
            this.cardType = cardType;
            return this;
        }

        public Builder withCardNumber(final String cardNumber) {
            this.cardNumber = cardNumber;
            return this;
        }

        public Builder withCardHolder(final String cardHolder) {
            this.cardHolder = cardHolder;
            return this;
        }

        public Builder withCardCVV(final String cardCVV) {
            this.cardCVV = cardCVV;
            return this;
        }

        public Builder withCardExpire(final String cardExpire) {
            this.cardExpire = cardExpire;
            return this;
        }

        public Card build() {
            return new Card(this);
        }
    }

}
