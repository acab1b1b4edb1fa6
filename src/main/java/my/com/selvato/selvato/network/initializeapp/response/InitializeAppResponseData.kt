/*
 * Receives the PassInitializeAppResult fields as plain strings, flag-like and integer-named
 * elements included, so any conversion to booleans or numbers happens outside these classes.
 */
package my.com.selvato.selvato.network.initializeapp.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassInitializeAppResult", strict = false)
class InitializeAppResponseData {

    /**
     * Every element here is optional with an empty default, so an absent element reads as an empty
     * string rather than null, and a missing element cannot be told apart from a blank one.
     */
    @set:Element(name = "strReturn", required = false)
    @get:Element(name = "strReturn", required = false)
    var responseStatus: String = ""

    @set:Element(name = "strIsUpdate", required = false)
    @get:Element(name = "strIsUpdate", required = false)
    var isUpdate: String = ""

    @set:Element(name = "strAppVersion", required = false)
    @get:Element(name = "strAppVersion", required = false)
    var appVersion: String = ""

    @set:Element(name = "strErrMessage", required = false)
    @get:Element(name = "strErrMessage", required = false)
    var errorMessage: String = ""

    /**
     * Mapping follows only the annotation name, so strIsEnableVerifyIC fills enableVerifySelfie
     * and strVerifyIC fills verifySelfie.
     */
    @set:Element(name = "strIsEnableVerifyIC", required = false)
    @get:Element(name = "strIsEnableVerifyIC", required = false)
    var enableVerifySelfie: String = ""

    @set:Element(name = "strVerifyIC", required = false)
    @get:Element(name = "strVerifyIC", required = false)
    var verifySelfie: String = ""

    @set:Element(name = "strIsEnableSwitchRider", required = false)
    @get:Element(name = "strIsEnableSwitchRider", required = false)
    var enableSwitchRider: String = ""

    @set:Element(name = "strAPIKey", required = false)
    @get:Element(name = "strAPIKey", required = false)
    var googleApiKey: String = ""

    @set:Element(name = "strPremiumKey", required = false)
    @get:Element(name = "strPremiumKey", required = false)
    var googlePremiumApiKey: String = ""

    @set:Element(name = "strIsDeprecate", required = false)
    @get:Element(name = "strIsDeprecate", required = false)
    var isVersionDeprecated: String = ""

    /**
     * intGoogleSearchMethod is kept as text, so a numeric value such as 2 arrives as the string
     * "2".
     */
    @set:Element(name = "intGoogleSearchMethod", required = false)
    @get:Element(name = "intGoogleSearchMethod", required = false)
    var searchMethod: String = ""
}
