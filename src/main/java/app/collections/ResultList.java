// Hands on to kotlin.collections.CollectionsKt.createListBuilder() (the list buildList fills): the name this build's code calls it by.
package app.collections;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

import kotlin.collections.CollectionsKt;

public final class ResultList extends AbstractList<Object> implements RandomAccess {
    /** The library's list builder that this list fills (app.encoding.ListUtils.build finishes it). */
    public final List<Object> builder = CollectionsKt.createListBuilder();

    @Override
    public Object get(int index) {
        return builder.get(index);
    }

    @Override
    public int size() {
        return builder.size();
    }

    @Override
    public Object set(int index, Object element) {
        return builder.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        builder.add(index, element);
    }

    @Override
    public Object remove(int index) {
        return builder.remove(index);
    }
}
