package numbers;

// An unsigned 32-bit number as parsed (kotlin.UInt boxed; Java can't build a UInt): value holds its bits.
public final class ParsedInt {
    public final int value;

    public ParsedInt(int value) {
        this.value = value;
    }
}
