/*
 * Immutable settings for one web page screen, built only through Builder. Builder defaults
 * showTitle to true and collects JsApi instances in the order they are added. build snapshots the
 * builder's fields, so the builder can keep changing or build again without affecting configs
 * already made.
 */
package com.zenveria.commponent.module.h5;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What a web page screen shows: the URL, its title, whether the title bar is shown, and the
 * JavaScript interfaces it exposes.
 */
public class H5Config {

    private final String url;
    private final String content;
    private final String title;
    private final boolean showTitle;
    private final List<JsApi> apis;

    private H5Config(Builder builder) {
        this.url = builder.url;
        this.content = builder.content;
        this.title = builder.title;
        this.showTitle = builder.showTitle;
        // The list is copied and made read-only, but the JsApi objects themselves are shared with
        // the builder, and H5Activity's attach writes into them.
        this.apis = Collections.unmodifiableList(new ArrayList<>(builder.apis));
    }

    public String getUrl() {
        return url;
    }

    /** HTML shown instead of a URL (an agreement text from the server). */
    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public List<JsApi> getApis() {
        return apis;
    }

    public static class Builder {
        private String url;
        private String content;
        private String title;
        /**
         * The title bar shows unless setShowTitle(false) is called.
         */
        private boolean showTitle = true;
        private final List<JsApi> apis = new ArrayList<>();

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setShowTitle(boolean showTitle) {
            this.showTitle = showTitle;
            return this;
        }

        /**
         * Duplicates are kept. H5Activity attaches and registers the interfaces in the order they
         * were added.
         */
        public Builder addApi(JsApi api) {
            apis.add(api);
            return this;
        }

        public H5Config build() {
            return new H5Config(this);
        }
    }
}
