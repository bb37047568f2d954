package app.data

import androidx.sqlite.SQLiteConnection

// Query lambda of FileIndex: keeps a file's reading settings, scroll direction, page and inverted colours
// (@Query("UPDATE home SET is_horizontal = :isHorizontal, page = :page, is_color_inverted = :isColorInverted WHERE path = :path")).
class FileIndexEntry(
    private val isHorizontal: Boolean,
    private val page: Int,
    private val isColorInverted: Boolean,
    private val path: String
) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        val statement =
            connection.prepare("UPDATE home SET is_horizontal = ?, page = ?, is_color_inverted = ? WHERE path = ?")
        try {
            statement.bindLong(1, if (isHorizontal) 1L else 0L)
            statement.bindLong(2, page.toLong())
            statement.bindLong(3, if (isColorInverted) 1L else 0L)
            statement.bindText(4, path)
            statement.step()
        } finally {
            statement.close()
        }
        return null
    }
}
