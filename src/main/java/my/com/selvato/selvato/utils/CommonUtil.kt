/*
 * Groups stateless helpers used across the app: location permission checks, AES/CBC encryption in
 * two shapes, date, phone and address formatting, and mapping of sign-in and legacy records to
 * database rows. The encryption comes as raw bytes with an IV map (encrypt and decrypt) or as
 * Base64 text using the key and IV from the resources (encryptData and decryptData). The only
 * shared state is one SecureRandom, which gives both fresh IVs and activation codes, and the fixed
 * date pattern list read by formatServerDate. The only call order is that decrypt needs the IV
 * that encrypt returned, and decryptData needs the same key and IV as encryptData. Failures are
 * recorded to Crashlytics and Timber and turned into "" or null, except in encrypt, whose cipher
 * errors reach the caller.
 */
package my.com.selvato.selvato.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.os.Build
import android.provider.Settings
import android.text.InputFilter
import android.util.Base64
import android.widget.EditText
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.ByteArrayOutputStream
import java.net.Inet4Address
import java.net.NetworkInterface
import java.security.SecureRandom
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.math.roundToInt
import my.com.selvato.selvato.BuildConfig
import my.com.selvato.selvato.R
import my.com.selvato.selvato.database.passenger.Passenger
import my.com.selvato.selvato.database.paymentmethod.PaymentMethod
import my.com.selvato.selvato.model.ObjCountry
import my.com.selvato.selvato.model.ObjGeocoding
import my.com.selvato.selvato.model.ObjPassenger
import my.com.selvato.selvato.model.ObjPaymentCreditCard
import my.com.selvato.selvato.model.ObjPaymentLoyaltyCard
import my.com.selvato.selvato.model.ObjPaymentMethod
import my.com.selvato.selvato.network.signin.response.SignInResponseData
import timber.log.Timber

/**
 * Helpers shared by many screens: request constants, tokens and codes, encryption, the country
 * list, and the date, phone and address formats the screens show.
 */
object CommonUtil {

    /**
     * Simple class name, used as the Timber tag and as the prefix of the Crashlytics FUNCTION key,
     * so reports name this object.
     */
    private val TAG: String = CommonUtil::class.java.simpleName

    /**
     * Sent as strLanguage in the SOAP requests.
     */
    const val LANGUAGE = "EN"

    /**
     * The app version the server knows; SplashInteractor sends the same "2.73" to initializeApp.
     */
    const val VERSION_NAME = "2.73"

    /**
     * Defined from VERSION_NAME, so changing VERSION_NAME changes both and they always hold the
     * same text.
     */
    const val VERSION_NO = VERSION_NAME

    /**
     * The ksoap2 endpoint, a setting the build writes into BuildConfig (by default the server in
     * stubs/).
     */
    const val SOAP_ADDRESS = BuildConfig.SOAP_ADDRESS

    /**
     * The Android release of the device, e.g. "10", sent as the device version.
     */
    val deviceVersion: String = Build.VERSION.RELEASE ?: ""

    /**
     * Property form of getIPAddress, for the callers that read it as a property.
     */
    val IPAddress: String
        /**
         * On the JVM this property's getter would be named getIPAddress and clash with the
         * function of that name; JvmName gives it a different JVM name.
         */
        @JvmName("ipAddress") get() = getIPAddress()

    /**
     * Property form of getRandomActivationCode; every read gives a new code.
     */
    val randomActivationCode: String
        /**
         * The rename avoids the same JVM name clash with the getRandomActivationCode function.
         */
        @JvmName("randomActivationCodeValue") get() = getRandomActivationCode()

    /**
     * Keys of the map returned by encrypt; the interactors read the map with the same names.
     */
    private const val CIPHERTEXT = "CIPHERTEXT"
    private const val IV = "IV"

    /**
     * One cipher for every local and gateway encryption. Android reads PKCS5Padding as PKCS7.
     */
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"

    /**
     * One generator shared by encrypt, for fresh IVs, and getRandomActivationCode.
     */
    private val secureRandom = SecureRandom()

