/*
 * Holds auto-buy, page style and notice values set at construction; it has no getters.
 */
package com.runner.stand.mvvm.model.bean;

public class AppSetting {
    private boolean autoBuy;
    private int pageStyle;
    private String notice;

    public AppSetting(boolean autoBuy, int pageStyle, String notice) {
        this.autoBuy = autoBuy;
        this.pageStyle = pageStyle;
        this.notice = notice;
    }
}
