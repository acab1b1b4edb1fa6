/*
 * Holds a category name plus two Int image references, one for the default state and one for the
 * selected state.
 */
package my.com.selvato.selvato.model

class ObjCategoryPrivilege {
    var categoryName: String? = null
    var categoryImgDefault: Int? = null
    var categoryImgSelected: Int? = null
}
