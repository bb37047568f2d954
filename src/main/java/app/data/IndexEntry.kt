package app.data

import androidx.sqlite.SQLiteConnection

// Query lambda of FileIndex: sets the Recent flag of a file
// (@Query("UPDATE home SET is_rec = :isRecent WHERE path = :path")). kind is the lambda's case number (1).
class IndexEntry(private val isRecent: Boolean, private val path: String, private val kind: Int) :
    (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        val statement = connection.prepare("UPDATE home SET is_rec = ? WHERE path = ?")
        try {
            statement.bindLong(1, if (isRecent) 1L else 0L)
            statement.bindText(2, path)
            statement.step()
        } finally {
            statement.close()
        }
        return null
    }
}
