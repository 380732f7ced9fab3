/*
 * Exposes R.id values as public static int fields, each copied once at class initialization. They
 * are sorted in code-point order, which puts the uppercase OutgoingOptionMessageList names before
 * all lowercase ones.
 */
package app.resources4;

/**
 * Abstract and holding only static fields, so it cannot be instantiated directly. The fields are
 * non-final and therefore cannot be switch case labels.
 */
public abstract class ChatViewIds {

   /**
    * OutgoingOptionMessageList_0 to _4 are five separate fields. Java cannot index fields by a
    * numeric suffix, so code picking one by position needs its own array or a switch on the index.
    */
   public static int OutgoingOptionMessageList_0 = R.id.OutgoingOptionMessageList_0;

   public static int OutgoingOptionMessageList_1 = R.id.OutgoingOptionMessageList_1;

   public static int OutgoingOptionMessageList_2 = R.id.OutgoingOptionMessageList_2;

   public static int OutgoingOptionMessageList_3 = R.id.OutgoingOptionMessageList_3;

   public static int OutgoingOptionMessageList_4 = R.id.OutgoingOptionMessageList_4;

   public static int bottom_sheet = R.id.bottom_sheet;

   public static int btOpenChat = R.id.btOpenChat;

   public static int btnBack = R.id.btnBack;

   public static int btnOneOnPopUp = R.id.btnOneOnPopUp;

   public static int btnSendMsg = R.id.btnSendMsg;

   public static int btnSkip = R.id.btnSkip;

   public static int btnTwoOnPopUp = R.id.btnTwoOnPopUp;

   public static int etMessage = R.id.etMessage;

   public static int flSpinnerContainer = R.id.flSpinnerContainer;

   public static int ivSupport = R.id.ivSupport;

   public static int ivSupportImage = R.id.ivSupportImage;

   public static int lcChatMessages = R.id.lcChatMessages;

   public static int llMain = R.id.llMain;

   public static int llSkip = R.id.llSkip;

   public static int lvLinear = R.id.lvLinear;

   /**
    * rate_star_0 to rate_star_4 are likewise five separate fields counted from 0, so no field
    * exists for a position of 5 or more.
    */
   public static int rate_star_0 = R.id.rate_star_0;

   public static int rate_star_1 = R.id.rate_star_1;

   public static int rate_star_2 = R.id.rate_star_2;

   public static int rate_star_3 = R.id.rate_star_3;

   public static int rate_star_4 = R.id.rate_star_4;

   public static int spinnerDepartment = R.id.spinnerDepartment;

   public static int svContent = R.id.svContent;

   public static int tlSchedule = R.id.tlSchedule;

   public static int tvPrivacyPolicyOnPopUp = R.id.tvPrivacyPolicyOnPopUp;

   public static int tvQuestions = R.id.tvQuestions;

   public static int tvRateSupport = R.id.tvRateSupport;

   public static int tvRatingDescription = R.id.tvRatingDescription;

   public static int vFiveStarRating = R.id.vFiveStarRating;
}
