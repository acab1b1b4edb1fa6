/*
 * Robolectric tests of the CommonUtil helpers the screens rely on. They cover encryption round
 * trips with the key and IV generated from the context, activation codes and tokens, the first
 * entry of the country list, and date, phone and address formatting. They also cover GPSHelper
 * with no fix and DialogHelper on a bare themed activity. Each test needs only the application
 * context, with no server.
 */
package my.com.selvato.selvato.utils

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import my.com.selvato.selvato.R
import my.com.selvato.selvato.services.GPSHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The encryption, code and format rules the screens rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonUtilTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun cardTokenRoundTripsWithTheSharedKey() {
        // Key and IV are generated again for each call. The round trip therefore shows they come
        // out the same every time for one context.
        val encrypted = CommonUtil.encryptData("TOKEN-123", CommonUtil.generateSecretKey(context), CommonUtil.generateIV(context))!!
        assertNotEquals("TOKEN-123", encrypted)
        assertEquals("TOKEN-123", CommonUtil.decryptData(encrypted, CommonUtil.generateSecretKey(context), CommonUtil.generateIV(context)))
        // Text that is not valid cipher text gives an empty string, not an exception.
        assertEquals("", CommonUtil.decryptData("not base64 cipher", CommonUtil.generateSecretKey(context), CommonUtil.generateIV(context)))

        // With a null IV, encrypt returns the IV it used in the map. decrypt needs that IV back
        // together with the CIPHERTEXT.
        val map = CommonUtil.encrypt("M1|tok", null, CommonUtil.generateSecretKey(context))
        assertEquals("M1|tok", CommonUtil.decrypt(map["CIPHERTEXT"]!!, map["IV"]!!, CommonUtil.generateSecretKey(context)))
    }

    @Test
    fun codesAndCountries() {
        assertTrue(CommonUtil.getRandomActivationCode().matches(Regex("\\d{4}")))
        // Both the function and the property give a four-digit code.
        assertTrue(CommonUtil.randomActivationCode.matches(Regex("\\d{4}")))
        assertNotEquals(CommonUtil.generateToken(), CommonUtil.generateToken())
        val malaysia = CommonUtil.getCountryList().first()
        assertEquals("Malaysia" to "60", malaysia.countryName to malaysia.countryDialCode)
    }

    @Test
    fun dateFormats() {
        // formatHistoryBookingDate accepts fractional seconds, and the time comes out in 12-hour
        // form with AM/PM.
        assertEquals("05 Mar 2024, 09:30 PM", CommonUtil.formatHistoryBookingDate("2024-03-05T21:30:00.123") + ", " +
                CommonUtil.formatHistoryBookingTime("2024-03-05T21:30:00"))
        assertEquals("05 March 2024", CommonUtil.formatBookingDate("2024-03-05 21:30:00"))
        // A string that does not parse comes back unchanged.
        assertEquals("garbage", CommonUtil.formatBookingTime("garbage"))
        assertEquals("05/Mar/2024", CommonUtil.getAdvanceBookingFormatDate(5, 3, 2024))
        // The month argument depends on the flag. With true, 3 gives 03; with false, 2 gives 03,
        // so that form counts months from zero.
        assertEquals("05 / 03 / 2000", CommonUtil.getFormatDOB(5, 3, 2000, true))
        assertEquals("05/03/2000", CommonUtil.getFormatDOB(5, 2, 2000, false))
        assertEquals("5.00", 5.0.toStringTwoDecimal())
    }

    @Test
    fun phoneAndAddressFormats() {
        // Dashes, spaces, the country code and the leading 0 are all dropped, leaving the same
        // digits.
        assertEquals("123456789", CommonUtil.getFormatMobile("60", "012-345 6789"))
        assertEquals("123456789", CommonUtil.getFormatMobile("60", "+60 12 345 6789"))
        // A name is put before the address unless the address already starts with it. As the next
        // lines show, "Jl" gives the address alone, while "12" is kept.
        assertEquals("Home, KLCC, Jalan Ampang", CommonUtil.getFormattedAddress("Home", "KLCC, Jalan Ampang"))
        assertEquals("KLCC, Jalan Ampang", CommonUtil.getFormattedAddress("KLCC", "KLCC, Jalan Ampang"))
        assertEquals("Jalan Ampang", CommonUtil.getFormattedAddress("Jl", "Jalan Ampang"))
        assertEquals("12, Jalan Ampang", CommonUtil.getFormattedAddress("12", "Jalan Ampang"))
        // Extra spaces are collapsed, and the repeated part and the trailing comma are dropped.
        assertEquals("KLCC, Jalan Ampang", CommonUtil.getFormatAddress(" KLCC,  KLCC, Jalan   Ampang,"))
        // The payment type is matched without regard to case.
        assertTrue(CommonUtil.checkPromoCodeAndPaymentType("cash", listOf("CASH", "VISA")))
        assertFalse(CommonUtil.checkPromoCodeAndPaymentType("MC", listOf("CASH")))
    }

    @Test
    fun gpsHelperWithoutLocationAndDialogs() {
        val gps = GPSHelper(context)
        // With no fix yet, the location is null and latitude reads as 0.0.
        assertNull(gps.myLocation)
        assertEquals(0.0, gps.latitude, 0.0)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        activity.setTheme(R.style.AppTheme)
        var ok = false
        val dialog = DialogHelper.showAlertMessage(activity, "", "Hello") { ok = true }
        assertTrue(dialog.isShowing)
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // The click's callback runs through the main looper, so the looper is idled before ok is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ok)
        assertTrue(DialogHelper.showProgressDialog(activity).isShowing)
    }
}
