/*
 * Holds one book's metadata as mutable fields behind setters and getters, with no checks, so any
 * value, null included, is stored as given. Loaders fill it and views read back the name, author,
 * status, cover, chapter count and update date. JSONHandleTest shows an introduction filling the
 * id, name, pen name, status and date.
 */
package com.ixneren.reader.singlebook.simple.entity;

/**
 * A book on the shelf, or one read from a bundled introduction. equals stays Object's: a book
 * equals only itself.
 */
public class PackageBook {
    private String authorId;
    private String authorPenname;
    private String bookId;
    private String bookName;
    private String bookType;
    /**
     * Holds display text rather than a raw code: JSONHandleTest reads back 连载, 完本, 暂停 or 未知.
     */
    private String bookStatus;
    private String flowerCount;
    private String introduction;
    private String coverImageUrl;
    /**
     * The only count kept as an int; it stays 0 until setChapterCount is called.
     */
    private int chapterCount;
    /**
     * Kept as the text it was read from, for example "1349977290000" for book 40520 in
     * JSONHandleTest.
     */
    private String lastUpdateChapterDate;
    private String lastUpdateChapterId;
    private String lastUpdateChapterName;
    private String wordCount;
    /** The cover's drawable id. */
    private int imageResId;

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getAuthorPenname() {
        return authorPenname;
    }

    public void setAuthorPenname(String authorPenname) {
        this.authorPenname = authorPenname;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookType(String bookType) {
        this.bookType = bookType;
    }

    public String getBookStatus() {
        return bookStatus;
    }

    public void setBookStatus(String bookStatus) {
        this.bookStatus = bookStatus;
    }

    public void setFlowerCount(String flowerCount) {
        this.flowerCount = flowerCount;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    public String getLastUpdateChapterDate() {
        return lastUpdateChapterDate;
    }

    public void setLastUpdateChapterDate(String lastUpdateChapterDate) {
        this.lastUpdateChapterDate = lastUpdateChapterDate;
    }

    public void setLastUpdateChapterId(String lastUpdateChapterId) {
        this.lastUpdateChapterId = lastUpdateChapterId;
    }

    public void setLastUpdateChapterName(String lastUpdateChapterName) {
        this.lastUpdateChapterName = lastUpdateChapterName;
    }

    public void setWordCount(String wordCount) {
        this.wordCount = wordCount;
    }

    /**
     * Returns the imageResId field that setImageResId writes, despite the differing name; it is 0
     * until set.
     */
    public int getImageCoverResId() {
        return imageResId;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }
}
