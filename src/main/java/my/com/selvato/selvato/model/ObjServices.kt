/*
 * Plain holder for a service's title, prefix, icon URL and hyperlink, each defaulting to empty.
 */
package my.com.selvato.selvato.model

class ObjServices {
    var title: String = ""
    var prefix: String = ""
    var iconUrl: String = ""
    var hyperlink: String = ""

}
