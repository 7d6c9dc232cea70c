package com.zenvatix.learnarabicletters.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A tile of the home grid. image is the name of a drawable.
 */
@Entity(tableName = "categories")
public class Category implements Parcelable {
    @PrimaryKey
    private int id;
    private String catNameArabic;
    private String image;

    /**
     * Room builds rows through this constructor and fills the name and image through the setters.
     */
    public Category(int id) {
        this.id = id;
    }

    /**
     * Ignored by Room, so Room has only one constructor to choose. The reads must stay in the
     * order writeToParcel writes them: id, name, image.
     */
    @Ignore
    protected Category(Parcel in) {
        id = in.readInt();
        catNameArabic = in.readString();
        image = in.readString();
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getCatNameArabic() {
        return catNameArabic;
    }

    public void setCatNameArabic(String catNameArabic) {
        this.catNameArabic = catNameArabic;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(catNameArabic);
        dest.writeString(image);
    }
}
