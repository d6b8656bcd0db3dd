/*
 * Maps a topic from JSON with Gson: the keys Topicid and TopicName fill the two strings, and the
 * Question list holds Question1 entries.
 */
package com.mibetec.evidyavahini.response.LTF;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Topic1
    {

        /**
         * The annotation values match the field names, so renaming the fields would not change the
         * JSON keys.
         */
        @SerializedName("Topicid")
        String Topicid;

        @SerializedName("TopicName")
        String TopicName;

        /**
         * With no annotation, Gson matches this field by its own name, Question.
         */
        List<Question1> Question;

        public String getTopicid() {
            return Topicid;
        }

        public void setTopicid(String topicid) {
            Topicid = topicid;
        }

        public String getTopicName() {
            return TopicName;
        }

        public void setTopicName(String topicName) {
            TopicName = topicName;
        }

        public List<Question1> getQuestion() {
            return Question;
        }

        public void setQuestion(List<Question1> question) {
            Question = question;
        }
    }
