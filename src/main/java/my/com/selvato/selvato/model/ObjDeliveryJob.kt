package my.com.selvato.selvato.model

/**
 * One drop of a delivery order: who receives it and where.
 */
class ObjDeliveryJob(
    var recipient: ObjRecipient = ObjRecipient(),
    var location: ObjLocation? = null
)
