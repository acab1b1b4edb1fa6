/*
 * Supplies the data behind the delivery basic info screen: a catalogue of five delivery item
 * choices built locally, and a passenger lookup passed on to the passenger repository. The
 * catalogue needs only the Context held by BaseInteractor and returns at once without network or
 * database access. The passenger lookup comes back as an RxJava Single for the caller to subscribe
 * to.
 */
package my.com.selvato.selvato.ui.deliverybasicinfo.interactor

import android.content.Context
import androidx.core.content.ContextCompat
import io.reactivex.Single
import javax.inject.Inject
import my.com.selvato.selvato.R
import my.com.selvato.selvato.database.passenger.Passenger
import my.com.selvato.selvato.database.passenger.PassengerRepo
import my.com.selvato.selvato.helper.PreferenceHelper
import my.com.selvato.selvato.model.ObjDeliveryItem
import my.com.selvato.selvato.network.ServerXMLApiHelper
import my.com.selvato.selvato.ui.base.interactor.BaseInteractor

/**
 * mContext, preferenceHelper and serverXMLApiHelper go straight to BaseInteractor; only the
 * passenger repository is kept as a field here.
 */
class DeliveryBasicInfoInteractor @Inject constructor(mContext: Context,
                                                      preferenceHelper: PreferenceHelper,
                                                      serverXMLApiHelper: ServerXMLApiHelper,
                                                      private val passengerRepoHelper: PassengerRepo
                                         ): BaseInteractor(mContext, preferenceHelper, serverXMLApiHelper),
        DeliveryBasicInfoMVPInteractor {

    /**
     * Builds a fresh list and fresh items on every call, so callers may mutate what they get back
     * without affecting later calls. Each item pairs a localized name with a default and a
     * selected icon; ContextCompat.getDrawable is typed as nullable.
     */
    override fun getAvailableDeliveryItems(): ArrayList<ObjDeliveryItem> {
        val availableDeliveryItems = ArrayList<ObjDeliveryItem>()

        val objDeliveryItem1 = ObjDeliveryItem()
        objDeliveryItem1.itemName = context.getString(R.string.delivery_item_food)
        objDeliveryItem1.default = ContextCompat.getDrawable(context, R.drawable.default_food)
        objDeliveryItem1.selected = ContextCompat.getDrawable(context, R.drawable.selected_food)

        val objDeliveryItem2 = ObjDeliveryItem()
        objDeliveryItem2.itemName = context.getString(R.string.delivery_item_cloth)
        objDeliveryItem2.default = ContextCompat.getDrawable(context, R.drawable.default_cloth)
        objDeliveryItem2.selected = ContextCompat.getDrawable(context, R.drawable.selected_cloth)

        val objDeliveryItem3 = ObjDeliveryItem()
        objDeliveryItem3.itemName = context.getString(R.string.delivery_item_parcel)
        objDeliveryItem3.default = ContextCompat.getDrawable(context, R.drawable.default_parcel)
        objDeliveryItem3.selected = ContextCompat.getDrawable(context, R.drawable.selected_parcel)

        val objDeliveryItem4 = ObjDeliveryItem()
        objDeliveryItem4.itemName = context.getString(R.string.delivery_item_documents)
        objDeliveryItem4.default = ContextCompat.getDrawable(context, R.drawable.default_document)
        objDeliveryItem4.selected = ContextCompat.getDrawable(context, R.drawable.selected_document)

        val objDeliveryItem5 = ObjDeliveryItem()
        objDeliveryItem5.itemName = context.getString(R.string.delivery_item_others)
        objDeliveryItem5.default = ContextCompat.getDrawable(context, R.drawable.default_others)
        objDeliveryItem5.selected = ContextCompat.getDrawable(context, R.drawable.selected_others)

        // The add order sets each item's index: food 0, cloth 1, parcel 2, documents 3, others 4.
        availableDeliveryItems.add(objDeliveryItem1)
        availableDeliveryItems.add(objDeliveryItem2)
        availableDeliveryItems.add(objDeliveryItem3)
        availableDeliveryItems.add(objDeliveryItem4)
        availableDeliveryItems.add(objDeliveryItem5)

        return availableDeliveryItems
    }

    /**
     * No scheduler or error handling is applied here, so threading and the handling of a missing
     * record fall to the subscriber.
     */
    override fun getPassengerInfoFromDB(recId: String): Single<Passenger> {
        return passengerRepoHelper.loadPassengerById(recId)
    }

}
