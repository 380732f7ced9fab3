/*
 * Names a fixed set of screens, each paired with a text label held in its data property and set
 * per constant.
 */
package de.lanvivex.domain.trophy.data

enum class Screens(var data: String) {
    NONE(""),
    ADDRESS("Address"),
    ACCOUNT("Account"),
    ACCOUNT_SETTINGS("Account settings"),
    BASKET("Basket"),
    CATALOGUE("Catalogue"),
    ACCOUNT_INVITE("Account inviteEarnFooter"),
    ACCOUNT_ORDERS("Account myOrders"),
    ACCOUNT_RATE("Account Rate"),
    ACCOUNT_PLUS_CHANGE_PACKAGE("Account Plus changePackage"),
    BROWSER("Browses")
}
