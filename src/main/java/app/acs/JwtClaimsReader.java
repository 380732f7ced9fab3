/*
 * Turns entries of a parsed JSON map into typed values: the nbf, iat and exp seconds become Dates,
 * kty becomes a JwkKeyType and x5c becomes a chain list.
 */
package app.acs;

import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Reads JWT and JWK fields from a parsed JSON map.
 */
public final class JwtClaimsReader {

    /**
     * Missing nbf gives null; otherwise the seconds are scaled to milliseconds, so 60 becomes
     * 60000.
     */
    public static Date parseNotBefore(Map map) throws ParseException {
        if (map.get("nbf") == null) {
            return null;
        }
        long nbfSec = JsonFields.getLong(map, "nbf");
        return new Date(nbfSec * 1000L);
    }

    public static JwkKeyType parseKeyType(Map map) throws ParseException {
        try {
            String kty = JsonFields.getString(map, "kty");
            return JwkKeyType.parse(kty);
        } catch (IllegalArgumentException e) {
            // The bad key type is rethrown as a checked ParseException at offset 0.
            throw new ParseException(e.getMessage(), 0);
        }
    }

    public static List parseCertChain(Map map) throws ParseException {
        List chain = ListParser.parse(JsonFields.getList(map, "x5c"));
        // An empty chain becomes null, so callers only need to test one way for an absent chain.
        if (chain == null || !chain.isEmpty()) {
            return chain;
        } else {
            return null;
        }
    }

    /**
     * Missing iat gives null; otherwise the seconds are turned into milliseconds.
     */
    public static Date parseIssuedAt(Map map) throws ParseException {
        if (map.get("iat") == null) {
            return null;
        }
        long iatSec = JsonFields.getLong(map, "iat");
        return new Date(iatSec * 1000L);
    }

    /**
     * Missing exp gives null, as with nbf and iat.
     */
    public static Date parseExpiration(Map map) throws ParseException {
        if (map.get("exp") == null) {
            return null;
        }
        long expSec = JsonFields.getLong(map, "exp");
        return new Date(expSec * 1000L);
    }
}
