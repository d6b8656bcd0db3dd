/*
 * Holds one answer to a question, with an optional list of sub-answers, in a form that Gson can
 * turn into JSON and that Android can pass between components as a Parcelable. Each field maps to
 * the JSON key named in its @SerializedName. @Expose keeps the field when Gson is set to serialize
 * only annotated fields. The Parcel constructor must read the fields in exactly the order
 * writeToParcel writes them: question id, answer, input type, remark, then the sub-answer list.
 */
package com.mibetec.evidyavahini.request.flnSpot;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OptionRequest implements Parcelable {
    @Expose
    @SerializedName("intQuestionId")
    private Integer intQuestionId;
    @Expose
    @SerializedName("vchAnswer")
    private String vchAnswer;
    @Expose
    @SerializedName("intInputType")
    private Integer intInputType;
    @Expose
    @SerializedName("vchRemark")
    private String vchRemark;
    @Expose
    @SerializedName("jsnAnswer")
    private List<SubOptionRequest> jsnAnswer;

    public OptionRequest() {
    }

    /**
     * A flag byte of 0 means the Integer was null and no int follows. For example, a null question
     * id uses up one byte, and the next read is the answer string.
     */
    protected OptionRequest(Parcel in) {
        if (in.readByte() == 0) {
            intQuestionId = null;
        } else {
            intQuestionId = in.readInt();
        }
        vchAnswer = in.readString();
        if (in.readByte() == 0) {
            intInputType = null;
        } else {
            intInputType = in.readInt();
        }
        vchRemark = in.readString();
        // Rebuilds the list through SubOptionRequest.CREATOR to match writeTypedList. Any change
        // to SubOptionRequest's parcel layout must keep both of its sides in step.
        jsnAnswer = in.createTypedArrayList(SubOptionRequest.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes flag byte 1 and then the value, or 0 alone for null. Unboxing a null Integer in
        // writeInt would throw, and this check prevents that.
        if (intQuestionId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(intQuestionId);
        }
        dest.writeString(vchAnswer);
        if (intInputType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(intInputType);
        }
        dest.writeString(vchRemark);
        dest.writeTypedList(jsnAnswer);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's static factory for this Parcelable: it rebuilds an instance through the protected
     * Parcel constructor and allocates typed arrays of the requested size.
     */
    public static final Creator<OptionRequest> CREATOR = new Creator<OptionRequest>() {
        @Override
        public OptionRequest createFromParcel(Parcel in) {
            return new OptionRequest(in);
        }

        @Override
        public OptionRequest[] newArray(int size) {
            return new OptionRequest[size];
        }
    };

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

    public Integer getIntInputType() {
        return intInputType;
    }

    public void setIntInputType(Integer intInputType) {
        this.intInputType = intInputType;
    }

    public String getVchRemark() {
        return vchRemark;
    }

    public void setVchRemark(String vchRemark) {
        this.vchRemark = vchRemark;
    }

    public List<SubOptionRequest> getJsnAnswer() {
        return jsnAnswer;
    }

    public void setJsnAnswer(List<SubOptionRequest> jsnAnswer) {
        this.jsnAnswer = jsnAnswer;
    }
}
