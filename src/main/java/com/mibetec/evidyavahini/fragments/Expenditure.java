/*
 * Records a fund expenditure with a date, fund type, amount and remark, sent through the
 * MdmFundExpenditure call. onCreateView loads the stock list cached by MDMRepository and keeps
 * four named funds for the spinner, with their ids in a parallel list. It also reads the user JSON
 * from preferences. The submit button runs checkValiadation and then sendFundRecieve. On success
 * the returned dashboard counter is written back to the repository and the host activity finishes.
 * A "transFund" extra from the host activity's intent triggers a persistent snackbar when its
 * amount parses to zero.
 */
package com.mibetec.evidyavahini.fragments;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.localDB.repositories.MDMRepository;
import com.mibetec.evidyavahini.request.MDM.FundRecieveReq;
import com.mibetec.evidyavahini.response.MDM.DashboardCount;
import com.mibetec.evidyavahini.response.MDM.FundRecieveRes;
import com.mibetec.evidyavahini.response.MDM.Stocks;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Expenditure extends Fragment {
    AppCompatTextView appt_date_editTxt;
    TextInputEditText bankname,remarkedit;
    AppCompatSpinner fund_Spinner;
    UserData userDetails;
    String userData;
    MaterialButton btn_submit;
    View view;
    /**
     * Id of the selected fund, empty until the spinner reports a selection. Validation refuses to
     * submit while it is empty.
     */
    String FundId="";
    LottieAnimationView loader;
    FrameLayout root;
    boolean isValidation;
    String transFund;
    /**
     * fundName and fundIdList below are filled together, so the same index gives a fund's label
     * and its id.
     */
    ArrayList<Stocks> fundType = new ArrayList<>();
    ArrayList<String> fundName = new ArrayList<>();
    ArrayList<DashboardCount> dahboardCounterList = new ArrayList<>();
    ArrayList<String> fundIdList = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view= inflater.inflate(R.layout.fragment_expenditure, container, false);
        appt_date_editTxt =view.findViewById(R.id.appt_date_editTxt);
        fund_Spinner   =view.findViewById(R.id.fund_Spinner);
        bankname  =view.findViewById(R.id.bankname);

        remarkedit=view.findViewById(R.id.remarkedit);
        loader=view.findViewById(R.id.loader);
        btn_submit=view.findViewById(R.id.btn_submit);
        root=view.findViewById(R.id.root);

        appt_date_editTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDate();
            }
        });

        // The repository returns the stock list as JSON, which is parsed into Stocks objects.
        fundType = new Gson().fromJson(new MDMRepository(getActivity().getApplication()).getStock(), new TypeToken<List<Stocks>>(){}.getType());

        for(int i=0;i<fundType.size();i++)
        {
            // Names are matched ignoring case. Only these four funds reach the spinner, and their
            // integer ids are stored as strings.
            if(fundType.get(i).getVchStockName().equalsIgnoreCase("Transportation Fund")|| fundType.get(i).getVchStockName().equalsIgnoreCase("MME Fund") ||fundType.get(i).getVchStockName().equalsIgnoreCase("Kitchen Equipment Fund") || fundType.get(i).getVchStockName().equalsIgnoreCase("Kitchen Construction Fund"))
            {
                fundName.add(fundType.get(i).getVchStockName());
                fundIdList.add(fundType.get(i).getIntStockId()+"");

            }

        }

        fund_Spinner.setAdapter(new ArrayAdapter(getActivity(),R.layout.spinner_text_item,fundName));


        userData = CustomPreference.with(getActivity()).getString("userData", "");
        userDetails = new Gson().fromJson(userData, UserData.class);
        fund_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The spinner position indexes fundIdList directly, which relies on its order
                // matching fundName. With no matching funds nothing is selected and FundId stays
                // empty.
                FundId=String.valueOf(fundIdList.get(position));

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });




        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isValidation = checkValiadation();
                if (isValidation) {
                    sendFundRecieve();
                }
            }
        });
         // The amount is the second space-separated word of the extra. Example: "A 0" parses to 0
         // and shows the snackbar, while "A 250.5" does not. A missing word or a non-number throws
         // and is silently ignored.
         transFund=getActivity().getIntent().getExtras().getString("transFund");
        try {
            float transportFund=Float.parseFloat(transFund.split(" ")[1]);

            if(transportFund== 0){
                Snackbar snackbar = Snackbar.make(root, "Your transportation fund is too low.", Snackbar.LENGTH_INDEFINITE)
                        .setAction("OK", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        });

                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();

            }
        }catch (Exception e){


        }

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }
    /**
     * Opens a date picker preset to today. The max date stops any future date from being chosen.
     */
    private void getDate() {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // This d-m-y text is always replaced by one of the branches below, which write
                // year-month-day with month and day padded to two digits. Example: monthOfYear 2
                // and day 5 give year-03-05.
                appt_date_editTxt.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                if (dayOfMonth <= 9) {
                    if (monthOfYear + 1 <= 9)
                        appt_date_editTxt.setText(year + "-" + "0" + (monthOfYear + 1) + "-" + "0" + dayOfMonth);
                    else
                        appt_date_editTxt.setText(year + "-" + (monthOfYear + 1) + "-" + "0" + dayOfMonth);
                } else {
                    if (monthOfYear + 1 <= 9)
                        appt_date_editTxt.setText(year + "-" + "0" + (monthOfYear + 1) + "-" + dayOfMonth);
                    else
                        appt_date_editTxt.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                }
            }
        }, mYear, mMonth, mDay);

        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.setCanceledOnTouchOutside(false);
        datePickerDialog.show();

    }

    /**
     * Checks run in order and only the first failure is toasted. A date view still reading "Select
     * Date" counts as no date. The bankname field is checked only for being non-empty and is
     * reported as the amount. The remark is optional.
     */
    private boolean checkValiadation() {
        boolean isValid = false;
        if (appt_date_editTxt.getText().toString().trim().equalsIgnoreCase("Select Date")) {
            Toast.makeText(getContext(), "Select Date", Toast.LENGTH_SHORT).show();
        } else if (FundId.equalsIgnoreCase("")) {
            Toast.makeText(getActivity(), "Select Fund Type", Toast.LENGTH_SHORT).show();
        }else if (bankname.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(getActivity(), "Enter Amount", Toast.LENGTH_SHORT).show();
        }
        else {
            isValid = true;
        }
        return isValid;

    }

    private void sendFundRecieve() {
        // The button is hidden to block a second submit while the request runs. It reappears only
        // when the request does not succeed.
        btn_submit.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        // Sends the date text, fund id, bankname text, remark, user id and school id, in that
        // order.
        FundRecieveReq stockRecieveReq = new FundRecieveReq("MdmFundExpenditure",appt_date_editTxt.getText().toString().trim(),FundId,
                bankname.getText().toString().trim(),remarkedit.getText().toString().trim(),userDetails.getUserId(),userDetails.getUserSchoolId());
        AppCommon.apiInterface.MdmFundExpenditure(AppCommon.returnHeader(getActivity()),stockRecieveReq).enqueue(new Callback<FundRecieveRes>() {
            @Override
            public void onResponse(Call<FundRecieveRes> call, Response<FundRecieveRes> response) {
                try {
                    if (response.code() == 200) {
                        loader.setVisibility(View.INVISIBLE);
                        FundRecieveRes vRes = response.body();
                        // On success the cached dashboard counters are replaced with the server's
                        // copy before the activity closes. The submit button stays hidden.
                        if (vRes.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            MDMRepository mdmRepository = new MDMRepository(getActivity().getApplication());
                            mdmRepository.update(new Gson().toJson(vRes.getDashboardCounter()));
                            Toast.makeText(getActivity(), vRes.getError_msg(), Toast.LENGTH_SHORT).show();
                            getActivity().finish();
                        } else {
                            // The server rejected the entry, so the button returns for a retry.
                            // The loader was already hidden above.
                            btn_submit.setVisibility(View.VISIBLE);
                            Toast.makeText(getActivity(), vRes.getError_msg(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        btn_submit.setVisibility(View.VISIBLE);
                        Toast.makeText(getActivity(), response.message(), Toast.LENGTH_SHORT).show();
                        loader.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    // Any exception while reading the reply, such as a null body, restores the
                    // button for another attempt.
                    e.printStackTrace();
                    loader.setVisibility(View.INVISIBLE);
                    btn_submit.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<FundRecieveRes> call, Throwable t) {
                loader.setVisibility(View.INVISIBLE);
                btn_submit.setVisibility(View.VISIBLE);
                // Only this failure path checks for a detached fragment before showing its toast.
                if (getActivity() != null)
                    Toast.makeText(getActivity(), "Unable to submit, please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
