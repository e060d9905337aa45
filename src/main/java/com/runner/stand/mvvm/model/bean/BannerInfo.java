/*
 * Holds one banner's jump type, book and chapter ids, title and web URL, all fixed at construction
 * and read through getters, so none can change afterwards.
 */
package com.runner.stand.mvvm.model.bean;

public class BannerInfo {
    private int dumpType;
    private String bookId;
    private String chapterId;
    private String title;
    private String h5Url;

    public BannerInfo(int dumpType, String bookId, String chapterId, String title, String h5Url) {
        this.dumpType = dumpType;
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.title = title;
        this.h5Url = h5Url;
    }

    public int getDumpType() { return dumpType; }
    public String getBookId() { return bookId; }
    public String getChapterId() { return chapterId; }
    public String getTitle() { return title; }
    public String getH5Url() { return h5Url; }
}
