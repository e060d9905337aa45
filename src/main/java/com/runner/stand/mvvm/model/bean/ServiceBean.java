/*
 * Holds one title, fixed at construction and read through getTitle.
 */
package com.runner.stand.mvvm.model.bean;

public class ServiceBean {
    private String title;

    public ServiceBean(String title) {
        this.title = title;
    }

    public String getTitle() { return title; }
}
