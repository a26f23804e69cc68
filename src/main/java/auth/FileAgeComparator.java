/*
 * Orders File objects by passing both lastModified values to K7_2.a; arguments that are not Files
 * throw ClassCastException.
 */
package auth;

import java.io.File;
import java.util.Comparator;

public final class FileAgeComparator implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        return app.analytics.screen.K7_2.a(((File) t1).lastModified(), ((File) t2).lastModified());
    }
}
