/*
 * Wraps the alarm request payload in a SOAP body element, so Simple XML writes it as the
 * PassAlarmProcess5 child element.
 */
package my.com.selvato.selvato.network.alarmservice.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
class AlarmServiceRequestBody {
    @get:Element(name = "PassAlarmProcess5", required = false)
    @set:Element(name = "PassAlarmProcess5", required = false)
    var alarmServiceRequestData: AlarmServiceRequestData? = null
}
