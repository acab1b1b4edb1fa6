/*
 * Groups a list of payment methods under a section label; either value may be null.
 */
package my.com.selvato.selvato.model

import java.util.ArrayList

class ObjPaymentSection(label:String, type:ArrayList<ObjPaymentMethod>?) {
    var sectionLabel:String? = label
    var sectionPaymentList:ArrayList<ObjPaymentMethod>? = type
}
