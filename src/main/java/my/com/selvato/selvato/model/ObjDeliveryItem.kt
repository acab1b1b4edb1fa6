/*
 * Delivery option with a name, two drawables for its default and selected looks, and a selection
 * flag.
 */
package my.com.selvato.selvato.model

import android.graphics.drawable.Drawable

 class ObjDeliveryItem {
    var itemName : String = ""
    var default : Drawable? = null
    var selected : Drawable? = null


    var isSelected : Boolean = false
 }
