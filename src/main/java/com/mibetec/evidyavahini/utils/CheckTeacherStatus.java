/*
 * Checks in the background whether the signed-in user is still active, and removes records of
 * teachers the server reports as inactive. The constructor reads the stored "userData" preference
 * into two user shapes and, when teacher_type is "3", splits the locally stored teacher ids on
 * commas. checkStatus, run from doWork only when online, builds the request from those fields and
 * enqueues it. The asynchronous callback later writes activeStatus and activeStatusMessage to
 * preferences and deletes attendance and teacher rows for each inactive id.
 */
package com.mibetec.evidyavahini.utils;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.repositories.TeacherListRepository;
import com.mibetec.evidyavahini.request.TeacherStatus;
import com.mibetec.evidyavahini.response.TeacherStatusRes;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckTeacherStatus extends Worker {
    UserData userDetails;
    TeacherUserData teacherUserData;
    String[] id;
    Context context;

    public CheckTeacherStatus(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
        userDetails = new Gson().fromJson(CustomPreference.with(context).getString("userData",""), UserData.class);
        teacherUserData = new Gson().fromJson(CustomPreference.with(context).getString("userData",""), TeacherUserData.class);
        // The id array is filled only when the repository returns a non-null id string and
        // teacher_type is "3". For example, "T1,T2" becomes {"T1","T2"}.
        if (new TeacherListRepository((Application) getApplicationContext()).getAllTeacherIds() != null)
            if (CustomPreference.with(context).getString("teacher_type","").equalsIgnoreCase("3")){
                id= new TeacherListRepository((Application) getApplicationContext()) .getAllTeacherIds().split(",");
            }

    }

    @NonNull
    @Override
    public Result doWork() {
        // The call is enqueued and returns at once, so success only means the request was sent or
        // skipped while offline. The response is handled later in the callback. Only an exception
        // while building the request yields failure.
        try {

            checkStatus();
            return Result.success();
        }catch (Exception e){
            return Result.failure();
        }
    }

    /**
     * The request fields depend on teacher_type. For "2", the user id and type both come from
     * TeacherUserData. For "1", the id is the officerId preference and the type is "1". For "3",
     * the id is the school id and the type is "2". Any other value uses the school id with type
     * "1".
     */
    private void checkStatus(){
        if (ConnectionDetector.isConnectingToInternet(context)){
            String userId="";
            String userType="";
            if (CustomPreference.with(context).getString("teacher_type","").equalsIgnoreCase("2")){
                userId=teacherUserData.getVchTeacherId();
            }
            else if (CustomPreference.with(context).getString("teacher_type","").equalsIgnoreCase("1")){
                userId= CustomPreference.with(context).getString("officerId","");
            }
            else {
                userId=userDetails.getUserSchoolId();
            }

            if (CustomPreference.with(context).getString("teacher_type","").equalsIgnoreCase("2")){
                userType=teacherUserData.getUserType();
            }
            else if (CustomPreference.with(context).getString("teacher_type","").equalsIgnoreCase("3")){
                userType="2";
            }
            else {
                userType="1";
            }


            // The list stays empty unless teacher_type is "3", so only that case sends the teacher
            // ids.
            List ids = new ArrayList<>();
            if(CustomPreference.with(context).getString("teacher_type","").equalsIgnoreCase("3")){
                ids  = Arrays.asList(id);
            }

            TeacherStatus teacherStatus = new TeacherStatus(userId,userType,ids);

            Log.d("alex", "checkStatus: "+(new Gson()).toJson(teacherStatus));

            AppCommon.apiInterface.checkuserActiveStatus(AppCommon.returnHeader(context),teacherStatus).enqueue(new Callback<TeacherStatusRes>() {
                @Override
                public void onResponse(Call<TeacherStatusRes> call, Response<TeacherStatusRes> response) {
                    try {
                        // Both the HTTP code and the status field in the body must be 200 before
                        // any state changes.
                        if (response.code() == 200) {
                            TeacherStatusRes teacherDetailsRes = response.body();
                            if (teacherDetailsRes.getStatus()==200) {
                                CustomPreference.with(context).save("activeStatus",teacherDetailsRes.isActiveStatus());
                                // The message is saved only when the user is inactive. An active
                                // response leaves the earlier stored message in place.
                                if (!teacherDetailsRes.isActiveStatus()){
                                    CustomPreference.with(context).save("activeStatusMessage",teacherDetailsRes.getError_msg());
                                }
                                if (teacherDetailsRes.getInactiveTeacherArr().size()!=0){
                                    for (int i = 0; i < teacherDetailsRes.getInactiveTeacherArr().size(); i++) {
                                        // For each inactive teacher id, its attendance rows are
                                        // deleted first, then its record in the teacher list.
                                        EvvDatabase.getInstance(getApplicationContext()).attendanceMasterDao().deleteInactiveTeacherAttendance(teacherDetailsRes.getInactiveTeacherArr().get(i));
                                        new TeacherListRepository((Application) getApplicationContext()).DeleteInactiveSchoolTeacher(teacherDetailsRes.getInactiveTeacherArr().get(i));
                                    }
                                }
                            }
                        } else {
                            try {
                                // A non-200 reply is read as JSON, and its activeStatus and
                                // error_msg fields are stored the same way as in the success case.
                                String error = response.errorBody().string();
                                Log.d("alex", "checkStatus1: "+new JSONObject(error).getBoolean("activeStatus"));
                                CustomPreference.with(context).save("activeStatus",new JSONObject(error).getBoolean("activeStatus"));
                                CustomPreference.with(context).save("activeStatusMessage",new JSONObject(error).getString("error_msg"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // A network failure leaves the stored status unchanged.
                @Override
                public void onFailure(Call<TeacherStatusRes> call, Throwable t) {

                }
            });
        }

    }


}
