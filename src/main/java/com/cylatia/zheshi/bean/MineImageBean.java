/*
 * Holds an image url plus three flags, isBenRen, isFire and isOpen, for the profile page images.
 * The flags are stored as strings rather than booleans, so callers compare their text. The setters
 * take differently named parameters but assign straight to the matching fields.
 */
package com.cylatia.zheshi.bean;

/**
 * 个人页面的图片
 */
public class MineImageBean {

    String url;
    String isBenRen;
    String isFire;
    String isOpen;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIsBenRen() {
        return isBenRen;
    }

    public void setIsBenRen(String benren) {
        this.isBenRen = benren;
    }

    public String getIsFire() {
        return isFire;
    }

    public void setIsFire(String fire) {
        this.isFire = fire;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String open) {
        this.isOpen = open;
    }
}
