package app.data

import androidx.sqlite.SQLiteConnection

// Query lambda of FileIndex: a file was opened again; it becomes recent with this view time
// (@Query("UPDATE home SET view_time = :viewTime, is_rec = 1 WHERE path = :path")).
class RecentFileEvent(private val viewTime: Long, private val path: String) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        val statement = connection.prepare("UPDATE home SET view_time = ?, is_rec = 1 WHERE path = ?")
        try {
            statement.bindLong(1, viewTime)
            statement.bindText(2, path)
            statement.step()
        } finally {
            statement.close()
        }
        return null
    }
}
