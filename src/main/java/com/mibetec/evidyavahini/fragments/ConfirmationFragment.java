/*
 * Runs the last step of a monitoring visit, where the user either confirms or discards the visit.
 * Confirming first checks device settings: developer mode, airplane mode, automatic time zone and
 * automatic time. It then starts a location fetch and waits a fixed 15 seconds before comparing
 * the fix with the stored school or resource-center coordinates in a details dialog. That dialog's
 * Submit button saves the collected answers as a local draft. A failed fetch leads to a retry
 * dialog that, after nine retries, lets the user skip GPS and write a remark instead. The fields
 * filled in onCreateView are shared by every later step; defaultLocation is written by the
 * location observer and read by the delayed check.
 */
package com.mibetec.evidyavahini.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.SurveyActivity;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.ResourceCenterTable;
import com.mibetec.evidyavahini.localDB.entities.SchoolData;
import com.mibetec.evidyavahini.localDB.entities.SurveyDraftEntity;
import com.mibetec.evidyavahini.localDB.entities.SurveyHistory;
import com.mibetec.evidyavahini.localDB.entities.SurveyQuestions;
import com.mibetec.evidyavahini.localDB.repositories.FrequencyRepository;
import com.mibetec.evidyavahini.localDB.repositories.LTF_ReportRepositories;
import com.mibetec.evidyavahini.localDB.repositories.SchoolInfoRepository;
import com.mibetec.evidyavahini.localDB.repositories.SurevyQuestionsRepository;
import com.mibetec.evidyavahini.localDB.repositories.SurveyDraftRepository;
import com.mibetec.evidyavahini.request.survey.SurveyResult;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.transerve.locationservices.manager.CoordinateManager;
import com.transerve.locationservices.manager.models.TTNewLocation;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Expects the arguments udiseCode, schlId, schoolname, reason, type and isRemoteSurvey, and a host
 * that is a SurveyActivity, since the exit and submit paths cast to it before finishing.
 */
public class ConfirmationFragment extends Fragment {

