package com.zenveria.common.storage.model;

/**
 * App-wide switches kept across starts: privacy consent, the guide shown, and the business chosen (watch or headset).
 */
public class AppConfig {
    private boolean agreePrivacy;
    private boolean guide;
    private boolean headset;

    public boolean isAgreePrivacy() {
        return agreePrivacy;
    }

    public void setAgreePrivacy(boolean agreePrivacy) {
        this.agreePrivacy = agreePrivacy;
    }

    public boolean isGuide() {
        return guide;
    }

    /** Kotlin reads and writes this as the property config.guide. */
    public boolean getGuide() {
        return guide;
    }

    public void setGuide(boolean guide) {
        this.guide = guide;
    }

    public boolean isHeadset() {
        return headset;
    }

    public void setHeadset(boolean headset) {
        this.headset = headset;
    }
}
