/*
 * Holds app-wide fixed values: storage names, an email-matching pattern, key strings, short codes
 * and numeric display settings. Most are const val, which Kotlin inlines into each caller at
 * compile time, while the few plain vals are read from the object at runtime. Any code that stores
 * or looks data up by one of these strings depends on the exact value. Renaming a constant is
 * harmless, but changing its value is not.
 */
package my.com.selvato.selvato.utils

import java.util.regex.Pattern

object AppConstants {

    /**
     * This and the next two are internal vals rather than consts, so they are visible only inside
     * this module and are read as fields instead of being inlined.
     */
    internal val APP_DB_NAME = "selvato.db"

    internal val PREF_NAME = "selvato_pref"

    internal val NULL_INDEX = "-1"

    /**
     * Matches a local part of 1 to 256 letters, digits or + . _ % -, then "@". Next comes a label
     * that starts with a letter or digit and has up to 64 more letters, digits or hyphens, then
     * one or more dot-labels of the same form capped at 25 extra characters. The final group needs
     * at least one dot, so a domain made of a single label fails. Whether the whole input must
     * match depends on callers using matches() or find().
     */
    val EMAIL_ADDRESS_PATTERN = Pattern.compile(
        "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" + "\\@" + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" + "(" + "\\." + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" + ")+"
    )

    /**
     * From here to KEY_REFERRAL_CODE the values are mixed-case and differ from the constant names,
     * so search by value when tracing where a key is written.
     */
    const val KEY_PROFILE_IMG = "ProfileImg"

    const val KEY_EMAIL = "Email"

    const val KEY_NAME = "Name"

    const val KEY_PHONE_NO = "PhoneNo"

    const val KEY_IS_REGISTER = "isRegister"

    const val KEY_IS_SOCIAL = "isSocial"

    const val KEY_SOCIAL_IMAGE = "SocialProfileImg"

    const val KEY_REFERRAL_CODE = "ReferralCode"

    /**
     * ARG_ORDER and every ARG_ORDER_ key below use their own name as their value, so they stay
     * distinct as long as the names do.
     */
    const val ARG_ORDER = "ARG_ORDER"

    /**
     * These one-letter codes are case-sensitive strings, so "t" does not equal
     * SERVICES_TYPE_TRANSPORT.
     */
    const val SERVICES_TYPE_TRANSPORT = "T"

    const val SERVICES_TYPE_DELIVERY = "D"

    const val SERVICES_TYPE = "SERVICES_TYPE"

    /**
     * Three distinct ints, 0, 1 and 2, for the sender and the first and second recipient.
     */
    const val VALUE_SENDER = 0

    const val VALUE_RECIPIENT = 1

    const val VALUE_2nd_RECIPIENT = 2

    const val KEY_REC_ID = "RECID"

    const val KEY_COUNTRY = "Country"

    const val KEY_COUNTRY_CODE = "CountryCode"

    const val KEY_STATE = "STATE"

    const val KEY_ACTIVATION_CODE = "ActivationCode"

    const val KEY_IC_NO = "ICNo"

    const val KEY_DOB = "DOB"

    const val KEY_EMERGENCY_COUNTRY = "EmergencyCountry"

    const val KEY_EMERGENCY_COUNTRY_CODE = "EmergencyCountryCode"

    const val KEY_EMERGENCY_PHONE_NO = "EmergencyPhoneNo"

    const val KEY_PURPOSE = "Purpose"

    const val KEY_DOB_SERVER = "DOB_SERVER"

    const val KEY_GENDER = "Gender"

    const val KEY_PASSWORD = "Password"

    /**
     * VALUE_PURPOSE_PASSWORD holds the same string as KEY_PASSWORD, so the two compare equal.
     */
    const val VALUE_PURPOSE_REGISTER = "Register"

    const val VALUE_PURPOSE_PROFILE = "Profile"

    const val VALUE_PURPOSE_PASSWORD = "Password"

    const val KEY_TOKEN_ACCESS = "TokenAccess"

    /**
     * Payer codes; each is a one-letter, case-sensitive string.
     */
    const val PAYBY_SENDER = "S"

    const val PAYBY_RECIPIENT = "R"

    const val ARG_ORDER_TOTAL_FARE = "ARG_ORDER_TOTAL_FARE"
    const val ARG_ORDER_FARE = "ARG_ORDER_FARE"

    const val ARG_ORDER_ID = "ARG_ORDER_ID"
    const val ARG_ORDER_STATUS = "ARG_ORDER_STATUS"
    const val ARG_ORDER_ETA = "ARG_ORDER_ETA"
    const val ARG_ORDER_EST_DISTANCE = "ARG_ORDER_EST_DISTANCE"
    const val ARG_ORDER_POINT_ID = "ARG_ORDER_POINT_ID"
    const val ARG_ORDER_TAXIPRODUCT_ID = "ARG_ORDER_TAXIPRODUCT_ID"
    const val ARG_ORDER_PROMOCODE_ID = "ARG_ORDER_PROMOCODE_ID"
    const val ARG_ORDER_PRIVILEGECARD_ID = "ARG_ORDER_PRIVILEGECARD_ID"
    const val ARG_ORDER_CARD_TOKEN_ID = "ARG_ORDER_CARD_TOKEN_ID"
    const val ARG_ORDER_CARD_NO = "ARG_ORDER_CARD_NO"
    const val ARG_ORDER_FLATRATE_ID = "ARG_ORDER_FLATRATE_ID"
    const val ARG_ORDER_ADDRESS_FROM = "ARG_ORDER_ADDRESS_FROM"
    const val ARG_ORDER_PICKUP_ADDRESS = "ARG_ORDER_PICKUP_ADDRESS"
    const val ARG_ORDER_PICKUP_STATE = "ARG_ORDER_PICKUP_STATE"
    const val ARG_ORDER_PICKUP_LAT = "ARG_ORDER_PICKUP_LAT"
    const val ARG_ORDER_PICKUP_LNG = "ARG_ORDER_PICKUP_LNG"
    const val ARG_ORDER_ADDRESS_TO = "ARG_ORDER_ADDRESS_TO"
    const val ARG_ORDER_DROPOFF_ADDRESS = "ARG_ORDER_DROPOFF_ADDRESS"
    const val ARG_ORDER_ADDRESS_MID = "ARG_ORDER_ADDRESS_MID"
    const val ARG_ORDER_TOTAL_DISCOUNT = "ARG_ORDER_TOTAL_DISCOUNT"
    const val ARG_ORDER_TOTAL_POINT = "ARG_ORDER_TOTAL_POINT"
    const val ARG_ORDER_RIDER_NAME = "ARG_ORDER_RIDER_NAME"
    const val ARG_ORDER_DRIVER_NAME = "ARG_ORDER_DRIVER_NAME"
    const val ARG_ORDER_RIDER_CONTACT_NO = "ARG_ORDER_RIDER_CONTACT_NO"
    const val ARG_ORDER_NUMBER_OF_PASSENGER = "ARG_ORDER_NUMBER_OF_PASSENGER"
    const val ARG_ORDER_CURRENCY = "ARG_ORDER_CURRENCY"
    const val ARG_ORDER_PAYMENT_TYPE = "ARG_ORDER_PAYMENT_TYPE"
    const val ARG_ORDER_IS_BUSINESS = "ARG_ORDER_IS_BUSINESS"
    const val ARG_ORDER_CUSTOMER_NAME = "ARG_ORDER_CUSTOMER_NAME"
    const val ARG_ORDER_CUSTOMER_MOBILE_NO = "ARG_ORDER_CUSTOMER_MOBILE_NO"
    const val ARG_ORDER_MESSAGE_TO_DRIVER = "ARG_ORDER_MESSAGE_TO_DRIVER"
    const val ARG_ORDER_ADDRESS_FROM_LAT = "ARG_ORDER_ADDRESS_FROM_LAT"
    const val ARG_ORDER_ADDRESS_FROM_LNG = "ARG_ORDER_ADDRESS_FROM_LNG"
    const val ARG_ORDER_ADDRESS_FROM_NAME = "ARG_ORDER_ADDRESS_FROM_NAME"
    const val ARG_ORDER_ADDRESS_MID_LAT = "ARG_ORDER_ADDRESS_MID_LAT"
    const val ARG_ORDER_ADDRESS_MID_LNG = "ARG_ORDER_ADDRESS_MID_LNG"
    const val ARG_ORDER_ADDRESS_MID_NAME = "ARG_ORDER_ADDRESS_MID_NAME"
    const val ARG_ORDER_ADDRESS_TO_LAT = "ARG_ORDER_ADDRESS_TO_LAT"
    const val ARG_ORDER_ADDRESS_TO_LNG = "ARG_ORDER_ADDRESS_TO_LNG"
    const val ARG_ORDER_ADDRESS_TO_NAME = "ARG_ORDER_ADDRESS_TO_NAME"
    const val ARG_ORDER_ADDRESS_FROM_STATE = "ARG_ORDER_ADDRESS_FROM_STATE"
    const val ARG_ORDER_ADDRESS_FROM_CITY = "ARG_ORDER_ADDRESS_FROM_CITY"
    const val ARG_ORDER_NUMBER_OF_TRY = "ARG_ORDER_NUMBER_OF_TRY"
    const val ARG_ORDER_PASSENGER_LAT = "ARG_ORDER_PASSENGER_LAT"
    const val ARG_ORDER_PASSENGER_LNG = "ARG_ORDER_PASSENGER_LNG"
    const val ARG_ORDER_BOOKING_DATE = "ARG_ORDER_BOOKING_DATE"
    const val ARG_ORDER_IS_AIRPORT = "ARG_ORDER_IS_AIRPORT"
    const val ARG_ORDER_SERVICE = "ARG_ORDER_SERVICE"
    const val ARG_ORDER_TIPS_TO_DRIVER = "ARG_ORDER_TIPS_TO_DRIVER"

    /**
     * These _2 keys parallel EST_DISTANCE, FARE and TOTAL_FARE under distinct values, so both sets
     * can sit in one keyed store without overwriting each other.
     */
    const val ARG_ORDER_EST_DISTANCE_2 = "ARG_ORDER_EST_DISTANCE_2"
    const val ARG_ORDER_FARE_2 = "ARG_ORDER_FARE_2"
    const val ARG_ORDER_TOTAL_FARE_2 = "ARG_ORDER_TOTAL_FARE_2"

    const val ARG_ORDER_PAY_BY = "ARG_ORDER_PAY_BY"
    const val ARG_ORDER_SENDER_NAME = "ARG_ORDER_SENDER_NAME"
    const val ARG_ORDER_SENDER_LOCATION_DETAILS = "ARG_ORDER_SENDER_LOCATION_DETAILS"
    const val ARG_ORDER_RECIPIENT_NAME = "ARG_ORDER_RECIPIENT_NAME"
    const val ARG_ORDER_RECIPIENT_LOCATION_DETAILS = "ARG_ORDER_RECIPIENT_LOCATION_DETAILS"
    const val ARG_ORDER_RECIPIENT_CONTACT_NO = "ARG_ORDER_RECIPIENT_CONTACT_NO"
    const val ARG_ORDER_RECIPIENT_ITEM_DELIVERY = "ARG_ORDER_RECIPIENT_ITEM_DELIVERY"
    const val ARG_ORDER_IS_SWITCH_RIDER = "ARG_ORDER_IS_SWITCH_RIDER"

    /**
     * The 2ND_ keys mirror the drop-off and first-recipient keys under distinct values.
     */
    const val ARG_ORDER_2ND_DROPOFF_ADDRESS = "ARG_ORDER_2ND_DROPOFF_ADDRESS"
    const val ARG_ORDER_2ND_RECIPIENT_NAME = "ARG_ORDER_2ND_RECIPIENT_NAME"
    const val ARG_ORDER_2ND_RECIPIENT_LOCATION_DETAILS = "ARG_ORDER_2ND_RECIPIENT_LOCATION_DETAILS"
    const val ARG_ORDER_2ND_RECIPIENT_CONTACT_NO = "ARG_ORDER_2ND_RECIPIENT_CONTACT_NO"
    const val ARG_ORDER_2ND_RECIPIENT_ITEM_DELIVERY = "ARG_ORDER_2ND_RECIPIENT_ITEM_DELIVERY"

/*******************************************************************************************************************Global Placeholder
 * ******************************************************************************************************************/
    const val TOOLBAR_TITLE = "TOOLBAR_TITLE"
    const val TERM_AND_CONDITIONS_TYPE_LOST_AND_FOUND = "LOST"

/*******************************************************************************************************************Advanced Booking Placeholder
 * ******************************************************************************************************************/

    const val KEY_AB_PICKUP_ADDRESS = "PICKUP_ADDRESS"
    /**
     * Unlike the ARG_ORDER_ keys, the advanced-booking keys carry no prefix in their values;
     * KEY_AB_PICKUP_ADDRESS, for example, is just "PICKUP_ADDRESS". None of them currently shares
     * a value with another constant in this object.
     */
    const val KEY_AB_DROPOFF_ADDRESS = "DROPOFF_ADDRESS"
    const val KEY_AB_2ND_DROPOFF_ADDRESS = "DROPOFF_2ND_ADDRESS"
    const val KEY_AB_BOOKING_DATE = "BOOKING_DATE"
    const val KEY_AB_BOOKING_TIME = "BOOKING_TIME"
    const val KEY_AB_MESSAGE = "MESSAGE_TO_DRIVER"
    const val KEY_AB_TAXI_PRODUCT_TYPE = "TAXI_PRODUCT_TYPE"
    const val KEY_AB_IS_AIRPORT = "IS_AIRPORT"
    const val KEY_AB_TIPS = "TIPS_TO_DRIVER"

    /**
     * Both payment strings end in an open query parameter with no value, so the caller must append
     * the identifier. The next string differs only in its page and parameter name.
     */
    const val PAYMENT_MANAGE_LINK = "https://payments.example/manage_card.aspx?tid="


    const val PAYMENT_BIND_CARD_LINK = "https://payments.example/payment.aspx?pid="

    /**
     * Unlike the payment strings, this one is complete as written, with nothing to append.
     */
    const val DRIVE_WITH_SELVATO_LINK = "http://www.company.example/index.php/driver-application-form-welcome/"

    /**
     * A Long literal, so it can be passed where a Long is expected without conversion.
     */
    const val ANIMATION_TEXT_DURATION = 100L

    /**
     * Float sizes; the focused size is 5 larger than the hint size, a ratio of 20/15, about 1.33.
     */
    const val HINT_TEXT_SIZE = 15f
    const val FOCUSED_TEXT_SIZE = 20f

    const val KEY_LOCATION_DETAIL = "LOCATION_DETAIL"
    const val KEY_CURRENT_ADDRESS = "CURRENT_ADDRESS"
    const val KEY_SELECTED_DELIVERY_ITEMS = "DELIVERY_ITEMS"

    const val NEED_OPEN_CHATROOM = "NEED_OPEN_CHATROOM"

    const val SERVICES_COMING_SOON = "#"

    /**
     * Two distinct ints, 0 and 1, for the two trip types.
     */
    const val TRIP_TYPE_B_TO_C = 0

    const val TRIP_TYPE_C_TO_B = 1

    /**
     * ADDRESS_TYPE is the key, and the six values after it are distinct strings, so comparing
     * against any one of them cannot match another.
     */
    const val ADDRESS_TYPE = "ADDRESS_TYPE"
    const val ADDRESS_TYPE_DROP_OFF = "DROP_OFF"
    const val ADDRESS_TYPE_PICK_UP = "PICK_UP"
    const val ADDRESS_TYPE_2ND_DROP_OFF = "2ND_DROP_OFF"
    const val ADDRESS_TYPE_SENDER = "SENDER"
    const val ADDRESS_TYPE_RECIPIENT = "RECIPIENT"
    const val ADDRESS_TYPE_2ND_RECIPIENT = "2ND_RECIPIENT"

    /**
     * The TARGET_ values repeat their constant names, as the ARG_ORDER_ keys do.
     */
    const val TARGET_SENDER = "TARGET_SENDER"
    const val TARGET_RECIPIENT = "TARGET_RECIPIENT"
    const val TARGET_2ND_RECIPIENT = "TARGET_2ND_RECIPIENT"

    const val SEARCH_SENDER_LOCATION = 0
    const val SEARCH_RECIPIENT_LOCATION = 0
    const val SEARCH_2nd_RECIPIENT_LOCATION = 0
}
