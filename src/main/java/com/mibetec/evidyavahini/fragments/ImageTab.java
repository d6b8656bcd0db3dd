/*
 * Loads learning-material entries in pages from the learning-material API and shows them in a
 * two-column grid, appending each further page as the user scrolls to the end. onCreateView
 * requests page 1. The response callback hands non-empty pages to setDataInAdapter. A scroll
 * listener, attached along with the first adapter, requests the next page using the filter values
 * saved by the previous getVideoList call. The page counter and two flags are shared by these
 * paths: one flag marks a load in progress, the other marks that the last page came back short.
 */
package com.mibetec.evidyavahini.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.adapters.MaterialImageAdapter;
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

public class ImageTab extends Fragment {

    RecyclerView recyclerView_image;
    View view;
    MaterialImageAdapter imageAdapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Page size sent with every request; a returned page shorter than this is taken as the last
     * one.
     */
    int pageItemLimit = 10;
    /**
     * Set once a page returns fewer than pageItemLimit items; it stops the scroll listener from
     * requesting more until a search reset clears it.
     */
    Boolean boolNoMoreItemAvailableForIncoming = false;
    boolean boolLoadingMoreIncoming = false;
    /**
     * Number of the last page requested; it is incremented before a load-more call and decremented
     * again if that call fails.
     */
    int startpage = 1;

    UserData userDetails;
    TeacherUserData teacherUserData;
    ArrayList<LearningData> learningDataList;
    LottieAnimationView loader;
    AppCompatTextView norecord;

    /**
     * Points at the most recently created view of this fragment, so getInstance() returns null
     * until onCreateView has run once, and again once that view has been destroyed.
     */
    private static ImageTab instance;

    /**
     * Filter values of the last getVideoList call, reused by the scroll listener so later pages
     * keep the same filters; searchText starts null.
     */
    String contentFor = "0", contentType = "0", subject = "0", classId = "0", searchText;
    /**
     * Armed by callsearchMethod and consumed by getVideoList, which then discards the adapter so
     * the next result builds a new list.
     */
    boolean search = false;

    public static synchronized ImageTab getInstance() {
        return instance;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        instance = this;
        view = inflater.inflate(R.layout.image_layout, container, false);
        recyclerView_image = view.findViewById(R.id.recyclerView_image);
        // Both objects are parsed from the same stored JSON; which one is used depends on the
        // teacher_type preference, with "2" selecting the teacher record.
        userDetails = new Gson().fromJson(CustomPreference.with(getActivity()).getString(
                "userData", ""), UserData.class);
        teacherUserData = new Gson().fromJson(CustomPreference.with(getActivity()).getString(
                "userData", ""), TeacherUserData.class);
        loader = view.findViewById(R.id.loader);
        norecord = view.findViewById(R.id.norecord);
        // the grid's own layout manager, so the scroll listener sees the real positions
        linearLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView_image.setLayoutManager(linearLayoutManager);
        // The first page is requested with an empty search text and status "default", the only
        // status for which a no-record reply shows the empty view.
        getVideoList(String.valueOf(startpage), String.valueOf(pageItemLimit), contentFor, contentType, subject, "", classId, "default");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        synchronized (ImageTab.class) {
            // Only cleared when it still points at this fragment, so destroying an older view does
            // not wipe a newer instance.
            if (instance == this) instance = null;
        }
    }

