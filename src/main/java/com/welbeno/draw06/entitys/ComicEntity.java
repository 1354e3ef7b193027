/*
 * Holds one comic record as a Room table row whose columns come from its private fields through
 * the matching getters and setters. Both comic adapters read only its title and banner to fill
 * list cells and carousel pages. Every data column is text, so values such as score, time and
 * watch are stored and returned exactly as given, with no parsing or checks.
 */
package com.welbeno.draw06.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Room maps the class to its own table, and Serializable lets a whole record go through Java
 * object serialization.
 */
@Entity
public class ComicEntity implements Serializable {

    /**
     * A fixed version id keeps serialized records readable while the field layout stays
     * compatible, instead of relying on a value computed from the class shape.
     */
    private static final long serialVersionUID = 11133333322222L;

    /**
     * Boxed Long, so a new record can leave it null and Room assigns the next row id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long _id;

    /**
     * Read by both comic adapters as the image address to load; the other string columns are kept
     * as raw text.
     */
    private String banner;
    private String content;
    private String keyword;
    private String keyword_link;
    private String red;
    private String score;
    private String time;
    private String title;
    private String watch;
    private String yellow;
    private String yellow_link;

    public String getBanner() {
        return banner;
    }

    public String getContent() {
        return content;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getKeyword_link() {
        return keyword_link;
    }

    public String getRed() {
        return red;
    }

    public String getScore() {
        return score;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getWatch() {
        return watch;
    }

    public String getYellow() {
        return yellow;
    }

    public String getYellow_link() {
        return yellow_link;
    }

    public Long get_id() {
        return _id;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setKeyword_link(String keyword_link) {
        this.keyword_link = keyword_link;
    }

    public void setRed(String red) {
        this.red = red;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWatch(String watch) {
        this.watch = watch;
    }

    public void setYellow(String yellow) {
        this.yellow = yellow;
    }

    public void setYellow_link(String yellow_link) {
        this.yellow_link = yellow_link;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}
