/*
 * Chat event model read with Gson, as the @SerializedName annotations show. The top-level fields
 * have no annotation, so they are read under their own names. The nested classes map hyphenated or
 * upper-case JSON keys onto Java fields. Those classes describe the sender, any uploaded file and
 * the system or bot attributes of an event. Only ChatV2Details has setters; everything else is
 * read-only after parsing.
 */
package de.lanvivex.chat.daldario.sdk.api.model;

import com.google.gson.annotations.SerializedName;

public class ChatV2Response {
	private ChatV2Attribute eventAttributes;
	private ChatV2Details from;
	private Integer index;
	private String text;
	/**
	 * Kept as the raw wire string; EntryType.fromString matches it case-insensitively and returns
	 * null when nothing matches.
	 */
	private String type;
	private UserData userData;
	private Long utcTime;

	public ChatV2Attribute getEventAttributes() {
		return eventAttributes;
	}

	public ChatV2Details getFrom() {
		return from;
	}

	public Integer getIndex() {
		return index;
	}

	public String getText() {
		return text;
	}

	public String getType() {
		return type;
	}

	public UserData getUserData() {
		return userData;
	}

	public Long getUtcTime() {
		return utcTime;
	}

	/**
	 * Metadata of an uploaded file, each field read from a hyphenated JSON key such as
	 * "file-name".
	 */
	public static class UserData {
		public String getFileDocId() {
			return fileDocId;
		}

		public String getFileId() {
			return fileId;
		}

		public String getFileName() {
			return fileName;
		}

		public Long getFileSize() {
			return fileSize;
		}

		public String getFileSource() {
			return fileSource;
		}

		public String getFileUploadType() {
			return fileUploadType;
		}

		@SerializedName ("file-document-id")
		private String fileDocId;
		@SerializedName ("file-id")
		private String fileId;
		@SerializedName ("file-name")
		private String fileName;
		/**
		 * Boxed Long, so it is null when the key is absent rather than zero.
		 */
		@SerializedName ("file-size")
		private Long fileSize;
		@SerializedName ("file-source")
		private String fileSource;
		@SerializedName ("file-upload-type")
		private String fileUploadType;
	}

	/**
	 * Event attributes: the system block is read from "GCTI_SYSTEM" and the bot details from
	 * "chat-bot-startup-info".
	 */
	public static class ChatV2Attribute {

		public BotInfo getChatBot() {
			return chatBot;
		}

		@SerializedName ("GCTI_SYSTEM")
		private GctiSystem gctiSystem;

		public GctiSystem getGctiSystem() {
			return gctiSystem;
		}

		public static class GctiSystem {

			public int getJoinReasonCode() {
				return joinReasonCode;
			}

			public PartInfo getPartInfo() {
				return partInfo;
			}

			public int getQuitReasonCode() {
				return quitReasonCode;
			}

			@SerializedName ("party-info")
			private PartInfo partInfo;
			/**
			 * -1 marks a missing code: Gson builds this class through its no-arg constructor, so
			 * the initializer stays when the key is absent.
			 */
			@SerializedName ("quit-reason-code")
			private int quitReasonCode = -1;
			@SerializedName ("join-reason-code")
			private int joinReasonCode = -1;

			public static class PartInfo {
				@SerializedName ("style")
				private String style;

				public String getStyle() {
					return style;
				}
			}
		}

		@SerializedName ("chat-bot-startup-info")
		private BotInfo chatBot;

		public static class BotInfo {
			public String getChatBotName() {
				return chatBotName;
			}

			@SerializedName ("ChatBotName")
			private String chatBotName;

		}
	}

	/**
	 * Sender of an entry; unlike the other nested types it has setters, so it can be filled in
	 * code as well as by parsing.
	 */
	public static class ChatV2Details {
		private String nickname;
		private Integer participantId;
		private String type;

		public String getNickname() {
			return nickname;
		}

		public Integer getParticipantId() {
			return participantId;
		}

		public String getType() {
			return type;
		}

		public void setNickname(String nickname) {
			this.nickname = nickname;
		}

		public void setParticipantId(Integer participantId) {
			this.participantId = participantId;
		}

		public void setType(String type) {
			this.type = type;
		}
	}

}
