// Stand-in for the crash reporter's session file store (renamed members): d() hands out the stored
// files not already in hand, a() gives files back for a later delivery, b() deletes them.
package com.bugsnag.android;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class SessionStore {
    private final File directory;
    private final Set<File> inHand = new HashSet<>();

    public SessionStore(File directory) {
        this.directory = directory;
    }

    public synchronized List<File> d() {
        File[] files = directory.listFiles();
        List<File> found = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (file.isFile() && inHand.add(file)) {
                    found.add(file);
                }
            }
        }
        return found;
    }

    public synchronized void a(List<File> files) {
        inHand.removeAll(files);
    }

    public synchronized void b(List<File> files) {
        for (File file : files) {
            file.delete();
        }
        inHand.removeAll(files);
    }
}
