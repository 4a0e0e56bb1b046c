/*
 * A mutable, serializable summary with one boxed field per item, so null can mark a missing value.
 * Most health items come as a Max, Min and Unusually trio. Blood pressure instead has single
 * systolic and diastolic values plus Unusually, and step, distance, kcal and sleepTime stand
 * alone.
 */
package com.zenveria.common.network.entity.health;

import java.io.Serializable;

/**
 * A user's latest health summary; a null value means no data for that item.
 */
public class HealthUserCalculateDataBean implements Serializable {
    /**
     * Every getter returns the boxed value as stored; unboxing a null one, as in int s =
     * getStep(), throws NullPointerException, so check for null before arithmetic or display.
     */
    private Integer step;
    /**
     * distance and kcal are Float, so a value such as 0.1f is stored only approximately and should
     * be rounded for display.
     */
    private Float distance;
    private Float kcal;
    private Integer sleepTime;
    /**
     * Max and Min are separate fields, and nothing here checks that heartbeatMin is not above
     * heartbeatMax, so a range built from them must cope with either order or a missing side.
     */
    private Integer heartbeatMax;
    private Integer heartbeatMin;
    private Integer heartbeatUnusually;
    /**
     * Blood pressure keeps one systolic and one diastolic value rather than a range, unlike the
     * other measurements.
     */
    private Integer blutdruckSystolic;
    private Integer blutdruckDiastolic;
    private Integer blutdruckUnusually;
    private Integer oxygenMax;
    private Integer oxygenMin;
    private Integer oxygenUnusually;
    private Integer breatheMax;
    private Integer breatheMin;
    private Integer breatheUnusually;
    /**
     * The glucose bounds are Float while glucoseUnusually stays Integer; glucose is the only trio
     * whose limits are not whole numbers.
     */
    private Float glucoseMax;
    private Float glucoseMin;
    private Integer glucoseUnusually;
    /**
     * Stress follows the same Max, Min and Unusually pattern as heartbeat, oxygen and breathe, so
     * code that handles one trio can handle this one too.
     */
    private Integer stressMax;
    private Integer stressMin;
    private Integer stressUnusually;

    public Integer getStep() {
        return step;
    }

    /**
     * Setters store null as given, which clears an item back to no data.
     */
    public void setStep(Integer step) {
        this.step = step;
    }

    public Float getDistance() {
        return distance;
    }

    public void setDistance(Float distance) {
        this.distance = distance;
    }

    public Float getKcal() {
        return kcal;
    }

    public void setKcal(Float kcal) {
        this.kcal = kcal;
    }

    public Integer getSleepTime() {
        return sleepTime;
    }

    public void setSleepTime(Integer sleepTime) {
        this.sleepTime = sleepTime;
    }

    public Integer getHeartbeatMax() {
        return heartbeatMax;
    }

    public void setHeartbeatMax(Integer heartbeatMax) {
        this.heartbeatMax = heartbeatMax;
    }

    public Integer getHeartbeatMin() {
        return heartbeatMin;
    }

    public void setHeartbeatMin(Integer heartbeatMin) {
        this.heartbeatMin = heartbeatMin;
    }

    public Integer getHeartbeatUnusually() {
        return heartbeatUnusually;
    }

    public void setHeartbeatUnusually(Integer heartbeatUnusually) {
        this.heartbeatUnusually = heartbeatUnusually;
    }

    public Integer getBlutdruckSystolic() {
        return blutdruckSystolic;
    }

    public void setBlutdruckSystolic(Integer blutdruckSystolic) {
        this.blutdruckSystolic = blutdruckSystolic;
    }

    public Integer getBlutdruckDiastolic() {
        return blutdruckDiastolic;
    }

    public void setBlutdruckDiastolic(Integer blutdruckDiastolic) {
        this.blutdruckDiastolic = blutdruckDiastolic;
    }

    public Integer getBlutdruckUnusually() {
        return blutdruckUnusually;
    }

    public void setBlutdruckUnusually(Integer blutdruckUnusually) {
        this.blutdruckUnusually = blutdruckUnusually;
    }

    public Integer getOxygenMax() {
        return oxygenMax;
    }

    public void setOxygenMax(Integer oxygenMax) {
        this.oxygenMax = oxygenMax;
    }

    public Integer getOxygenMin() {
        return oxygenMin;
    }

    public void setOxygenMin(Integer oxygenMin) {
        this.oxygenMin = oxygenMin;
    }

    public Integer getOxygenUnusually() {
        return oxygenUnusually;
    }

    public void setOxygenUnusually(Integer oxygenUnusually) {
        this.oxygenUnusually = oxygenUnusually;
    }

    public Integer getBreatheMax() {
        return breatheMax;
    }

    public void setBreatheMax(Integer breatheMax) {
        this.breatheMax = breatheMax;
    }

    public Integer getBreatheMin() {
        return breatheMin;
    }

    public void setBreatheMin(Integer breatheMin) {
        this.breatheMin = breatheMin;
    }

    public Integer getBreatheUnusually() {
        return breatheUnusually;
    }

    public void setBreatheUnusually(Integer breatheUnusually) {
        this.breatheUnusually = breatheUnusually;
    }

    public Float getGlucoseMax() {
        return glucoseMax;
    }

    public void setGlucoseMax(Float glucoseMax) {
        this.glucoseMax = glucoseMax;
    }

    public Float getGlucoseMin() {
        return glucoseMin;
    }

    public void setGlucoseMin(Float glucoseMin) {
        this.glucoseMin = glucoseMin;
    }

    public Integer getGlucoseUnusually() {
        return glucoseUnusually;
    }

    public void setGlucoseUnusually(Integer glucoseUnusually) {
        this.glucoseUnusually = glucoseUnusually;
    }

    public Integer getStressMax() {
        return stressMax;
    }

    public void setStressMax(Integer stressMax) {
        this.stressMax = stressMax;
    }

    public Integer getStressMin() {
        return stressMin;
    }

    public void setStressMin(Integer stressMin) {
        this.stressMin = stressMin;
    }

    public Integer getStressUnusually() {
        return stressUnusually;
    }

    public void setStressUnusually(Integer stressUnusually) {
        this.stressUnusually = stressUnusually;
    }
}
