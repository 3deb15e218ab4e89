// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// JVM internal names of classes.
package f6;

import X5.ClassId;

public final class c {
    private c() {
    }

    /** java.util/Map.Entry gives java/util/Map$Entry. */
    public static String e(ClassId classId) {
        String relative = classId.relativeName.replace('.', '$');
        return classId.packageName.isEmpty() ? relative : classId.packageName.replace('.', '/') + "/" + relative;
    }
}
