// Stand-in for zip4j's ZipFile (obfuscated name, password field open as the caller writes it): hands on
// to net.lingala.zip4j.ZipFile.
package j.a.a;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

import java.io.File;

public class a {
    /** Password, used by the next extract. */
    public char[] l;
    private final ZipFile zipFile;

    public a(File file) {
        zipFile = new ZipFile(file);
    }

    public void a(String destinationPath) throws j.a.a.c.a {
        try {
            zipFile.setPassword(l);
            zipFile.extractAll(destinationPath);
        } catch (ZipException e) {
            throw new j.a.a.c.a(e);
        }
    }

    public boolean f() throws j.a.a.c.a {
        try {
            return zipFile.isEncrypted();
        } catch (ZipException e) {
            throw new j.a.a.c.a(e);
        }
    }
}
