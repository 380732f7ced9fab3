/*
 * Produces DER-encoded bytes from key objects by requesting the "DER" encoding, returning null
 * when conversion or encoding throws. Each key-level method checks a() first, then converts the
 * key and delegates to the matching encoder.
 */
package security.encoding;

import ml1.c0_2;

import nn1.d_2;

public abstract class KeyEncoders {

	public static byte[] toDerBytes(pl1.b_2 key) {
		try {
			return key.g("DER");
		} catch (Exception e) {
			return null;
		}
	}

	public static byte[] publicKeyToDer(yl1.b_2 key, c0_2 params) {
		// This check sits outside the try, so its IllegalArgumentException reaches the caller
		// instead of becoming null.
		if (!key.a()) throw new IllegalArgumentException("public key found");
		try {
			return toDerBytes(nn1.b_2.a(key, params));
		} catch (Exception e) {
			return null;
		}
	}

	public static byte[] encodePrivateInfo(ql1.b_2 key) {
		try {
			return key.g("DER");
		} catch (Exception e) {
			return null;
		}
	}

	public static byte[] privateKeyToDer(yl1.b_2 key) {
		if (key.a()) throw new IllegalArgumentException("private key found");
		try {
			return encodePrivateInfo(d_2.a(key));
		} catch (Exception e) {
			return null;
		}
	}
}
