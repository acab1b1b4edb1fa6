/*
 * Room data access for the paymentmethod table. addRecentPayment writes one PaymentMethod with
 * INSERT OR REPLACE, deleteRecentPaymentMethod clears the table, and loadRecentSelectPaymentMethod
 * returns the first row as an RxJava Single. Each write runs in its own transaction on the shared
 * RoomDatabase. The insert adapter and the delete statement are built once in the constructor and
 * reused. The read maps columns by name, turns the integer privilege flag back into a boolean, and
 * fails when the table is empty.
 */
package my.com.selvato.selvato.database.paymentmethod;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentMethodDao_Impl implements PaymentMethodDao {
  // Every query and transaction in this class runs against this database. The adapter and the
  // shared statement are also built on it.
  private final RoomDatabase __db;

  // The reusable insert helper. Its bind method fills the eight placeholders from a PaymentMethod,
  // in the same order as the column list.
  private final EntityInsertionAdapter<PaymentMethod> __insertionAdapterOfPaymentMethod;

  // The shared DELETE statement. Each call acquires it and releases it afterwards, so the compiled
  // statement is reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentPaymentMethod;

  public PaymentMethodDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentMethod = new EntityInsertionAdapter<PaymentMethod>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts with an existing row on a unique or primary key
        // column overwrites that row instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `paymentmethod` (`payment_passenger_recid`,`payment_type`,`payment_card_no`,`payment_short_card_no`,`payment_token_id`,`payment_is_privilege_card`,`payment_card_recid`,`payment_point_recid`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentMethod value) {
        // A null String field is bound with bindNull and a non-null one with bindString. The
        // placeholder numbers follow the column list, so changing the order of either breaks the
        // mapping.
        if (value.getPassengerRecId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPassengerRecId());
        }
        if (value.getCardType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCardType());
        }
        if (value.getCardNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCardNo());
        }
        if (value.getCard4No() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCard4No());
        }
        if (value.getTokenId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTokenId());
        }
        // The privilege flag is stored as an integer: true is bound as 1 and false as 0.
        final int _tmp;
        _tmp = value.isPrivilege() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getCardRECID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCardRECID());
        }
        if (value.getPointRECID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPointRECID());
        }
      }
    };
    this.__preparedStmtOfDeleteRecentPaymentMethod = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this deletes every row in the table.
        final String _query = "DELETE FROM paymentmethod";
        return _query;
      }
    };
  }

  // This DAO declares no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void addRecentPayment(PaymentMethod paymentMethod) {
    // This Room check rejects calls made from inside a suspending transaction, where this blocking
    // method must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped, and endTransaction in the
      // finally block rolls the insert back.
      __insertionAdapterOfPaymentMethod.insert(paymentMethod);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRecentPaymentMethod() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released after endTransaction.
    // It therefore goes back to the shared slot even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentPaymentMethod.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRecentPaymentMethod.release(_stmt);
    }
  }

  @Override
  public Single<PaymentMethod> loadRecentSelectPaymentMethod() {
    // There is no ORDER BY, so the row returned is whichever row SQLite yields first.
    final String _sql = "SELECT * FROM paymentmethod LIMIT 1";
    // The query takes no bind arguments. The pooled query object is released in finalize rather
    // than after each run, so it stays usable for repeat subscriptions.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs inside call, so the database is touched only when the Single is subscribed,
    // and again on each later subscription.
    return RxRoom.createSingle(new Callable<PaymentMethod>() {
      @Override
      public PaymentMethod call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name, so the column order of SELECT * does not matter.
          // A missing column throws.
          final int _cursorIndexOfPassengerRecId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_passenger_recid");
          final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
          final int _cursorIndexOfCardNo = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_card_no");
          final int _cursorIndexOfCard4No = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_short_card_no");
          final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_token_id");
          final int _cursorIndexOfPrivilege = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_is_privilege_card");
          final int _cursorIndexOfCardRECID = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_card_recid");
          final int _cursorIndexOfPointRECID = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_point_recid");
          final PaymentMethod _result;
          // On an empty table, moveToFirst returns false and _result stays null.
          if(_cursor.moveToFirst()) {
            _result = new PaymentMethod();
            final String _tmpPassengerRecId;
            if (_cursor.isNull(_cursorIndexOfPassengerRecId)) {
              _tmpPassengerRecId = null;
            } else {
              _tmpPassengerRecId = _cursor.getString(_cursorIndexOfPassengerRecId);
            }
            _result.setPassengerRecId(_tmpPassengerRecId);
            final String _tmpCardType;
            if (_cursor.isNull(_cursorIndexOfCardType)) {
              _tmpCardType = null;
            } else {
              _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
            }
            _result.setCardType(_tmpCardType);
            final String _tmpCardNo;
            if (_cursor.isNull(_cursorIndexOfCardNo)) {
              _tmpCardNo = null;
            } else {
              _tmpCardNo = _cursor.getString(_cursorIndexOfCardNo);
            }
            _result.setCardNo(_tmpCardNo);
            final String _tmpCard4No;
            if (_cursor.isNull(_cursorIndexOfCard4No)) {
              _tmpCard4No = null;
            } else {
              _tmpCard4No = _cursor.getString(_cursorIndexOfCard4No);
            }
            _result.setCard4No(_tmpCard4No);
            final String _tmpTokenId;
            if (_cursor.isNull(_cursorIndexOfTokenId)) {
              _tmpTokenId = null;
            } else {
              _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
            }
            _result.setTokenId(_tmpTokenId);
            final boolean _tmpPrivilege;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPrivilege);
            // Any nonzero stored value reads as true: 1 gives true and 0 gives false.
            _tmpPrivilege = _tmp != 0;
            _result.setPrivilege(_tmpPrivilege);
            final String _tmpCardRECID;
            if (_cursor.isNull(_cursorIndexOfCardRECID)) {
              _tmpCardRECID = null;
            } else {
              _tmpCardRECID = _cursor.getString(_cursorIndexOfCardRECID);
            }
            _result.setCardRECID(_tmpCardRECID);
            final String _tmpPointRECID;
            if (_cursor.isNull(_cursorIndexOfPointRECID)) {
              _tmpPointRECID = null;
            } else {
              _tmpPointRECID = _cursor.getString(_cursorIndexOfPointRECID);
            }
            _result.setPointRECID(_tmpPointRECID);
          } else {
            _result = null;
          }
          // When there is no row, the Single fails with EmptyResultSetException instead of
          // emitting null, so subscribers must handle that case in onError.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed whether the mapping succeeds or throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query object is returned only when this Callable is finalized.
        _statement.release();
      }
    });
  }
}
