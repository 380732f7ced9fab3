package app.account.delete

/** The name the order-status push route gives the customer session it checks. */
typealias UserSessionRepositoryImpl = UserSessionRepository
