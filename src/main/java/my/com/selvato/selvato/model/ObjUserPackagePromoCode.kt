package my.com.selvato.selvato.model

/**
 * A promo code that comes with the user's package. The no-argument form is the empty code the
 * delivery screen applies when there is more than one to choose from.
 */
class ObjUserPackagePromoCode(
    var promoCode: String = "",
    var promoCodeRecId: String = ""
)
