/*
 * Holds a chat-ended flag, a status code and a secure key, all set in the constructor; it has no
 * getters.
 */
package de.lanvivex.chat.daldario.sdk.api.model;

public class FileUploadResponse {
	public FileUploadResponse(Boolean chatEnded, Integer statusCode, String secureKey) {
		this.chatEnded = chatEnded;
		this.statusCode = statusCode;
		this.secureKey = secureKey;
	}

	private final Boolean chatEnded;
	private final Integer statusCode;
	private final String secureKey;
}
