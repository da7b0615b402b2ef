/*
 * Holds one int that Gson fills from a praise_type key by field name, without an annotation.
 */
package com.project.net.responsebean;

public class PraiseBack {
    int praise_type;

    public int getPraise_type() {
        return praise_type;
    }

    public void setPraise_type(int praise_type) {
        this.praise_type = praise_type;
    }

}
