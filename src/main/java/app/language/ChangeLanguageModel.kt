/*
 * Holds a language-picker screen's title, button label and the languages to choose from.
 */
package app.language

data class ChangeLanguageModel(val title: String, val buttonText: String, val languages: List<LanguageModel>)
