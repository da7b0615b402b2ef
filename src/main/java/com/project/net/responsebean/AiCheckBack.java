/*
 * Holds one code string from a response, read and written through accessors.
 */
package com.project.net.responsebean;

public class AiCheckBack {
    String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
