package com.runner.stand.mvvm.model.bean;

/**
 * A chapter in a comic's chapter list. status 1 needs the bind dialog; is_buy 0 is locked.
 */
public class ChapterList {
    private String work_id;
    private String chapter_id;
    private int status;
    private int is_buy;

    public ChapterList(String work_id, String chapter_id, int status, int is_buy) {
        this.work_id = work_id;
        this.chapter_id = chapter_id;
        this.status = status;
        this.is_buy = is_buy;
    }

    public String getWork_id() { return work_id; }
    public String getChapter_id() { return chapter_id; }
    public int getStatus() { return status; }
    public int is_buy() { return is_buy; }
    public void set_buy(int is_buy) { this.is_buy = is_buy; }
}
