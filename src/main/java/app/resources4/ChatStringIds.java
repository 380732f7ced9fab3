/*
 * Exposes R.string values as public static int fields, each copied from its R.string counterpart
 * once, when the class initializes, with no logic of its own.
 */
package app.resources4;

/**
 * Abstract with only static fields, so it cannot be instantiated directly and every access goes
 * through the class name.
 */
public abstract class ChatStringIds {

   /**
    * Fields are sorted by name in code-point order, where an underscore sorts before a lowercase
    * letter, as in chat_try_again before chatbot_survey_title, and a new entry belongs at its
    * sorted position. Each field is non-final, so it is not a constant expression and cannot serve
    * as a switch case label.
    */
   public static int apply = R.string.apply;

   public static int are_you_sure_you_would_like_to_end_this_chat = R.string.are_you_sure_you_would_like_to_end_this_chat;

   public static int attachments_max_description = R.string.attachments_max_description;

   public static int camera = R.string.camera;

   public static int cancel = R.string.cancel;

   public static int change = R.string.change;

   public static int change_name = R.string.change_name;

   public static int change_name_error = R.string.change_name_error;

   public static int change_saved = R.string.change_saved;

   public static int changing_chat_language_alert = R.string.changing_chat_language_alert;

   public static int chat = R.string.chat;

   public static int chat_desc = R.string.chat_desc;

   public static int chat_email_address = R.string.chat_email_address;

   public static int chat_ended = R.string.chat_ended;

   /**
    * The chat_guest_info_bottom_sheet_ fields read R.string even though their suffixes look like
    * view names. The prefix matches ChatLayoutIds.chat_guest_info_bottom_sheet, and the suffixes
    * bottom_sheet, btnSkip, llMain and llSkip also name fields in ChatViewIds, which read R.id.
    * The other suffixes have no ChatViewIds counterpart.
    */
   public static int chat_guest_info_bottom_sheet_bottom_sheet = R.string.chat_guest_info_bottom_sheet_bottom_sheet;

   public static int chat_guest_info_bottom_sheet_btnSkip = R.string.chat_guest_info_bottom_sheet_btnSkip;

   public static int chat_guest_info_bottom_sheet_btnSubmit = R.string.chat_guest_info_bottom_sheet_btnSubmit;

   public static int chat_guest_info_bottom_sheet_cbNewsLetter = R.string.chat_guest_info_bottom_sheet_cbNewsLetter;

   public static int chat_guest_info_bottom_sheet_divider = R.string.chat_guest_info_bottom_sheet_divider;

   public static int chat_guest_info_bottom_sheet_etEmail = R.string.chat_guest_info_bottom_sheet_etEmail;

   public static int chat_guest_info_bottom_sheet_etFirstName = R.string.chat_guest_info_bottom_sheet_etFirstName;

   public static int chat_guest_info_bottom_sheet_llMain = R.string.chat_guest_info_bottom_sheet_llMain;

   public static int chat_guest_info_bottom_sheet_llSkip = R.string.chat_guest_info_bottom_sheet_llSkip;

   public static int chat_guest_info_bottom_sheet_tilEmail = R.string.chat_guest_info_bottom_sheet_tilEmail;

   public static int chat_guest_info_bottom_sheet_tilFirstName = R.string.chat_guest_info_bottom_sheet_tilFirstName;

   public static int chat_guest_info_bottom_sheet_topView = R.string.chat_guest_info_bottom_sheet_topView;

   public static int chat_guest_info_bottom_sheet_tvTitle = R.string.chat_guest_info_bottom_sheet_tvTitle;

   public static int chat_session_error = R.string.chat_session_error;

   public static int chat_session_expire = R.string.chat_session_expire;

   public static int chat_try_again = R.string.chat_try_again;

   public static int chatbot_survey_title = R.string.chatbot_survey_title;

   public static int close = R.string.close;

   public static int closed = R.string.closed;

   public static int comment = R.string.comment;

   public static int dialog_message_file_count_error = R.string.dialog_message_file_count_error;

   public static int email_exclusive_discounts_await = R.string.email_exclusive_discounts_await;

   public static int email_me_the_transcript = R.string.email_me_the_transcript;

   public static int end = R.string.end;

   public static int end_chat = R.string.end_chat;

   public static int failed_to_send_tap_to_retry = R.string.failed_to_send_tap_to_retry;

   public static int feedback_good = R.string.feedback_good;

   public static int feedback_good_late = R.string.feedback_good_late;

   public static int feedback_poor = R.string.feedback_poor;

   public static int file = R.string.file;

   public static int first_name = R.string.first_name;

   public static int firstname_minimum_length = R.string.firstname_minimum_length;

   /**
    * Same pattern for fragment_chat_end_: ivSupportImage, tvRateSupport, tvRatingDescription and
    * vFiveStarRating also name ChatViewIds fields. btnDone, cbEmail, etComment, etEmail,
    * tilComment, tilEmail and toolbar do not.
    */
   public static int fragment_chat_end_btnDone = R.string.fragment_chat_end_btnDone;

   public static int fragment_chat_end_cbEmail = R.string.fragment_chat_end_cbEmail;

   public static int fragment_chat_end_etComment = R.string.fragment_chat_end_etComment;

   public static int fragment_chat_end_etEmail = R.string.fragment_chat_end_etEmail;

   public static int fragment_chat_end_ivSupportImage = R.string.fragment_chat_end_ivSupportImage;

   public static int fragment_chat_end_tilComment = R.string.fragment_chat_end_tilComment;

