/*
 * Data holder for a single chat id string, compared by value.
 */
package de.lanvivex.chat.model

data class CustomProprerty(val chatId:String)
