/*
 * Pairs a tag string with an isIcon flag. The boolean uses the isIcon/setIcon accessor form rather
 * than get/set.
 */
package com.cylatia.zheshi.bean;

public class TagBean {
    String tag;
    boolean isIcon;

    public boolean isIcon() {
        return isIcon;
    }

    public void setIcon(boolean icon) {
        isIcon = icon;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
