/*
 * Describes UI model text together with its lists of highlights and links.
 */
package de.lanvivex.shared.data

interface AnnotatedView : UIModel {
 val text: String
 val highlights: List<Highlight>
 val links: List<Link>
}
