/*
 * String ids held in public static int fields that callers read by name. Values ascend in
 * declaration order from 2132017188 to 2132020022, a range clear of every value in
 * DrawableResources, IdResources and LayoutResources, so an id here never equals one from those
 * classes. Being non-final, the fields are mutable statics rather than compile-time constants.
 */
package app.core;

/**
 * Nothing here is instance state, so every access is static, for example StringResources.app_name.
 */
public abstract class StringResources {
    /**
     * Eight activity_ names each start with a LayoutResources name, activity_base or
     * activity_main; values jump from 2132017189 to 2132017192, so don't derive one from another.
     */
    public static int activity_base_containerModalInside = 2132017188;
    public static int activity_base_coordinator = 2132017189;
    public static int activity_main_bottomNavigation = 2132017192;
    public static int activity_main_containerModalInside = 2132017193;
    public static int activity_main_containerModalSoftKeyboardUp = 2132017194;
    public static int activity_main_containerModalUp = 2132017195;
    public static int activity_main_coordinator = 2132017196;
    public static int activity_main_rootLayout = 2132017197;
    /**
     * Twenty agc_ fields, consecutive from 2132017224 to 2132017243; sixteen share their suffix
     * with an agc_plugin_ field, while the four starting 1F79, B9EA, D961 and F56D have no plugin
     * counterpart.
     */
    public static int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2132017224;
    public static int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2132017225;
    public static int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 2132017226;
    public static int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2132017227;
    public static int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2132017228;
    public static int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2132017229;
    public static int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2132017230;
    public static int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2132017231;
    public static int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2132017232;
    public static int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2132017233;
    public static int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2132017234;
    public static int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2132017235;
    public static int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2132017236;
    public static int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2132017237;
    public static int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2132017238;
    public static int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 2132017239;
    public static int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2132017240;
    public static int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2132017241;
    public static int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 2132017242;
    public static int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 2132017243;
    /**
     * Eighteen agc_plugin_ fields, consecutive from 2132017244 to 2132017261; suffixes starting
     * 20C3 and DA2F appear only here, so pairing the groups by suffix leaves unmatched names on
     * both sides.
     */
    public static int agc_plugin_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2132017244;
    public static int agc_plugin_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2132017245;
    public static int agc_plugin_20C39C427C0DC45EDDE623F1961B39EF8692D82E13D5C53E83B87FE9C2545BE3 = 2132017246;
    public static int agc_plugin_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2132017247;
    public static int agc_plugin_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2132017248;
    public static int agc_plugin_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2132017249;
    public static int agc_plugin_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2132017250;
    public static int agc_plugin_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2132017251;
    public static int agc_plugin_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2132017252;
    public static int agc_plugin_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2132017253;
    public static int agc_plugin_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2132017254;
    public static int agc_plugin_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2132017255;
    public static int agc_plugin_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2132017256;
    public static int agc_plugin_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2132017257;
    public static int agc_plugin_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2132017258;
    public static int agc_plugin_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2132017259;
    public static int agc_plugin_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2132017260;
    public static int agc_plugin_DA2F073E06F78938166F247273729DFE465BF7E46105C13CE7CC651047BF0CA4 = 2132017261;
    /**
     * Follows the plugin block after a jump of thirteen, 2132017261 to 2132017274; order holds but
     * spacing does not.
     */
    public static int app_name = 2132017274;
    /**
     * Six consecutive values, 2132017373 to 2132017378; IdResources has five action_bottom_ ids
     * with differing endings and none for video, so match them by hand, not by building names.
     */
    public static int bottom_navigation_action_bottom_lanvivex = 2132017373;
    public static int bottom_navigation_action_bottom_cart = 2132017374;
    public static int bottom_navigation_action_bottom_catalogue = 2132017375;
    public static int bottom_navigation_action_bottom_notification = 2132017376;
    public static int bottom_navigation_action_bottom_share = 2132017377;
    public static int bottom_navigation_action_bottom_video = 2132017378;
    public static int cb_privacy_policy = 2132017436;
    public static int choose_library = 2132017639;
    public static int com_google_firebase_crashlytics_mapping_file_id = 2132017663;
    public static int com_google_firebase_crashlytics_version_control_info = 2132017664;
    public static int default_web_client_id = 2132017738;
    public static int delete_action_delete = 2132017740;
    /**
     * Joins the LayoutResources name dialog_app_gdpr with the IdResources name checkBox, yet its
     * value shares nothing with theirs, 2131624060 and 2131427778.
     */
    public static int dialog_app_gdpr_checkBox = 2132017775;
    public static int firebase_database_url = 2132017993;
    /**
     * Jumps 550 above firebase_database_url, 2132017993 to 2132018543; the four google_ fields
     * after it run 2132018551 to 2132018554.
     */
    public static int gcm_defaultSenderId = 2132018543;
    public static int google_api_key = 2132018551;
    public static int google_app_id = 2132018552;
    public static int google_crash_reporting_api_key = 2132018553;
    public static int google_storage_bucket = 2132018554;
    public static int message_payment_error = 2132019072;
    public static int network_cancel = 2132019172;
    public static int network_message = 2132019173;
    public static int pop_expose_text = 2132019344;
    public static int pop_expose_title = 2132019345;
    public static int project_id = 2132019388;
    public static int search_action_search = 2132019862;
    public static int search_hint = 2132019863;
    public static int take_photo_menu_item = 2132019969;
    public static int title_add_photo = 2132019983;
    public static int title_basket = 2132019987;
    /**
     * Largest value in the class; a field added after it keeps declaration order ascending only
     * with a higher value.
     */
    public static int title_wishlist_shortcut = 2132020022;
}
