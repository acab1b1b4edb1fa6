/*
 * Keeps a passenger profile and a favourite location table in a local SQLite file through the
 * platform open helper. onCreate builds both tables. onUpgrade rebuilds every table except the
 * passenger table, which it extends in place so its rows survive. deleteAllPassenger and
 * getPassenger each open the database, run one statement and close it. getPassenger reads columns
 * by position, so its indices depend on the column order in onCreate.
 */
package my.com.selvato.selvato.database

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Single
import my.com.selvato.selvato.model.ObjPassenger
import timber.log.Timber

class SQLiteDatabase(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    companion object {
        /**
         * Raising this number makes the helper call onUpgrade on the next open, passing the stored
         * version and the new one.
         */
        private const val DATABASE_VERSION = 34
        private const val DATABASE_NAME = "SelvaTo"

        private const val TABLE_FAVLOCATION = "tblFavLocation"
        private const val KEY_FAVLOCATION_ID = "favlocation_id"
        private const val KEY_FAVLOCATION_TYPE = "favlocation_type"
        private const val KEY_FAVLOCATION_NAME = "favlocation_name"
        private const val KEY_FAVLOCATION_ADDRESS = "favlocation_address"
        private const val KEY_FAVLOCATION_LAT = "favlocation_lat"
        private const val KEY_FAVLOCATION_LNG = "favlocation_lng"
        private const val KEY_FAVLOCATION_STATE = "favlocation_state"
        private const val KEY_FAVLOCATION_PLACE_ID = "favlocation_place_id"
        private const val KEY_FAVLOCATION_CREATED_DATE = "favlocation_created_date"

        private const val TABLE_PASSENGER = "tblPassenger"
        private const val KEY_PASSENGER_ID = "passenger_id"
        private const val KEY_PASSENGER_RECID = "passenger_recid"
        private const val KEY_PASSENGER_NAME = "passenger_name"
        private const val KEY_PASSENGER_EMAIL = "passenger_email"
        private const val KEY_PASSENGER_PHONE_NO = "passenger_phone_no"
        private const val KEY_PASSENGER_DOB = "passenger_dob"
        private const val KEY_PASSENGER_GENDER = "passenger_gender"
        private const val KEY_PASSENGER_COUNTRY = "passenger_country"
        private const val KEY_PASSENGER_COUNTRY_CODE = "passenger_country_code"
        private const val KEY_PASSENGER_STATUS = "passenger_status"
        private const val KEY_PASSENGER_IMG = "passenger_img"
        private const val KEY_PASSENGER_PASSWORD = "passenger_password"
        private const val KEY_PASSENGER_IS_SOCIAL = "passenger_is_social"
        private const val KEY_PASSENGER_EMERGENCY_COUNTRY = "passenger_emergency_country"
        private const val KEY_PASSENGER_EMERGENCY_COUNTRY_CODE = "passenger_emergency_country_code"
        private const val KEY_PASSENGER_EMERGENCY_PHONE_NO = "passenger_emergency_phone_no"
        private const val KEY_PASSENGER_REFERRAL = "passenger_referral"
        private const val KEY_PASSENGER_REFERRAL_CODE = "passenger_referral_code"
        private const val KEY_PASSENGER_ACCESS_TOKEN = "passenger_access_token"
        private const val KEY_PASSENGER_IC_NO = "passenger_ic_no"

        /**
         * This table and tblPayment appear only in onUpgrade, which drops them; onCreate never
         * creates either one.
         */
        private const val TABLE_HISTORYLOCATION = "tblHistoryLocation"

        private const val TABLE_PAYMENT = "tblPayment"

        private const val TAG = "SQLiteDatabase"
    }

    override fun onCreate(db: android.database.sqlite.SQLiteDatabase) {
        // A failure in either statement is logged and swallowed; if the first CREATE throws, the
        // passenger table is not created.
        try {
            // There is no IF NOT EXISTS here; a call from onUpgrade works because that method
            // drops this table first.
            val CREATE_FAVLOCATION_TABLE = (" CREATE TABLE $TABLE_FAVLOCATION("
                    + "$KEY_FAVLOCATION_ID INTEGER PRIMARY KEY,"
                    + "$KEY_FAVLOCATION_TYPE TEXT,"
                    + "$KEY_FAVLOCATION_NAME TEXT,"
                    + "$KEY_FAVLOCATION_ADDRESS TEXT,"
                    + "$KEY_FAVLOCATION_LAT TEXT,"
                    + "$KEY_FAVLOCATION_LNG TEXT,"
                    + "$KEY_FAVLOCATION_STATE TEXT,"
                    + "$KEY_FAVLOCATION_PLACE_ID TEXT,"
                    + "$KEY_FAVLOCATION_CREATED_DATE TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP"
                    + ")")

            db.execSQL(CREATE_FAVLOCATION_TABLE)

            // IF NOT EXISTS lets onUpgrade call onCreate while the kept passenger table is still
            // present. This column order fixes the indices getPassenger reads: 0 is the id, 1 is
            // recid, and so on up to 19 for the IC number.
            val CREATE_PASSENGER_TABLE = (" CREATE TABLE IF NOT EXISTS $TABLE_PASSENGER("
                    + "$KEY_PASSENGER_ID INTEGER PRIMARY KEY,"
                    + "$KEY_PASSENGER_RECID WIBLEWIBLE,"
                    + "$KEY_PASSENGER_NAME TEXT,"
                    + "$KEY_PASSENGER_EMAIL TEXT,"
                    + "$KEY_PASSENGER_PHONE_NO TEXT,"
                    + "$KEY_PASSENGER_DOB TEXT,"
                    + "$KEY_PASSENGER_GENDER TEXT,"
                    + "$KEY_PASSENGER_COUNTRY TEXT,"
                    + "$KEY_PASSENGER_COUNTRY_CODE TEXT,"
                    + "$KEY_PASSENGER_STATUS TEXT,"
                    + "$KEY_PASSENGER_IMG TEXT, "
                    + "$KEY_PASSENGER_PASSWORD TEXT, "
                    + "$KEY_PASSENGER_IS_SOCIAL TEXT,"
                    + "$KEY_PASSENGER_EMERGENCY_COUNTRY TEXT,"
                    + "$KEY_PASSENGER_EMERGENCY_COUNTRY_CODE TEXT,"
                    + "$KEY_PASSENGER_EMERGENCY_PHONE_NO TEXT,"
                    + "$KEY_PASSENGER_REFERRAL TEXT,"
                    + "$KEY_PASSENGER_REFERRAL_CODE TEXT,"
                    + "$KEY_PASSENGER_ACCESS_TOKEN TEXT,"
                    + "$KEY_PASSENGER_IC_NO TEXT"
                    + ")")

            db.execSQL(CREATE_PASSENGER_TABLE)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().setCustomKey("PAGE", TAG)
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e("KEY_ORDER_LOG_RECID ${e.message}")
        }
    }

    /**
     * The ALTER has to come before onCreate. Once the passenger table exists, its CREATE IF NOT
     * EXISTS does nothing, so a column missing from an old table is only added here. Example:
     * going from 33 to 34 with a passenger table that lacks passenger_ic_no adds that column with
     * null in the existing rows. The same upgrade recreates an empty favourite location table.
     */
    override fun onUpgrade(db: android.database.sqlite.SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Drop older table if existed
        db.execSQL(" DROP TABLE IF EXISTS $TABLE_FAVLOCATION")
        db.execSQL(" DROP TABLE IF EXISTS $TABLE_HISTORYLOCATION")
        // The passenger table is kept through upgrades, so saved data survives. This ALTER runs
        // only when the column is not there yet.
        if (newVersion > oldVersion && !hasColumn(db, TABLE_PASSENGER, KEY_PASSENGER_IC_NO)) db.execSQL(" ALTER TABLE $TABLE_PASSENGER ADD COLUMN $KEY_PASSENGER_IC_NO TEXT")
        db.execSQL(" DROP TABLE IF EXISTS $TABLE_PAYMENT")

        // Create tables again
        onCreate(db)
    }

    private fun hasColumn(db: android.database.sqlite.SQLiteDatabase, table: String, column: String): Boolean {
        db.rawQuery("PRAGMA table_info($table)", null).use { c ->
            while (c.moveToNext()) if (c.getString(1) == column) return true
        }
        return false
    }

    /**
     * Removes every passenger row, whatever its status, then closes the database.
     */
    fun deleteAllPassenger() {
        val sqLiteDatabase = this.writableDatabase
        val deletePassengerQuery = " DELETE FROM $TABLE_PASSENGER"
        sqLiteDatabase.execSQL(deletePassengerQuery)
        sqLiteDatabase.close()
    }

    /**
     * The query runs and the cursor is read when this method is called, not on subscription;
     * Single.just only wraps the finished object.
     */
    fun getPassenger(): Single<ObjPassenger> {
        val objPassenger = ObjPassenger()
        val sqLiteDatabase = this.writableDatabase
        val selectQuery = "SELECT  * FROM $TABLE_PASSENGER WHERE $KEY_PASSENGER_STATUS ='A' "
        val cursor = sqLiteDatabase.rawQuery(selectQuery, null)
        try {
            if (cursor.moveToFirst()) {
                // Every row writes into the same object, so with several active rows the last one
                // read wins. With none, the returned ObjPassenger keeps its defaults.
                do {
                    // A failure in one row is logged and the loop moves on; fields set before the
                    // failing column keep their values from that row.
                    try {
                        objPassenger.recid = cursor.getString(1)
                        objPassenger.name = cursor.getString(2)
                        objPassenger.email = cursor.getString(3)
                        objPassenger.phoneNo = cursor.getString(4)
                        objPassenger.dob = cursor.getString(5)
                        objPassenger.gender = cursor.getString(6)
                        objPassenger.country = cursor.getString(7)
                        objPassenger.countryCode = cursor.getString(8)
                        objPassenger.status = cursor.getString(9)
                        objPassenger.img = cursor.getString(10)
                        objPassenger.password = cursor.getString(11)
                        // The flag is read as an integer, and any value above zero counts as true.
                        objPassenger.isSocial = cursor.getInt(12) > 0
                        objPassenger.emergencyCountry = cursor.getString(13)
                        objPassenger.emergencyCountryCode = cursor.getString(14)
                        objPassenger.emergencyPhoneNo = cursor.getString(15)
                        objPassenger.referral = cursor.getString(16)
                        objPassenger.referralCode = cursor.getString(17)
                        objPassenger.accessToken = cursor.getString(18)
                        objPassenger.icNo = cursor.getString(19)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "Error[Get Passenger]")
                        FirebaseCrashlytics.getInstance().recordException(e)
                        Timber.tag(TAG).e("Error[Get Passenger]: ${e.message}")
                    }
                } while (cursor.moveToNext())
            }
        } finally {
            // Runs even when reading throws, so both the cursor and the database get closed.
            cursor.close()
            sqLiteDatabase.close()
        }

        return Single.just(objPassenger)
    }
}
