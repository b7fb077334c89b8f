// Stand-in for Lottie's ValueParser (obfuscated name): reads one value at the reader's position.
package e.b.a.w0;

import e.b.a.w0.l0.c_2;

import java.io.IOException;

public interface k0<V> {
    V a(c_2 reader, float scale) throws IOException;
}