    View rootView;
    private MaterialButton btnno, btnyes;
    EvvDatabase evvDatabase;
    /**
     * Id of the school or resource center; parsed as an int for the resource-center lookup and
     * used as the answer key for "Home Visit" and as the lookup key when type is "2".
     */
    String schlId = "";
    AppCompatTextView alert;
    UserData userDetails;
    SchoolData singleSchoolData;
    List<SchoolData> schoolData;
    /**
     * Replaced, not appended to, each time submitRecord loads the questions for the current visit.
     */
    List<SurveyQuestions> surveyQuestionsNew = new ArrayList<>();
    /**
     * Holds either a UDISE code or one of the labels "Other", "Resource Center" or "Home Visit",
     * which choose the question source, the reference point for distance and the answer key.
     */
    private String schoolUdise = "";
    private String reason = "";
    /**
     * Filled as text from the fix only when both coordinates are non-zero; otherwise stays empty.
     */
    private String lng = "";
    private String lat = "";
    /**
     * Passed through unchanged into the SurveyResult and the saved draft.
     */
    private String isRemoteSurvey = "";
    private String schoolname = "";
    /**
     * Shown as "Retry (n)" on the failure dialog; it starts at 1 and is raised on each retry, and
     * Skip unlocks once it passes 9.
     */
    int retryCount = 1;
    /**
     * Stays null when schlId is not numeric or the lookup throws, because the exception in
     * onCreateView is swallowed.
     */
    ResourceCenterTable resourceCenterTable;
    /**
     * Label of the neutral button in the location details dialog, chosen from the distance check.
     */
    String status = "Submit";
    /**
     * Distance in metres from the fix to the nearest reference point; kept between fetches and 0
     * before the first one, so a run that sets no reference point reuses the previous value.
     */
    float distance;
    /**
     * Latest fix from locationObserver; cleared before each fetch and read once by the delayed
     * check.
     */
    Location defaultLocation;
    /**
     * Only "2" changes behaviour: it makes the school lookup use schlId instead of the UDISE code.
     */
    String type = "0";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.confirmation_page, container, false);
        btnno = rootView.findViewById(R.id.btnNo);
        btnyes = rootView.findViewById(R.id.btnyes);
        alert = rootView.findViewById(R.id.alert);
        // The same database handle is used later by submitRecord for the history and school-name
        // DAOs.
        evvDatabase = EvvDatabase.getInstance(getActivity());
        Gson gson = new Gson();
        CustomPreference.with(getActivity());
        // The user's designation from this stored JSON decides which path the Yes button takes; an
        // empty preference would leave userDetails null.
        userDetails = gson.fromJson(CustomPreference.getString("userData",""), UserData.class);

        // Without arguments every field keeps its default, including type "0", so the lookup below
        // falls back to the empty UDISE code.
        Bundle bundle = this.getArguments();
        if (bundle != null) {

            try {
                schoolUdise = bundle.getString("udiseCode", "");
                schlId = bundle.getString("schlId", "");
                schoolname = bundle.getString("schoolname", "");
                reason = bundle.getString("reason", "");
                // A missing key gives "" here instead of the field's "0"; either way only "2"
                // switches the lookup.
                type = bundle.getString("type", "");

                isRemoteSurvey = bundle.getString("isRemoteSurvey", "");

                alert.setText("Congrats! Your monitoring for the school " + schoolname + " has been completed." );

                Log.e("UDISE", "Con "+schoolUdise);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The list is cleared before refilling so a re-created view never holds rows from an
        // earlier lookup.
        if(schoolData==null)
        {
            schoolData = new ArrayList<>();
        }
        schoolData.clear();

        // Type "2" looks the school up by schlId; every other value uses the UDISE code.
        if(type.equalsIgnoreCase("2"))
            schoolData.addAll(new SchoolInfoRepository(getActivity().getApplication()).getAllQuerySchoolData(schlId));
        else
            schoolData.addAll(new SchoolInfoRepository(getActivity().getApplication()).getAllQuerySchoolData(schoolUdise));

        // Only the first matching row is used as the reference school; when nothing matches,
        // singleSchoolData stays null and the distance code falls into its null-pointer handling.
        if(schoolData.size()>0)
        {
            singleSchoolData = schoolData.get(0);
            Log.e("Lat",""+singleSchoolData.getLatitude().toString());
            Log.e("Long",""+singleSchoolData.getLongitude().toString());
        }

        try {
            EvvDatabase evvDatabase = EvvDatabase.getInstance(getActivity());
            // parseInt throws for a non-numeric schlId such as "", and the swallowed exception
            // leaves resourceCenterTable null.
            resourceCenterTable = evvDatabase.resourceCenterDao().fetchResourceCenterDetailById(Integer.parseInt(schlId));
        }
        catch (Exception e)
        {

        }

        // The Yes button leads to the location fetch, after device checks and, for most
        // designations, a reminder prompt.
        btnyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Three or more LTF records for this id and the current date-time string send the
                // user straight to the location fetch, with no reminder and no device-setting
                // checks.
                if(checkLTFDoneBeforeSurvey(schlId)) {
                    showDialogForFetchingLocation();
                }
                else
                {
                    // BRT and BRTH users skip the student-testing reminder but still pass the
                    // device checks.
                    if (userDetails.getUserDesignation().equalsIgnoreCase("BRT") ||
                            userDetails.getUserDesignation().equalsIgnoreCase("BRTH")){
                        // The checks run in a fixed order and stop at the first failure: developer
                        // mode, airplane mode, automatic time zone, then automatic date and time;
                        // only when all pass does the fetch start.
                        if(isDeveloperModeEnabled())
                            AppCommon.showWarningMessage(getActivity(),"Your developer mode is currently enabled. Please disable the developer mode before proceeding with attendance.");
                        else if(isAirplaneModeOn(getActivity()))
                            AppCommon.showWarningMessage(getActivity(),"Your Aeroplane mode is currently enabled. Please disable the Aeroplane mode before proceeding with attendance.");
                       else if(!isTimeZoneAutomatic(getActivity()))
                            AppCommon.showWarningMessage(getActivity(),"Your device Time Zone setting is in “Manual” mode. Please change it to “Automatic” mode to record attendance.\n");
                       else if(!isTimeAutomatic(getActivity()))
                            AppCommon.showWarningMessage(getActivity(),"Your device Date Time setting is in “Manual” mode. Please change it to “Automatic” mode to record attendance.\n");
                       else
                            showDialogForFetchingLocation();
                    }
                    else {
                        // Other designations first get a reminder that cannot be cancelled, so
                        // "ok" is the only way on to the same device checks.
                        androidx.appcompat.app.AlertDialog.Builder dialog = new MaterialAlertDialogBuilder(getActivity());
                        dialog.setMessage("Please test any 3 students from grades 1 to 9. Ignore if already done");
                        dialog.setCancelable(false);

                        dialog.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {


                                if(isDeveloperModeEnabled())
                                    AppCommon.showWarningMessage(getActivity(),"Your developer mode is currently enabled. Please disable the developer mode before proceeding with attendance.");
                                else if(isAirplaneModeOn(getActivity()))
                                    AppCommon.showWarningMessage(getActivity(),"Your Aeroplane mode is currently enabled. Please disable the Aeroplane mode before proceeding with attendance.");
                                else if(!isTimeZoneAutomatic(getActivity()))
                                    AppCommon.showWarningMessage(getActivity(),"Your device Time Zone setting is in “Manual” mode. Please change it to “Automatic” mode to record attendance.\n");
                                else if(!isTimeAutomatic(getActivity()))
                                    AppCommon.showWarningMessage(getActivity(),"Your device Date Time setting is in “Manual” mode. Please change it to “Automatic” mode to record attendance.\n");
                                else
                                    showDialogForFetchingLocation();
                            }
                        });
                        AlertDialog alertDialog = dialog.create();
                        alertDialog.show();
                    }
                }
            }
        });

        // The No button discards the whole visit after confirmation.
        btnno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                androidx.appcompat.app.AlertDialog.Builder dialog = new MaterialAlertDialogBuilder(getActivity());
                dialog.setMessage("All monitoring data will get erased, do you want to continue");

                dialog.setNegativeButton("Not now", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                // Exit clears the saved question position, every validation row and this visit's
                // stored answers before closing the activity, so the next visit starts empty.
                dialog.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        CustomPreference.with(getActivity()).remove("current_ques");
                        EvvDatabase.getInstance(getActivity()).validationDao().deleteAllValidation();
                        new SurevyQuestionsRepository(getActivity().getApplication()).deleteAnswersSchoolById(answersKey());

                        ((SurveyActivity)getActivity()).finish();

                    }
                });
                androidx.appcompat.app.AlertDialog alertDialog = dialog.create();
                // The colour can only be set once the dialog is shown, because the buttons do not
                // exist before that.
                alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface arg0) {
                        alertDialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.RED);
                    }
                });
                alertDialog.show();
            }
        });
        return rootView;
    }

    /**
     * The id the stored answers are deleted by: schlId for "Home Visit", schoolUdise otherwise.
     */
    private String answersKey() {
        return schoolUdise.equalsIgnoreCase("Home Visit") ? schlId : schoolUdise;
    }

    /**
     * Collects every stored answer for the visit into one SurveyResult, saves it as an unsynced
     * draft, updates the frequency and history tables, deletes the working answers and closes the
     * activity once the success dialog is confirmed.
     */
    private void submitRecord(){
        ArrayList<SurveyResult> arrayList = new ArrayList<>();
        ArrayList answers=new ArrayList<>();
        // "Other" and "Resource Center" questions are fetched by module name, "Home Visit"
        // questions by schlId, and a real school's by its UDISE code.
        if (schoolUdise.equalsIgnoreCase("Other") || schoolUdise.equalsIgnoreCase("Resource Center")) {
            surveyQuestionsNew = new SurevyQuestionsRepository(getActivity().getApplication()).getSurveyQuestionsListByModuleName(schoolUdise);
        } else {
            if (schoolUdise.equalsIgnoreCase("Home Visit")) {
                surveyQuestionsNew = new SurevyQuestionsRepository(getActivity().getApplication()).getAllSurveyQuestionsList(schlId);
            } else {
                surveyQuestionsNew = new SurevyQuestionsRepository(getActivity().getApplication()).getAllSurveyQuestionsList(schoolUdise);
            }
        }
        // Flattens each question's JSON answer array into one list; for example, two questions
        // holding ["a","b"] and ["c"] give ["a","b","c"], and a question whose answers parse to
        // null adds nothing.
        for(int i=0;i<surveyQuestionsNew.size();i++) {
            List<String> answers2=new ArrayList<>();
            // Parsed into a raw ArrayList, so elements keep Gson's default types, such as Double
            // for numbers.
            answers2 = new Gson().fromJson(surveyQuestionsNew.get(i).getAnswers(), ArrayList.class);
            if(answers2!=null) {
                answers.addAll(answers2);
            }
        }
            Log.i("jdoe","========"+answers);
            // The status is fixed to "1"; the time uses the pattern dd-MM-yyyy HH:mm:ss with the
            // device's default locale.
            SurveyResult submit = new SurveyResult(schoolUdise, lng, lat, isRemoteSurvey, "1", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Calendar.getInstance().getTime()), reason, answers);
            arrayList.add(submit);

            SurevyQuestionsRepository questionsRepository = new SurevyQuestionsRepository(getActivity().getApplication());

            // The draft stores the one-element result list as JSON together with its separate
            // fields, and ends with the flag "N".
            new SurveyDraftRepository(getActivity().getApplication()).insertSurveyDraft(new SurveyDraftEntity(
                    schlId,
                    schoolname,
                    new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US).format(Calendar.getInstance().getTime()),
                    new Gson().toJson(arrayList),
                    schoolUdise,
                    lng,
                    lat,
                    isRemoteSurvey,
                    "1",
                    new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Calendar.getInstance().getTime()),
                    reason, "N"));


            // The frequency table takes the year-first pattern yyyy-MM-dd HH:mm:ss, unlike the
            // day-first stamps above.
            new FrequencyRepository(getActivity().getApplication()).updateFrequencyTableDate(schoolUdise, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Calendar.getInstance().getTime()));

            // The history row uses the school name looked up by UDISE code, a date-only stamp and
            // the status "Unsynced".
            evvDatabase.getSurveyHistoryDao().insert(new SurveyHistory(
                    evvDatabase.schoolDataDao().getSchoolname(schoolUdise),
                    new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date()), schlId, schoolUdise, "Unsynced"
            ));
            // Answers are deleted only after the draft, frequency and history writes, so an
            // exception in any of those leaves them in place.
            questionsRepository.deleteAnswersSchoolById(answersKey());

            AppCommon.showWarningMessagewithTitle(getActivity(), String.valueOf(Html.fromHtml("Data saved to <b>'Upload Data'</b> section")), "Monitoring Completed").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismissWithAnimation();

                    ((SurveyActivity) getActivity()).finish();
                }
            });


    }

    /**
     * Returns true when the LTF repository reports three or more records for the current date-time
     * string and the given id; any lower count returns false.
     */
    private boolean checkLTFDoneBeforeSurvey(String schlId) {

        int result=new LTF_ReportRepositories(getActivity().getApplication()).checkRecordForSurvey(getCurrentDate(),schlId);
        if(result>=3)
        {
            return true;
        }
        return false;
    }

    /**
     * Each call shows a loader, starts a fresh location request and, 15 seconds later, acts on
     * whatever fix has arrived.
     */
    private void showDialogForFetchingLocation() {
        SweetAlertDialog myDialog = AppCommon.showLoader(getActivity(), "Please wait. Fetching your location details.");
        // Cleared so a fix from an earlier attempt cannot be taken as this attempt's result.
        defaultLocation = null;

        getCurrentLocation();

        // The check runs after a fixed 15000 ms, not when the first fix arrives, so a later fix
        // replaces an earlier one until the timer fires.
        new Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        // The fragment may be detached during the 15-second wait; without this
                        // early return, the dialogs below would receive a null context.
                        if (getActivity() == null) {
                            return;
                        }
                        myDialog.dismissWithAnimation();

                        // No fix within the wait opens the retry dialog with the current retry
                        // count.
                        if (defaultLocation == null) {
                            show1stConfirmationMessage(getActivity(), "Location Tracking", "Unable to fetch your location Please change your position & try again.", "Retry (" + retryCount + ")", "Skip");
                        } else {
                            double lati = defaultLocation.getLatitude();
                            double longi = defaultLocation.getLongitude();

                            // A coordinate of exactly 0 on either axis is treated the same as
                            // having no fix.
                            if (lati != 0 && longi != 0) {

                                lat = lati + "";
                                lng = longi + "";

                                // Both points need a coordinate set before distanceTo; the
                                // provider name has no effect on the distance.
                                Location locationA = new Location("savedLoc");
                                Location locationB = new Location("savedLoc");

                                try {
                                    // "Other" has no stored coordinates, so distance is left as it
                                    // was.
                                    if (!schoolUdise.equalsIgnoreCase("Other")) {
                                        if (schoolUdise.equalsIgnoreCase("Resource Center")) {
                                            locationA.setLatitude(resourceCenterTable.getLatitude());
                                            locationA.setLongitude(resourceCenterTable.getLongitude());
                                            if (defaultLocation != null)
                                                distance = defaultLocation.distanceTo(locationA);
                                        } else {
                                            // With two stored locations the nearer one counts; for
                                            // example, 40 m to the first and 250 m to the second
                                            // gives 40, which passes the 100 m check.
                                            if(singleSchoolData.getHaveMultiLocation()==1) {
                                                locationA.setLatitude(Double.valueOf(singleSchoolData.getLatitude()));
                                                locationA.setLongitude(Double.valueOf(singleSchoolData.getLongitude()));

                                                locationB.setLatitude(Double.valueOf(singleSchoolData.getLatitude2()));
                                                locationB.setLongitude(Double.valueOf(singleSchoolData.getLongitude2()));

                                                if (defaultLocation != null) {
                                                    if(defaultLocation.distanceTo(locationA)<defaultLocation.distanceTo(locationB)) {
                                                        distance = defaultLocation.distanceTo(locationA);
                                                    }
                                                    else {
                                                        distance = defaultLocation.distanceTo(locationB);
                                                    }
                                                }
                                            }
                                            else {
                                                locationA.setLatitude(Double.valueOf(singleSchoolData.getLatitude()));
                                                locationA.setLongitude(Double.valueOf(singleSchoolData.getLongitude()));
                                                if (defaultLocation != null)
                                                    distance = defaultLocation.distanceTo(locationA);
                                            }
                                        }
                                    }
                                } catch (NullPointerException exception) {
                                    if (!schoolUdise.equalsIgnoreCase("Other")) {
                                        if (schoolUdise.equalsIgnoreCase("Resource Center")) {
                                            if (resourceCenterTable != null) {
                                                locationA.setLatitude(resourceCenterTable.getLatitude());
                                                locationA.setLongitude(resourceCenterTable.getLongitude());
                                                if (defaultLocation != null)
                                                    distance = defaultLocation.distanceTo(locationA);
                                            }
                                        } else {
                                            // If even the first point cannot be read, the
                                            // exception is ignored and distance keeps its previous
                                            // value.
                                            try {
                                                locationA.setLatitude(Double.valueOf(singleSchoolData.getLatitude()));
                                                locationA.setLongitude(Double.valueOf(singleSchoolData.getLongitude()));
                                                if (defaultLocation != null)
                                                    distance = defaultLocation.distanceTo(locationA);
                                            } catch (Exception ex) {

                                            }
                                        }
                                    }
                                }

                                showLocationDetailsWithDistance(defaultLocation, distance);

                            } else {
                                show1stConfirmationMessage(getActivity(), "Location Tracking", "Unable to fetch your location Please change your position & try again.", "Retry (" + retryCount + ")", "Skip");
                            }
                        }
                    }
                },
                15000);
    }


    /**
     * A new manager is created on every fetch, but each one receives the same locationObserver
     * field.
     */
    private void getCurrentLocation() {
        CoordinateManager manager = new CoordinateManager(getActivity().getApplication());
        manager.activityAttached(getActivity());
        manager.addObserver(locationObserver);
    }


    /**
     * Shared observer whose onNext overwrites defaultLocation with each update, so the delayed
     * check sees only the most recent fix.
     */
    private DisposableObserver<TTNewLocation> locationObserver = new DisposableObserver<TTNewLocation>() {
        @Override
        public void onNext(TTNewLocation newLocation) {
            Location location = new Location("provider");
            location.setLatitude(newLocation.getLat());
            location.setLongitude(newLocation.getLng());
            location.setAltitude(newLocation.getAltitude());
            location.setAccuracy(newLocation.getAccuracy());
            // The time stamp is the moment the update was received, not a time reported by the
            // location library.
            location.setTime(System.currentTimeMillis());

            defaultLocation = location;

            Log.e("Location Data", "Latitude:" + newLocation.getLat() + " And Longitude:" + newLocation.getLng() + " isAccurate:" + newLocation.getAccurate() + " Accuracy:" + newLocation.getAccuracy());
        }

        @Override
        public void onError(Throwable e) {
            // A location error shows a warning, and confirming it closes the activity, which ends
            // the visit without saving.
            AppCommon.showLongTextWarningAlert(getActivity(), "There seem to some problem in your device location. You can't take attendance without current location. Check device location settings and try again!")
                    .setConfirmClickListener(sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                        getActivity().finish();

                    });
        }

        @Override
        public void onComplete() {

        }
    };

    /**
     * Shows the fix, its accuracy, the distance and any reverse-geocoded address in a dialog whose
     * Submit button re-runs the device checks and then saves the record.
     */
    private void showLocationDetailsWithDistance(Location location, Float distance) {
        MaterialAlertDialogBuilder dialoge = new MaterialAlertDialogBuilder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialoglayoute = inflater.inflate(R.layout.location_details, null, false);

        dialoge.setTitle("");
        dialoge.setView(dialoglayoute);

        AppCompatTextView tvLatt = dialoglayoute.findViewById(R.id.tvLatt);
        AppCompatTextView tvLong = dialoglayoute.findViewById(R.id.tvLong);
        AppCompatTextView tvAccuracy = dialoglayoute.findViewById(R.id.tvAccuracy);
        AppCompatTextView tvDis = dialoglayoute.findViewById(R.id.tvDis);
        AppCompatTextView tvDistance = dialoglayoute.findViewById(R.id.tvDistance);
        AppCompatTextView tvCountry = dialoglayoute.findViewById(R.id.tvCountry);
        AppCompatTextView tvCity = dialoglayoute.findViewById(R.id.tvCity);
        AppCompatTextView tvNeibhaor = dialoglayoute.findViewById(R.id.tvNeibhaor);
        AppCompatTextView tvBottomMsg = dialoglayoute.findViewById(R.id.tvBottomMsg);

        // Reverse geocoding uses the device's default locale for the address text.
        Geocoder geocode = new Geocoder(getActivity(), Locale.getDefault());
        // Stay null when no address could be resolved
        String neighbourhood = null;
        String country = null;
        String city = null;
        try {
            // Only one result is requested; an IOException, for example with no network, leaves
            // all three address values null.
            List<Address> addresses = geocode.getFromLocation(
                    location.getLatitude(), location.getLongitude(), 1);

            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
                StringBuilder sb = new StringBuilder();
                // getMaxAddressLineIndex is inclusive, hence <=; it returns -1 when there are no
                // lines, so the loop is skipped.
                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                    sb.append(address.getAddressLine(i)).append("\n");
                }
                sb.append(address.getLocality()).append("\n");
                sb.append(address.getPostalCode()).append("\n");
                sb.append(address.getCountryName());

                neighbourhood = sb.toString();
                country = address.getCountryName();
                city = address.getLocality();
            }
        } catch (IOException e) {
        }
        tvNeibhaor.setText(neighbourhood);

        tvLatt.setText(String.valueOf(location.getLatitude()));
        tvLong.setText(String.valueOf(location.getLongitude()));
        tvAccuracy.setText(String.valueOf(location.getAccuracy()));


        tvDistance.setVisibility(View.VISIBLE);
        tvDis.setVisibility(View.VISIBLE);
        // The raw float in metres is shown, for example "42.5".
        tvDistance.setText(""+distance);


        // Home visits have no premises, so the out-of-premises warning is never shown for them.
        if(schoolUdise.equalsIgnoreCase("Home Visit")){
            status = "Cancel";
        }else {
            // The limit is 100 metres: for example, 150 shows the warning and labels the neutral
            // button "Retry", while 100 or less labels it "Cancel".
            if (distance > 100) {
                status = "Retry";
                tvBottomMsg.setVisibility(View.VISIBLE);
                tvBottomMsg.setText("You are out of school premises, so your attendance is invalid you are marked as absent.");
            } else {
                status = "Cancel";
            }
        }

        tvCountry.setText(country);
        tvCity.setText(city);

        // Dashes appear only when all three address values are missing; if only some are missing,
        // those views are left blank.
        if (neighbourhood == null && country == null && city == null) {
            tvNeibhaor.setText("----");
            tvCountry.setText("----");
            tvCity.setText("----");
        }

            // Submit is offered whatever the distance, and the settings are checked again because
            // they may have changed while the dialog was open.
            dialoge.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if(isDeveloperModeEnabled())
                    AppCommon.showWarningMessage(getActivity(),"Your developer mode is currently enabled. Please disable the developer mode before proceeding with attendance.");
                else if(isAirplaneModeOn(getActivity()))
                    AppCommon.showWarningMessage(getActivity(),"Your Aeroplane mode is currently enabled. Please disable the Aeroplane mode before proceeding with attendance.");
                else if(!isTimeZoneAutomatic(getActivity()))
                    AppCommon.showWarningMessage(getActivity(),"Your device Time Zone setting is in “Manual” mode. Please change it to “Automatic” mode to record attendance.\n");
                else if(!isTimeAutomatic(getActivity()))
                    AppCommon.showWarningMessage(getActivity(),"Your device Date Time setting is in “Manual” mode. Please change it to “Automatic” mode to record attendance.\n");
                else
                    submitRecord();
            }
        });
        // Whatever its label, "Retry" or "Cancel", this button only closes the dialog; a new
        // attempt must start again from the Yes button.
        dialoge.setNeutralButton(status, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                dialog.cancel();
            }
        });

        dialoge.show();

    }

    /**
     * Reads the global developer-options flag, counting a missing setting as 0, which means
     * disabled.
     */
    public boolean isDeveloperModeEnabled(){

            return Settings.Global.getInt(getActivity().getContentResolver(),

                    Settings.Global.DEVELOPMENT_SETTINGS_ENABLED , 0) == 1;
    }


    /**
     * Any non-zero value means airplane mode is on; a missing setting counts as off.
     */
    private static boolean isAirplaneModeOn(Context context) {

        return Settings.Global.getInt(context.getContentResolver(),
                Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }


    /**
     * Asks whether to continue without GPS: the cancel button, labelled with text1, restarts the
     * location fetch, and the confirm button, labelled with text2, opens the remark popup.
     */
    public SweetAlertDialog showConfirmationMessage(Context context, String textTitle, String textMessage,String text1, String text2) {

        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.setTitleText(textTitle);
        sweetAlertDialog.setContentText(textMessage + " \n");
        sweetAlertDialog.setCancelText(text1);
        sweetAlertDialog.setConfirmText(text2);
        sweetAlertDialog.showCancelButton(true);
        sweetAlertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Button tinting requires API 21 or later; on older versions the buttons keep
                // their default look.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    sweetAlertDialog.getButton(SweetAlertDialog.BUTTON_CONFIRM).setBackgroundTintList(context.getResources().getColorStateList(R.color.colorPrimary));
                    sweetAlertDialog.getButton(SweetAlertDialog.BUTTON_CANCEL).setBackgroundTintList(context.getResources().getColorStateList(R.color.red));
                }
            }
        });

        sweetAlertDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
                showDialogForFetchingLocation();

            }
        });
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
                openFeedBackPopup();
            }
        });

        // The context must be an Activity; the dialog is not shown while that activity is
        // finishing, though it is still returned.
        if (!((Activity) context).isFinishing()) {
            sweetAlertDialog.show();
        }
        return sweetAlertDialog;
    }

    /**
     * Shown after a failed fetch; the cancel button retries and raises retryCount, and the confirm
     * button, labelled Skip, leads to the no-GPS question.
     */
    public SweetAlertDialog show1stConfirmationMessage(Context context, String textTitle, String textMessage,String text1, String text2) {

        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.setTitleText(textTitle);
        sweetAlertDialog.setContentText(textMessage + " \n");
        sweetAlertDialog.setCancelText(text1);
        sweetAlertDialog.setConfirmText(text2);
        sweetAlertDialog.showCancelButton(true);
        sweetAlertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    sweetAlertDialog.getButton(SweetAlertDialog.BUTTON_CANCEL).setBackgroundTintList(context.getResources().getColorStateList(R.color.red));
                    // Skip is enabled only once retryCount exceeds 9, that is after nine retries;
                    // before that it is disabled and greyed out. On versions below API 21 this
                    // block does not run and the button keeps its default state.
                    if(retryCount>9){
                        sweetAlertDialog.getButton(SweetAlertDialog.BUTTON_CONFIRM).setEnabled(true);
                        sweetAlertDialog.getButton(SweetAlertDialog.BUTTON_CONFIRM).setClickable(true);
                        sweetAlertDialog.getButton(SweetAlertDialog.BUTTON_CONFIRM).setBackgroundTintList(context.getResources().getColorStateList(R.color.colorPrimary));
                    }else {
                        sweetAlertDialog.getButton(SweetAlertDialog.BUTTON_CONFIRM).setEnabled(false);
                        sweetAlertDialog.getButton(SweetAlertDialog.BUTTON_CONFIRM).setClickable(false);
                        sweetAlertDialog.getButton(SweetAlertDialog.BUTTON_CONFIRM).setBackgroundTintList(context.getResources().getColorStateList(R.color.gray_light));
                    }
                }
            }
        });

        sweetAlertDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
                // The count is raised before the new fetch, so the next failure dialog shows the
                // new number on its button.
                retryCount++;
                showDialogForFetchingLocation();
            }
        });
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
                showConfirmationMessage(context,"Location Tracking","Do you want to proceed without gps data?","No", "Yes");
            }
        });

        if (!((Activity) context).isFinishing()) {
            sweetAlertDialog.show();
        }
        return sweetAlertDialog;
    }

    /**
     * Full-width popup that asks for a remark when the user proceeds without GPS data.
     */
    private void openFeedBackPopup() {

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.remark_popup);
        dialog.show();
        // Window attributes are copied after show() so the width change applies to the dialog's
        // real window.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

        Window window = dialog.getWindow();
        if (window != null) {
            lp.copyFrom(window.getAttributes());
            //This makes the dialog take up the full width
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

        MaterialButton btn = dialog.findViewById(R.id.submit);
        TextInputEditText inputDesc = dialog.findViewById(R.id.inputDesc);

        ConnectionDetector.isConnectingToInternet(getActivity());

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Date c = Calendar.getInstance().getTime();
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                SimpleDateFormat tf = new SimpleDateFormat("hh:mm a", Locale.US);

                String etime = tf.format(c).replace("AM", "am").replace("PM", "pm");


                // A blank or whitespace-only remark and one shorter than 20 characters after
                // trimming get separate messages; the dialog stays open in both cases.
                if (inputDesc.getText().toString().trim().equals("")) {
                    Toast.makeText(getActivity(), "Remark Cannot be left blank", Toast.LENGTH_SHORT).show();
                } else if(inputDesc.getText().toString().trim().length()<20){
                    Toast.makeText(getActivity(), "Remark Cannot be less than 20 charachter.", Toast.LENGTH_SHORT).show();
                }
                else {
                    // Disabling the button before dismissing the dialog blocks a second tap while
                    // the dismiss is still in progress.
                    btn.setClickable(false);
                    btn.setEnabled(false);
                    dialog.dismiss();
                }
            }

        });

    }

    /**
     * True only when the global automatic date and time setting is exactly 1; a missing setting
     * counts as manual.
     */
    public static boolean isTimeAutomatic(Context c) {
        return Settings.Global.getInt(c.getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1;
    }

    /**
     * True only when the global automatic time-zone setting is exactly 1; a missing setting counts
     * as manual.
     */
    public static boolean isTimeZoneAutomatic(Context c) {
        return Settings.Global.getInt(c.getContentResolver(), Settings.Global.AUTO_TIME_ZONE, 0) == 1;
    }


    /**
     * Day-first date with time, formatted in Locale.ENGLISH so the digits stay ASCII whatever the
     * device language; it is passed as the date to the LTF record check.
     */
    private String getCurrentDate() {
        Date c = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);
        return dateFormat.format(c);
    }
}
