package com.belrito.base.service;

// A piece of the app's service work; execute runs it on the calling thread.
public class ServiceJob {
    private final Runnable work;

    public ServiceJob(Runnable work) {
        this.work = work;
    }

    public static void execute(ServiceJob job) {
        job.work.run();
    }
}
