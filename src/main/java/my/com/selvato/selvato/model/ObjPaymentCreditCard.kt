/*
 * Holds a saved credit card as a payment method, built from card details through the full
 * constructor or rebuilt from a Parcel. The full constructor also works out the tail of the card
 * number used for display. Parceling carries only the number, merchant code and secret key.
 */
package my.com.selvato.selvato.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

class ObjPaymentCreditCard : ObjPaymentMethod {
    var cardNo:String?=""
    var merchantCode:String?=""
    var secretKey:String?=""
    var card4No:String?=""
    var card5No:String?=""
    var tokenId:String?=""
    var cardHolderName:String?=""
    var issuerBank:String?=""
    var issuerCountry:String?=""
    var status:Int?=0
    var errDesc:String?=""

    constructor():super()
    /**
     * Reads the three strings in the same order that writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this() {
        cardNo = parcel.readString()
        merchantCode = parcel.readString()
        secretKey = parcel.readString()
    }

    constructor(tokenID:String, cardNo: String, cardType:String, cardHolderName:String?, issuerBank:String?, issuerCountry:String?, status:Int, errDesc:String?, passengerRECID:String?):this(){
        this.tokenId=tokenID
        this.cardNo=cardNo
        this.type=cardType
        this.cardHolderName=cardHolderName
        this.issuerBank=issuerBank
        this.issuerCountry=issuerCountry
        this.status=status
        // A null or empty errDesc keeps the default empty string.
        if(!errDesc.isNullOrEmpty()){
            this.errDesc=errDesc
        }

        // Uppercasing with the default locale lets "amex" match too. AMEX keeps characters 10 to
        // 14, the last five digits of a 15-digit number. Other types keep characters 12 to 15, so
        // "4111111111111111" gives card4No "1111". A shorter cardNo makes substring throw.
        if(cardType.uppercase(Locale.getDefault()) == "AMEX"){
            card5No = cardNo.substring(10,15)
        }else{
            card4No = cardNo.substring(12,16)
        }
        this.passengerRecId = passengerRECID
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardNo)
        parcel.writeString(merchantCode)
        parcel.writeString(secretKey)
    }

    companion object CREATOR : Parcelable.Creator<ObjPaymentCreditCard> {
        override fun createFromParcel(parcel: Parcel): ObjPaymentCreditCard {
            return ObjPaymentCreditCard(parcel)
        }

        override fun newArray(size: Int): Array<ObjPaymentCreditCard?> {
            return arrayOfNulls(size)
        }
    }
}
