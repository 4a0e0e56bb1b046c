/*
 * A mutable, serializable record for one market dial, holding server fields such as price, file
 * URL and size together with fields such as filePath, mac and progress. PayModel keeps one
 * DialModel for the order being paid, and toString renders the record as JSON through Gson.
 */
package com.zenveria.common.network.entity.device;

import com.google.gson.Gson;
import java.io.Serializable;

/**
 * A watch dial of the dial market. type 2 = paid; progress -1 = no transfer shown.
 */
public class DialModel implements Serializable {
    /**
     * No serialVersionUID is declared, so changing these fields changes the computed one and older
     * serialized copies no longer load.
     */
    private int id;
    private String name;
    private String imgUrl;
    private String fileUrl;
    /**
     * fileSize is a long, so sizes beyond the int range still fit.
     */
    private long fileSize;
    private int downNum;
    private String filePath;
    /**
     * price is a float and dollar a double; they are separate fields and neither is computed from
     * the other.
     */
    private float price;
    private double dollar;
    private int type;
    private int equipmentId;
    private int sourceType;
    private String mac;
    /**
     * progress is a plain int and its setter has no bounds check, so the -1 marker and any other
     * value are stored as given.
     */
    private int progress;
    /**
     * isStep is an int despite its name, so tests on it compare against a number.
     */
    private int isStep;
    private String dialType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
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

    public int getDownNum() {
        return downNum;
    }

    public void setDownNum(int downNum) {
        this.downNum = downNum;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public double getDollar() {
        return dollar;
    }

    public void setDollar(double dollar) {
        this.dollar = dollar;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(int equipmentId) {
        this.equipmentId = equipmentId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getIsStep() {
        return isStep;
    }

    public void setIsStep(int isStep) {
        this.isStep = isStep;
    }

    public String getDialType() {
        return dialType;
    }

    public void setDialType(String dialType) {
        this.dialType = dialType;
    }

    @Override
    public String toString() {
        // A new Gson is built on each call, and its JSON keys are these field names, so renaming a
        // field changes the printed text.
        return new Gson().toJson(this);
    }
}
