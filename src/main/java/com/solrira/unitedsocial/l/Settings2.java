package com.solrira.unitedsocial.l;

/**
 * One list row: label is the text, url the name of its icon drawable, visible whether it is
 * switched on and enabled whether it is the default, which can't be switched off.
 */
public class Settings2 {

    private String label;
    private String url;
    private boolean visible;
    private boolean enabled;

    public Settings2(String label, String url, boolean visible, boolean enabled) {
        this.label = label;
        this.url = url;
        this.visible = visible;
        this.enabled = enabled;
    }

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }

    public boolean getVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
