// Stand-in for firebase-encoders-proto's @Protobuf annotation (R8 put it in this package as p): a field's tag.
package app.encoding;

public @interface p_2 {
}
