/*
 * Loads a paged list of learning materials from the server and shows it in a RecyclerView, growing
 * the list as the user scrolls near its end. getVideoList stores the filters, builds the request
 * from whichever stored profile matches the teacher_type preference, and enqueues it. Its callback
 * passes non-empty pages to setDataInAdapter, which creates the adapter and scroll listener on the
 * first page and appends later pages. The scroll listener asks for the next page by calling
 * getVideoList again, guarded by boolLoadingMoreIncoming and boolNoMoreItemAvailableForIncoming,
 * and onLoadMoreFailed undoes the page step when that request fails. getInstance exposes the
 * fragment whose view is live, and callsearchMethod makes the next getVideoList start a fresh
 * list.
 */
package com.mibetec.evidyavahini.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.adapters.MaterialPdfAdapter;
import com.mibetec.evidyavahini.request.learningMaterial.VideoReq;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.learningMaterial.LearningData;
import com.mibetec.evidyavahini.response.learningMaterial.VideoRes;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.gson.Gson;

import java.net.HttpURLConnection;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

public class PDFTab extends Fragment {
    View view;
    RecyclerView recyclerView_pdf;
    LinearLayoutManager linearLayoutManager;
    /**
     * Page size sent as itemPerPage; a page shorter than this marks the end of the data, e.g. 7
     * items back from a request for 10 stops further loads.
     */
    int pageItemLimit = 10;
    String searchText;
    /**
     * True once a page came back shorter than pageItemLimit; it stops the scroll listener from
     * requesting more.
     */
    Boolean boolNoMoreItemAvailableForIncoming = false;
    /**
     * True while a load-more request is in flight, so scrolling cannot fire it twice.
     */
    boolean boolLoadingMoreIncoming = false;
    MaterialPdfAdapter pdfAdapter;
    LottieAnimationView loader;
    /**
     * One-based number of the page last requested; the scroll listener advances it and
     * onLoadMoreFailed steps it back.
     */
    int startpage = 1;
    /**
     * Current filters, overwritten by every getVideoList call so that load-more requests reuse the
     * last ones; "0" is what the first load sends.
     */
    String contentFor = "0";
    String contentType = "0";
    String subject = "0";
    /**
     * Set by callsearchMethod. It makes the next getVideoList drop the adapter so its result
     * starts a new list, and it is cleared when that list is built.
     */
    boolean search = false;
    UserData userDetails;
    TeacherUserData teacherUserData;
    ArrayList<LearningData> learningDataList;
    AppCompatTextView norecord;
    String classId = "0";
    /**
     * Set in onCreateView, so getInstance returns null until a view has been created, and
     * afterwards the fragment that created a view most recently, until that view is destroyed.
     */
    private static PDFTab instance;

    /**
     * Locks PDFTab.class, the same lock onDestroyView holds while clearing instance.
     */
    public static synchronized PDFTab getInstance() {

        return instance;
    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        instance = this;
        view = inflater.inflate(R.layout.pdf_layout, container, false);
        recyclerView_pdf = view.findViewById(R.id.recyclerView_pdf);
        Gson gson = new Gson();
        // The same stored userData JSON is read into both profile types; later code picks one by
        // the teacher_type preference, reading TeacherUserData when it is "2".
        userDetails = gson.fromJson(CustomPreference.with(getActivity()).getString("userData", ""), UserData.class);
        teacherUserData = new Gson().fromJson(CustomPreference.with(getActivity()).getString("userData", ""), TeacherUserData.class);
        loader = view.findViewById(R.id.loader);
        norecord = view.findViewById(R.id.norecord);
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView_pdf.setLayoutManager(linearLayoutManager);
        // First load is page 1 of 10 items with the default filters, an empty search and status
        // "default", the only status for which a no-record reply shows the empty text.
        getVideoList(String.valueOf(startpage), String.valueOf(pageItemLimit), contentFor, contentType, subject, "", classId, "default");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        synchronized (PDFTab.class) {
            // Cleared only if it still points to this fragment, so a newer fragment that has
            // already set instance keeps it.
            if (instance == this) instance = null;
        }
    }

