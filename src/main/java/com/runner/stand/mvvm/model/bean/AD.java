package com.runner.stand.mvvm.model.bean;

/**
 * An ad slot's content. loginType: 1 logged-in users, 2 guests, 3 everyone; dumpType picks the
 * screen that a click opens.
 */
public class AD {
    private int loginType;
    private int dumpType;
    private String bookId;
    private String chapterId;
    private String name;
    private String h5;

    public AD(int loginType, int dumpType, String bookId, String chapterId, String name, String h5) {
        this.loginType = loginType;
        this.dumpType = dumpType;
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.name = name;
        this.h5 = h5;
    }

    public int getLoginType() { return loginType; }
    public int getDumpType() { return dumpType; }
    public String getBookId() { return bookId; }
    public String getChapterId() { return chapterId; }
    public String getName() { return name; }
    public String getH5() { return h5; }
}
