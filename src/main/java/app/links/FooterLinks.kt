/*
 * Holds two click callbacks, each taking a string, for footer links.
 */
package app.links

class FooterLinks(
    val moneyBackLink: (String) -> Unit,
    val vatLink: (String) -> Unit
)
