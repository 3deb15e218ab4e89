package com.belrito.base.service;

import java.io.File;
import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * Gets a downloaded model file (kind 4, from u0_2.syncModelFiles) and hands it to each task in slaves
 * that waits for it.
 */
public class ModelFileHandler {
    private final ArrayList<?> slaves;

    public ModelFileHandler(ArrayList<?> slaves, int kind) {
        this.slaves = slaves;
    }

    @SuppressWarnings("unchecked")
    public void onFileReady(File file) {
        for (Object slave : slaves) {
            ((Consumer<File>) slave).accept(file);
        }
    }
}
