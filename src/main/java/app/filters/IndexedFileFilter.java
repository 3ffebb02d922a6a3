package app.filters;

import java.io.File;
import java.io.FilenameFilter;

/**
 * The app's file-name filters by kind. Kind 3 is the camera's photos (the JPEG files of the photo folder,
 * the same rule as the crash code's {@code ReportFileFilter} kind 3), read by the photo prune
 * ({@code ActionClickListener} case 0).
 */
public final class IndexedFileFilter implements FilenameFilter {

    public final int kind;

    public IndexedFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        return kind == 3 && name.regionMatches(true, name.length() - 4, ".jpg", 0, 4);
    }
}
