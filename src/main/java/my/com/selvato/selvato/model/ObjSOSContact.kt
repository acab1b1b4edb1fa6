/*
 * Plain holder for a contact name and number, both defaulting to empty strings.
 */
package my.com.selvato.selvato.model

class ObjSOSContact {
    var contactName: String = ""
    var contactNo: String = ""
}
