// Stand-in for firebase-encoders' FieldDescriptor (renamed O4.c): the name of an encoded field.
package O4;

public final class c_2 {
}