    private void setDataInAdapter(ArrayList<LearningData> learningData) {
        // Example: with a limit of 10, a page of 7 items marks the end, while a page of exactly 10
        // leaves more pages possible, so a final full page costs one more request.
        if (learningData.size() < pageItemLimit) {
            boolNoMoreItemAvailableForIncoming = true;
        }

        // A null adapter means the first load or a search reset: the list is rebuilt, the search
        // flag is consumed and the scroll listener is attached.
        if (imageAdapter == null) {
            learningDataList = new ArrayList<LearningData>();
            learningDataList.addAll(learningData);
            search = false;
            imageAdapter = new MaterialImageAdapter(getActivity(), learningDataList,
                    CustomPreference.with(getActivity()).getString("teacher_type",
                            "").equalsIgnoreCase("2") ? teacherUserData.getIntTeacherRecordNo() : userDetails.getUserId());
            recyclerView_image.setAdapter(imageAdapter);
            imageAdapter.setNoMoreDataAvailable(boolNoMoreItemAvailableForIncoming);
            recyclerView_image.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    // Fires when the last item is on screen and at least 4 items exist. Example:
                    // with 10 items, first visible position 6 and 4 children, 6 + 4 = 10 >= 10, so
                    // page startpage + 1 is requested with the stored filters.
                    if (!boolLoadingMoreIncoming && !boolNoMoreItemAvailableForIncoming && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= 4) {
                        // Set before the request so further scroll events cannot start a second
                        // load for the same page. It is cleared at the end of
                        // setDataInAdapter or when the request fails.
                        boolLoadingMoreIncoming = true;
                        startpage += 1;
                        getVideoList(String.valueOf(startpage), String.valueOf(pageItemLimit), contentFor, contentType, subject, searchText, classId, "loadmore");
                    }
                }
            });
        } else {
            imageAdapter.setNoMoreDataAvailable(boolNoMoreItemAvailableForIncoming);
            // Later pages are appended to the same list the adapter holds, then the whole list is
            // redrawn.
            learningDataList.addAll(learningData);
            imageAdapter.notifyDataSetChanged();
        }
        // Clears the in-progress flag after either branch, allowing the next scroll-triggered
        // load.
        boolLoadingMoreIncoming = false;
    }

    /**
     * Rolls back a failed load-more so the same page is requested again. Example: startpage went
     * from 2 to 3 and the call fails, so it returns to 2 and the next scroll asks for 3 again.
     * Default loads, and calls made while the flag is clear, are left alone.
     */
    private void onLoadMoreFailed(String status) {
        if (status.equals("loadmore") && boolLoadingMoreIncoming) {
            boolLoadingMoreIncoming = false;
            startpage -= 1;
        }
    }

    public void getVideoList(String startpage, String pagesize, String contentFor, String contentType, String subject, String searchText, String classId, String status) {
        // Saved so the scroll listener repeats these filters for later pages.
        this.contentFor = contentFor;
        this.contentType = contentType;
        this.subject = subject;
        this.searchText = searchText;
        this.classId = classId;
        // A teacher_type of "1" sends category "0", "2" sends the teacher record's selected
        // category, and any other value falls back to the stored schoolcategoryid.
        String categoryId = CustomPreference.with(getActivity()).getString("teacher_type",
                "").equalsIgnoreCase("1") ? "0" : CustomPreference.with(getActivity()).getString("teacher_type",
                "").equalsIgnoreCase("2") ? teacherUserData.getSelCategory() :
                CustomPreference.with(getActivity()).getString("schoolcategoryid", "");
        // Applies a reset armed by callsearchMethod. Only the field is reset: the request below
        // still uses the startpage argument passed in.
        if (search) {
            imageAdapter = null;
            this.startpage = 1;
            boolNoMoreItemAvailableForIncoming = false;
        }
        loader.setVisibility(View.VISIBLE);
        // For teacher_type "2" the user id, type and designation come from the teacher record and
        // the designation level is sent blank; otherwise all of them come from the user data.
        VideoReq req = new VideoReq("getLearningMaterialData",
                CustomPreference.with(getActivity()).getString("teacher_type",
                        "").equalsIgnoreCase("2") ? teacherUserData.getIntTeacherRecordNo() : userDetails.getUserId(),
                CustomPreference.with(getActivity()).getString("teacher_type",
                        "").equalsIgnoreCase("2") ? teacherUserData.getUserType() : userDetails.getUserType(),
                CustomPreference.with(getActivity()).getString("teacher_type",
                        "").equalsIgnoreCase("2") ? teacherUserData.getUser_designation() : userDetails.getUserDesignationId(),
                CustomPreference.with(getActivity()).getString("teacher_type",
                        "").equalsIgnoreCase("2") ? "" : userDetails.getDesignationLevelId(),
                startpage, pagesize, contentFor, contentType, searchText, "3", subject, classId, categoryId);
        AppCommon.apiInterface.getLearningMaterialData(AppCommon.returnHeader(getActivity()), req).enqueue(new Callback<VideoRes>() {
            @Override
            public void onResponse(Call<VideoRes> call, Response<VideoRes> response) {
                try {
                    if (response.code() == 200) {
                        loader.setVisibility(View.INVISIBLE);
                        VideoRes res = response.body();
                        if (res.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            // A success reply with an empty list changes nothing on screen.
                            if (res.getData().size() > 0) {
                                setDataInAdapter(res.getData());
                                recyclerView_image.setVisibility(View.VISIBLE);
                                norecord.setVisibility(View.GONE);
                            }
                        } else if (res.getStatus().equalsIgnoreCase(AppCommon.norecordfound) && status.equals("default")) {
                            norecord.setVisibility(View.VISIBLE);
                            recyclerView_image.setVisibility(View.GONE);
                        } else {
                            Toast.makeText(getActivity(), res.getError_msg(), Toast.LENGTH_SHORT).show();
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
     * Only arms the flag; the reset happens on the next getVideoList call.
     */
    public void callsearchMethod() {
        search = true;
    }
}
