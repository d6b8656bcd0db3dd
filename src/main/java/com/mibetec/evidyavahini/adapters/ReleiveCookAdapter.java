/*
 * Shows a list of cooks, one card per CookList entry, with name, birth date, appointment date,
 * mobile number and a gender icon. The card layout carries edit and relieve buttons and two line
 * views, and each bind hides all four, leaving the card as a display only.
 */
package com.mibetec.evidyavahini.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.response.MDM.CookList;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

public class ReleiveCookAdapter extends RecyclerView.Adapter
{
    Context context;
    /**
     * Held by reference; position indexes it directly and its size is the row count.
     */
    ArrayList<CookList>cookList;

    public ReleiveCookAdapter(Context context, ArrayList<CookList> cookList) {
        this.context = context;
        this.cookList = cookList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater comes from the adapter's stored context rather than the parent's, so that
        // context must still be valid when rows are created.
        LayoutInflater inflater = (LayoutInflater)context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View listItem = inflater.inflate(R.layout.active_list, parent, false);
        return new ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The adapter uses the raw RecyclerView.ViewHolder type, so the holder is cast back; the
        // cast holds because onCreateViewHolder only returns this ViewHolder.
        ViewHolder mHolder = (ViewHolder) holder;
        // All four views are hidden on each bind, and nothing in this adapter shows them again.
        mHolder.topline.setVisibility(View.GONE);
        mHolder.edit.setVisibility(View.GONE);
        mHolder.guideline.setVisibility(View.GONE);
        mHolder.relieve.setVisibility(View.GONE);
        mHolder.textview_name.setText(cookList.get(position).getVchCookName());
        mHolder.textview_dob_value.setText(cookList.get(position).getDtDOB());
        mHolder.textview_appntmt_value.setText(cookList.get(position).getDtAppointmentDate());
        mHolder.textview_contact_value.setText(cookList.get(position).getVchMobile());

        // Gender code 1 maps to the male icon, 2 to female, and any other value, such as 0 or 3,
        // to the other icon; every branch sets an image, so a recycled row never keeps the
        // previous cook's icon.
        if(cookList.get(position).getIntGender() == 1) {
            mHolder.s4_direction_icon.setImageResource(R.drawable.ic_male);
        }
        else  if(cookList.get(position).getIntGender() == 2) {
            mHolder.s4_direction_icon.setImageResource(R.drawable.ic_female);
        }
        else {
            mHolder.s4_direction_icon.setImageResource(R.drawable.ic_other);
        }
    }

    @Override
    public int getItemCount() {
        return cookList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View topline, guideline;
        MaterialButton edit, relieve;
        AppCompatTextView textview_name, textview_dob_value,textview_appntmt_value,textview_contact_value;
        AppCompatImageView s4_direction_icon;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            topline = itemView.findViewById(R.id.topline);
            edit = itemView.findViewById(R.id.edit);
            guideline = itemView.findViewById(R.id.guideline);
            relieve = itemView.findViewById(R.id.relieve);
            textview_name = itemView.findViewById(R.id.textview_name);
            s4_direction_icon = itemView.findViewById(R.id.s4_direction_icon);
            textview_dob_value = itemView.findViewById(R.id.textview_dob_value);
            textview_appntmt_value = itemView.findViewById(R.id.textview_appntmt_value);
            textview_contact_value = itemView.findViewById(R.id.textview_contact_value);
        }
    }
}
