// Hands on to kotlin.jvm.internal.Intrinsics (through checks.Preconditions): the name this build's code calls it by.
package app.internal;

public final class Preconditions extends checks.Preconditions {
}
