/*
 * Outer body for reading an alarm reply; if PassAlarmProcess5Response is missing, data stays null
 * instead of the read failing.
 */
package my.com.selvato.selvato.network.alarmservice.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body", strict = false)
class AlarmServiceResponseBody {
    @get:Element(name = "PassAlarmProcess5Response", required = false)
    @set:Element(name = "PassAlarmProcess5Response", required = false)
    var data: AlarmServiceResponse? = null
}
