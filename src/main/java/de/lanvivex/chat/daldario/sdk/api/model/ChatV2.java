/*
 * Mutable chat entry with the same fields as ChatV2Response except the event attributes. It reuses
 * that class's nested sender and file-data types, but holds the entry type as an EntryType enum
 * instead of a raw string.
 */
package de.lanvivex.chat.daldario.sdk.api.model;

public class ChatV2 {
	private ChatV2Response.ChatV2Details from;
	private Integer index;
	private String text;
	/**
	 * Typed form of the string type in ChatV2Response; it stays null until setType is called.
	 */
	private EntryType type;
	private ChatV2Response.UserData userData;
	private Long utcTime;

	public ChatV2Response.ChatV2Details getFrom() {
		return from;
	}

	public Integer getIndex() {
		return index;
	}

	public String getText() {
		return text;
	}

	public EntryType getType() {
		return type;
	}

	public ChatV2Response.UserData getUserData() {
		return userData;
	}

	public Long getUtcTime() {
		return utcTime;
	}

	public void setFrom(ChatV2Response.ChatV2Details from) {
		this.from = from;
	}

	public void setIndex(Integer index) {
		this.index = index;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setType(EntryType type) {
		this.type = type;
	}

	public void setUserData(ChatV2Response.UserData userData) {
		this.userData = userData;
	}

	public void setUtcTime(Long utcTime) {
		this.utcTime = utcTime;
	}
}
