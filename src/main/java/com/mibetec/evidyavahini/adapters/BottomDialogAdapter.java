/*
 * Lists earlier LTF submissions by date, and when a row's view button is tapped, asks the hosting
 * LTFViewDetailActivity to show that submission's question ids and date.
 */
package com.mibetec.evidyavahini.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.LTFViewDetailActivity;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.response.LTF.PreviousAnswers;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

public class BottomDialogAdapter extends RecyclerView.Adapter<BottomDialogAdapter.BottomDilaogFragmentListViewHolder> {
    Context context;
    ArrayList<PreviousAnswers> previousAnswers ;

    /**
     * The context has to be an LTFViewDetailActivity, because the click handler casts it to that
     * type; with any other context a tap throws a ClassCastException.
     */
    public BottomDialogAdapter(Context context, ArrayList<PreviousAnswers> previousAnswers) {
        this.context=context;
        this.previousAnswers=previousAnswers;
    }
    @NonNull
    @Override
    public BottomDilaogFragmentListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ltf_view_row_item, parent, false);
        return new BottomDilaogFragmentListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BottomDilaogFragmentListViewHolder holder, int position) {

        holder.postedOnDate.setText(previousAnswers.get(position).getDate());

        // Looks up the row by the position captured at bind time and passes that submission's qids
        // and date to PopulateData.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               ((LTFViewDetailActivity)context).PopulateData(previousAnswers.get(position).getQids(),previousAnswers.get(position).getDate());
            }
        });

    }

    @Override
    public int getItemCount() {
        return previousAnswers.size();
    }

    /**
     * Holds the date label and the button that opens that submission.
     */
    public class BottomDilaogFragmentListViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView postedOnDate ;
        MaterialButton view;

        public BottomDilaogFragmentListViewHolder(@NonNull View itemView) {
            super(itemView);
           view =itemView.findViewById(R.id.view);
            postedOnDate=itemView.findViewById(R.id.postedOnDate);
        }
    }
}
