/*
 * Declares one abstract write of an ArrayList with a boolean flag.
 */
package app.encoding;

import java.util.ArrayList;

public abstract class ListWriter
{
    public abstract void write(final ArrayList list, final boolean flag);
}
