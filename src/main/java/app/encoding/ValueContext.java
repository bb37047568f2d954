/*
 * Accepts exactly one String or boolean value and forwards it, with the current name and inline
 * flag, to a writer whose type depends on mode; a second value of either kind throws O4.b_2.
 */
package app.encoding;

import java.io.IOException;

public final class ValueContext implements O4.g_2
{
    // Mode 0 writes through r_2, every other mode through R4.e_2
    public final int mode;
    /**
     * Cast to r_2 or R4.e_2 on each call according to mode, so a writer of the other type makes
     * that call throw ClassCastException.
     */
    public final O4.e_2 writer;
    /**
     * Passed unchanged to every write, as is inline below, so callers set both before adding a
     * value.
     */
    public O4.c_2 currentName;
    /**
     * Shared by add and b, so the one-value limit covers both kinds together; nothing resets it.
     */
    public boolean encoded;
    public boolean inline;
    
    public ValueContext(final O4.e_2 writer, int mode) {
        this.mode = mode;
        this.encoded = false;
        this.inline = false;
        this.writer = writer;
    }
    
    @Override
    public final O4.g_2 add(final String s) throws IOException {
        switch (this.mode) {
            case 0: {
                if (this.encoded) {
                    throw new O4.b_2("Cannot encode a second value in the ValueEncoderContext");
                }
                // Marked before the write, so a write that throws still leaves this context used.
                this.encoded = true;
                ((r_2) this.writer).b(this.currentName, s, this.inline);
                break;
            }
            default: {
                if (this.encoded) {
                    throw new O4.b_2("Cannot encode a second value in the ValueEncoderContext");
                }
                this.encoded = true;
                ((R4.e_2) this.writer).e(this.currentName, s, this.inline);
                break;
            }
        }
        return this;
    }
    
    @Override
    public final O4.g_2 b(final boolean b) throws IOException {
        switch (this.mode) {
            case 0: {
                if (this.encoded) {
                    throw new O4.b_2("Cannot encode a second value in the ValueEncoderContext");
                }
                this.encoded = true;
                ((r_2) this.writer).e(this.currentName, b ? 1 : 0, this.inline);
                break;
            }
            default: {
                if (this.encoded) {
                    throw new O4.b_2("Cannot encode a second value in the ValueEncoderContext");
                }
                this.encoded = true;
                ((R4.e_2) this.writer).b(this.currentName, b ? 1 : 0, this.inline);
                break;
            }
        }
        return this;
    }
}
