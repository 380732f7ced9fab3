/*
 * Enum of chat entry kinds, each paired with the wire text that toString returns.
 */
package de.lanvivex.chat.daldario.sdk.api.model;

/**
 * Entries types enum
 */
public enum EntryType {
	MESSAGE("Message"),
	CUSTOM_NOTICE("CustomNotice"),
	PARTICIPANT_JOINED("ParticipantJoined"),
	PARTICIPANT_LEFT("ParticipantLeft"),
	TYPING_STARTED("TypingStarted"),
	TYPING_STOPPED("TypingStopped"),
	FILE_UPLOADED("FileUploaded"),
	CONNECTED("Connected"),
	DISCONECTED("Disconected");

	EntryType(String text) {
		this.text = text;
	}

	/**
	 * Linear, case-insensitive scan, so "message" yields MESSAGE. Null or unmatched text returns
	 * null, and callers must check for it.
	 */
	public static EntryType fromString(String text) {
		if (text != null) {
			for (EntryType entryType : EntryType.values()) {
				if (text.equalsIgnoreCase(entryType.text)) {
					return entryType;
				}
			}
		}
		return null;
	}

	@Override
	public String toString() {
		return text;
	}

	private final String text;
}