    private void setDataInAdapter(ArrayList<LearningData> learningDataRes) {
        boolNoMoreItemAvailableForIncoming = learningDataRes.size() < pageItemLimit;
        if (pdfAdapter == null) {
            // Only for the first page after creation or a search reset: the items are copied into
            // a new list that the adapter and later appends share.
            learningDataList = new ArrayList<>();
            learningDataList.addAll(learningDataRes);
            {
                search = false;
                String id;
                // The adapter gets the teacher record number when teacher_type is "2" and the user
                // id otherwise, matching the id sent in the request.
                if (CustomPreference.with(getActivity()).getString("teacher_type", "").equalsIgnoreCase("2")) {
                    id = teacherUserData.getIntTeacherRecordNo();
                } else {
                    id = userDetails.getUserId();
                }
                pdfAdapter = new MaterialPdfAdapter(getActivity(), learningDataList, id);
                recyclerView_pdf.setAdapter(pdfAdapter);

                pdfAdapter.setNoMoreDataAvailable(boolNoMoreItemAvailableForIncoming);
                recyclerView_pdf.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        int visibleItemCount = linearLayoutManager.getChildCount();
                        int totalItemCount = linearLayoutManager.getItemCount();
                        int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                        if (!boolLoadingMoreIncoming && !boolNoMoreItemAvailableForIncoming) {
                            // Fires when the last loaded row is on screen and at least 4 rows
                            // exist; firstVisibleItem >= 0 skips the no-position value -1. E.g. 6
                            // visible rows starting at position 4 of 10 gives 6 + 4 >= 10, so page
                            // 2 is requested with the stored filters and search text.
                            if ((visibleItemCount + firstVisibleItem) >= totalItemCount && firstVisibleItem >= 0 && totalItemCount >= 4) {
                                // Set before the request so further scroll events do not ask for
                                // the same page again; it is cleared in setDataInAdapter or when
                                // the request fails.
                                boolLoadingMoreIncoming = true;
                                startpage += 1;
                                getVideoList(
                                        String.valueOf(startpage), String.valueOf(pageItemLimit), contentFor, contentType, subject, searchText, classId, "loadmore");
                            }
                        }
                    }
                });

            }


        } else {
            {
                // Later pages are appended to the list the adapter already holds, and the whole
                // adapter is then refreshed.
                pdfAdapter.setNoMoreDataAvailable(boolNoMoreItemAvailableForIncoming);
                learningDataList.addAll(learningDataRes);
                pdfAdapter.notifyDataSetChanged();
            }
        }
        // Reached on both paths, so a delivered page re-enables scroll loading.
        boolLoadingMoreIncoming = false;
    }

    /**
     * Undoes a load-more step only. E.g. if page 3 fails, startpage goes back to 2, so the next
     * scroll asks for page 3 again; initial loads keep their page.
     */
    private void onLoadMoreFailed(String status) {
        if (status.equals("loadmore") && boolLoadingMoreIncoming) {
            boolLoadingMoreIncoming = false;
            startpage -= 1;
        }
    }

    public void getVideoList(String pageItemNo, String itemPerPage, String fileFor, String fileType, String subject, String search, String classes, String status) {
        contentFor = fileFor;
        contentType = fileType;
        this.subject = subject;
        searchText = search;
        classId = classes;
        String schoolCategory = "0";
        // After callsearchMethod, dropping the adapter makes setDataInAdapter build a new list,
        // and startpage follows the page passed in.
        if (this.search) {
            pdfAdapter = null;
            startpage = Integer.parseInt(pageItemNo);
        }
        // School category is "0" for teacher_type "1", the teacher's selected category for "2",
        // and the stored schoolcategoryid otherwise.
        if (CustomPreference.with(getActivity()).getString("teacher_type", "").equalsIgnoreCase("1")) {
            schoolCategory = "0";
        } else if (CustomPreference.with(getActivity()).getString("teacher_type", "").equalsIgnoreCase("2")) {
            schoolCategory = teacherUserData.getSelCategory();
        } else {
            schoolCategory = CustomPreference.with(getActivity()).getString("schoolcategoryid", "");
        }
        loader.setVisibility(View.VISIBLE);
        String id, account_type, designation, level;
        if (CustomPreference.with(getActivity()).getString("teacher_type", "").equalsIgnoreCase("2")) {
            id = teacherUserData.getIntTeacherRecordNo();
        } else {
            id = userDetails.getUserId();
        }
        if (CustomPreference.with(getActivity()).getString("teacher_type", "").equalsIgnoreCase("2")) {
            account_type = teacherUserData.getUserType();
        } else {
            account_type = userDetails.getUserType();
        }
        if (CustomPreference.with(getActivity()).getString("teacher_type", "").equalsIgnoreCase("2")) {
            designation = teacherUserData.getUser_designation();
        } else {
            designation = userDetails.getUserDesignationId();
        }
        // Profiles with teacher_type "2" send an empty level.
        if (CustomPreference.with(getActivity()).getString("teacher_type", "").equalsIgnoreCase("2")) {
            level = "";
        } else {
            level = userDetails.getDesignationLevelId();
        }
        String file_type = "2";
        VideoReq request = new VideoReq("getLearningMaterialData", id, account_type, designation, level, pageItemNo, itemPerPage, fileFor, fileType, search, file_type, subject, classes, schoolCategory);
        Gson gson = new Gson();
        String json = gson.toJson(request);
        Log.d("TAG", "getVideoList: " + json);
        // Asynchronous: the method returns at once and the list updates in the callback.
        Call<VideoRes> call = AppCommon.apiInterface.getLearningMaterialData(AppCommon.returnHeader(getActivity()), request);

        call.enqueue(new Callback<VideoRes>() {
            @Override
            public void onResponse(Call<VideoRes> call, retrofit2.Response<VideoRes> response) {
                try {
                    if (response.code() == HttpURLConnection.HTTP_OK /*Status code 200*/) {
                        loader.setVisibility(View.INVISIBLE);
                        VideoRes Response = response.body();
                        if (Response.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            // A success with an empty list changes nothing on screen.
                            if (Response.getData().size() > 0) {

                                setDataInAdapter(Response.getData());
                                recyclerView_pdf.setVisibility(View.VISIBLE);
                                norecord.setVisibility(View.GONE);
                            }

                        } else if (Response.getStatus().equalsIgnoreCase(AppCommon.norecordfound) && status.equals("default")) {
                            // Only for the initial load; a no-record reply to a load-more falls to
                            // the last branch, which toasts and rolls back the page.
                            norecord.setVisibility(View.VISIBLE);
                            recyclerView_pdf.setVisibility(View.GONE);

                        } else {
                            Toast.makeText(getActivity(), Response.getError_msg(), Toast.LENGTH_SHORT).show();
                            onLoadMoreFailed(status);
                        }


                    } else {
                        Toast.makeText(getActivity(), response.message(), Toast.LENGTH_SHORT).show();
                        loader.setVisibility(View.INVISIBLE);
                        onLoadMoreFailed(status);


                    }
                } catch (Exception ex) {
                    // Any exception thrown while handling the reply hides the loader and rolls
                    // back a load-more.
                    ex.printStackTrace();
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
     * Only sets a flag; the caller must then call getVideoList, whose pageItemNo becomes the new
     * start page.
     */
    public void callsearchMethod() {
        search = true;
    }
}
