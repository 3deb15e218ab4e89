// Stand-in for the crash reporter's delivery result (the package is stubbed as a whole).
package com.bugsnag.android;

public enum DeliveryStatus {
    DELIVERED,
    UNDELIVERED,
    FAILURE
}
