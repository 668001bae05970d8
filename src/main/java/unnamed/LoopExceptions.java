/*
 * Builds a FileSystemLoopException carrying the given file string, without throwing it.
 */
package unnamed;

import java.nio.file.FileSystemLoopException;

public abstract class LoopExceptions {
    public static FileSystemLoopException createLoopException(String str) {
        return new FileSystemLoopException(str);
    }
}
