/*
 * Declares five abstract operations over h1 types for subclasses to implement: mergeNodes and
 * setOwner act on a node, and three boolean methods each take an owner, an expected value and an
 * update.
 */
package app.encoding;

public abstract class EdgeCallbacks
{
    public abstract void mergeNodes(final h1.h_2 node, final h1.h_2 next);
    
    public abstract void setOwner(final h1.h_2 node, final Thread thread);
    
    public abstract boolean equalsEdge(final h1.i owner, final h1.d_2 expected, final h1.d_2 update);
    
    public abstract boolean equalsNode(final h1.i owner, final h1.h_2 expected, final h1.h_2 update);
    
    public abstract boolean equalsValue(final h1.i owner, final Object expected, final Object update);
}
