/*
 * Accepts only file names ending in ".npth". Null names are rejected, and the directory argument
 * is not used.
 */
package crash.monitor;

import java.io.File;
import java.io.FilenameFilter;

public final class NpthFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String fileName) {
        return fileName != null && fileName.endsWith(".npth");
    }
}
