/*
 * Holds one type string, read and written through a getter and setter.
 */
package com.cylatia.zheshi.bean;

public class AiSuccess {
    String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
