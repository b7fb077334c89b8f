// Stand-in for zip4j's ZipException (obfuscated name): a net.lingala.zip4j ZipException.
package j.a.a.c;

import net.lingala.zip4j.exception.ZipException;

public class a extends ZipException {
    public a(Exception cause) {
        super(cause);
    }
}
