/*
 * Mutable holder for a single url string, with a getter and setter.
 */
package com.cylatia.zheshi.bean;

public class ImageBean {

    String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
