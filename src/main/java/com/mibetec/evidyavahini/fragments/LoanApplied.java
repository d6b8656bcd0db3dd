/*
 * Shows the rice loan requests of the signed-in user's school as a vertical list and offers a
 * button that opens the ApplyRiceLoan screen. The user data is parsed from the stored JSON in
 * onCreateView. Every onResume fetches the list again, so returning from the apply screen reloads
 * it. Each successful non-empty reply replaces the adapter with a new one built from that reply.
 */
package com.mibetec.evidyavahini.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.activity.mdm.ApplyRiceLoan;
import com.mibetec.evidyavahini.adapters.LoanAppliedAdapter;
import com.mibetec.evidyavahini.request.MDM.LoanAppliedreq;
import com.mibetec.evidyavahini.response.MDM.LoanAppliedPojo;
import com.mibetec.evidyavahini.response.MDM.RequestedRiceLoansRes;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoanApplied extends Fragment {


    LinearLayoutManager linearLayoutManager;
    LoanAppliedAdapter loanAppliedAdapter;

    RecyclerView recylerView;
    MaterialButton btnAddCook;

    AppCompatTextView norecord;
    LottieAnimationView loader;

    String userData;
    UserData userDetails;



    public LoanApplied() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_active_cook_details, container, false);

        recylerView = view.findViewById(R.id.recylerView);
        btnAddCook = view.findViewById(R.id.btnAddCook);

        norecord = view.findViewById(R.id.norecord);
        loader = view.findViewById(R.id.loader);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recylerView.setLayoutManager(linearLayoutManager);
        btnAddCook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), ApplyRiceLoan.class));
            }
        });
        // Parsed here, before onResume runs getLoanList, which reads the school id from it.
        userData = CustomPreference.with(getActivity()).getString("userData", "");
        userDetails = new Gson().fromJson(userData, UserData.class);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, not only on first display.
        getLoanList();
    }

    private void getLoanList() {
        loader.setVisibility(View.VISIBLE);
        // Requests loans for the school id taken from the stored user data.
        LoanAppliedreq req = new LoanAppliedreq("requestedRiceLoans",userDetails.getUserSchoolId());
        AppCommon.apiInterface.requestedRiceLoans(AppCommon.returnHeader(getActivity()),req).enqueue(new Callback<RequestedRiceLoansRes>() {
            @Override
            public void onResponse(Call<RequestedRiceLoansRes> call, Response<RequestedRiceLoansRes> response) {
                try {
                    if (response.code()==200){
                        // The loader is hidden for every 200 reply, whatever its status.
                        loader.setVisibility(View.INVISIBLE);
                        RequestedRiceLoansRes res = response.body();
                        if (res.getStatus().equalsIgnoreCase(AppCommon.success)){
                            if (res.getSchoolListClusterWises().size()>0){
                                setDataInAdapter(res.getSchoolListClusterWises());
                                norecord.setVisibility(View.GONE);
                            }else {
                                norecord.setVisibility(View.VISIBLE);
                            }
                        }else {
                            // On a non-success status the server's error text is shown and the
                            // list is left as it was.
                            Toast.makeText(getActivity(), res.getError_msg(), Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        Toast.makeText(getActivity(), response.message(), Toast.LENGTH_SHORT).show();
                        loader.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {e.printStackTrace();
                    loader.setVisibility(View.INVISIBLE);}
            }
            @Override
            public void onFailure(Call<RequestedRiceLoansRes> call, Throwable t) {
                loader.setVisibility(View.INVISIBLE);
            }
        });

    }

    /**
     * A new adapter replaces the old one on each call, so the list shows only the latest reply.
     */
    private void setDataInAdapter(ArrayList<LoanAppliedPojo> loanapliedschools) {

        loanAppliedAdapter = new LoanAppliedAdapter(getActivity(), loanapliedschools);
        recylerView.setAdapter(loanAppliedAdapter);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
