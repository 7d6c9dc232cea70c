package com.zenvatix.learnarabicletters.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One item of a category (or of the tracing sets 12 and 13): its Arabic name, and the names of its
 * drawable and raw sound.
 */
@Entity(tableName = "learning_data")
public class LearningData {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int catID;
    private String name;
    private String image;
    private String sound;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCatID() {
        return catID;
    }

    public void setCatID(int catID) {
        this.catID = catID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }
}
