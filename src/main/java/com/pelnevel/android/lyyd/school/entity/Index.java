/*
 * Parsed reply of the school overview home page: a banner string and module rows, each a NAME and
 * a URL.
 */
package com.pelnevel.android.lyyd.school.entity;

import java.util.List;

/**
 * 校园概况首页: banner picture and the module rows, each opening a web page.
 */
public class Index {

    public String banner;
    public List<ModuleBean> module;

    public static class ModuleBean {
        public String NAME;
        public String URL;
    }
}
