/*
 * Turns a stored address into a LatLng or into display text. latlng() parses the two coordinate
 * strings, while toHTMLString() and toString() both format the list built by parts(), so a change
 * to parts() changes both outputs. Every field is mutable and nullable and is read fresh on each
 * call.
 */
package my.com.selvato.selvato.model

import com.google.android.gms.maps.model.LatLng

/**
 * A geocoded address for the delivery screens. The coordinates are kept as the strings received;
 * the admin area carries the service zone (ezode) the fares depend on.
 */
class ObjAddressDetails(
    var addressLine: String? = null,
    var subAdministrativeArea: String? = null,
    var adminArea: AdminArea? = null,
    var latitude: String? = null,
    var longitude: String? = null
) {

    /**
     * A state or federal territory and its service zone code, e.g. "KUL.hub".
     */
    class AdminArea(
        var name: String? = null,
        var ezode: String? = null
    )

    /**
     * The coordinates, or null when either is missing or not a number.
     */
    fun latlng(): LatLng? {
        /**
         * A null or unparseable latitude returns null at once; for example "3.15" parses to 3.15,
         * while "abc" gives null.
         */
        val lat = latitude?.toDoubleOrNull() ?: return null
        val lng = longitude?.toDoubleOrNull() ?: return null
        return LatLng(lat, lng)
    }

    /**
     * The address with its first part in bold and the area on a new line, for an HTML text view.
     */
    fun toHTMLString(): String {
        val lines = parts()
        if (lines.isEmpty()) return ""
        // With parts ["Jalan Tun Razak", "Kuala Lumpur"], the result is "<b>Jalan Tun
        // Razak</b><br/>Kuala Lumpur".
        return (listOf("<b>${lines.first()}</b>") + lines.drop(1)).joinToString("<br/>")
    }

    /**
     * The address and its areas on one line, e.g. "Jalan Ampang, Kuala Lumpur".
     */
    override fun toString(): String = parts().joinToString(", ")

    /**
     * The non-blank parts, an area equal to the part before it left out.
     */
    private fun parts(): List<String> {
        val parts = ArrayList<String>()
        listOf(addressLine, subAdministrativeArea, adminArea?.name).forEach { part ->
            val text = part?.trim().orEmpty()
            // Only the last kept part is compared, so consecutive repeats collapse: a sub-area
            // "Kuala Lumpur" followed by the admin area "kuala lumpur" keeps one, while a repeat
            // further back stays.
            if (text.isNotEmpty() && !text.equals(parts.lastOrNull(), ignoreCase = true)) parts.add(text)
        }
        return parts
    }
}
