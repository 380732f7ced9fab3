package screentracking

/** The category and subcategory a listing screen shows. */
data class CategoryScreenParams(val categoryId: Int, val subcategoryId: Int)
