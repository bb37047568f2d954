/*
 * Shared encoder whose a method always throws what U2.i.m returns for its first argument; class
 * initialization builds the deepest chain here, eight A.c_2.t calls on p_2.class around new
 * l_2(1).
 */
package app.encoding;

public final class NestedEncoder8 implements O4.d_2 {
    public static final NestedEncoder8 INSTANCE;
    
    @Override
    public final void a(final Object obj, final Object obj2) {
        throw U2.i.m(obj);
    }
    
    static {
        INSTANCE = new NestedEncoder8();
        // Each level wraps the one inside with A.c_2.f and the next number, 2 through 8; this runs
        // once, after INSTANCE is assigned.
        A.c_2.z(A.c_2.t(p_2.class,
                A.c_2.f(A.c_2.t(p_2.class,
                A.c_2.f(A.c_2.t(p_2.class,
                A.c_2.f(A.c_2.t(p_2.class,
                A.c_2.f(A.c_2.t(p_2.class,
                A.c_2.f(A.c_2.t(p_2.class, A.c_2.f(A.c_2.t(p_2.class, A.c_2.f(A.c_2.t(p_2.class, new l_2(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
    }
}
