/*
 * Serializable, mutable record of one target item: names, attribute ids and values, units, a
 * threshold index and name, picture ids, a user name, an IP address, and flags such as attention,
 * compare, clicked, exception and display. Every getter returns its field directly and every
 * setter assigns its argument with no checks, so the object holds whatever the caller last set.
 * Primitive fields start at false or 0 and object fields start at null, until a setter runs.
 */
package com.huawei.esight.mobile.common.entity;

import java.io.Serializable;

public class TargetEntity implements Serializable {

    private static final long serialVersionUID = 1L;
    private boolean attention; // 是否关注
    /**
     * compare and itemNameCompare are separate flags; setting one does not touch the other.
     */
    private boolean compare;
    private String attr;
    private String attrId;
    private String attrName;
    private String attrValue;
    private String attribute;
    /**
     * clicked and exception are plain flags that start at false; isException returns this field
     * and throws nothing.
     */
    private boolean clicked;
    private boolean exception;
    private String groupType;
    private String header;
    /**
     * The primitive id starts at 0, so an id that was never set cannot be told apart from a real
     * 0.
     */
    private int id;
    private String introduce;
    /**
     * The spellings ipAdress and lable carry into their accessors, getIpAdress, setIpAdress,
     * getLable and setLable, and so into the bean property names.
     */
    private String ipAdress;
    /**
     * A boxed Long, unlike the int id, so it is null until set and setItemId(null) is accepted.
     */
    private Long itemId;
    private String itemName;
    private boolean itemNameCompare;
    /**
     * itemNameRes and picIdRes are int companions of itemName and picId; the String and the int of
     * each pair are set separately and are not kept in sync.
     */
    private int itemNameRes;
    private String itemNameUnit;
    private String lable;
    private String picId;
    private int picIdRes;
    private String regionDetailQuotaId;
    private String scaleIntro;
    private String type;
    private String suggest;
    private String targetName;
    /**
     * Starts at 0 like the other int fields; no range is enforced, so negative values are stored
     * as given.
     */
    private int thresholdIndex;
    private String thresholdName;
    private String unit;
    private String userName;
    private String orderPicImg;
    private boolean display;

    public boolean isDisplay() {
        return display;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public String getOrderPicImg() {
        return orderPicImg;
    }

    public void setOrderPicImg(String orderPicImg) {
        this.orderPicImg = orderPicImg;
    }

    public boolean isAttention() {
        return attention;
    }

    public boolean isCompare() {
        return compare;
    }

    public String getAttr() {
        return attr;
    }

    public String getAttrId() {
        return attrId;
    }

    public String getAttrName() {
        return attrName;
    }

    public String getAttrValue() {
        return attrValue;
    }

    public String getAttribute() {
        return attribute;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getHeader() {
        return header;
    }

    public int getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getIpAdress() {
        return ipAdress;
    }

    /**
     * Returns null when no item id was set; unboxing that result into a long would throw
     * NullPointerException.
     */
    public Long getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public int getItemNameRes() {
        return itemNameRes;
    }

    public String getItemNameUnit() {
        return itemNameUnit;
    }


    public String getLable() {
        return lable;
    }

    public String getPicId() {
        return picId;
    }

    public int getPicIdRes() {
        return picIdRes;
    }

    public String getRegionDetailQuotaId() {
        return regionDetailQuotaId;
    }

    public String getScaleIntro() {
        return scaleIntro;
    }

    public String getType() {
        return type;
    }

    public String getSuggest() {
        return suggest;
    }

    public String getTargetName() {
        return targetName;
    }

    public int getThresholdIndex() {
        return thresholdIndex;
    }

    public String getThresholdName() {
        return thresholdName;
    }

    public String getUnit() {
        return unit;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isClicked() {
        return clicked;
    }

    public boolean isException() {
        return exception;
    }

    public boolean isItemNameCompare() {
        return itemNameCompare;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public void setAttrId(String attrId) {
        this.attrId = attrId;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public void setCompare(boolean compare) {
        this.compare = compare;
    }

    public void setException(boolean exception) {
        this.exception = exception;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    /**
     * setId takes a primitive int, so unlike setItemId(null) for itemId, it cannot put id back
     * into an unset state.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIpAdress(String ipAdress) {
        this.ipAdress = ipAdress;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemNameCompare(boolean itemNameCompare) {
        this.itemNameCompare = itemNameCompare;
    }

    public void setItemNameRes(int itemNameRes) {
        this.itemNameRes = itemNameRes;
    }

    public void setItemNameUnit(String itemNameUnit) {
        this.itemNameUnit = itemNameUnit;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public void setPicId(String picId) {
        this.picId = picId;
    }

    public void setPicIdRes(int picIdRes) {
        this.picIdRes = picIdRes;
    }

    public void setRegionDetailQuotaId(String regionDetailQuotaId) {
        this.regionDetailQuotaId = regionDetailQuotaId;
    }

    public void setScaleIntro(String scaleIntro) {
        this.scaleIntro = scaleIntro;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public void setThresholdIndex(int thresholdIndex) {
        this.thresholdIndex = thresholdIndex;
    }

    public void setThresholdName(String thresholdName) {
        this.thresholdName = thresholdName;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
