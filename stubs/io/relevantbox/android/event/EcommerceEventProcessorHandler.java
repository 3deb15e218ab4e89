// Stand-in for the RelevantBox SDK's e-commerce event handler: each category view is kept in
// categoryViews (category id, path); nothing is sent outside.
package io.relevantbox.android.event;

import java.util.ArrayList;
import java.util.List;

public class EcommerceEventProcessorHandler {
    public final List<String[]> categoryViews = new ArrayList<>();

    public synchronized void categoryView(String categoryId, String path) {
        categoryViews.add(new String[]{categoryId, path});
    }
}
