/*
 * Holds a chat session's user, department, country, tags and cometd settings on top of
 * ChatSessionBase, with the user also serving as the session user. Equality and hashing are
 * written by hand over the same four fields, so configs that differ only in tags are treated as
 * the same key.
 */
package app.chat4

import app.chat.ChatSessionBase
import app.chat.cometd.CometdConfig
import de.lanvivex.chat.api.models.User

data class DaldarioSessionConfig(
   override val user: User,
   val department: String,
   val country: String,
   val tags: Map<String, String>,
   val cometdConfig: CometdConfig
) : ChatSessionBase(user, cometdConfig) {

   override val sessionUser: User get() = user

   // tags are not part of equality
   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // The exact runtime class must match, so a subclass instance never equals this class.
      if (other == null || javaClass != other.javaClass) return false
      other as DaldarioSessionConfig
      if (user != other.user) return false
      if (department != other.department) return false
      if (country != other.country) return false
      if (cometdConfig != other.cometdConfig) return false
      return true
   }

   override fun hashCode(): Int {
      // Uses exactly the fields compared in equals, so equal configs always hash alike.
      var result = user.hashCode()
      result = 31 * result + department.hashCode()
      result = 31 * result + country.hashCode()
      result = 31 * result + cometdConfig.hashCode()
      return result
   }
}
