/*
 * Shows a paged list of learning-material items in a RecyclerView and fetches further pages as the
 * user scrolls to the end. onCreateView reads the stored user JSON, sets up the list and requests
 * page 1. getVideoList stores the filters, picks a category id from the "teacher_type" preference
 * and enqueues the request. Its callback passes non-empty pages to setDataInAdapter, which builds
 * the adapter and scroll listener on the first page and appends later ones. The scroll listener,
 * the callback and onLoadMoreFailed share startpage and the two loading flags, and
 * callsearchMethod makes the next getVideoList restart paging.
 */
package com.mibetec.evidyavahini.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.adapters.MaterialVideoAdapter;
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

public class VideoTab extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView only while it still points at this
     * fragment, under the same class lock that getInstance holds.
     */
    private static VideoTab instance;
    View view;
    UserData userDetails;
    TeacherUserData teacherUserData;
    RecyclerView recyclerView_video;
    MaterialVideoAdapter videoAdapter;
    LottieAnimationView loader;
    LinearLayoutManager linearLayoutManager;
    AppCompatTextView norecord;
    /**
     * Page size sent with every request; a returned page shorter than this marks the end of the
     * data.
     */
    int pageItemLimit = 10;
    /**
     * Becomes true once a short page arrives and stops the scroll listener from asking for more;
     * it is cleared only when a search restarts paging.
     */
    Boolean boolNoMoreItemAvailableForIncoming = false;
    /**
     * True while a load-more request is in flight, so further scroll events cannot start a second
     * request for the next page.
     */
    boolean boolLoadingMoreIncoming = false;
    /**
     * 1-based page counter, incremented before each load-more request and stepped back by
     * onLoadMoreFailed.
     */
    int startpage = 1;
    ArrayList<LearningData> learningDataList;
    /**
     * Filters default to "0". getVideoList stores the latest values so that load-more requests
     * reuse them.
     */
    String contentFor = "0", contentType = "0", subject = "0", searchText;
    /**
     * Set by callsearchMethod, read by the next getVideoList, and cleared when setDataInAdapter
     * builds a new adapter.
     */
    boolean search = false;
    String classId ="0";


    public VideoTab() {
        // Required empty public constructor
    }

    /**
     * Returns null until some VideoTab has run onCreateView. After that it returns the one created
     * most recently, or null once that one's view has been destroyed.
     */
    public static synchronized VideoTab getInstance() {
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        instance=this;
        view = inflater.inflate(R.layout.video_layout, container, false);
        recyclerView_video = view.findViewById(R.id.recyclerView_video);
        Gson gson = new Gson();
        CustomPreference.with(getActivity());
        // The same "userData" JSON is parsed into both UserData and TeacherUserData. The
        // "teacher_type" preference decides which of them supplies request fields.
        userDetails = gson.fromJson(CustomPreference.getString("userData",""), UserData.class);
        Gson gson1 = new Gson();
        CustomPreference.with(getActivity());
        teacherUserData = gson1.fromJson(CustomPreference.getString("userData", ""), TeacherUserData.class);
        loader = view.findViewById(R.id.loader);
        norecord=view.findViewById(R.id.norecord);
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView_video.setLayoutManager(linearLayoutManager);
        // Status "default" marks the initial load; only with this status does a no-record reply
        // switch to the empty view.
        getVideoList(String.valueOf(startpage),String.valueOf(pageItemLimit),contentFor,contentType,subject,"",classId,"default");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        synchronized (VideoTab.class) {
            if (instance == this) instance = null;
        }
    }


    /**
     * Stores the filters, builds the request and enqueues it, so results arrive later in the
     * callback. Status "loadmore" lets failures roll back the page counter, while "default" lets a
     * no-record reply show the empty view.
     */
    public void getVideoList(String pageCount, String pagesize, String contentFor, String contentType, String subject, String searchText, String classId ,String status){
        this.contentFor=contentFor;
        this.contentType=contentType;
        this.subject=subject;
        this.searchText=searchText;
        this.classId=classId;
        String selectedCategoryId;
        CustomPreference.with(getActivity());
        // A teacher_type of "1" sends category "0" and "2" sends the teacher's selected category.
        // Any other value, including a missing preference, sends the stored "schoolcategoryid".
        if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("1")) {
            selectedCategoryId = "0";
        } else {
            CustomPreference.with(getActivity());
            if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
                selectedCategoryId = teacherUserData.getSelCategory();
            } else {
                CustomPreference.with(getActivity());
                selectedCategoryId = CustomPreference.getString("schoolcategoryid", "");
            }
        }
        // Dropping the adapter makes setDataInAdapter start a fresh list instead of appending.
        // This request still sends the pageCount argument, so the reset of startpage only affects
        // later load-more requests.
        if(search) {
            videoAdapter=null;
            startpage=1;
            boolNoMoreItemAvailableForIncoming=false;
        }
        loader.setVisibility(View.VISIBLE);
        CustomPreference.with(getActivity());
        // With teacher_type "2", the id, type and designation come from TeacherUserData and the
        // designation level is sent empty; otherwise all four come from UserData. The "4" is a
        // fixed argument.
        VideoReq videoReq=new VideoReq("getLearningMaterialData",
                CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? teacherUserData.getIntTeacherRecordNo() : userDetails.getUserId(),
                CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? teacherUserData.getUserType() : userDetails.getUserType(),
                CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? teacherUserData.getUser_designation() : userDetails.getUserDesignationId(),
                CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? "" : userDetails.getDesignationLevelId(),
                pageCount,pagesize,
                contentFor,
                contentType,
                searchText,
                "4",
                subject, classId, selectedCategoryId);
        Log.d("DATATA",videoReq.toString());
        AppCommon.apiInterface.getLearningMaterialData(AppCommon.returnHeader(getActivity()),videoReq).enqueue(new Callback<VideoRes>() {
            @Override
            public void onResponse(Call<VideoRes> call, Response<VideoRes> response) {
                try {
                    if (response.code() == 200) {
                        loader.setVisibility(View.INVISIBLE);
                        VideoRes videoRes = response.body();
                        if (videoRes.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            // An empty list with a success status leaves the list and empty views
                            // unchanged.
                            if (videoRes.getData().size() > 0) {
                                setDataInAdapter(videoRes.getData());
                                recyclerView_video.setVisibility(View.VISIBLE);
                                norecord.setVisibility(View.GONE);
                            }
                        } else if(videoRes.getStatus().equalsIgnoreCase(AppCommon.norecordfound) && status.equalsIgnoreCase("default")) {
                            recyclerView_video.setVisibility(View.GONE);
                            norecord.setVisibility(View.VISIBLE);
                        }
                        else {
                            // Any other status shows the server's error message and undoes a
                            // pending load-more.
                            Toast.makeText(getActivity(), videoRes.getError_msg(), Toast.LENGTH_SHORT).show();
                            onLoadMoreFailed(status);
                        }
                    } else {
                        Toast.makeText(getActivity(), response.message(), Toast.LENGTH_SHORT).show();
                        loader.setVisibility(View.INVISIBLE);
                        onLoadMoreFailed(status);
                    }
                }
                catch (Exception e){
                    // Also reached when the body is null, because getStatus is then called on
                    // null.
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
     * The end check works on page length. For example, with a limit of 10 a page of 7 items sets
     * the end flag, and the adapter is told there is no more data.
     */
    private void setDataInAdapter(ArrayList<LearningData> data) {
        if (data.size() < pageItemLimit)
            boolNoMoreItemAvailableForIncoming = true;
        // Reached on the first page after the view is created or after a search cleared the
        // adapter.
        if(videoAdapter == null){
            search = false;
            learningDataList = new ArrayList<>();
            learningDataList.addAll(data);
            CustomPreference.with(getActivity());
            videoAdapter = new MaterialVideoAdapter(getActivity(), learningDataList, CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")
                    ? teacherUserData.getIntTeacherRecordNo() : userDetails.getUserId());
            recyclerView_video.setAdapter(videoAdapter);
            videoAdapter.setNoMoreDataAvailable(boolNoMoreItemAvailableForIncoming);
            recyclerView_video.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int visibleCount = linearLayoutManager.getChildCount();
                    int totCount = linearLayoutManager.getItemCount();
                    int first_item_pos = linearLayoutManager.findFirstVisibleItemPosition();

                    if (!boolLoadingMoreIncoming && !boolNoMoreItemAvailableForIncoming) {
                        // Triggers when the last visible position reaches the item count. For
                        // example, with 10 items, the first visible at 6 and 4 visible, 6 + 4 >=
                        // 10 requests the next page. A position of -1 (none visible) and lists
                        // under 4 items never trigger.
                        if ((visibleCount + first_item_pos) >= totCount && first_item_pos >= 0 && totCount >= 4) {
                            boolLoadingMoreIncoming = true;
                            startpage++;
                            // Reuses the stored filters and search text, so the next page matches
                            // what is already shown.
                            getVideoList(String.valueOf(startpage),String.valueOf(pageItemLimit),contentFor,contentType,subject,searchText,classId ,"loadmore");
                        }
                    }
                }
            });
        }
        else{
            // Appends to the same list object the adapter was built with, then refreshes it.
            videoAdapter.setNoMoreDataAvailable(boolNoMoreItemAvailableForIncoming);
            learningDataList.addAll(data);
            videoAdapter.notifyDataSetChanged();
        }
        // This flag is cleared here, or in onLoadMoreFailed when a page request fails, so the
        // next page can be requested afterwards.
        boolLoadingMoreIncoming = false;
    }

    /**
     * Acts only when a load-more is pending. For example, if the request for page 3 fails,
     * startpage goes back to 2 and the next scroll to the end asks for page 3 again. Failures of
     * "default" loads leave the counters unchanged.
     */
    private void onLoadMoreFailed(String status) {
        if (status.equals("loadmore") && boolLoadingMoreIncoming) {
            boolLoadingMoreIncoming = false;
            startpage -= 1;
        }
    }

    /**
     * Only raises the flag; the reset happens in the next getVideoList call, which the caller
     * makes with the new filters.
     */
    public void callsearchMethod() {
        search = true;
    }
}
