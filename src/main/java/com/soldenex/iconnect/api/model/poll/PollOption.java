/*
 * Holds one option of a poll with its vote count, filled by Gson or rebuilt from a Parcel. The
 * Parcel constructor reads the name and then the count, which is the order writeToParcel writes
 * them.
 */
package com.soldenex.iconnect.api.model.poll;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PollOption implements Parcelable {

    @SerializedName("optionname")
    private String optionName;
    /**
     * This is a primitive int, so it reads as 0, never null, when the JSON omits votes. A null
     * optionName is still written and read back as null by writeString and readString.
     */
    @SerializedName("votes")
    private int votes;

    public PollOption() {
        this.optionName = "";
        this.votes = 0;
    }

    protected PollOption(Parcel in) {
        optionName = in.readString();
        votes = in.readInt();
    }

    public static final Creator<PollOption> CREATOR = new Creator<PollOption>() {
        @Override
        public PollOption createFromParcel(Parcel in) {
            return new PollOption(in);
        }

        @Override
        public PollOption[] newArray(int size) {
            return new PollOption[size];
        }
    };

    /**
     * 
     * @return
     *     The optionName
     */
    public String getOptionName() {
        return optionName;
    }

    /**
     *
     * @return
     *     The votes
     */
    public int getVotes() {
        return votes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(optionName);
        parcel.writeInt(votes);
    }
}
