/*
 * Reuses the whole OrderCreateResponse shape under a distinct type, adding no members.
 */
package de.lanvivex.core.models.api.response

class OrderCreatePlusResponse : OrderCreateResponse()
