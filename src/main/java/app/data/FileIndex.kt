package app.data

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import app.model.HomeItem

// The DAO of the table `home` (ReaderDao), written the way Room's compiler writes a DAO
// implementation: every call runs on a connection of `database`. The app also runs some of its
// queries itself through DBUtil.performBlocking(database, ..., <query lambda of this package>).
class FileIndex(@JvmField val database: RoomDatabase) {
    /** The database, under the name the viewers' tasks read it by. */
    @JvmField
    val store: RoomDatabase = database

    /** [setFavourite] under the name the viewers' tasks call it by. */
    fun update(path: String, isFavourite: Boolean) = setFavourite(path, isFavourite)

    /** [addItem] under the name the PDF viewer's tasks call it by. */
    fun put(item: HomeItem) = addItem(item)


    private val insertAdapterOfHomeItem = object : EntityInsertAdapter<HomeItem>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `home` (`id`,`type`,`name`,`path`,`size`,`mod_time`,`view_time`," +
                "`is_password`,`page`,`is_rec`,`is_fav`,`is_horizontal`,`is_color_inverted`) " +
                "VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: HomeItem) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindText(2, entity.fileType)
            entity.fileName?.let { statement.bindText(3, it) } ?: statement.bindNull(3)
            entity.filePath?.let { statement.bindText(4, it) } ?: statement.bindNull(4)
            entity.fileSize?.let { statement.bindDouble(5, it) } ?: statement.bindNull(5)
            entity.modTime?.let { statement.bindLong(6, it) } ?: statement.bindNull(6)
            entity.viewTime?.let { statement.bindLong(7, it) } ?: statement.bindNull(7)
            statement.bindLong(8, if (entity.isPassword) 1L else 0L)
            statement.bindLong(9, entity.page.toLong())
            statement.bindLong(10, if (entity.isRecent) 1L else 0L)
            statement.bindLong(11, if (entity.isFavourite) 1L else 0L)
            statement.bindLong(12, if (entity.isHorizontal) 1L else 0L)
            statement.bindLong(13, if (entity.isColorInverted) 1L else 0L)
        }
    }

    // @Insert(onConflict = REPLACE)
    fun addItem(item: HomeItem) {
        performBlocking(database, false, true) { connection ->
            insertAdapterOfHomeItem.insert(connection, item)
        }
    }

    // @Query("SELECT * FROM home WHERE path = :path")
    fun find(path: String): HomeItem? = performBlocking(database, true, false) { connection ->
        val statement = connection.prepare("SELECT * FROM home WHERE path = ?")
        try {
            statement.bindText(1, path)
            if (statement.step()) readItem(statement) else null
        } finally {
            statement.close()
        }
    }

    // @Query("UPDATE home SET is_fav = :isFavourite WHERE path = :path")
    fun setFavourite(path: String, isFavourite: Boolean) {
        performBlocking(database, false, true) { connection ->
            val statement = connection.prepare("UPDATE home SET is_fav = ? WHERE path = ?")
            try {
                statement.bindLong(1, if (isFavourite) 1L else 0L)
                statement.bindText(2, path)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    private fun readItem(statement: SQLiteStatement): HomeItem {
        fun column(name: String) = getColumnIndexOrThrow(statement, name)
        val size = column("size")
        val modTime = column("mod_time")
        val viewTime = column("view_time")
        val name = column("name")
        val path = column("path")
        return HomeItem(
            id = statement.getLong(column("id")).toInt(),
            fileType = statement.getText(column("type")),
            fileName = if (statement.isNull(name)) null else statement.getText(name),
            filePath = if (statement.isNull(path)) null else statement.getText(path),
            fileSize = if (statement.isNull(size)) null else statement.getDouble(size),
            modTime = if (statement.isNull(modTime)) null else statement.getLong(modTime),
            viewTime = if (statement.isNull(viewTime)) null else statement.getLong(viewTime),
            isPassword = statement.getLong(column("is_password")) != 0L,
            page = statement.getLong(column("page")).toInt(),
            isRecent = statement.getLong(column("is_rec")) != 0L,
            isFavourite = statement.getLong(column("is_fav")) != 0L,
            isHorizontal = statement.getLong(column("is_horizontal")) != 0L,
            isColorInverted = statement.getLong(column("is_color_inverted")) != 0L
        )
    }

    // The DAO's members under the other names the office viewer's tasks call them by.
    val db: RoomDatabase get() = database

    fun findByPath(path: String): HomeItem? = find(path)

    fun insert(item: HomeItem) = addItem(item)

    // (store and update: see the top of the class)
}
