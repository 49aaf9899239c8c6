/*
 * Plain feedback payload with no behaviour. receiverEntityName and producerEntityName start as
 * Booking and User, while the other fields start as null or false.
 */
package com.lormevan.consumer.api.model;

import com.lormevan.consumer.core.api.model.BaseModel;

public class BookingFeedback extends BaseModel {

    public String feedbackType;
    public String receiverEntityUniqId;
    public String receiverEntityName = "Booking";
    public String producerEntityUniqId;
    public String producerEntityName = "User";
    public boolean shareRatingWithFriends;
    public boolean sharePastRating;
    public String hotelId;
    public String selectedLabel;
    public QuestionSections responseJson;

}
