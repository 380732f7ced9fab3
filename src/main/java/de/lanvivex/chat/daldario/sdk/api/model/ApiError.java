/*
 * Immutable pair of a numeric error code and an advice text, both set once.
 */
package de.lanvivex.chat.daldario.sdk.api.model;

public class ApiError {

	public ApiError(int code, String advice) {
		this.code = code;
		this.advice = advice;
	}

	public String getAdvice() {
		return advice;
	}

	public int getCode() {
		return code;
	}

	private final int code;
	private final String advice;
}
