/*
 * Stores one painting record as a Room row holding two image addresses, a type, a creation time
 * and a local path, plus a selection flag kept only in memory. The record adapter loads each item
 * from path and flips the flag while in edit mode.
 */
package com.welbeno.draw06.entitys;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class PaintingRecordEntity implements Serializable {

    private static final long serialVersionUID = 11133369365222L;

    @PrimaryKey(autoGenerate = true)
    private Long _id;

    private String imgUrl;
    private String imgUrlOriginal;
    private String type;
    /**
     * A primitive long, so an unset time reads as 0 rather than null.
     */
    private long createTime;
    private String path;

    /**
     * Room leaves this out of the table, so the flag starts as false on every record loaded from
     * the database.
     */
    @Ignore
    private boolean isSe = false;//是否选中

    public long getCreateTime() {
        return createTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getImgUrlOriginal() {
        return imgUrlOriginal;
    }

    public String getPath() {
        return path;
    }

    public String getType() {
        return type;
    }

    public Long get_id() {
        return _id;
    }

    public boolean isSe() {
        return isSe;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setImgUrlOriginal(String imgUrlOriginal) {
        this.imgUrlOriginal = imgUrlOriginal;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSe(boolean se) {
        isSe = se;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}
