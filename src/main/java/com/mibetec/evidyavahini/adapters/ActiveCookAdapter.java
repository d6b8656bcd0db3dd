/*
 * Shows a list of cook records as cards and holds a relieve-cook flow that ends in a server call.
 * onBindViewHolder fills each card with name, mobile, a gender label with icon, and appointment
 * and birth dates changed from yyyy-MM-dd to dd-MM-yyyy. openPopup builds a dialog with a reason
 * spinner, an optional free-text reason and a date field that opens showDate. Submit checks the
 * inputs and calls releiveCook, which posts the request and, on success, calls removeItem to drop
 * the row. The fields reason and relieveDate are shared: the dialog and picker listeners write
 * them, and Submit reads them.
 */
package com.mibetec.evidyavahini.adapters;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.activity.mdm.AddCookActivity;
import com.mibetec.evidyavahini.request.MDM.ReleiveCook;
import com.mibetec.evidyavahini.response.MDM.AddCookRes;
import com.mibetec.evidyavahini.response.MDM.CookListResponse;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialStyledDatePickerDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActiveCookAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Set from the spinner or from the typed text at Submit; an empty value blocks submission with
     * a "Reason Required" toast.
     */
    String reason="";
    /**
     * Server-format date (yyyy-MM-dd) written by showDate's picker callback and passed to
     * releiveCook.
     */
    String relieveDate="";
    /**
     * Index 0 is a prompt entry, and the last index ("Other") switches the dialog to a typed
     * reason; onItemSelected relies on "Other" staying last.
     */
    String reasons[]={"Select Reason","Tenure complete","Compulsory removal","Death","Resign","Other"};
    ArrayList<CookListResponse.Data> cookList;
    String udiseCode;
    String userId;
    /**
     * Made visible when the relieve request starts and hidden again on every response or failure
     * path.
     */
    LottieAnimationView loader;

    /**
     * The adapter keeps the caller's list object, so removeItem also changes the list the caller
     * holds.
     */
    public ActiveCookAdapter(Context context, ArrayList<CookListResponse.Data> cookList, String udiseCode, String userId, LottieAnimationView loader) {
        this.context=context;
        this.cookList=cookList;
        this.udiseCode=udiseCode;
        this.userId=userId;
        this.loader=loader;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with the parent but attachToRoot false gives the row its layout params while
        // leaving attachment to the RecyclerView.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.active_list, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder=((ViewHolder) holder);
        viewHolder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                context.startActivity(new Intent(context,AddCookActivity.class).putExtra("cookId",cookList.get(position).getCookId()));

            }
        });

        viewHolder.relieve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("abhishek","=========="+position);

            }
        });
        viewHolder.relieve.setVisibility(View.GONE);
        viewHolder.edit.setVisibility(View.GONE);
        // New formatter instances are made on each bind rather than shared. For example,
        // "2021-03-05" from the server is shown as "05-03-2021".
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

        // Both date views are cleared first, so if either date is null or fails to parse, neither
        // date view shows a date.
        viewHolder.textview_appntmt_value.setText("");
        viewHolder.textview_dob_value.setText("");
        try {
            Date inputDate = inputDateFormat.parse(cookList.get(position).getCookAppdate());
            Date dob = inputDateFormat.parse(cookList.get(position).getCookDob());

            ((ViewHolder) holder).textview_appntmt_value.setText(outputDateFormat.format(inputDate));
            ((ViewHolder) holder).textview_dob_value.setText(outputDateFormat.format(dob));

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Gender code 1 is Male, 2 is Female and any other value is Other. Each branch sets both
        // text and icon, so a recycled view never keeps the previous row's label.
        viewHolder.textview_name.setText(cookList.get(position).getCookName());
        viewHolder.textview_contact_value.setText(cookList.get(position).getCookMobile());
        if(cookList.get(position).getCookGender()==1)
        {
            viewHolder.textview_gender.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_male,0,0,0);
            viewHolder.textview_gender.setText("Male");
        }
        else if(cookList.get(position).getCookGender()==2)
        {
            viewHolder.textview_gender.setText("Female");
            viewHolder.textview_gender.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_female,0,0,0);
        }
        else
        {
            viewHolder.textview_gender.setText("Other");
            viewHolder.textview_gender.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_other,0,0,0);
        }
    }

    @Override
    public int getItemCount() {
        return cookList.size();
    }

    /**
     * intCookProfileId is sent to the server, and position is the row that removeItem drops after
     * a successful response.
     */
    private void openPopup(final int intCookProfileId, final int position)
    {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent because the dialog supplies its own container once setView
        // is applied.
        View dialoglayout = inflater.inflate(R.layout.relieve_alert_dialog, null);
        builder.setView(dialoglayout);

        final AppCompatTextView textRelievedate=dialoglayout.findViewById(R.id.textRelievedate);
        final TextInputEditText textReason=dialoglayout.findViewById(R.id.textReason);
        final TextInputLayout textInputLayout=dialoglayout.findViewById(R.id.tv_textreason);
        final AppCompatSpinner spinner=dialoglayout.findViewById(R.id.reasonSpinner);

        // The free-text reason stays hidden until the user picks the last spinner entry.
        textReason.setVisibility(View.GONE);
        textInputLayout.setVisibility(View.GONE);

        textRelievedate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDate(textRelievedate);
            }
        });

        ArrayAdapter reasonAdapter = new ArrayAdapter(context,R.layout.spinner_text_item,reasons);
        spinner.setAdapter(reasonAdapter);
        spinner.setSelection(0,true);
        reasonAdapter.notifyDataSetChanged();

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The last entry ("Other") lets the user type a free-text reason
                if (i==reasons.length-1){
                    // Clearing reason here means the user must type something, because Submit only
                    // fills reason from non-empty typed text.
                    reason="";
                    textReason.setVisibility(View.VISIBLE);
                    textInputLayout.setVisibility(View.VISIBLE);
                }else{
                    textReason.setVisibility(View.GONE);
                    textInputLayout.setVisibility(View.GONE);
                    reason=reasons[i];
                    // The typed text is cleared so an earlier entry cannot override this spinner
                    // choice, since Submit prefers non-empty text.
                    textReason.setText("");
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Non-empty typed text takes priority over whatever the spinner last put in
                // reason.
                if (textReason.getText().length()>0){
                    reason=textReason.getText().toString();
                }

                // Reason is checked before date. The date check reads the visible text, which is
                // filled in the same picker callback that sets relieveDate.
                if (reason.isEmpty()){
                    Toast.makeText(context, "Reason Required", Toast.LENGTH_SHORT).show();
                }else if (textRelievedate.getText().toString().isEmpty()){
                    Toast.makeText(context, "Relieve Date Required", Toast.LENGTH_SHORT).show();
                }else{
                    releiveCook(intCookProfileId, dialog,position,reason,relieveDate);
                }
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

                // Colours the Cancel button red once the dialog's buttons exist.
                Button b = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                b.setTextColor(Color.RED);
            }
        });
    }

    /**
     * Looks up each card's child views once per inflated row, so binding does not repeat
     * findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View topline;
        MaterialButton edit;
        View guideline;
        MaterialButton relieve;
        AppCompatTextView textview_name;
        AppCompatTextView textview_gender;
        AppCompatTextView textview_dob_value;
        AppCompatTextView textview_appntmt_value;
        AppCompatTextView textview_contact_value;

        public ViewHolder(View itemView)
    {
        super(itemView);
        topline = itemView.findViewById(R.id.topline);
        edit = itemView.findViewById(R.id.edit);
        guideline = itemView.findViewById(R.id.guideline);
        relieve = itemView.findViewById(R.id.relieve);
        textview_name = itemView.findViewById(R.id.textview_name);
        textview_gender = itemView.findViewById(R.id.textview_gender);
        textview_dob_value=itemView.findViewById(R.id.textview_dob_value);
        textview_appntmt_value=itemView.findViewById(R.id.textview_appntmt_value);
        textview_contact_value=itemView.findViewById(R.id.textview_contact_value);
    }
}

    /**
     * The picker opens on the current date. On confirm, the chosen day is written to the text view
     * as dd-MMM-yyyy and to relieveDate as yyyy-MM-dd. Locale.US keeps the month abbreviation in
     * English whatever the device locale.
     */
    private void showDate(final AppCompatTextView txtDate) {

        final Calendar cal2 = Calendar.getInstance();

        new MaterialStyledDatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                SimpleDateFormat dateFormatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                SimpleDateFormat fordate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

                // monthOfYear is zero-based like Calendar.MONTH, so it is stored unchanged. A
                // value of 2 formats as "Mar" and "03".
                cal2.set(Calendar.YEAR, year);
                cal2.set(Calendar.MONTH, monthOfYear);
                cal2.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                // Shown as dd-MMM-yyyy, sent to the server as yyyy-MM-dd
                txtDate.setText(dateFormatter.format(cal2.getTime()));
                relieveDate=fordate.format(cal2.getTime());

            }
        }, cal2.get(Calendar.YEAR), cal2.get(Calendar.MONTH), cal2.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Sends the relieve request asynchronously with the action name "relieveCook", the school
     * code, the cook id as a string, the date, the reason and the user id, plus headers from
     * AppCommon.returnHeader. Retrofit on Android delivers these callbacks on the main thread, so
     * the UI calls inside them are allowed.
     */
    private void releiveCook(int intCookProfileId, final DialogInterface dialog, final int position, String reason, String relieveDate) {
        loader.setVisibility(View.VISIBLE);
        ReleiveCook releiveCook = new ReleiveCook("relieveCook",udiseCode,
                String.valueOf(intCookProfileId), relieveDate, reason,userId);
        Call<AddCookRes> call= AppCommon.apiInterface.relieveCook(AppCommon.returnHeader(context), releiveCook);
        call.enqueue(new Callback<AddCookRes>() {
            @Override
            public void onResponse(Call<AddCookRes> call, Response<AddCookRes> response) {
                try {
                    // Only HTTP 200 has its body read; other codes show the HTTP status message.
                    // The body's status is compared case-insensitively with AppCommon.success, and
                    // its error_msg is toasted in both outcomes.
                    if(response.code()==200){
                        loader.setVisibility(View.INVISIBLE);
                        AddCookRes res = response.body();
                        if (res.getStatus().equalsIgnoreCase(AppCommon.success)){
                            Toast.makeText(context, res.getError_msg(), Toast.LENGTH_SHORT).show();
                            // The dialog is dismissed before removeItem so the row disappears
                            // after the popup closes.
                            dialog.dismiss();
                            removeItem(position);
                        }else{
                            Toast.makeText(context, res.getError_msg(), Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show();
                        loader.setVisibility(View.INVISIBLE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    loader.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFailure(Call<AddCookRes> call, Throwable t) {
                // A network failure only hides the loader; no message is shown to the user.
                loader.setVisibility(View.INVISIBLE);
            }
        });
    }


    /**
     * The backing list is changed before notifyItemRemoved, so getItemCount already matches when
     * the RecyclerView animates the removal.
     */
    private void removeItem(int currPosition){
        cookList.remove(currPosition);
        notifyItemRemoved(currPosition);
    }
}