   public static int fragment_chat_end_tilEmail = R.string.fragment_chat_end_tilEmail;

   public static int fragment_chat_end_toolbar = R.string.fragment_chat_end_toolbar;

   public static int fragment_chat_end_tvRateSupport = R.string.fragment_chat_end_tvRateSupport;

   public static int fragment_chat_end_tvRatingDescription = R.string.fragment_chat_end_tvRatingDescription;

   public static int fragment_chat_end_vFiveStarRating = R.string.fragment_chat_end_vFiveStarRating;

   /**
    * For fragment_support_, btOpenChat, flSpinnerContainer, ivSupport, lvLinear,
    * spinnerDepartment, tlSchedule and tvQuestions also name ChatViewIds fields. clSubscribe,
    * cvBottom, ivArrow, lvScroll and toolbar do not.
    */
   public static int fragment_support_btOpenChat = R.string.fragment_support_btOpenChat;

   public static int fragment_support_clSubscribe = R.string.fragment_support_clSubscribe;

   public static int fragment_support_cvBottom = R.string.fragment_support_cvBottom;

   public static int fragment_support_flSpinnerContainer = R.string.fragment_support_flSpinnerContainer;

   public static int fragment_support_ivArrow = R.string.fragment_support_ivArrow;

   public static int fragment_support_ivSupport = R.string.fragment_support_ivSupport;

   public static int fragment_support_lvLinear = R.string.fragment_support_lvLinear;

   public static int fragment_support_lvScroll = R.string.fragment_support_lvScroll;

   public static int fragment_support_spinnerDepartment = R.string.fragment_support_spinnerDepartment;

   public static int fragment_support_tlSchedule = R.string.fragment_support_tlSchedule;

   public static int fragment_support_toolbar = R.string.fragment_support_toolbar;

   public static int fragment_support_tvQuestions = R.string.fragment_support_tvQuestions;

   public static int gallery = R.string.gallery;

   public static int generic_error = R.string.generic_error;

   public static int is_typing = R.string.is_typing;

   public static int joined_the_chat = R.string.joined_the_chat;

   /**
    * The prefix language_code_spinner_ differs from the layout field row_language_code_spinner in
    * ChatLayoutIds, and tvCode has no ChatViewIds counterpart.
    */
   public static int language_code_spinner_tvCode = R.string.language_code_spinner_tvCode;

   public static int left_the_chat = R.string.left_the_chat;

   public static int message = R.string.message;

   public static int message_attachments_max_error = R.string.message_attachments_max_error;

   public static int message_file_size_error = R.string.message_file_size_error;

   public static int mute = R.string.mute;

   public static int name = R.string.name;

   public static int newsletter_consent_text_new = R.string.newsletter_consent_text_new;

   /**
    * Each _linkpart field sorts directly after its base field, here newsletter_consent_text_new
    * and below at tv_privacy_policy, because the underscore extends the shared name.
    */
   public static int newsletter_consent_text_new_linkpart = R.string.newsletter_consent_text_new_linkpart;

   public static int no_network_connection = R.string.no_network_connection;

   public static int one_file_received = R.string.one_file_received;

   public static int only_latin_letters = R.string.only_latin_letters;

   public static int open = R.string.open;

   public static int open_chat = R.string.open_chat;

   public static int photo_library = R.string.photo_library;

   public static int please_enter_valid_email = R.string.please_enter_valid_email;

   public static int please_enter_your_name_and_email_address = R.string.please_enter_your_name_and_email_address;

   public static int please_rate_support_quality = R.string.please_rate_support_quality;

   public static int please_wait_for_an_agent = R.string.please_wait_for_an_agent;

   /**
    * The three please_wait_for_an_agent fields sort as the plain stem, then _there_are, then
    * _there_is.
    */
   public static int please_wait_for_an_agent_there_are = R.string.please_wait_for_an_agent_there_are;

   public static int please_wait_for_an_agent_there_is = R.string.please_wait_for_an_agent_there_is;

   /**
    * The five rating_ fields are in name order (average, bad, good, great, terrible), not in any
    * ranking order. ChatViewIds likewise has five rate_star_ fields, numbered 0 to 4.
    */
   public static int rating_average = R.string.rating_average;

   public static int rating_bad = R.string.rating_bad;

   public static int rating_good = R.string.rating_good;

   public static int rating_great = R.string.rating_great;

   public static int rating_terrible = R.string.rating_terrible;

   public static int resume_chat = R.string.resume_chat;

   public static int send = R.string.send;

   public static int skip = R.string.skip;

   /**
    * sound_muted and sound_unmuted sit apart from mute and unmute only because fields follow name
    * order.
    */
   public static int sound_muted = R.string.sound_muted;

   public static int sound_unmuted = R.string.sound_unmuted;

   public static int submit = R.string.submit;

   public static int take_photo = R.string.take_photo;

   public static int title_support = R.string.title_support;

   public static int today = R.string.today;

   public static int transcript = R.string.transcript;

   public static int transcript_dialog_message = R.string.transcript_dialog_message;

   public static int transcript_error = R.string.transcript_error;

   public static int transcript_sended = R.string.transcript_sended;

   public static int tv_privacy_policy = R.string.tv_privacy_policy;

   public static int tv_privacy_policy_linkpart = R.string.tv_privacy_policy_linkpart;

   public static int unknown_error = R.string.unknown_error;

   public static int unmute = R.string.unmute;

   public static int yes_i_want_to_receive_email_newsletters = R.string.yes_i_want_to_receive_email_newsletters;
}
