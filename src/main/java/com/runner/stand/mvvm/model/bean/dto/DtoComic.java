/*
 * Serves as the row object for the DTO_COMIC table: a text id used as primary key, a nullable
 * title and a read count. Its setters let DtoComicDao refill an existing instance from a cursor.
 */
package com.runner.stand.mvvm.model.bean.dto;

public class DtoComic {
    private String id;
    private String title;
    private int readCount;

    public DtoComic() {
    }

    public DtoComic(String id, String title, int readCount) {
        this.id = id;
        this.title = title;
        this.readCount = readCount;
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getReadCount() { return readCount; }
    public void setReadCount(int readCount) { this.readCount = readCount; }
}
