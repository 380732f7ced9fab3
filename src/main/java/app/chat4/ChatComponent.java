/*
 * Supplies the chat feature's dependencies through ChatInjector.inject. Getter names do not always
 * match their types: getNotifications returns FileUploadService, and getRepository returns
 * ConfigStore.
 */
package app.chat4;

import app.chat.storage.ConfigStore;

import app.session.SessionRepository;

import app.chat.message.MessageSource;

import app.scoping.ScopedProvider;

import app.chat.daldario.DaldarioFeedback;

import app.upload2.FileUploadService;

public interface ChatComponent {
    MessageSource getMessageSource();

    ScopedProvider getDispatcher();

    SessionRepository getSessionStore();

    FileUploadService getNotifications();

    ConfigStore getRepository();

    DaldarioFeedback getFeedback();
}
