/*
 * Holds one chapter's name, description, numeric id and a selection flag, and lets Android pass it
 * between components as a Parcelable. CREATOR rebuilds an instance through the Parcel constructor,
 * which must read fields in exactly the order writeToParcel writes them.
 */
package com.mibetec.evidyavahini.models.ltf;

import android.os.Parcel;
import android.os.Parcelable;

public class LTFChapter implements Parcelable {
    private String chapterName;

    private String chapterDescription;
    private boolean isSelected;
    private int intChapterId;

    public LTFChapter(int intChapterId, String chapterName, String chapterDescription, boolean isSelected) {
        this.chapterName = chapterName;
        this.chapterDescription = chapterDescription;
        this.isSelected = isSelected;
        this.intChapterId = intChapterId;
    }

    /**
     * Leaves chapterDescription null and intChapterId 0. Both are still written to a Parcel and
     * read back unchanged.
     */
    public LTFChapter(String chapterName, boolean isSelected) {
        this.chapterName = chapterName;
        this.isSelected = isSelected;
    }

    /**
     * Reads name, description, flag byte and id, mirroring writeToParcel; reordering either side
     * alone would hand each value to the wrong field.
     */
    protected LTFChapter(Parcel in) {
        chapterName = in.readString();
        chapterDescription = in.readString();
        // The flag travels as one byte: writeToParcel writes 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        isSelected = in.readByte() != 0;
        intChapterId = in.readInt();
    }

    public static final Creator<LTFChapter> CREATOR = new Creator<LTFChapter>() {
        @Override
        public LTFChapter createFromParcel(Parcel in) {
            return new LTFChapter(in);
        }

        @Override
        public LTFChapter[] newArray(int size) {
            return new LTFChapter[size];
        }
    };

    public String getChapterDescription() {
        return chapterDescription;
    }

    public int getIntChapterId() {
        return intChapterId;
    }
    public void setIntChapterId(int intChapterId) {
        this.intChapterId = intChapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(chapterName);
        dest.writeString(chapterDescription);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeInt(intChapterId);
    }
}
