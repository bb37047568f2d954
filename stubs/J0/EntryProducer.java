// Stand-in for androidx.sqlite's SupportSQLiteQuery as the decompiled code names it (getSql = getTitle, bindTo = writeEntries).
package J0;

public interface EntryProducer {
    String getTitle();

    void writeEntries(EntryWriter writer);
}
