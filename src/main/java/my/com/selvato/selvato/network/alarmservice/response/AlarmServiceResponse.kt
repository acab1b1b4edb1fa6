/*
 * Maps the PassAlarmProcess5Response element; its result element lacks required=false, so reading
 * a reply without it fails rather than leaving result null.
 */
package my.com.selvato.selvato.network.alarmservice.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "PassAlarmProcess5Response", strict = false)
@Namespace(reference = "http://tempuri.org/")
class AlarmServiceResponse {
    @get:Element(name = "PassAlarmProcess5Result")
    @set:Element(name = "PassAlarmProcess5Result")
    var result: AlarmServiceResponseData? = null
}
