/*
 * Describes a marker's type and dp size; pixelWidth and pixelHeight stay 0 until something assigns
 * them.
 */
package my.com.selvato.selvato.model

class ObjMarker(strType: String, intDpWidth: Int, intDpHeight: Int) {

    var type: String = ""
    var dpWidth: Int = intDpWidth
    var dpHeight: Int = intDpHeight
    var pixelWidth: Int = 0
    var pixelHeight: Int = 0

    init {
        type = strType
    }
}
