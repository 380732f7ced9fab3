package app.pager

/** Marks a payment row view holder that binds a payment's info block under its row. */
interface PaymentInfoBindable
