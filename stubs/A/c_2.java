// Stand-in for the R8 outline helpers (renamed A.c) that the dead encoders' static blocks call to build their field
// descriptors (t: annotate with a tag, f: next tag, z: build).
package A;

public final class c_2 {
    private c_2() {
    }

    public static Object t(Class<?> annotation, Object tag) {
        return tag;
    }

    public static Object f(Object descriptor, int tag) {
        return descriptor;
    }

    public static Object z(Object descriptor) {
        return descriptor;
    }
}
