package encoding.base64;

import app.acs.o4_2;
import app.acs.z3_2;

 /**
  * A base64 encoded value. 
  */
public class Base64Encoded extends Base64Value {
	public Base64Encoded(String value) {
		super(value);
	}

	/**
	 * Encodes the specified string into a base64 encoded value.
	 *
	 * @param str The string to encode.
	 *
	 * @return The base64 encoded value.
	 */
	public static Base64Encoded encode(final String str) {
		// A null str throws NullPointerException from getBytes; the charset used is z3_2.a.
		byte[] bytes = str.getBytes(z3_2.a);
		return new Base64Encoded(o4_2.c(bytes));
	}

	/**
	 * Creates a base64 encoded value from a string if the value 
	 * is not {@code null}.
	 *
	 * @param value The base64 encoded value, or {@code null}.
	 *
	 * @return The base64 encoded value, or {@code null}.
	 */
	public static Base64Encoded fromEncodedOrNull(final String value) {
		return value != null ? new Base64Encoded(value) : null;
	}

	@Override
	public boolean equals(Object o) {
		// Only another Base64Encoded can be equal here; a plain Base64Value with the same text is
		// not.
		return o instanceof Base64Encoded && toString().equals(o.toString());
	}

}
