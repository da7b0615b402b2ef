package com.project.net.responsebean;

import java.util.List;

/**
 * A page of the user's own posts.
 */
public class MyDynamicListBack {
    public int current_page;
    public int last_page;
    public List<MyDynamicBean> data;
}
