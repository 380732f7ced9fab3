/*
 * Currency record of id, iso, sign and left flag; only sign can change after construction.
 */
package app.dto

data class CurrencyDTO(val id:Int,
              val iso:String,
              var sign:String,
              val left:Boolean)
