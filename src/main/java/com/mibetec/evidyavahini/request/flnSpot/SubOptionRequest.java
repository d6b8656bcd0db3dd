/*
 * Holds one sub-answer: a question id, an answer string and an option id. It is the element type
 * of OptionRequest's jsnAnswer list, both in Gson JSON and in Android parcels. writeToParcel and
 * the Parcel constructor must agree on the order: question id, answer, option id. Each nullable
 * Integer travels as a presence byte, followed by its int only when the value is present.
 */
package com.mibetec.evidyavahini.request.flnSpot;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubOptionRequest implements Parcelable {
    @Expose
    @SerializedName("intQuestionId")
    private Integer intQuestionId;
    @Expose
    @SerializedName("vchAnswer")
    private String vchAnswer;
    @Expose
    @SerializedName("intOptionId")
    private Integer intOptionId;

    public SubOptionRequest() {
    }

    /**
     * Unlike OptionRequest's, this constructor is public. It reads in write order, and a 0 byte
     * means null with no int after it.
     */
    public SubOptionRequest(Parcel in) {
        if (in.readByte() == 0) {
            intQuestionId = null;
        } else {
            intQuestionId = in.readInt();
        }
        vchAnswer = in.readString();
        if (in.readByte() == 0) {
            intOptionId = null;
        } else {
            intOptionId = in.readInt();
        }
    }

    public Integer getIntQuestionId() {
        return intQuestionId;
    }

    public void setIntQuestionId(Integer intQuestionId) {
        this.intQuestionId = intQuestionId;
    }

    public String getVchAnswer() {
        return vchAnswer;
    }

    public void setVchAnswer(String vchAnswer) {
        this.vchAnswer = vchAnswer;
    }

    public Integer getIntOptionId() {
        return intOptionId;
    }

    public void setIntOptionId(Integer intOptionId) {
        this.intOptionId = intOptionId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes flag 1 and the value, or 0 alone for null, so a null Integer is never unboxed
        // into writeInt.
        if (intQuestionId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(intQuestionId);
        }
        dest.writeString(vchAnswer);
        if (intOptionId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(intOptionId);
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * OptionRequest's createTypedArrayList uses this factory to rebuild each list element from the
     * parcel.
     */
    public static final Creator<SubOptionRequest> CREATOR = new Creator<SubOptionRequest>() {
        @Override
        public SubOptionRequest createFromParcel(Parcel in) {
            return new SubOptionRequest(in);
        }

        @Override
        public SubOptionRequest[] newArray(int size) {
            return new SubOptionRequest[size];
        }
    };
}
