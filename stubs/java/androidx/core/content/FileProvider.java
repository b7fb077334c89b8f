// Stand-in for AndroidX core FileProvider: the manifest's provider, opening the files behind the
// content uris it gives to share targets for reading. getUriForFile(context, authority, file) uses the
// path strategy of the external-path roots of the android.support.FILE_PROVIDER_PATHS xml named by
// the provider's meta-data: content://<authority>/<root name>/<path under the root>.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

public class FileProvider extends ContentProvider {

    public static class PathStrategy {
        private final String authority;
        private final HashMap<String, File> roots = new HashMap<>();

        PathStrategy(String authority) {
            this.authority = authority;
        }

        public Uri getUriForFile(File file) {
            String path = file.getPath();
            for (Map.Entry<String, File> root : roots.entrySet()) {
                String rootPath = root.getValue().getPath() + "/";
                if (path.startsWith(rootPath)) {
                    return new Uri.Builder().scheme("content").authority(authority)
                            .encodedPath(Uri.encode(root.getKey()) + '/' + Uri.encode(path.substring(rootPath.length()), "/")).build();
                }
            }
            throw new IllegalArgumentException("Failed to find configured root that contains " + path);
        }
    }

    // Read afresh each time (the library caches it per authority): under Robolectric every test
    // has its own storage folders, so roots kept from an earlier test would match no file.
    public static Uri getUriForFile(Context context, String authority, File file) {
        return getPathStrategy(context, authority, 0).getUriForFile(file);
    }

    private static PathStrategy getPathStrategy(Context context, String authority, int resourceId) {
        XmlResourceParser in = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA)
                .loadXmlMetaData(context.getPackageManager(), "android.support.FILE_PROVIDER_PATHS");
        PathStrategy strategy = new PathStrategy(authority);
        // The root of the public directories (on a device the same as
        // getExternalStorageDirectory(); Robolectric keeps them apart).
        File external = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getParentFile();
        try {
            int type;
            while ((type = in.next()) != XmlPullParser.END_DOCUMENT) {
                if (type == XmlPullParser.START_TAG && in.getName().equals("external-path")) {
                    strategy.roots.put(in.getAttributeValue(null, "name"), new File(external, in.getAttributeValue(null, "path")));
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        }
        return strategy;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    // A share target reads the file behind a uri that getUriForFile made.
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String path = uri.getEncodedPath();
        int split = path.indexOf('/', 1);
        File root = getPathStrategy(getContext(), uri.getAuthority(), 0).roots.get(Uri.decode(path.substring(1, split)));
        return ParcelFileDescriptor.open(new File(root, Uri.decode(path.substring(split + 1))), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getType(Uri uri) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
