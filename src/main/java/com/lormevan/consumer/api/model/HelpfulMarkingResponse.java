package com.lormevan.consumer.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to marking a review helpful (or taking the mark back): whether it worked, the new
 * count, the direction of the vote, and the request to send next time.
 */
public class HelpfulMarkingResponse implements java.io.Serializable {
    @SerializedName("success")
    private Boolean success;
    @SerializedName("no_of_upvotes")
    private String noOfUpvotes;
    @SerializedName("is_up_vote")
    private Boolean upVote;
    @SerializedName("request_body")
    private String requestBody;

    public Boolean getSuccess() {
        return success;
    }

    public String getNoOfUpvotes() {
        return noOfUpvotes;
    }

    public Boolean isUpVote() {
        return upVote;
    }

    public String getRequestBody() {
        return requestBody;
    }
}
