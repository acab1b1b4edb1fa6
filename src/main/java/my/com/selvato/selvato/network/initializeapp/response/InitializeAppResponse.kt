/*
 * Maps the PassInitializeAppResponse element under the tempuri namespace, and because its result
 * element is required, a reply that lacks it fails deserialisation.
 */
package my.com.selvato.selvato.network.initializeapp.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "PassInitializeAppResponse", strict = false)
@Namespace(reference = "http://tempuri.org/")
class InitializeAppResponse{

    @set:Element(name = "PassInitializeAppResult")
    @get:Element(name = "PassInitializeAppResult")
    var result: InitializeAppResponseData? = null
}
