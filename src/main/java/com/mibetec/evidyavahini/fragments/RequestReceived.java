/*
 * Shows the rice loan requests received by the user's school, fetched with the receivedRiceLoans
 * action and listed in a RecyclerView. onCreateView only prepares the views, reads the profile
 * from the userData preference, and reads the riceStock extra from the host activity's intent. The
 * fetch runs in onResume, and again whenever refreshData is called through
 * RequestAdpater.ReloadData. Each successful non-empty reply builds a new RequestAdpater with the
 * user id, riceStock, the root layout and this fragment as the reload listener.
 */
package com.mibetec.evidyavahini.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.adapters.RequestAdpater;
import com.mibetec.evidyavahini.request.MDM.LoanAppliedreq;
import com.mibetec.evidyavahini.response.MDM.LoanAppliedPojo;
import com.mibetec.evidyavahini.response.MDM.RequestedRiceLoansRes;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.gson.Gson;

import java.net.HttpURLConnection;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestReceived extends Fragment implements RequestAdpater.ReloadData {
    RequestAdpater requestAdapter;
    RecyclerView recylerView;
    UserData userDetails;
    String userData, riceStock;
    LottieAnimationView loader;
    AppCompatTextView norecord;
    LinearLayoutManager linearLayoutManager;
    FrameLayout root;

    public RequestReceived() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_rquest, container, false);
        recylerView = view.findViewById(R.id.recylerView);
        loader = view.findViewById(R.id.loader);
        norecord = view.findViewById(R.id.norecord);
        root = view.findViewById(R.id.root);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recylerView.setLayoutManager(linearLayoutManager);
        userData = CustomPreference.with(getActivity()).getString("userData", "");
        Gson gson = new Gson();
        userDetails = gson.fromJson(userData, UserData.class);
        // Read from the activity's launching intent, so every fragment of that activity sees the
        // same value; it is handed on to each new adapter.
        riceStock = getActivity().getIntent().getExtras().getString("riceStock");
        Log.d("jdoe", "riceStock: " + riceStock);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Needs onCreateView to have run, since it uses loader, recylerView and userDetails; calling
     * it from onResume keeps that order.
     */
    private void getRequestReceived() {
        loader.setVisibility(View.VISIBLE);
        LoanAppliedreq appliedreq = new LoanAppliedreq("receivedRiceLoans", userDetails.getUserSchoolId());
        Call<RequestedRiceLoansRes> call = AppCommon.apiInterface.receivedRiceLoans(AppCommon.returnHeader(getContext()), appliedreq);
        call.enqueue(new Callback<RequestedRiceLoansRes>() {
            @Override
            public void onResponse(Call<RequestedRiceLoansRes> call, Response<RequestedRiceLoansRes> response) {
                try {
                    if (response.code() == HttpURLConnection.HTTP_OK /*Status code 200*/) {
                        loader.setVisibility(View.INVISIBLE);
                        RequestedRiceLoansRes requestedRiceLoansRes = response.body();
                        if (requestedRiceLoansRes.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            // An empty list shows the no-record text and clears the old rows.
                            if (requestedRiceLoansRes.getSchoolListClusterWises().size() > 0) {
                                setDataInAdapter(requestedRiceLoansRes.getSchoolListClusterWises());
                                norecord.setVisibility(View.GONE);
                            } else {
                                recylerView.setAdapter(null);
                                norecord.setVisibility(View.VISIBLE);
                            }

                        } else {
                            // A non-success status only toasts the server message and leaves the
                            // list on screen as it was.
                            Toast.makeText(getActivity(), requestedRiceLoansRes.getError_msg(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), response.message(), Toast.LENGTH_SHORT).show();
                        loader.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    loader.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFailure(Call<RequestedRiceLoansRes> call, Throwable t) {
                // A network failure only hides the loader, with no message and the old list kept.
                loader.setVisibility(View.INVISIBLE);
            }
        });
    }

    private void setDataInAdapter(ArrayList<LoanAppliedPojo> loanappliedschools) {
        // A fresh adapter per load; passing this lets the adapter ask for a reload through
        // refreshData.
        requestAdapter = new RequestAdpater(getActivity(), loanappliedschools, userDetails.getUserId(), riceStock, root, this);
        recylerView.setAdapter(requestAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first display, so the list is current after
        // returning from another screen.
        getRequestReceived();
    }

    @Override
    public void refreshData() {
        // Same fetch as onResume; the result replaces the adapter instead of updating it.
        getRequestReceived();
    }
}
