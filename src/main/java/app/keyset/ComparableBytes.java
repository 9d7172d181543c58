/*
 * Immutable wrapper that gives a byte array value semantics. The constructor stores its own copy,
 * equality and hash follow the array contents, toString hex-encodes through HexEncoder, and
 * compareTo orders values by length first and contents second.
 */
package app.keyset;

import encoding.HexEncoder;

import java.util.Arrays;

/** Simple immutable class that wraps around byte[] */
public final class ComparableBytes implements Comparable {

    public final byte[] bytes;

    public ComparableBytes(byte[] bytes) {
        // Copying means later writes to the caller's array do not change this value; a null array
        // throws NullPointerException.
        this.bytes = Arrays.copyOf(bytes, bytes.length);
    }

    // Shorter arrays order first; equal lengths compare byte by byte as signed values.
    @Override
    public final int compareTo(Object o) {
        // An argument of any other type throws ClassCastException.
        ComparableBytes other = (ComparableBytes) o;
        byte[] bytes = this.bytes;
        int length = bytes.length;
        byte[] otherBytes = other.bytes;
        if (length != otherBytes.length) {
            // Example: a 2-byte array compared with a 5-byte one returns 2 - 5 = -3, whatever the
            // contents.
            return bytes.length - otherBytes.length;
        }
        for (int i = 0; i < bytes.length; i++) {
            byte b = bytes[i];
            byte b1 = other.bytes[i];
            if (b != b1) {
                // Bytes are signed, so 0x80 (-128) sorts before 0x01: comparing {-128} with {1}
                // gives -129.
                return b - b1;
            }
        }
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ComparableBytes)) {
            return false;
        }
        return Arrays.equals(this.bytes, ((ComparableBytes) o).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public final String toString() {
        return HexEncoder.encode(bytes);
    }
}
