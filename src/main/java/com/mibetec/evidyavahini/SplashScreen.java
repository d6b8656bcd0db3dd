/*
 * Shows a splash layout for three seconds and then routes the user. If the stored "isLoggedIn"
 * preference equals "true" in any case, it opens DashboardActivity. Otherwise
 * continueToApplication opens LoginActivity when online, and when offline opens either
 * LoginActivity or DefaultAPage depending on the "launched" preference. In every route the splash
 * activity finishes so back does not return to it. teacherLogout and getAuthToken are separate
 * helpers, and neither is reached from the onCreate path shown.
 */
package com.mibetec.evidyavahini;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.mibetec.evidyavahini.request.profile.TeacherLogoutReq;
import com.mibetec.evidyavahini.response.profile.TeacherLogoutRes;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // The 3000 ms delay is the time the splash layout stays on screen before any routing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // CustomPreference.with is called with this activity before each getString read.
                CustomPreference.with(SplashScreen.this);
                // A missing key reads as "" and so goes to continueToApplication.
                if(CustomPreference.getString("isLoggedIn","").equalsIgnoreCase("true")){
                    startActivity(new Intent(SplashScreen.this, DashboardActivity.class));
                    finish();
                }else{
                    continueToApplication();
                }
            }
        },3000);

    }

    /**
     * Sends a logout request with the given id and only logs the outcome: on 200 it logs the body
     * message and the HTTP reason, on 403 only the reason, and other codes are ignored.
     * Exceptions, such as a null body, are caught and printed.
     */
    private void teacherLogout(String logoutid) {
        TeacherLogoutReq logoutReq=new TeacherLogoutReq("teacherLogout",logoutid);
        AppCommon.apiInterface.teacherLogout(AppCommon.returnHeader(SplashScreen.this),logoutReq).enqueue(new Callback<TeacherLogoutRes>() {
            @Override
            public void onResponse(@NonNull Call<TeacherLogoutRes> call, @NonNull  Response<TeacherLogoutRes> response) {
                try {

                    if (response.code()==200) {
                        Log.e("res",response.body().getMsg());
                        Log.e("res2",response.message());
                    }
                    else if(response.code()==403){
                        Log.e("res3",response.message());
                    }
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }

            }
            @Override
            public void onFailure(Call<TeacherLogoutRes> call, Throwable t) {

                // A network failure is not reported to the user; the call is just cancelled.
                call.cancel();
            }

        });

    }

    /**
     * When online, this hands off to AppCommon.getAuthToken with "SplashScreen" as the caller tag.
     * When offline, it routes on "launched" the same way continueToApplication does, but it does
     * not finish this activity.
     */
    private void getAuthToken() {
        if (ConnectionDetector.isConnectingToInternet(SplashScreen.this)) {
            AppCommon.getAuthToken(SplashScreen.this,"SplashScreen");
        } else {
            CustomPreference.with(SplashScreen.this);
            if(CustomPreference.getString("launched","").equalsIgnoreCase("1")){
                startActivity(new Intent(SplashScreen.this, LoginActivity.class));
            }else {
                startActivity(new Intent(SplashScreen.this, DefaultAPage.class).putExtra("from", "SplashScreen"));
            }
        }
    }

    /**
     * Online always means LoginActivity. Offline, a "launched" value of "1" means LoginActivity,
     * and anything else means DefaultAPage, tagged with from=SplashScreen.
     */
    private void continueToApplication() {
        if (ConnectionDetector.isConnectingToInternet(SplashScreen.this)) {
            startActivity(new Intent(SplashScreen.this, LoginActivity.class));
        } else {
            CustomPreference.with(SplashScreen.this);
            if (CustomPreference.getString("launched", "").equalsIgnoreCase("1")) {
                startActivity(new Intent(SplashScreen.this, LoginActivity.class));
            } else {
                startActivity(new Intent(SplashScreen.this, DefaultAPage.class).putExtra("from","SplashScreen"));
            }
        }
        // Finishing after startActivity removes the splash from the back stack whichever branch
        // ran.
        finish();
    }
}
