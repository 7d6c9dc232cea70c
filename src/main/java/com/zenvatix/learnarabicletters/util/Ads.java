/*
 * Carries an ad's text, drawable name and link across a Bundle as a Parcelable. It exposes getters
 * only, with no setters.
 */
package com.zenvatix.learnarabicletters.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The ad read from the "adsInformation" node: its text, the name of its drawable and its link.
 */
public class Ads implements Parcelable {
    private String smallText;
    private String smallImage;
    private String url;

    /**
     * Leaves all three fields null.
     */
    public Ads() {
    }

    /**
     * Reads the three strings in the same order writeToParcel writes them; changing one side alone
     * swaps fields.
     */
    protected Ads(Parcel in) {
        smallText = in.readString();
        smallImage = in.readString();
        url = in.readString();
    }

    public static final Creator<Ads> CREATOR = new Creator<Ads>() {
        @Override
        public Ads createFromParcel(Parcel in) {
            return new Ads(in);
        }

        @Override
        public Ads[] newArray(int size) {
            return new Ads[size];
        }
    };

    public String getSmallText() {
        return smallText;
    }

    public String getSmallImage() {
        return smallImage;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(smallText);
        dest.writeString(smallImage);
        dest.writeString(url);
    }
}
