package de.lanvivex.shared.data

import model.BaseModel

interface Link : UIModel {
 val id: Int?
 val url: String
 val title: String
 val params: String
 /**
  * Mutable and nullable, so the click handler can be set or cleared later.
  */
 var onClick: ((Any?) -> Unit)?
 val type: TypeLink?
 val variables: Map<String, BaseModel>?
}
