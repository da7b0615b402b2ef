package com.project.net.responsebean;

import java.util.List;

/**
 * A page of posts; authority is a pinned post shown first on page 1 (may be null).
 */
public class DynamicListBack {
    public int current_page;
    public int last_page;
    public DynamicListBean authority;
    public List<DynamicListBean> data;
}
