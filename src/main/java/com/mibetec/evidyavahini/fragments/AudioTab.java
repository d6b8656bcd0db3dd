/*
 * Shows a paged list of learning-material entries fetched from the getLearningMaterialData call,
 * filtered by content, type, subject, class, search text and a category taken from preferences.
 * onCreateView reads the stored user JSON and requests page 1. Each non-empty successful page goes
 * through setDataInAdapter, which builds the adapter and scroll listener for the first page and
 * appends to the list after that. The scroll listener asks for the next page once the end is
 * visible, and onLoadMoreFailed rolls the page counter back when that request fails. Outside code
 * reaches the live fragment through getInstance and calls callsearchMethod before getVideoList to
 * restart the list with new filters.
 */
package com.mibetec.evidyavahini.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.adapters.MaterialAudioAdapter;
import com.mibetec.evidyavahini.request.learningMaterial.VideoReq;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.learningMaterial.LearningData;
import com.mibetec.evidyavahini.response.learningMaterial.VideoRes;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AudioTab extends Fragment {
    private static AudioTab instance;
    RecyclerView recyclerView_audio;
    View view;
    UserData userDetails;
    TeacherUserData teacherUserData;
    LinearLayoutManager linearLayoutManager;
    MaterialAudioAdapter audioAdapter;
    AppCompatTextView norecord;
    ArrayList<LearningData> learningDataList;
    /**
     * Page size sent as the limit. Any page shorter than this is treated as the last one.
     */
    int pageItemLimit = 10;
    /**
     * Set once a page comes back shorter than pageItemLimit, which stops the scroll listener from
     * loading more. Only a search reset in getVideoList clears it.
     */
    Boolean boolNoMoreItemAvailableForIncoming = false;
    boolean boolLoadingMoreIncoming = false;
    LottieAnimationView loader;
    /**
     * One-based page number. Incremented before each load-more and decremented again by
     * onLoadMoreFailed.
     */
    int startpage = 1;
    /**
     * Filters from the last getVideoList call, kept so load-more requests reuse them. searchText
     * stays null until getVideoList runs.
     */
    String contentFor = "0", contentType = "0", subject = "0", searchText;
    /**
     * Set by callsearchMethod and consumed by the next getVideoList, which drops the adapter. It
     * is cleared again when setDataInAdapter builds the new adapter.
     */
    boolean search = false;
    String classId = "0";

    /**
     * Returns the fragment that last ran onCreateView, or null if none has yet or its view has
     * been destroyed. Outside callers use it to reach callsearchMethod and getVideoList.
     */
    public static synchronized AudioTab getInstance() {
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstateState) {
        instance = this;
        view = inflater.inflate(R.layout.audio_layout, container, false);
        recyclerView_audio = view.findViewById(R.id.recyclerView_audio);
        Gson gson = new Gson();
        // The same stored JSON is parsed here and again below into two shapes. Later code picks
        // teacherUserData when the stored teacher_type is "2" and userDetails otherwise.
        String userData = CustomPreference.with(getActivity()).getString("userData", "");
        userDetails = gson.fromJson(userData, UserData.class);
        Gson gson1 = new Gson();
        String userData1 = CustomPreference.with(getActivity()).getString("userData", "");
        teacherUserData = gson1.fromJson(userData1, TeacherUserData.class);
        loader = view.findViewById(R.id.loader);
        norecord = view.findViewById(R.id.norecord);
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView_audio.setLayoutManager(linearLayoutManager);
        // The initial load uses status "default" and an empty search text. Only this status lets a
        // no-record reply show the norecord view.
        getVideoList(String.valueOf(startpage), String.valueOf(pageItemLimit),contentFor,contentType,subject,"",classId, "default");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        synchronized (AudioTab.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    /**
     * Example: with pageItemLimit 10, a page of 7 items sets the end flag, so no further page is
     * requested.
     */
    private void setDataInAdapter(ArrayList<LearningData> datalist) {
        if (datalist.size() < pageItemLimit)
            boolNoMoreItemAvailableForIncoming = true;
        // The adapter is null on the first page or after a search reset, so a fresh list, adapter
        // and scroll listener are created.
        if (audioAdapter == null) {
            learningDataList = new ArrayList<>();
            learningDataList.addAll(datalist);
            search = false;
            audioAdapter = new MaterialAudioAdapter(getActivity(), learningDataList, CustomPreference.with(getActivity()).getString("teacher_type", "").equalsIgnoreCase("2") ? teacherUserData.getIntTeacherRecordNo() : userDetails.getUserId());
            recyclerView_audio.setAdapter(audioAdapter);
            audioAdapter.setNoMoreDataAvailable(boolNoMoreItemAvailableForIncoming);

            recyclerView_audio.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
                    if (!boolLoadingMoreIncoming && !boolNoMoreItemAvailableForIncoming) {
                        // Triggers when the last item is on screen. Example: 5 visible children,
                        // first visible position 15 and 20 items total gives 20 >= 20.
                        // findFirstVisibleItemPosition returns -1 when nothing is shown, and lists
                        // under 4 items never load more.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            if (pastVisibleItems >= 0) {
                                if (totalItemCount >= 4) {
                                    // Set before the request so repeated scroll events don't fire
                                    // duplicate page requests. It is reset at the end of
                                    // setDataInAdapter or when the request fails.
                                    boolLoadingMoreIncoming = true;
                                    startpage++;
                                    getVideoList(String.valueOf(startpage), String.valueOf(pageItemLimit),contentFor,contentType,subject,searchText,classId, "loadmore");

                                }
                            }
                        }
                    }
                }
            });

        } else {
            // Appends this page to the list the adapter already holds, then redraws the whole
            // list.
            audioAdapter.setNoMoreDataAvailable(boolNoMoreItemAvailableForIncoming);
            learningDataList.addAll(datalist);
            audioAdapter.notifyDataSetChanged();
        }
        // Clears the in-flight flag so the next scroll to the end can request another page.
        boolLoadingMoreIncoming = false;
    }

    /**
     * Only undoes a load-more that is still in flight. Example: startpage went from 2 to 3 and
     * that request failed, so it goes back to 2 and the next scroll asks for page 3 again.
     */
    private void onLoadMoreFailed(String status) {
        if (status.equals("loadmore") && boolLoadingMoreIncoming) {
            boolLoadingMoreIncoming = false;
            startpage -= 1;
        }
    }


    /**
     * status is "default" for a fresh load or "loadmore" for a scroll page. It decides how a
     * no-record reply and failures are handled.
     */
    public void getVideoList(String startpage, String limit,String contentFor, String contentType, String subject,String searchText,String cls, String status){
        this.contentFor = contentFor;
        this.contentType = contentType;
        this.subject = subject;
        this.searchText = searchText;
        this.classId = cls;
        // Dropping the adapter makes the next successful reply rebuild the list instead of
        // appending. The request below still sends the startpage argument, not this field.
        if (search) {
            audioAdapter = null;
            this.startpage = 1;
            boolNoMoreItemAvailableForIncoming = false;
        }
        String categoryid;
        // Category: "0" when teacher_type is "1", the teacher record's category when it is "2",
        // and otherwise the stored schoolcategoryid.
        if (CustomPreference.with(getActivity()).getString("teacher_type", "").equalsIgnoreCase("1")) {
            categoryid = "0";
        } else {
            if (CustomPreference.with(getActivity()).getString("teacher_type", "").equalsIgnoreCase("2")) {
                categoryid = teacherUserData.getSelCategory();
            } else {
                categoryid = CustomPreference.with(getActivity()).getString("schoolcategoryid", "");
            }
        }

        loader.setVisibility(View.VISIBLE);
        // Each identity field comes from teacherUserData when teacher_type is "2" and from
        // userDetails otherwise. The designation level is sent empty for type "2".
        VideoReq materialReq = new VideoReq("getLearningMaterialData", CustomPreference.with(getActivity()).getString("teacher_type", "").equalsIgnoreCase("2") ? teacherUserData.getIntTeacherRecordNo() : userDetails.getUserId(), CustomPreference.with(getActivity()).getString("teacher_type", "").equalsIgnoreCase("2") ? teacherUserData.getUserType() : userDetails.getUserType(), CustomPreference.with(getActivity()).getString("teacher_type", "").equalsIgnoreCase("2") ? teacherUserData.getUser_designation() : userDetails.getUserDesignationId(), CustomPreference.with(getActivity()).getString("teacher_type", "").equalsIgnoreCase("2") ? "" : userDetails.getDesignationLevelId(), startpage, limit, contentFor, contentType, searchText, "1", subject,classId,categoryid);
        AppCommon.apiInterface.getLearningMaterialData(AppCommon.returnHeader(getActivity()), materialReq).enqueue(new Callback<VideoRes>() {
            @Override
            public void onResponse(Call<VideoRes> call, Response<VideoRes> response) {
                try {
                    if (response.code() == 200) {
                        loader.setVisibility(View.INVISIBLE);
                        VideoRes vRes = response.body();
                        if (vRes.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            if (vRes.getData().size() > 0) {
                                setDataInAdapter(vRes.getData());
                                recyclerView_audio.setVisibility(View.VISIBLE);
                                norecord.setVisibility(View.GONE);
                            }

                        } else if (vRes.getStatus().equalsIgnoreCase(AppCommon.norecordfound) && status.equals("default")) {
                            norecord.setVisibility(View.VISIBLE);
                            recyclerView_audio.setVisibility(View.GONE);
                        } else {
                            Toast.makeText(getActivity(), vRes.getError_msg(), Toast.LENGTH_SHORT).show();
                            onLoadMoreFailed(status);
                        }

                    } else {
                        Toast.makeText(getActivity(), response.message(), Toast.LENGTH_SHORT).show();
                        loader.setVisibility(View.INVISIBLE);
                        onLoadMoreFailed(status);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    loader.setVisibility(View.INVISIBLE);
                    onLoadMoreFailed(status);
                }
            }

            @Override
            public void onFailure(Call<VideoRes> call, Throwable t) {
                loader.setVisibility(View.INVISIBLE);
                onLoadMoreFailed(status);
            }
        });
    }

    /**
     * Only marks the next getVideoList call as a new search; nothing is fetched here.
     */
    public void callsearchMethod() {
        search = true;
    }
}
