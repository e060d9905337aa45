/*
 * A plain record pairing an id, the primary key of DtoComicHistoryDao's table, with a chapter id;
 * either may be null.
 */
package com.runner.stand.mvvm.model.bean.dto;

public class DtoComicHistory {
    private String id;
    private String chapterId;

    public DtoComicHistory() {
    }

    public DtoComicHistory(String id, String chapterId) {
        this.id = id;
        this.chapterId = chapterId;
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getChapterId() { return chapterId; }
    public void setChapterId(String chapterId) { this.chapterId = chapterId; }
}
