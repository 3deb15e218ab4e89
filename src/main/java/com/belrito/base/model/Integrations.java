package com.belrito.base.model;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The app's integration settings as the translation jobs read them: the names of the active ones. */
public class Integrations {
    public static final Set<String> active = Collections.synchronizedSet(new HashSet<>());

    public static boolean isActive(String name) {
        return active.contains(name);
    }
}