    /**
     * Server dates arrive as "yyyy-MM-dd'T'HH:mm:ss" (fraction or zone after the seconds is
     * ignored); the app's own advance booking format "dd/MMM/yyyy HH:mm" is read as well.
     */
    private val serverDatePatterns = listOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "dd/MMM/yyyy HH:mm")

    /**
     * True when every permission the location features need is granted. Otherwise the missing
     * ones are requested with the given request code and false is returned.
     */
    fun checkAndRequestPermissions(activity: Activity, requestCode: Int): Boolean {
        // Fine and coarse location are checked separately, and only the ones still denied go into
        // the request, so a partly granted set asks only for the rest.
        val missing = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        // The user's answer arrives later in the activity's onRequestPermissionsResult with this
        // request code; false means only that a request was made, not that it was refused.
        if (missing.isNotEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), requestCode)
            return false
        }
        return true
    }

    /**
     * True when the payment type is one the promo code accepts, compared without case. An empty
     * list puts no restriction on the payment type.
     */
    fun checkPromoCodeAndPaymentType(type: String, availableTypes: List<String>): Boolean {
        // An empty list returns true before any comparison; otherwise both sides are trimmed, so "
        // card " matches a list holding "CARD".
        return availableTypes.isEmpty() || availableTypes.any { it.trim().equals(type.trim(), ignoreCase = true) }
    }

    /**
     * JPEG-compresses the bitmap at the given quality (0-100) and returns it Base64 encoded without
     * line breaks, or "" when compression fails.
     */
    fun compressImage(imageBitmap: Bitmap, quality: Int): String {
        return try {
            // The stream is in memory only, so there is nothing to close.
            val stream = ByteArrayOutputStream()
            // Quality 100 keeps the most detail and gives the longest string; a lower quality
            // gives a shorter Base64 payload.
            imageBitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
            // NO_WRAP keeps the result on one line, so it can go into a request field as is.
            Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
        } catch (e: Exception) {
            // The FUNCTION key names this method in the non-fatal report that the next call
            // records.
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG compressImage")
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e("compressImage $e")
            ""
        }
    }

    /**
     * Converts dp to whole pixels with the screen density, e.g. 50dp is 150px at density 3.
     */
    fun convertDpToPixel(context: Context, dp: Int): Int {
        // Rounds to the nearest whole pixel with halves going up, e.g. 3dp at density 1.5 is 4.5,
        // giving 5.
        return (dp * context.resources.displayMetrics.density).roundToInt()
    }

    /**
     * Encrypts the text with AES/CBC. A null iv makes a fresh random one. The map holds the raw
     * ciphertext under "CIPHERTEXT" and the IV used under "IV".
     */
    fun encrypt(plainText: String, iv: ByteArray?, secretKey: SecretKey): HashMap<String, ByteArray> {
        // AES/CBC needs a 16-byte IV, one block. A fresh random IV makes the same text encrypt
        // differently each time, and the caller must keep the returned IV in order to decrypt.
        val ivBytes = iv ?: ByteArray(16).also { secureRandom.nextBytes(it) }
        // A new Cipher is made on every call, because a Cipher holds state between init and
        // doFinal.
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, IvParameterSpec(ivBytes))
        // The text is encoded as UTF-8. Padding always adds 1 to 16 bytes, so a 5-byte text gives
        // 16 bytes of ciphertext and a 16-byte text gives 32.
        return hashMapOf(CIPHERTEXT to cipher.doFinal(plainText.toByteArray(Charsets.UTF_8)), IV to ivBytes)
    }

    /**
     * Reverses encrypt: the raw ciphertext and its IV give back the text, or "" when they do not
     * decrypt with this key.
     */
    fun decrypt(cipherText: ByteArray, iv: ByteArray, secretKey: SecretKey): String {
        return try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(iv))
            // A wrong key or IV, or cut-off ciphertext, usually fails the padding check and throws
            // here; the catch turns that into "".
            String(cipher.doFinal(cipherText), Charsets.UTF_8)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG decrypt")
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e("decrypt $e")
            ""
        }
    }

    /**
     * Encrypts the text with the shared key and IV (generateSecretKey, generateIV) and returns
     * Base64 without line breaks, or null when encryption fails.
     */
    fun encryptData(data: String, secretKey: SecretKey, iv: IvParameterSpec): String? {
        return try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv)
            // Written as one-line Base64, the form decryptData reads back.
            Base64.encodeToString(cipher.doFinal(data.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG encryptData")
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e("encryptData $e")
            // Failure gives null, while a successful result is never empty: padding gives at least
            // one 16-byte block, which is 24 Base64 characters.
            null
        }
    }

    /**
     * Reverses encryptData with the same key and IV, or gives "" when the text does not decrypt.
     */
    fun decryptData(data: String, secretKey: SecretKey, iv: IvParameterSpec): String {
        return try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, secretKey, iv)
            // The DEFAULT flag reads the one-line text that encryptData writes; the wrap flags
            // only matter when encoding.
            String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), Charsets.UTF_8)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG decryptData")
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e("decryptData $e")
            ""
        }
    }

    /**
     * The AES-256 key that the app shares with its server for card tokens, from the string
     * resources, the same on every install.
     */
    fun generateSecretKey(context: Context): SecretKey {
        // The resource string's UTF-8 bytes are the key, so their count sets the AES size: 32
        // bytes for AES-256, 16 for AES-128. Any other count fails when a cipher is initialised
        // with the key.
        return SecretKeySpec(context.getString(R.string.card_token_key).toByteArray(Charsets.UTF_8), "AES")
    }

    /**
     * The 16-byte IV that goes with the key of generateSecretKey, from the string resources.
     */
    fun generateIV(context: Context): IvParameterSpec {
        // The UTF-8 bytes must number exactly 16, one AES block, or Cipher.init rejects the IV.
        return IvParameterSpec(context.getString(R.string.card_token_iv).toByteArray(Charsets.UTF_8))
    }

    /**
     * Date of a booking for the trip details, e.g. "2024-03-05T09:30:00" gives "05 March 2024".
     * A date that cannot be read is returned as it came.
     */
    fun formatBookingDate(date: String): String = formatServerDate(date, "dd MMMM yyyy")

    /**
     * Time of a booking for the trip details, e.g. "2024-03-05T21:30:00" gives "09:30 PM".
     */
    fun formatBookingTime(date: String): String = formatServerDate(date, "hh:mm a")

    /**
     * Date of a booking in the history lists, e.g. "2024-03-05T09:30:00" gives "05 Mar 2024".
     */
    fun formatHistoryBookingDate(date: String): String = formatServerDate(date, "dd MMM yyyy")

    /**
     * Time of a booking in the history lists, e.g. "2024-03-05T21:30:00" gives "09:30 PM".
     */
    fun formatHistoryBookingTime(date: String): String = formatServerDate(date, "hh:mm a")

    /**
     * Reads a server date with the first pattern that fits and writes it in the given pattern.
     */
    private fun formatServerDate(date: String, outputPattern: String): String {
        // 'T' becomes a space so ISO text fits the first patterns, and take(19) drops any fraction
        // or zone, e.g. "2024-03-05T09:30:00.123+08:00" becomes "2024-03-05 09:30:00".
        val text = date.trim().replace('T', ' ').take(19)
        for (pattern in serverDatePatterns) {
            try {
                // A new formatter is made for each attempt because SimpleDateFormat keeps mutable
                // state. Non-lenient parsing rejects a month of 13 instead of rolling it over, and
                // "2024-03-05 09:30" fails the seconds pattern and is taken by the next one.
                val parsed = SimpleDateFormat(pattern, Locale.ENGLISH).apply { isLenient = false }.parse(text)
                // Locale.ENGLISH keeps month names and AM/PM in English whatever the device
                // language.
                if (parsed != null) return SimpleDateFormat(outputPattern, Locale.ENGLISH).format(parsed)
            } catch (e: ParseException) {
                // try the next pattern
            }
        }
        Timber.tag(TAG).e("formatServerDate unreadable date $date")
        // Returning the input unchanged lets the screen still show something for a format none of
        // the patterns reads.
        return date
    }

    /**
     * A random token for one sign-in or sign-up: 32 hex characters.
     */
    fun generateToken(): String = UUID.randomUUID().toString().replace("-", "")

    /**
     * A random 4-digit SMS activation code, "0000" to "9999", the length the PIN field and
     * ActivationPresenter check.
     */
    fun getRandomActivationCode(): String = String.format(Locale.ROOT, "%04d", secureRandom.nextInt(10000))

    /**
     * The date of an advance booking, e.g. (5, 3, 2024) gives "05/Mar/2024". The month is 1-based;
     * the time is appended later and the whole read back as "dd/MMM/yyyy HH:mm".
     */
    fun getAdvanceBookingFormatDate(day: Int, month: Int, year: Int): String {
        // GregorianCalendar months are 0-based, hence month - 1, and day 1 is valid in every
        // month. Locale.US gives English abbreviations such as "Mar", which formatServerDate reads
        // back with Locale.ENGLISH.
        val monthName = SimpleDateFormat("MMM", Locale.US).format(
            java.util.GregorianCalendar(year, month - 1, 1).time
        )
        // The day and month are padded to two digits and the year to four; the day is not checked
        // against the month and is written as given.
        return String.format(Locale.US, "%02d/%s/%04d", day, monthName, year)
    }

    /**
     * Crops the bitmap to the largest centred circle, outside of it transparent.
     */
    fun getCircleBitmap(bitmap: Bitmap): Bitmap {
        // The side is the shorter edge, so a 200x300 bitmap gives a 200x200 output.
        val size = minOf(bitmap.width, bitmap.height)
        val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The circle drawn first acts as the mask; only its alpha matters, not its colour.
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint)
        // SRC_IN keeps source pixels only where the circle already made the canvas opaque, so the
        // corners stay transparent.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // These offsets centre the square crop: for 200x300, left is 0 and top is 50, so source
        // rows 50 to 250 are used.
        val left = (bitmap.width - size) / 2
        val top = (bitmap.height - size) / 2
        canvas.drawBitmap(bitmap, Rect(left, top, left + size, top + size), Rect(0, 0, size, size), paint)
        return output
    }

    /**
     * The countries offered for the phone numbers, Malaysia first, then by name. Dial codes have
     * no "+" (the screens add it); there are no flag images, so countryFlagRes is 0.
     */
    fun getCountryList(): List<ObjCountry> {
        // A new list is built on every call, so callers may change it. Canada and United States
        // share "1", so a search by dial code finds Canada first.
        return arrayListOf(
            "Malaysia" to "60", "Australia" to "61", "Bangladesh" to "880", "Brazil" to "55",
            "Brunei" to "673", "Cambodia" to "855", "Canada" to "1", "China" to "86",
            "Egypt" to "20", "France" to "33", "Germany" to "49", "Hong Kong" to "852",
            "India" to "91", "Indonesia" to "62", "Ireland" to "353", "Italy" to "39",
            "Japan" to "81", "Laos" to "856", "Myanmar" to "95", "Nepal" to "977",
            "Netherlands" to "31", "New Zealand" to "64", "Nigeria" to "234", "Pakistan" to "92",
            "Philippines" to "63", "Qatar" to "974", "Russia" to "7", "Saudi Arabia" to "966",
            "Singapore" to "65", "South Africa" to "27", "South Korea" to "82", "Spain" to "34",
            "Sri Lanka" to "94", "Switzerland" to "41", "Taiwan" to "886", "Thailand" to "66",
            "Turkey" to "90", "United Arab Emirates" to "971", "United Kingdom" to "44",
            "United States" to "1", "Vietnam" to "84"
        ).mapTo(ArrayList()) { (name, code) -> ObjCountry(name, code, 0) }
    }

    /**
     * The device's Android id, or "" when the system gives none.
     */
    fun getDeviceId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    /**
     * An address for display: parts split on commas, trimmed, blank parts and a part equal to the
     * one before it dropped, e.g. "KLCC,  KLCC, Jalan Ampang," gives "KLCC, Jalan Ampang".
     */
    fun getFormatAddress(address: String): String {
        val parts = ArrayList<String>()
        // Runs of spaces inside a part become one space. Only a part that repeats the one just
        // kept is dropped, so "A, B, A" stays unchanged.
        address.split(",").map { it.trim().replace(Regex("\\s+"), " ") }.forEach { part ->
            if (part.isNotEmpty() && !part.equals(parts.lastOrNull(), ignoreCase = true)) parts.add(part)
        }
        return parts.joinToString(", ")
    }

    /**
     * A date of birth. The display form is "dd / MM / yyyy" with the month as given (1-based); the
     * server form is "dd/MM/yyyy" from a 0-based month, as the date picker and Calendar give it.
     * For example (5, 3, 2000, true) gives "05 / 03 / 2000" and (5, 2, 2000, false) "05/03/2000".
     */
    fun getFormatDOB(day: Int, month: Int, year: Int, isDisplay: Boolean): String {
        return if (isDisplay) String.format(Locale.ROOT, "%02d / %02d / %04d", day, month, year)
        else String.format(Locale.ROOT, "%02d/%02d/%04d", day, month + 1, year)
    }

    /**
     * The national part of a mobile number, the form stored beside its dial code: digits only, the
     * dial code dropped when the number was typed in "+" form, and the trunk "0" dropped. For
     * example ("60", "012-345 6789") and ("60", "+60 12 345 6789") both give "123456789".
     */
    fun getFormatMobile(countryCode: String, mobile: String): String {
        var digits = mobile.filter { it.isDigit() }
        // The dial code is removed only when the number was typed with "+", so ("60", "6012345")
        // keeps its leading 60.
        if (mobile.trim().startsWith("+") && digits.startsWith(countryCode)) {
            digits = digits.substring(countryCode.length)
        }
        // Every leading zero is removed, not just one; a number made only of zeros, or with no
        // digits, gives "".
        return digits.trimStart('0')
    }

    /**
     * The name and address of a place as one line: the name is put before the address unless it
     * is blank, shorter than 3 characters and not a number, or the address already starts with it.
     * For example ("Home", "KLCC, Jalan Ampang") gives "Home, KLCC, Jalan Ampang".
     */
    fun getFormattedAddress(name: String, address: String): String {
        return when {
            // A short name is kept only when it is numeric, so "12" is put before the address
            // while "AB" is dropped.
            name.isBlank() || (name.length < 3 && !isNumeric(name)) -> address
            address.isBlank() -> name
            // The prefix check is case-sensitive, so the name "home" is still put before the
            // address "Home, KLCC".
            address.startsWith(name) -> address
            else -> "$name, $address"
        }
    }

    /**
     * The device's first IPv4 address that is not loopback, or "" when it has none.
     */
    fun getIPAddress(): String {
        try {
            // The first non-loopback IPv4 address wins, in the order the system lists the
            // interfaces. forEach is inline, so the return inside it leaves getIPAddress itself.
            NetworkInterface.getNetworkInterfaces()?.toList()?.forEach { networkInterface ->
                networkInterface.inetAddresses.toList().firstOrNull { it is Inet4Address && !it.isLoopbackAddress }?.let {
                    return it.hostAddress ?: ""
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getIPAddress")
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e("getIPAddress $e")
        }
        // Reached when no interface has such an address or the lookup throws.
        return ""
    }

    /**
     * The passenger row for a passenger read from the legacy SQLite table; missing text is "".
     */
    fun getPassengerObject(passenger: ObjPassenger): Passenger {
        // Field names differ between the two types, e.g. recid becomes recId and img becomes
        // profilePic, so a new field has to be mapped here by hand.
        return Passenger(
            recId = passenger.recid.orEmpty(),
            name = passenger.name.orEmpty(),
            ICNo = passenger.icNo.orEmpty(),
            emailAddress = passenger.email.orEmpty(),
            password = passenger.password.orEmpty(),
            phoneNo = passenger.phoneNo.orEmpty(),
            dob = passenger.dob.orEmpty(),
            gender = passenger.gender.orEmpty(),
            country = passenger.country.orEmpty(),
            countryCode = passenger.countryCode.orEmpty(),
            status = passenger.status.orEmpty(),
            profilePic = passenger.img.orEmpty(),
            isSocialLogin = passenger.isSocial,
            emergencyCountry = passenger.emergencyCountry.orEmpty(),
            emergencyCountryCode = passenger.emergencyCountryCode.orEmpty(),
            emergencyPhoneNo = passenger.emergencyPhoneNo.orEmpty(),
            referral = passenger.referral.orEmpty(),
            referralCode = passenger.referralCode.orEmpty(),
            accessToken = passenger.accessToken.orEmpty()
        )
    }

    /**
     * The passenger row for a sign-in result, with the session token and the (encrypted) password
     * to keep. The emergency country is the name of the first country with the emergency dial code.
     */
    fun getPassengerObject(data: SignInResponseData, token: String, password: String, isSocialLogin: Boolean = false): Passenger {
        // The lookup goes by dial code, so a shared code gives the first entry in the list: "1"
        // always gives Canada.
        val emergencyCountry = if (data.emergencyCountryCode.isEmpty()) "" else
            getCountryList().firstOrNull { it.countryDialCode == data.emergencyCountryCode }?.countryName.orEmpty()
        // Unlike the legacy overload, the response values are copied without orEmpty.
        return Passenger(
            recId = data.passengerRECID,
            name = data.passengerName,
            ICNo = data.icNo,
            emailAddress = data.emailAddress,
            password = password,
            phoneNo = data.phoneNo,
            dob = data.dob,
            gender = data.gender,
            country = data.country,
            countryCode = data.countryCode,
            status = data.status,
            profilePic = data.profilePicture,
            isSocialLogin = isSocialLogin,
            emergencyCountry = emergencyCountry,
            emergencyCountryCode = data.emergencyCountryCode,
            emergencyPhoneNo = data.emergencyPhoneNo,
            referral = data.referByCode,
            referralCode = data.referralCode,
            accessToken = token
        )
    }

    /**
     * The row that remembers the passenger's last payment method: card fields for a credit card,
     * card and point ids for a loyalty card, only the type otherwise.
     */
    fun getPaymentMethodObject(selectedPaymentMethod: ObjPaymentMethod, userRecId: String?): PaymentMethod {
        // A null user id becomes "", and cardType keeps the type of every kind of method.
        val paymentMethod = PaymentMethod(passengerRecId = userRecId.orEmpty(), cardType = selectedPaymentMethod.type)
        // The when branches on the runtime class and fills fields of the object created above,
        // which is returned in every case.
        when (selectedPaymentMethod) {
            is ObjPaymentCreditCard -> paymentMethod.apply {
                cardNo = selectedPaymentMethod.cardNo.orEmpty()
                // When card4No is empty, card5No is used instead, so this one field holds
                // whichever of the two the method carries.
                card4No = selectedPaymentMethod.card4No.orEmpty().ifEmpty { selectedPaymentMethod.card5No.orEmpty() }
                tokenId = selectedPaymentMethod.tokenId.orEmpty()
            }
            is ObjPaymentLoyaltyCard -> paymentMethod.apply {
                // A loyalty card is always stored as privilege here.
                isPrivilege = true
                cardRECID = selectedPaymentMethod.cardRecId.orEmpty()
                pointRECID = selectedPaymentMethod.pointRecId.orEmpty()
            }
            else -> paymentMethod.isPrivilege = selectedPaymentMethod.isPrivilegeCard
        }
        return paymentMethod
    }

    /**
     * The name of a geocoded place, or the first part of its address when it has no name.
     */
    fun getPlaceName(response: ObjGeocoding?): String {
        if (response == null) return ""
        // With no name, the text before the first comma is used, so "KLCC, Jalan Ampang" gives
        // "KLCC". An address with no comma is used whole.
        return response.placeName.trim().ifEmpty { response.placeAddress.split(",").first().trim() }
    }

    /**
     * Logs the error under the tag and records it to Crashlytics as a non-fatal.
     */
    fun handleException(tag: String, throwable: Throwable) {
        // Here the caller picks the tag, which becomes both the FUNCTION key and the Timber tag.
        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", tag)
        FirebaseCrashlytics.getInstance().recordException(throwable)
        Timber.tag(tag).e(throwable)
    }

    /**
     * True for a whole or decimal number such as "12", "-3" or "4.5".
     */
    fun isNumeric(text: String): Boolean = text.matches(Regex("-?\\d+(\\.\\d+)?"))

    /**
     * Adds the filter to the field's filters, keeping the ones it already has.
     */
    fun setFilter(editText: EditText, filter: InputFilter) {
        // Array plus builds a new array with the filter last, and the setter installs it; calling
        // this twice adds the filter twice.
        editText.filters = editText.filters + filter
    }
}
