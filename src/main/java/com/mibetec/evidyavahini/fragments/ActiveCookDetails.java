/*
 * Shows the school's cook list. onCreateView builds the views and parses the stored user data,
 * then every onResume calls getCookList, which posts a viewCookList request and reports the
 * outcome in the coordinator layout. A successful response with entries is passed to
 * setDataInAdapter and the empty label is hidden. Because the fetch happens in onResume, coming
 * back from the AddCookActivity that the button opens triggers a new fetch.
 */
package com.mibetec.evidyavahini.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.activity.mdm.AddCookActivity;
import com.mibetec.evidyavahini.adapters.ActiveCookAdapter;
import com.mibetec.evidyavahini.request.MDM.ViewCookList;
import com.mibetec.evidyavahini.response.MDM.CookList;
import com.mibetec.evidyavahini.response.MDM.ViewCookListRes;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActiveCookDetails extends Fragment {

    ExtendedFloatingActionButton btnAddCook;
    RecyclerView recylerView;
    CoordinatorLayout coordinatorLayout;
    LinearLayoutManager linearLayoutManager;
    AppCompatTextView norecord;

    ActiveCookAdapter activeCookAdapter;

    LottieAnimationView loader;

    /**
     * userData is the raw JSON of the signed-in user and userDetails its parsed form; the
     * request's school id comes from userDetails.
     */
    String userData;
    UserData userDetails;


    public ActiveCookDetails() {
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
        View view= inflater.inflate(R.layout.fragment_active_cook_details, container, false);

        coordinatorLayout=view.findViewById(R.id.coordinatorLayout);

        recylerView=view.findViewById(R.id.recylerView);

        btnAddCook=view.findViewById(R.id.btnAddCook);

        loader=view.findViewById(R.id.loader);

        norecord=view.findViewById(R.id.norecord);

        linearLayoutManager=new LinearLayoutManager(getActivity());

        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recylerView.setLayoutManager(linearLayoutManager);

        btnAddCook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(getActivity(), AddCookActivity.class));
            }
        });

        // This parse must happen here because onResume, which runs after onCreateView, reads
        // userDetails when it builds the request.
        CustomPreference.with(getActivity());
        userData = CustomPreference.getString("userData", "");

        Gson gson=new Gson();
        userDetails = gson.fromJson(userData, UserData.class);

        recylerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        return view;
    }

    private void getCookList()
    {
        // The loader is shown before the call, and every response and failure path below hides it
        // again.
        loader.setVisibility(View.VISIBLE);

        // The request carries the action name, the user's school id and "0". enqueue runs it
        // asynchronously, and Retrofit delivers the callback on the main thread on Android.
        ViewCookList viewCookList=new ViewCookList("viewCookList",userDetails.getUserSchoolId(),"0");

        AppCommon.apiInterface.viewCookList(AppCommon.returnHeader(getActivity()),viewCookList).enqueue(new Callback<ViewCookListRes>() {
            @Override
            public void onResponse(Call<ViewCookListRes> call, Response<ViewCookListRes> response) {

                try
                {
                    // The HTTP code is checked first, then the body's status string. Success fills
                    // or empties the list, an expired token goes through showAuthokenMessage, and
                    // any other status shows the server's error message.
                    if(response.code()==200)
                    {
                        loader.setVisibility(View.INVISIBLE);

                        ViewCookListRes viewCookListRes=response.body();

                        if(viewCookListRes.getStatus().equalsIgnoreCase(AppCommon.success))
                        {
                            // On an empty list, the "no record" label is shown and the old
                            // rows are cleared.
                            if(viewCookListRes.getDashboardCounter().size()>0)
                            {
                                setDataInAdapter(viewCookListRes.getDashboardCounter());
                                norecord.setVisibility(View.GONE);
                            }
                            else
                            {
                                recylerView.setAdapter(null);
                                norecord.setVisibility(View.VISIBLE);
                            }
                        }
                        else if(viewCookListRes.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry))
                        {
                            AppCommon.showAuthokenMessage(coordinatorLayout,getActivity(),viewCookListRes.getError_msg());
                        }
                        else
                        {
                            AppCommon.showValidMessage(coordinatorLayout,getActivity(),viewCookListRes.getError_msg());
                        }

                    }
                    else if(response.code()==403)
                    {
                        // An HTTP 403 goes through the same expired-token message, using the HTTP
                        // status message as its text.
                        loader.setVisibility(View.INVISIBLE);

                        AppCommon.showAuthokenMessage(coordinatorLayout,getActivity(),response.message());
                    }
                    else
                    {
                        // Any other HTTP code gets a generic retry message.
                        AppCommon.showValidMessage(coordinatorLayout,getActivity(),"Unable to process your request! Please try again later.");
                        loader.setVisibility(View.INVISIBLE);
                    }
                }
                catch (Exception e)
                {
                    // Runtime errors inside the handler, such as a null body or status, land here,
                    // so the loader still hides and the user sees the generic message.
                    e.printStackTrace();

                    loader.setVisibility(View.INVISIBLE);

                    AppCommon.showValidMessage(coordinatorLayout,getActivity(),"Unable to process your request! Please try again later.");
                }

            }

            @Override
            public void onFailure(Call<ViewCookListRes> call, Throwable t) {
                // Reached on a network failure or when the response can't be converted; the
                // generic message is shown.
                loader.setVisibility(View.INVISIBLE);

                AppCommon.showValidMessage(coordinatorLayout,getActivity(),"Unable to process your request! Please try again later.");

            }
        });
    }

    private void setDataInAdapter(ArrayList<CookList> cooks) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume keeps the list current after returning from another screen, at
        // the cost of one request each time.
        getCookList();
    }
}
