// Stand-in for the analytics tracker SDK (the athena tracker): the folders (under the app's files) where it
// keeps event files to upload and its cache.
package unnamed;

public class Constants {
    public static final String UPLOAD_DIR = "athena_upload";
    public static final String CACHE_DIR = "athena_cache";
}
