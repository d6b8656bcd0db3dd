/*
 * Converts a SurveyRequest to and from JSON text through one shared static Gson; stringToList
 * yields a single object, not a list.
 */
package com.mibetec.evidyavahini.localDB.entities;

import com.mibetec.evidyavahini.request.survey.SurveyRequest;
import com.google.gson.Gson;

public class DataTypeConverter {
    private static Gson gson = new Gson();

    public static SurveyRequest stringToList(String data) {
        return gson.fromJson(data, SurveyRequest.class);
    }

    public static String ListToString(SurveyRequest surveyRequest) {
        return gson.toJson(surveyRequest);
    }
}
