/*
 * Describes a link by URL and optional metadata, with a replaceable click callback.
 */
package de.lanvivex.shared.data

interface Link : UIModel {
 val id: Int?
 val url: String
 val title: String?
 val params: String?
 var onClick: ((Link) -> Unit)?
 val type: TypeLink?
 val variables: Map<String, String>?
}
