package app.database2

import app.async.Database

/**
 * Класс для уведомления об изменении таблиц
 */
abstract class QueryNotifierBase(driver: Database) : QueryNotifier(driver)
