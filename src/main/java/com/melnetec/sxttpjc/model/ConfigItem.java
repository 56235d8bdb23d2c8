/*
 * Generic configuration entry made of id, type, url, title and author strings.
 */
package com.melnetec.sxttpjc.model;

import com.melnetec.sxttpjc.base.BaseItem;

/**
 * 配置项数据
 */
public class ConfigItem extends BaseItem {
    public String id;
    public String type;
    public String url;
    public String title;
    public String author;
}
