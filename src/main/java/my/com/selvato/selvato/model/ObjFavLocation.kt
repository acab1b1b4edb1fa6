package my.com.selvato.selvato.model

/**
 * A favourite place as the transport screen lists it: the place and whether it is the one picked.
 */
class ObjFavLocation(
    var location: ObjLocation = ObjLocation(),
    var isSelected: Boolean = false
)
