package my.com.selvato.selvato.model

/**
 * A phone number split into its country code and the rest, e.g. "+6" and "0123456789".
 */
data class ObjPhoneNumber(
    var countryCode: String = "",
    var number: String = ""
)
