/*
 * Form body for rating a support chat. It is a HashMap whose keys are the server's change[...]
 * field names, filled once in the constructor. RatetApi.rateSupport sends it through @FieldMap.
 * Mark maps a rating to its survey value. Builder collects the mark, comments and an optional
 * transcript email before build.
 */
package de.lanvivex.chat.daldario.sdk.api.model.request;

import java.util.HashMap;

import unnamed.RatingIds;

public class RateRequest extends HashMap<String, String> {

	public RateRequest(Mark mark, String comments, String email, boolean sendTranscript) {
		// getMarkValue reads mark.value directly, so a null mark throws NullPointerException here.
		put("change[chatsurveymark]", Mark.getMarkValue(mark));
		put("change[chatsurveycomments]", comments);
		// The transcript fields are added only when sendTranscript is true; otherwise a given
		// email is left out of the form.
		if (sendTranscript) {
			put("change[CustomerEmailAddress]", email);
			put("change[Send_Chat_Transcript]", String.valueOf(true));
		}
	}

	public enum Mark {
		BAD("cs_chat_survey_bad"),  //poor
		GOOD("cs_chat_survey_good"), //good
		VERY_GOOD("cs_chat_survey_verygood");  //very_good

		Mark(String value) {
			this.value = value;
		 }

		/**
		 * Only RatingIds.rbPoor and rbGood are matched; any other id, unknown ones included, maps
		 * to VERY_GOOD.
		 */
		public static Mark getProperty(int rbPoorId) {
			if(rbPoorId == RatingIds.rbPoor) return Mark.BAD;
			else if (rbPoorId == RatingIds.rbGood) return Mark.GOOD;
			else return Mark.VERY_GOOD;
		}

		public String getValue() {
			return value;
		}
		public static String getMarkValue(Mark mark) {
			return mark.value;
		}

		private String value;
	}

	public static class Builder {
		public Builder(Mark mark, String comments) {
			this.mark = mark;
			this.comments = comments;
		}

		public RateRequest build() {
			return new RateRequest(mark, comments, email, transcript);
		}

		public Builder setComments(String comments) {
			this.comments = comments;
			return this;
		}

		public Builder setEmail(String email) {
			this.email = email;
			return this;
		}

		public Builder setMark(Mark mark) {
			this.mark = mark;
			return this;
		}

		/**
		 * The Boolean is unboxed into a boolean field, so passing null throws
		 * NullPointerException.
		 */
		public Builder setTranscript(Boolean en_disable) {
			transcript = en_disable;
			return this;
		}

		private Mark mark;
		private String comments;
		private String email = null;
		/**
		 * Defaults to false, so build() without setTranscript sends no email or transcript fields.
		 */
		private boolean transcript = false;
	}
}
