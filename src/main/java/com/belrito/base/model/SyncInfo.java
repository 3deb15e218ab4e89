/*
 * Holds sync state in Realm: a token, version, status, note, name and date. Each field is read and
 * written through its own plain getter and setter with no checks, so any value is stored as given,
 * null included.
 */
package com.belrito.base.model;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

// The last sync with the app's servers, kept as one row (id 1).
public class SyncInfo implements RealmModel {
    /**
     * Primary key, so Realm keeps at most one row per id value; an id never set stays 0, the int
     * default.
     */
    @PrimaryKey
    private int id;
    private String syncToken;
    private String syncVersion;
    private String status;
    private String note;
    private String lastSyncName;
    /**
     * Null until set; a Date holds an instant with no time zone attached.
     */
    private Date lastSyncDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSyncToken() {
        return syncToken;
    }

    public void setSyncToken(String syncToken) {
        this.syncToken = syncToken;
    }

    public String getSyncVersion() {
        return syncVersion;
    }

    public void setSyncVersion(String syncVersion) {
        this.syncVersion = syncVersion;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getLastSyncName() {
        return lastSyncName;
    }

    public void setLastSyncName(String lastSyncName) {
        this.lastSyncName = lastSyncName;
    }

    public Date getLastSyncDate() {
        return lastSyncDate;
    }

    public void setLastSyncDate(Date lastSyncDate) {
        this.lastSyncDate = lastSyncDate;
    }
}
