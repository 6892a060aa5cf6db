package com.solrira.unitedsocial.models;

import com.solrira.unitedsocial.l.Settings2;

/**
 * One row of the socials table. active and is_default are stored as 1 or 0.
 */
public class Social {

    private int id;
    private String name;
    private String url;
    private int active;
    private int order;
    private String icon;
    private int isDefault;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isActive() {
        return active == 1;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isDefault() {
        return isDefault == 1;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * The row as the adapters show it: the icon's drawable name is their url.
     */
    public Settings2 toSettings2() {
        return new Settings2(name, icon, isActive(), isDefault());
    }
}
