package app.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

// A document of the Home lists, and a row of the Room table `home` (the app's record of opened,
// favourite and locked files). fileType holds a FileType name ("PDF", "WORD", ...).
@Entity(tableName = "home")
class HomeItem(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") @JvmField var id: Int = 0,
    @ColumnInfo(name = "type") @JvmField var fileType: String = "OTHER",
    @ColumnInfo(name = "name") @JvmField var fileName: String? = null,
    @ColumnInfo(name = "path") @JvmField var filePath: String? = null,
    @ColumnInfo(name = "size") @JvmField var fileSize: Double? = null,
    @ColumnInfo(name = "mod_time") @JvmField var modTime: Long? = null,
    @ColumnInfo(name = "view_time") @JvmField var viewTime: Long? = null,
    @ColumnInfo(name = "is_password") @JvmField var isPassword: Boolean = false,
    @ColumnInfo(name = "page") @JvmField var page: Int = 0,
    @ColumnInfo(name = "is_rec") @JvmField var isRecent: Boolean = false,
    @ColumnInfo(name = "is_fav") @JvmField var isFavourite: Boolean = false,
    @ColumnInfo(name = "is_horizontal") @JvmField var isHorizontal: Boolean = false,
    @ColumnInfo(name = "is_color_inverted") @JvmField var isColorInverted: Boolean = false,
    @Ignore @JvmField var selected: Boolean = false
) : Parcelable {

    // Java's form of the Kotlin default-argument constructor: a set bit i of mask leaves
    // parameter i (0 id, 1 fileType, 2 fileName, 3 filePath, 4 fileSize, 5 modTime, 6 viewTime) at its default.
    constructor(
        fileType: String?, fileName: String?, filePath: String?,
        fileSize: Double?, modTime: Long?, viewTime: Long?, mask: Int
    ) : this() {
        if (mask and 2 == 0) this.fileType = fileType!!
        if (mask and 4 == 0) this.fileName = fileName
        if (mask and 8 == 0) this.filePath = filePath
        if (mask and 16 == 0) this.fileSize = fileSize
        if (mask and 32 == 0) this.modTime = modTime
        if (mask and 64 == 0) this.viewTime = viewTime
    }

    /** [filePath] under the name PdfViewerScreen reads it by. */
    var path: String?
        get() = filePath
        set(value) {
            filePath = value
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(fileType)
        dest.writeString(fileName)
        dest.writeString(filePath)
        dest.writeValue(fileSize)
        dest.writeValue(modTime)
        dest.writeValue(viewTime)
        dest.writeInt(if (isPassword) 1 else 0)
        dest.writeInt(page)
        dest.writeInt(if (isRecent) 1 else 0)
        dest.writeInt(if (isFavourite) 1 else 0)
        dest.writeInt(if (isHorizontal) 1 else 0)
        dest.writeInt(if (isColorInverted) 1 else 0)
        dest.writeInt(if (selected) 1 else 0)
    }

    override fun toString(): String =
        "HomeItem(id=$id, fileType=$fileType, fileName=$fileName, filePath=$filePath, fileSize=$fileSize, " +
            "modTime=$modTime, viewTime=$viewTime, isPassword=$isPassword, page=$page, isRecent=$isRecent, " +
            "isFavourite=$isFavourite, isHorizontal=$isHorizontal, isColorInverted=$isColorInverted)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeItem> = object : Parcelable.Creator<HomeItem> {
            override fun createFromParcel(source: Parcel): HomeItem {
                val loader = HomeItem::class.java.classLoader
                return HomeItem(
                    id = source.readInt(),
                    fileType = source.readString() ?: "OTHER",
                    fileName = source.readString(),
                    filePath = source.readString(),
                    fileSize = source.readValue(loader) as Double?,
                    modTime = source.readValue(loader) as Long?,
                    viewTime = source.readValue(loader) as Long?,
                    isPassword = source.readInt() != 0,
                    page = source.readInt(),
                    isRecent = source.readInt() != 0,
                    isFavourite = source.readInt() != 0,
                    isHorizontal = source.readInt() != 0,
                    isColorInverted = source.readInt() != 0,
                    selected = source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<HomeItem?> = arrayOfNulls(size)
        }
    }
}
