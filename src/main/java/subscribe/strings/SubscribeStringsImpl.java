/*
 * Implements SubscribeStrings by copying int ids from SubscribeStringIds into final instance
 * fields when an object is created, then returning them from matching getters. The fields are
 * public as well, so callers can read a value either way, and both give the same number for a
 * given instance.
 */
package subscribe.strings;

import app.subscribe2.SubscribeStringIds;

public final class SubscribeStringsImpl implements SubscribeStrings {
    /**
     * Values are read from SubscribeStringIds during construction, so each instance keeps the ids
     * it saw at that moment.
     */
    public final int confirm = SubscribeStringIds.confirm;
    public final int openSettings = SubscribeStringIds.open_settings;

    public final int subscribeTvPrivacyPolicy = SubscribeStringIds.subscribe_tv_privacy_policy;

    public final int subscribeTvPrivacyPolicyLinkPart = SubscribeStringIds.subscribe_tv_privacy_policy_linkpart;

    public final int verify = SubscribeStringIds.verify;
    public final int weHaveSentSubscription = SubscribeStringIds.we_have_sent_subscription;
    public final int wishlistSubscribeSubtitleEmail = SubscribeStringIds.wishlist_subscribe_subtitle_email;

    public final int wishlistSubscribeSubtitlePush = SubscribeStringIds.wishlist_subscribe_subtitle_push;

    public final int wishlistSubscribeSubtitlePushOrEmail = SubscribeStringIds.wishlist_subscribe_subtitle_push_or_email;

    /**
     * Each getter returns its field unchanged, with no lookup or formatting.
     */
    @Override
    public int getVerify() {
        return this.verify;
    }

    @Override
    public int getSubscribeTvPrivacyPolicy() {
        return this.subscribeTvPrivacyPolicy;
    }

    @Override
    public int getSubscribeTvPrivacyPolicyLinkPart() {
        return this.subscribeTvPrivacyPolicyLinkPart;
    }

    @Override
    public int getWishlistSubscribeSubtitlePush() {
        return this.wishlistSubscribeSubtitlePush;
    }

    @Override
    public int getWishlistSubscribeSubtitleEmail() {
        return this.wishlistSubscribeSubtitleEmail;
    }

    @Override
    public int getWishlistSubscribeSubtitlePushOrEmail() {
        return this.wishlistSubscribeSubtitlePushOrEmail;
    }

    @Override
    public int getWeHaveSentSubscription() {
        return this.weHaveSentSubscription;
    }

    @Override
    public int getOpenSettings() {
        return this.openSettings;
    }

    @Override
    public int getConfirm() {
        return this.confirm;
    }
}
