/*
 * Lists the screens a subscription can start from, each tagged with an integer code that
 * SubscribeParams.toRequest sends as a string input id. UNKNOWN (0) is rejected there.
 */
package de.lanvivex.domain.subscribe.data

enum class ScreenInputSource(val inputSource: Int) {

    UNKNOWN(0),
    CATEGORY_SUBSCRIBE(1),
    PRODUCT_BUTTON(2),
    SEARCH_EMPTY_SUBSCRIBE(3),
    REGISTRATION_SUBSCRIBE(4),
    SETTINGS_SUBSCRIBE(5),
    EMPTY_CATEGORY_SUBSCRIBE(6),
    SUCCESS_GUEST_SUBSCRIBE(7),
    SUCCESS_USER_SUBSCRIBE(8),
    ONLINE_CHAT_SUBSCRIBE(9),
    ARTICLE_COMMENT(10),
    CHECK_IN(11),
    EMAIL_ACTUALIZATION(12),
    WISHLIST(13),
    SOCIAL_REGISTER(14),
    FOLLOW_PRICE(15),
    CONTENT_CARD(16)

}
