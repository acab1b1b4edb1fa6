package androidx.room;

import io.reactivex.Single;
import java.util.concurrent.Callable;

/** Stand-in for room-rxjava2's RxRoom (not served here): only what Room's generated code for Single<T> calls. */
public class RxRoom {
    public static final Object NOTHING = new Object();

    /** Runs the query when subscribed; Room's generated code throws EmptyResultSetException for no row. */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.fromCallable(callable);
    }
}
