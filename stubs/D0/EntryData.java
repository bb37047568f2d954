// Stand-in for Room's RoomSQLiteQuery internals as the decompiled code reads them (query text and bindings).
package D0;

public final class EntryData {
    public final String key;
    public final int[] kinds;
    public final long[] longs;
    public final double[] doubles;
    public final String[] strings;
    public final byte[][] blobs;

    public EntryData(String key, int argCount) {
        this.key = key;
        int size = argCount + 1;
        this.kinds = new int[size];
        this.longs = new long[size];
        this.doubles = new double[size];
        this.strings = new String[size];
        this.blobs = new byte[size][];
    }
}
