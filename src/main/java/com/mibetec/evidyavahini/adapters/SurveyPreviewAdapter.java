/*
 * Renders a read-only preview of a monitored survey, one row per SurveyMonitored entry, showing a
 * numbered question above its recorded answers. onCreateViewHolder inflates a row and caches its
 * text views in the holder. onBindViewHolder then fills the question text by tag type and turns
 * the stored answer string into bullet lines. Rows read the list passed to the constructor
 * directly, so changes to that list show only after the adapter is notified.
 */
package com.mibetec.evidyavahini.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.localDB.entities.SurveyMonitored;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class SurveyPreviewAdapter extends RecyclerView.Adapter<SurveyPreviewAdapter.SurveyPreviewViewHolder> {

    /**
     * Backing list shared with the caller; getItemCount and every bind read it by adapter
     * position.
     */
    List<SurveyMonitored> surveyMonitoredList;

    public SurveyPreviewAdapter(List<SurveyMonitored> surveyMonitoredList) {
        this.surveyMonitoredList = surveyMonitoredList;
    }

    @NonNull
    @Override
    public SurveyPreviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.survey_preview_row_item, parent, false);
        return new SurveyPreviewViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SurveyPreviewViewHolder holder, int position) {

        try {
            // Tag "0" marks a free-text question whose label comes from the entity; any other tag
            // selects one of the fixed texts below. A null tag throws here, and the catch at the
            // end of this block falls back to the bare number.
            if (!surveyMonitoredList.get(position).getTagType().equalsIgnoreCase("0")) {

                // Tagged questions use fixed bilingual texts; tag "2" and unknown tags show only the number
                switch (surveyMonitoredList.get(position).getTagType()) {

                    // Question numbers are one-based from the adapter position, so position 0 is
                    // labelled "Q.1. ".
                    case "1":
                        holder.quesText.setText("Q." + (position + 1) + ". How many students are enrolled and  student attendance ?" + "\n" + "कुल कितने विद्यार्थी नामांकित हैं ?कुल कितने विद्यार्थी उपस्थिति हैं?");
                        break;
                    case "3":
                        holder.quesText.setText("Q." + (position + 1) + ". Which teachers were enagged in admin/ personal activities?" + "\n" + "निरीक्षण के दौरान कौन से शिक्षक प्रशासनिक गतिविधियों / व्यक्तिगत गतिविधियों में संलग्न थे?");
                        break;
                    case "4":
                        holder.quesText.setText("Q." + (position + 1) + ". Please indicate whether books are in shortage or excess" + "\n" + "कृपया पुस्तकों की कमी या अधिकता दर्शाएँ।?");
                        break;
                    case "5":
                        holder.quesText.setText("Q." + (position + 1) + ". If yes, how many hours was it conducted?" + "\n" + "अगर हाँ, तो कितने घंटे संचालन हुआ?");
                        break;
                    case "6":
                        holder.quesText.setText("Q." + (position + 1) + ". Please check students feedback on MDM" + "\n" + "कृपया MDM के बारे में बच्चों की राय (फीडबैक) लें?");
                        break;
                    case "7":
                        holder.quesText.setText("Q." + (position + 1) + ". Please select common community comments about the school" + "\n" + "कृपया स्कूल के बारे में समुदाय के समान्य टिप्पणियों का चयन करें।");
                        break;
                    case "8":
                        holder.quesText.setText("Q." + (position + 1) + ". What is the total number of classrooms available?(do not include under construction classrooms)" + "\n" + "कुल उपलब्ध कक्षाओं (कमरों) की संख्या कितनी हैं? (निर्माणाधीन कक्षा कक्ष को शामिल न करें )");
                        break;
                    case "9":
                        holder.quesText.setText("Q." + (position + 1) + ". Which labs are functional in the school?" + "\n" + "विद्यालय में कौन कौन-सी प्रयोगशालाएँ क्रियाशील हैं?");
                        break;
                    case "10":
                        holder.quesText.setText("Q." + (position + 1) + ". How many students are in Lakshya group?" + "\n" + "लक्ष्य समूह में कितने बच्चे हैं?");
                        break;
                    case "11":
                        holder.quesText.setText("Q." + (position + 1) + ". ");
                        break;
                    case "12":
                        holder.quesText.setText("Q." + (position + 1) + ". ");
                        break;
                    case "13":
                        holder.quesText.setText("Q." + (position + 1) + ". Subject at time of Appointment" + "\n" + "नियुक्ति के समय विषय");
                        break;
                    case "14":
                        holder.quesText.setText("Q." + (position + 1) + ". Are the following teachers posted in this school?" + "\n" + "क्या इस विद्यालय में निम्नलिखित शिक्षक तैनात हैं?");
                        break;
                    case "15":
                        holder.quesText.setText("Q." + (position + 1) + ". Are the following teachers absent today? Please click on 'Yes' to denote absence" + "\n" + "क्या आज निम्नलिखित शिक्षक अनुपस्थित हैं? अनुपस्थिति को दर्शाने के लिए कृपया 'Yes' पर क्लिक करें।");
                        break;
                    default:
                        holder.quesText.setText("Q." + (position + 1) + ". ");
                        break;
                }
            } else {
                holder.quesText.setText("Q." + (position + 1) + ". " + surveyMonitoredList.get(position).getQuestionText());
            }

        } catch (Exception e) {
            // Writing a bare number here still replaces any text left from a recycled row.
            e.printStackTrace();
            holder.quesText.setText("Q." + (position + 1) + ". ");

        }
        try {
            // A null answer string throws here, so the outer catch clears the answer text
            // instead.
            Log.d("DDDDDD----", surveyMonitoredList.get(position).getAnswers().getClass().getName());
            // Answers are first read as JSON: an array of objects, each wrapping its fields in a
            // "nameValuePairs" object with a "text" entry.
            try {
                Gson gson = new Gson();
                JsonArray answerArray = gson.fromJson(surveyMonitoredList.get(position).getAnswers(), new TypeToken<JsonArray>() {
                }.getType());
                StringBuilder finalText = new StringBuilder();
                // Only non-empty texts become bullet lines. For example,
                // [{"nameValuePairs":{"text":"Yes"}},{"nameValuePairs":{"text":""}}] yields "●
                // Yes\n".
                for (int i = 0; i < answerArray.size(); i++) {
                    JsonObject ansArrayObject = answerArray.get(i).getAsJsonObject().getAsJsonObject("nameValuePairs");
                    if (ansArrayObject.get("text").getAsString().length() > 0) {
                        finalText.append("● " + ansArrayObject.get("text").getAsString() + "\n");
                    }
                }
                holder.answerText.setText(finalText.toString());
            } catch (Exception e) {
                // Any parse failure or missing key lands here, and the answer string is then
                // handled as plain text.
                e.printStackTrace();
                // A "~"-separated answer becomes one bullet per part. For example, "Math~Science"
                // gives "● Math\n● Science\n". Without "~", the raw string is shown unchanged.
                if (surveyMonitoredList.get(position).getAnswers().contains("~")) {
                    StringBuilder finalText = new StringBuilder();
                    for (String s : surveyMonitoredList.get(position).getAnswers().split("~")) {
                        if (s != null) {
                            finalText.append("● " + s + "\n");
                        }
                    }
                    holder.answerText.setText(finalText.toString());
                } else {
                    holder.answerText.setText(surveyMonitoredList.get(position).getAnswers());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Clearing the text keeps a recycled row from showing the previous row's answers.
            holder.answerText.setText("");

        }
    }

    @Override
    public int getItemCount() {
        return surveyMonitoredList.size();
    }


    /**
     * Holds the views of one preview row, looked up once at creation so binding does no further
     * lookups.
     */
    public class SurveyPreviewViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView quesText;
        AppCompatTextView answerText;
        LinearLayout answerTextLayout;

        public SurveyPreviewViewHolder(@NonNull View itemView) {
            super(itemView);

            quesText = itemView.findViewById(R.id.question_text);
            answerText = itemView.findViewById(R.id.answerText);
            answerTextLayout = itemView.findViewById(R.id.answer_layout);
        }
    }
}
