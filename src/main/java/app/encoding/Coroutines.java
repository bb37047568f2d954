// Hands on to androidx.room.util.DBUtil.performBlocking (send): the name this build's code calls it by.
package app.encoding;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.jvm.functions.Function1;

public final class Coroutines {
    private Coroutines() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object send(RoomDatabase database, boolean readOnly, boolean inTransaction, Function1 query) {
        return DBUtil.performBlocking(database, readOnly, inTransaction, query);
    }

    // runQuery = performBlocking too (FileListLoader's name): the query runs on a connection of the database.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object runQuery(RoomDatabase database, boolean readOnly, boolean inTransaction, Function1 query) {
        return DBUtil.performBlocking(database, readOnly, inTransaction, query);
    }
}
