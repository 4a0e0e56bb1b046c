/*
 * Holds one offered firmware update as plain private fields, each with a matching getter and
 * setter, so a deserializer or caller fills it field by field. Being Serializable, the whole
 * object can be passed on in one piece.
 */
package com.zenveria.common.network.entity.other;

import java.io.Serializable;

/**
 * A firmware update offered for a watch. releaseTime is in seconds.
 */
public class DeviceUpdataModel implements Serializable {
    /**
     * Stays null until set, like every other String field here; nothing in this class checks the
     * text or compares it with another version.
     */
    private String nextVersion;
    private String noteMsg;
    private String updateMsg;
    private String fileUrl;
    /**
     * fileSize, userDataSize, confgFileSize and patchFileSize are four separate values: none is
     * derived from another, and each reads 0 until its setter runs.
     */
    private long fileSize;
    private long userDataSize;
    private long confgFileSize;
    private long patchFileSize;
    /**
     * The value is seconds, so it must be multiplied by 1000 before it goes to a millisecond API;
     * for example, 60 becomes 60000.
     */
    private long releaseTime;

    public String getNextVersion() {
        return nextVersion;
    }

    public void setNextVersion(String nextVersion) {
        this.nextVersion = nextVersion;
    }

    public String getNoteMsg() {
        return noteMsg;
    }

    public void setNoteMsg(String noteMsg) {
        this.noteMsg = noteMsg;
    }

    public String getUpdateMsg() {
        return updateMsg;
    }

    public void setUpdateMsg(String updateMsg) {
        this.updateMsg = updateMsg;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getUserDataSize() {
        return userDataSize;
    }

    public void setUserDataSize(long userDataSize) {
        this.userDataSize = userDataSize;
    }

    public long getConfgFileSize() {
        return confgFileSize;
    }

    public void setConfgFileSize(long confgFileSize) {
        this.confgFileSize = confgFileSize;
    }

    public long getPatchFileSize() {
        return patchFileSize;
    }

    public void setPatchFileSize(long patchFileSize) {
        this.patchFileSize = patchFileSize;
    }

    public long getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(long releaseTime) {
        this.releaseTime = releaseTime;
    }
}
