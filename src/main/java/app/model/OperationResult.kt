package app.model

import android.os.Parcel
import android.os.Parcelable

// A change made to a file on a child screen (search, viewers), handed back to Home in `result_list`
// so that Home applies it to its lists.
class OperationResult(
    @JvmField var type: FileAction,
    @JvmField var oldPath: String?,
    @JvmField var isFav: Boolean,
    @JvmField var isPassword: Boolean,
    @JvmField var fileType: FileType,
    @JvmField var newPath: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(oldPath)
        dest.writeInt(if (isFav) 1 else 0)
        dest.writeInt(if (isPassword) 1 else 0)
        dest.writeString(fileType.name)
        dest.writeString(newPath)
    }

    override fun toString(): String =
        "OperationResult(type=$type, oldPath=$oldPath, isFav=$isFav, isPassword=$isPassword, fileType=$fileType, newPath=$newPath)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OperationResult> = object : Parcelable.Creator<OperationResult> {
            override fun createFromParcel(source: Parcel): OperationResult = OperationResult(
                FileAction.valueOf(source.readString()!!),
                source.readString(),
                source.readInt() != 0,
                source.readInt() != 0,
                FileType.valueOf(source.readString()!!),
                source.readString()
            )

            override fun newArray(size: Int): Array<OperationResult?> = arrayOfNulls(size)
        }
    }
}
