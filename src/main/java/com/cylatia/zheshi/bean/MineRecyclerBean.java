package com.cylatia.zheshi.bean;

/**
 * One shortcut of the Mine tab's grid: icon, label and the id its click switches on.
 */
public class MineRecyclerBean {
    private final int res;
    private final String text;
    private final String id;

    public MineRecyclerBean(int res, String text, String id) {
        this.res = res;
        this.text = text;
        this.id = id;
    }

    public int getRes() {
        return res;
    }

    public String getText() {
        return text;
    }

    public String getId() {
        return id;
    }
}
