// Hands on to kotlin.jvm.internal.Intrinsics (through checks.Preconditions): the name this build's code calls it by.
package internal;

public class Intrinsics extends checks.Preconditions {
}
