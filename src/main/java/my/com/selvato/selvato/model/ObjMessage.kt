/*
 * One message's id, text, sender and send date, all defaulting to empty strings.
 */
package my.com.selvato.selvato.model

class ObjMessage() {

    var messageRecId: String = ""
    var message: String = ""
    var sender: String = ""
    var sendDate: String = ""
}
