/*
 * Lists four EvneRa actions: none, changing address, selecting payment, and using Oney.
 */
package de.lanvivex.domain.oney.data

enum class EvneRaAction {
    NoAction,
    ChangeAddress,
    SelectPayment,
    UseOney
}
