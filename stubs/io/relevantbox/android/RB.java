// Stand-in for the RelevantBox analytics SDK's entry point: ecommerce() gives the e-commerce event
// handler. Its service cannot be reached here; the handler keeps the events it gets.
package io.relevantbox.android;

import io.relevantbox.android.event.EcommerceEventProcessorHandler;

public final class RB {
    private static final EcommerceEventProcessorHandler ecommerce = new EcommerceEventProcessorHandler();

    private RB() {
    }

    public static EcommerceEventProcessorHandler ecommerce() {
        return ecommerce;
    }
}
