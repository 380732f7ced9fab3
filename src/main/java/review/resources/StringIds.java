/*
 * Holds mutable static int identifiers for review strings. The fields are not final, so their
 * values are read at run time and are not copied into callers as constants. Assigning to one
 * changes what every later reader sees.
 */
package review.resources;

public abstract class StringIds {
    /**
     * Field order has no meaning, so find entries by name.
     */
    public static int preloader = 2132019349;
    public static int see_all_review = 2132019878;
    public static int replies = 2132019487;
    public static int reviews = 2132019511;
    public static int login_register = 2132018950;
    /**
     * Names of the form layout plus view, here review_list_layout and tvCountReview, join a layout
     * name from LayoutIds to a view name. Several of these view names, such as rvReview and
     * flSeeAll, also appear in ViewIds.
     */
    public static int review_list_layout_tvCountReview = 2132019509;
    public static int please_note_our_privacy_policy = 2132019287;
    /**
     * Carries a _linkpart suffix; newsletter_consent_text_new further down has a matching
     * newsletter_consent_text_new_linkpart entry.
     */
    public static int attention_desc_linkpart = 2132017331;
    public static int publish_after_approval = 2132019420;
    public static int review_list_layout_llParent = 2132019507;
    /**
     * The fragment_write_review entries are spread through the list and cover etReview, etEmail,
     * etName, tilEmail, tilName, tilReview, btnSubmit, rbRating, cbEmail, nsView and parent.
     */
    public static int fragment_write_review_etReview = 2132018518;
    public static int review_list_layout_flHeader = 2132019505;
    public static int fragment_write_review_tilEmail = 2132018522;
    public static int fragment_review_cvBottom = 2132018371;
    public static int reply = 2132019488;
    public static int type_your_reply = 2132020073;
    public static int review = 2132019503;
    /**
     * fragment_review and fragment_review_list share a prefix, so fragment_review_list_rvReview
     * and fragment_review_rvReview are separate fields for two different layouts.
     */
    public static int fragment_review_list_rvReview = 2132018380;
    public static int firstname_minimum_length = 2132017998;
    public static int fragment_write_review_tilReview = 2132018524;
    public static int fragment_review_rvReview = 2132018388;
    public static int join_to_atd = 2132018642;
    public static int see_original = 2132019880;
    public static int fragment_review_lvParentModal = 2132018386;
    public static int fragment_review_lvHeader = 2132018383;
    public static int fragment_write_review_etEmail = 2132018516;
    public static int see_translation = 2132019881;
    public static int verified_purchase = 2132020097;
    public static int something_wrong = 2132019917;
    public static int review_list_layout_rvReview = 2132019508;
    public static int fragment_write_review_btnSubmit = 2132018514;
    public static int fragment_review_list_btnWriteReview = 2132018373;
    public static int review_list_layout_tvWriteReview = 2132019510;
    public static int tnx_for_review = 2132020024;
    public static int i_chose_because = 2132018585;
    public static int write_review = 2132020171;
    public static int fragment_review_list_lvParentModal = 2132018378;
    public static int fragment_write_review_tilName = 2132018523;
    public static int fragment_review_list_rvCarsList = 2132018379;
    public static int name = 2132019165;
    public static int fragment_review_list_flWriteReview = 2132018374;
    public static int row_review_list_header_tvAboutRating = 2132019794;
    public static int fragment_review_btnSubmit = 2132018370;
    public static int sing_for_make_opinion = 2132019906;
    public static int fragment_write_review_etName = 2132018517;
    public static int review_list_layout_flSeeAll = 2132019506;
    public static int fragment_review_etComment = 2132018372;
    public static int fragment_review_lvModelCategory = 2132018385;
    /**
     * The layout_review_like and layout_review_info entries use the layout_review_like and
     * layout_review_info names in LayoutIds as prefixes.
     */
    public static int layout_review_like_ctvCountDislike = 2132018866;
    public static int layout_review_like_tvCountComments = 2132018868;
    public static int layout_review_info_ivCountryFlag = 2132018856;
    public static int layout_review_info_tvTranslate = 2132018863;
    public static int row_review_list_header_ivInfo = 2132019792;
    public static int fragment_write_review_rbRating = 2132018521;
    public static int fragment_write_review_cbEmail = 2132018515;
    public static int fragment_review_tilComment = 2132018389;
    public static int newsletter_consent_text_new = 2132019174;
    public static int fragment_write_review_parent = 2132018520;
    public static int layout_review_info_tvSuccessArticleAnswer = 2132018862;
    public static int layout_review_info_tvReviewVerified = 2132018861;
    public static int fragment_review_lvModal = 2132018384;
    public static int row_review_list_header_rbTotalRating = 2132019793;
    public static int fragment_review_list_lvHeader = 2132018375;
    public static int newsletter_consent_text_new_linkpart = 2132019175;
    public static int email_address = 2132017857;
    public static int fragment_write_review_nsView = 2132018519;
    public static int submit = 2132019939;
    public static int layout_review_info_tvComment = 2132018858;
    public static int row_review_list_header_tvTotalCount = 2132019795;
    public static int fragment_review_list_lvModelCategory = 2132018377;
    public static int fragment_review_rvCarsList = 2132018387;
    public static int layout_review_like_civCountDislike = 2132018864;
    /**
     * The btnLogin and topView entries carry the fragment_review_login_dlg layout name as their
     * prefix.
     */
    public static int fragment_review_login_dlg_btnLogin = 2132018381;
    public static int layout_review_info_tvCustomerName = 2132018859;
    public static int layout_review_info_tvDate = 2132018860;
    public static int fragment_review_login_dlg_topView = 2132018382;
    public static int layout_review_like_ctvCountLike = 2132018867;
    public static int layout_review_info_rbRating = 2132018857;
    public static int layout_review_like_civCountLike = 2132018865;
    public static int fragment_review_list_lvModal = 2132018376;
    public static int tnx_for_reply = 2132020023;
}
