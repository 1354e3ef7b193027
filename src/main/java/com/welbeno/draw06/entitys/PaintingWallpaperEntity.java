/*
 * Stores one wallpaper entry as a Room row with two image addresses, a type and a like value,
 * keyed by a generated id. The first wallpaper adapter shows imgUrlOriginal, and the second shows
 * imgUrl together with like.
 */
package com.welbeno.draw06.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class PaintingWallpaperEntity implements Serializable {

    private static final long serialVersionUID = 11134449365222L;

    @PrimaryKey(autoGenerate = true)
    private Long _id;

    private String imgUrl;
    private String imgUrlOriginal;
    private String type;
    /**
     * Kept as text, not a number; the second wallpaper adapter appends a suffix to it as is and
     * never parses it.
     */
    private String like;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getImgUrlOriginal() {
        return imgUrlOriginal;
    }

    public String getLike() {
        return like;
    }

    public String getType() {
        return type;
    }

    public Long get_id() {
        return _id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setImgUrlOriginal(String imgUrlOriginal) {
        this.imgUrlOriginal = imgUrlOriginal;
    }

    public void setLike(String like) {
        this.like = like;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}
