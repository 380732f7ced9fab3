package article

/** An article (product) as its title lines show it: tyre or not, generic article name, title, brand. */
interface Article {
    val isTyre: Boolean
    val genericArticle: String
    val title: String
    val brand: String?
}
