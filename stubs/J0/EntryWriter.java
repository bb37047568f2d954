// Stand-in for androidx.sqlite's SupportSQLiteProgram as the decompiled code names it.
package J0;

public interface EntryWriter {
    void writeNull(int index);

    void writeLong(int index, long value);

    void writeDouble(int index, double value);

    void writeString(int index, String value);

    void writeBlob(int index, byte[] value);
}
