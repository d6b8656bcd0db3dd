/*
 * Lists inspection modules as cards, each showing the module's name and an icon for whether it is
 * complete, and opens SurveyActivity for the tapped module. A tap first marks that module "Y" in
 * the shared list. It then passes the survey record and the whole module list to the next screen
 * as Gson JSON, along with the survey id, module id, module name and school name.
 */
package com.mibetec.evidyavahini.adapters;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.SurveyActivity;
import com.mibetec.evidyavahini.localDB.entities.SurveyModuleWiseQuestion;
import com.mibetec.evidyavahini.response.schoolinspection.Modules;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;

import java.util.List;

public class InspectionAdpter extends RecyclerView.Adapter<InspectionAdpter.ModuleViewModel> {
    private List<Modules> modules;
    private Context context;
    private Application application;
    String school_name;

    public InspectionAdpter(List<Modules> modules, Context context, Application application,
                            SurveyModuleWiseQuestion surveyModuleWiseQuestion, String school_name) {
        this.modules = modules;
        this.context = context;
        this.application = application;
        this.surveyModuleWiseQuestion = surveyModuleWiseQuestion;
        this.school_name = school_name;
    }

    @Override
    public ModuleViewModel onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.module_item, parent, false);
        return new ModuleViewModel(view);
    }

    /**
     * Survey record set once in the constructor; every module tap sends its id and its full JSON
     * form to SurveyActivity.
     */
    private SurveyModuleWiseQuestion surveyModuleWiseQuestion;

    @Override
    public void onBindViewHolder(ModuleViewModel holder, final int position) {
        holder.module_name.setText(modules.get(position).getName());
        // A status of "N" (any case) shows the right arrow; any other value, including the "Y" set
        // by a tap, shows the check.
        holder.status.setImageDrawable(modules.get(position).getCompleteStatus().equalsIgnoreCase("N") ?
                context.getResources().getDrawable(R.drawable.ic_arrow_right) :
                context.getResources().getDrawable(R.drawable.ic_checked));

        holder.moduleCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The module is marked "Y" before the list is serialized below, so the JSON sent
                // to SurveyActivity already counts it as complete. The icon on this card changes
                // only when the list is bound again.
                modules.get(position).setCompleteStatus("Y");
                Log.i("module_debug", "===========" + modules.get(position).getModuleid());
                // The module list travels as a JSON string, so the next screen gets its own copy
                // rather than this list. udiseCode is always sent empty from this screen.
                context.startActivity(new Intent(context, SurveyActivity.class)
                        .putExtra("id", surveyModuleWiseQuestion.getId())
                        .putExtra("module_name", modules.get(position).getName())
                        .putExtra("school_name", school_name)
                        .putExtra("module_id", modules.get(position).getModuleid())
                        .putExtra("surveyQuestions", new Gson().toJson(surveyModuleWiseQuestion))
                        .putExtra("modules", new Gson().toJson(modules))
                        .putExtra("udiseCode", ""));
            }
        });
    }

    @Override
    public int getItemCount() {
        return modules.size();
    }

    public class ModuleViewModel extends RecyclerView.ViewHolder {
        MaterialCardView moduleCard;
        AppCompatTextView module_name;
        AppCompatImageView status;

        public ModuleViewModel(View itemView) {
            super(itemView);
            status = itemView.findViewById(R.id.status);
            module_name = itemView.findViewById(R.id.module_name);
            moduleCard = itemView.findViewById(R.id.moduleCard);
        }
    }
}
