/*
 * Fetches the cook list for the logged-in user's school with the viewCookList action and shows it
 * in a vertical RecyclerView, with a loader while the call runs and a no-record text when the list
 * is empty. The profile comes from the userData preference in onCreateView. getCookList sends the
 * request, and its callback either replaces the adapter, clears it, or shows a message through
 * AppCommon on the coordinator layout. Loads start from onCreateView or from setUserVisibleHint,
 * whichever finds the view ready while the fragment is visible.
 */
package com.mibetec.evidyavahini.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.adapters.ReleiveCookAdapter;
import com.mibetec.evidyavahini.request.MDM.ViewCookList;
import com.mibetec.evidyavahini.response.MDM.CookList;
import com.mibetec.evidyavahini.response.MDM.ViewCookListRes;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.gson.Gson;

import java.net.HttpURLConnection;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the cook list for the user's school, loading it each time the fragment becomes visible,
 * or when the view is created while the fragment is already visible.
 */
public class ReleiveCookDetails extends Fragment {
    ReleiveCookAdapter releiveCookAdapter;
    RecyclerView recylerView;
    UserData userDetails;
    String userData;
    LottieAnimationView loader;
    AppCompatTextView norecord;
    LinearLayoutManager linearLayoutManager;
    CoordinatorLayout coordinatorLayout;

    public ReleiveCookDetails() {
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
        View view = inflater.inflate(R.layout.fragment_releive_cook_details, container, false);
        coordinatorLayout = view.findViewById(R.id.coordinatorLayout);
        recylerView = view.findViewById(R.id.recylerView);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recylerView.setLayoutManager(linearLayoutManager);
        loader = view.findViewById(R.id.loader);
        norecord = view.findViewById(R.id.norecord);
        // Parsed once per view; getCookList reads the school id from it.
        userData = CustomPreference.with(getActivity()).getString("userData", "");
        Gson gson = new Gson();
        userDetails = gson.fromJson(userData, UserData.class);
        // Covers a fragment already marked visible before its view existed, when
        // setUserVisibleHint could not load.
        if (getUserVisibleHint()) {
            getCookList();
        }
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
     * Each call starts a new request, and the reply rebuilds the whole list, so repeated visits
     * show the latest data instead of appending to it.
     */
    private void getCookList() {
        loader.setVisibility(View.VISIBLE);
        ViewCookList cookList = new ViewCookList("viewCookList", userDetails.getUserSchoolId(), "1");
        Call<ViewCookListRes> call = AppCommon.apiInterface.viewCookList(AppCommon.returnHeader(getActivity()), cookList);
        call.enqueue(new Callback<ViewCookListRes>() {
            @Override
            public void onResponse(Call<ViewCookListRes> call, Response<ViewCookListRes> response) {
                try {
                    if (response.code() == HttpURLConnection.HTTP_OK /*Status code 200*/) {
                        loader.setVisibility(View.INVISIBLE);
                        ViewCookListRes cookListRes = response.body();
                        if (cookListRes.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            // The cooks arrive in getDashboardCounter; an empty list shows the
                            // no-record text and clears the old rows.
                            if (cookListRes.getDashboardCounter().size() > 0) {
                                setDataInAdapter(cookListRes.getDashboardCounter());
                                norecord.setVisibility(View.GONE);
                            } else {
                                recylerView.setAdapter(null);
                                norecord.setVisibility(View.VISIBLE);
                            }
                        } else if (cookListRes.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                            // An expired token, whether reported in the body status or as HTTP 403
                            // below, goes to showAuthokenMessage with the server's message instead
                            // of a toast.
                            AppCommon.showAuthokenMessage(coordinatorLayout, getActivity(), cookListRes.getError_msg());
                        } else {
                            Toast.makeText(getActivity(), cookListRes.getError_msg(), Toast.LENGTH_SHORT).show();
                        }
                    } else if (response.code() == HttpURLConnection.HTTP_FORBIDDEN /*Status code 403*/) {
                        loader.setVisibility(View.INVISIBLE);
                        AppCommon.showAuthokenMessage(coordinatorLayout, getActivity(), response.message());
                    } else {
                        // Any other HTTP code, an exception or a network failure shows the same
                        // fixed message on the coordinator layout.
                        AppCommon.showValidMessage(coordinatorLayout, getActivity(), "Unable to process your request! Please try again later.");
                        loader.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    loader.setVisibility(View.INVISIBLE);
                    AppCommon.showValidMessage(coordinatorLayout, getActivity(), "Unable to process your request! Please try again later.");
                }
            }

            @Override
            public void onFailure(Call<ViewCookListRes> call, Throwable t) {
                loader.setVisibility(View.INVISIBLE);
                AppCommon.showValidMessage(coordinatorLayout, getActivity(), "Unable to process your request! Please try again later.");
            }
        });
    }

    private void setDataInAdapter(ArrayList<CookList> cooks) {
        // A new adapter replaces the old one on every successful non-empty load.
        releiveCookAdapter = new ReleiveCookAdapter(getActivity(), cooks);
        recylerView.setAdapter(releiveCookAdapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // loader is set in onCreateView, so a non-null loader means the views exist; before that,
        // onCreateView does the first load.
        if (isVisibleToUser && loader != null) { // fragment became visible to the user
            getCookList();
        }
    }
}
