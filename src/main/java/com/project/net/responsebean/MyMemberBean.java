/*
 * Plain holder built in app code rather than parsed from a response; res, tag1 and tag2 are only
 * stored and returned by their getters and setters.
 */
package com.project.net.responsebean;

/**
 * A VIP perk shown on the membership screen (local data).
 */
public class MyMemberBean {
    private int res;
    private String tag1;
    private String tag2;

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public String getTag1() {
        return tag1;
    }

    public void setTag1(String tag1) {
        this.tag1 = tag1;
    }

    public String getTag2() {
        return tag2;
    }

    public void setTag2(String tag2) {
        this.tag2 = tag2;
    }
}
