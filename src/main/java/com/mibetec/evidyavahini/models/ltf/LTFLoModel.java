/*
 * Describes one item tied to a chapter, subject and class, with a code, description, sequence
 * number, integer rating and two independent boolean flags, and makes it Parcelable. The Parcel
 * constructor and writeToParcel share a fixed field order that differs from the public
 * constructor's argument order, so adding or moving a field means editing both together. Both
 * flags start false after the public constructor and survive a parcel round trip.
 */
package com.mibetec.evidyavahini.models.ltf;

import android.os.Parcel;
import android.os.Parcelable;

public class LTFLoModel implements Parcelable {

    /**
     * Kept apart from intLoId; the public constructor takes them as separate arguments and both
     * are parcelled.
     */
    private int id;

    private String vchChapterName;
    private String vchLoCode;
    private String vchLoDescription;
    private int intLoId;
    private int intSubjectId;
    private int intClassId;
    private int intSequenceId;
    private int rating;
    private int intChapterId;
    private boolean isSelected;
    /**
     * Tracked separately from isSelected; changing one never changes the other, and this one can
     * also be set directly because it is public.
     */
    public boolean lochecked;

    /**
     * The argument order puts intChapterId before rating, while the body assigns rating first.
     * Callers must follow the signature, not the field layout, or two ints silently swap.
     */
    public LTFLoModel(int id, String vchChapterName, String vchLoCode, String vchLoDescription, int intLoId, int intSubjectId, int intClassId, int intSequenceId, int intChapterId, int rating) {
        this.id = id;
        this.vchChapterName = vchChapterName;
        this.vchLoCode = vchLoCode;
        this.vchLoDescription = vchLoDescription;
        this.intLoId = intLoId;
        this.intSubjectId = intSubjectId;
        this.intClassId = intClassId;
        this.intSequenceId = intSequenceId;
        this.rating = rating;
        this.intChapterId = intChapterId;
    }

    /**
     * Reads three strings, seven ints and two bytes. Here id comes after rating even though it is
     * the first constructor argument, so any mismatch with writeToParcel would shift every later
     * value.
     */
    protected LTFLoModel(Parcel in) {
        vchChapterName = in.readString();
        vchLoCode = in.readString();
        vchLoDescription = in.readString();
        intLoId = in.readInt();
        intSubjectId = in.readInt();
        intClassId = in.readInt();
        intSequenceId = in.readInt();
        rating = in.readInt();
        id = in.readInt();
        intChapterId = in.readInt();
        isSelected = in.readByte() != 0;
        lochecked = in.readByte() != 0;
    }

    public static final Creator<LTFLoModel> CREATOR = new Creator<LTFLoModel>() {
        @Override
        public LTFLoModel createFromParcel(Parcel in) {
            return new LTFLoModel(in);
        }

        @Override
        public LTFLoModel[] newArray(int size) {
            return new LTFLoModel[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isLochecked() {
        return lochecked;
    }

    public void setLochecked(boolean lochecked) {
        this.lochecked = lochecked;
    }

    public String getVchChapterName() {
        return vchChapterName;
    }

    public void setVchChapterName(String vchChapterName) {
        this.vchChapterName = vchChapterName;
    }

    public String getVchLoCode() {
        return vchLoCode;
    }

    public void setVchLoCode(String vchLoCode) {
        this.vchLoCode = vchLoCode;
    }

    public String getVchLoDescription() {
        return vchLoDescription;
    }

    public void setVchLoDescription(String vchLoDescription) {
        this.vchLoDescription = vchLoDescription;
    }

    public int getIntLoId() {
        return intLoId;
    }

    public void setIntLoId(int intLoId) {
        this.intLoId = intLoId;
    }

    public int getIntSubjectId() {
        return intSubjectId;
    }

    public void setIntSubjectId(int intSubjectId) {
        this.intSubjectId = intSubjectId;
    }

    public int getIntClassId() {
        return intClassId;
    }

    public void setIntClassId(int intClassId) {
        this.intClassId = intClassId;
    }

    public int getIntSequenceId() {
        return intSequenceId;
    }

    public void setIntSequenceId(int intSequenceId) {
        this.intSequenceId = intSequenceId;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setIntChapterId(int intChapterId) {
        this.intChapterId = intChapterId;
    }

    public int getIntChapterId() {
        return intChapterId;
    }

    /**
     * Only the three strings and the four ids up to intSequenceId appear in the text. Rating, id,
     * intChapterId and both flags are left out.
     */
    @Override
    public String toString() {
        return "YourModelClass{" +
                "vchChapterName='" + vchChapterName + '\'' +
                ", vchLoCode='" + vchLoCode + '\'' +
                ", vchLoDescription='" + vchLoDescription + '\'' +
                ", intLoId=" + intLoId +
                ", intSubjectId=" + intSubjectId +
                ", intClassId=" + intClassId +
                ", intSequenceId=" + intSequenceId +
                '}';
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vchChapterName);
        dest.writeString(vchLoCode);
        dest.writeString(vchLoDescription);
        dest.writeInt(intLoId);
        dest.writeInt(intSubjectId);
        dest.writeInt(intClassId);
        dest.writeInt(intSequenceId);
        dest.writeInt(rating);
        dest.writeInt(id);
        dest.writeInt(intChapterId);
        // The flags go last as single bytes, 1 for true and 0 for false, matching the two readByte
        // calls at the end of the Parcel constructor.
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (lochecked ? 1 : 0));
    }
}
