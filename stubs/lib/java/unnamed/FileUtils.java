// Stand-in for the analytics tracker SDK (the athena tracker): its file helpers. Event files are named
// "<f|r>_<id>-<app id>...".
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {
    public static void deleteDirectory(Context context, String path) {
        delete(new File(path));
    }

    public static boolean deleteFile(Context context, File file) {
        return file.delete();
    }

    public static List<File> listFiles(String dir) {
        List<File> files = new ArrayList<>();
        File[] list = new File(dir).listFiles();
        if (list != null) {
            for (File f : list) {
                if (f.isFile()) files.add(f);
            }
        }
        return files;
    }

    public static List<File> listAppFiles(String dir, long appId) {
        List<File> files = new ArrayList<>();
        for (File f : listFiles(dir)) {
            String name = f.getName();
            if (name.substring(name.indexOf('-') + 1).startsWith(String.valueOf(appId))) files.add(f);
        }
        return files;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child);
        }
        file.delete();
    }
}
