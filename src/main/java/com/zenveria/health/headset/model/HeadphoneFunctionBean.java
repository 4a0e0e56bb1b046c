/*
 * Mutable holder describing one headset function: a prompt text, its value, the currently selected
 * setting number and a MAC string. It has no constructor, so the strings start as null and
 * functionNum as 0 until the setters fill them. toString prints all four fields for logging.
 */
package com.zenveria.health.headset.model;

public class HeadphoneFunctionBean {

    /**
     * 功能的 提示文字
     */
    private String functionName;
    /**
     * 功能的值
     */
    private String functionVal;
    /**
     * 功能当前的设置项
     */
    private int functionNum;

    /**
     * 功能mac
     */
    private String functionMac;


    public int getFunctionNum() {
        return functionNum;
    }

    public void setFunctionNum(int functionNum) {
        this.functionNum = functionNum;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public String getFunctionVal() {
        return functionVal;
    }

    public void setFunctionVal(String functionVal) {
        this.functionVal = functionVal;
    }

    public String getFunctionMac() {
        return functionMac;
    }

    public void setFunctionMac(String functionMac) {
        this.functionMac = functionMac;
    }

    @Override
    public String toString() {
        // functionNum is printed under the label functionIndex.
        return "HeadphoneFunctionBean{" +
                "functionName='" + functionName + '\'' +
                ", functionVal='" + functionVal + '\'' +
                ", functionIndex='" + functionNum + '\'' +
                ", functionMac='" + functionMac + '\'' +
                '}';
    }
}
