/*
 * Holds a page of market apps as a list of Records, each a read-only set of fields with getters
 * and no setters. The outer getter never returns null.
 */
package com.zenveria.common.network.entity.other;

import java.util.ArrayList;
import java.util.List;

/**
 * The app market of the RT-Thread watches.
 */
public class RttApplicationMarketModel {
    /**
     * Starts as an empty list, but a deserializer can overwrite it with null.
     */
    private List<Records> records = new ArrayList<>();

    public List<Records> getRecords() {
        // When the field is null, a new empty list is returned on each call, so adding to it
        // changes nothing stored.
        return records == null ? new ArrayList<>() : records;
    }

    public static class Records {
        private String appId;
        private String name;
        private String logo;
        private String downloadUrl;
        private String description;
        private List<String> previewImgList;

        public String getAppId() {
            return appId;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getDescription() {
            return description;
        }

        public List<String> getPreviewImgList() {
            // No null guard here, unlike getRecords, so the result may be null.
            return previewImgList;
        }
    }
}
