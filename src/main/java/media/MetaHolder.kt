// Hands on to a media reader's holder of its data source (released when done): the name this build's code calls it by.
package media

import java.io.Closeable

class MetaHolder {
    @JvmField
    var adDataSource: Closeable? = null
}
