/*
 * Supplies a custom info window for map markers, showing the marker's title in the txtETA view of
 * layout_infowindow.
 */
package my.com.selvato.selvato.tools

import android.content.Context
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import my.com.selvato.selvato.R

class ETAInfoWindow(private val context: Context) : GoogleMap.InfoWindowAdapter {

    override fun getInfoWindow(marker: Marker): View? {
        var etaview: View? = null
        // Untitled markers return null here; the map then asks getInfoContents, which also returns
        // null, so it uses its default window.
        if (marker.title != null) {
            etaview = View.inflate(context, R.layout.layout_infowindow, null)
            val txtETA = etaview.findViewById<View>(R.id.txtETA) as TextView
            txtETA.text = marker.title
        }
        return etaview

    }

    override fun getInfoContents(marker: Marker): View? {
        return null
    }

}
