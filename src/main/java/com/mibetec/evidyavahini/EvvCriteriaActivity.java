/*
 * Shows the criteria questions for one self-nomination level, named by the "from" extra, and
 * decides whether the user may move on. On creation it parses the signed-in user from the
 * "userData" preference, and the designation level id chooses the role. For levels "3" and "4",
 * the list comes from the "Beeoevv" preference and a non-blank remark is posted to the server,
 * which returns to the dashboard on success. For every other user, the list is parsed from the
 * first row of the local certification table, and the button opens SelfNominationForm. For Silver
 * and Gold, that step first needs preference flags that are not "0".
 */
package com.mibetec.evidyavahini;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.adapters.CertificationAdapter;
import com.mibetec.evidyavahini.localDB.entities.CertificationTable;
import com.mibetec.evidyavahini.localDB.repositories.CertificationRepository;
import com.mibetec.evidyavahini.request.certification.SelfNomiNationByBlkDistReq;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.certification.EvvResData;
import com.mibetec.evidyavahini.response.certification.SelfNominationBlkResponce;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EvvCriteriaActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    List certificationlist = new ArrayList();
    MaterialButton previous,finish;
    AppCompatTextView school_address,school_name,school_udise_code;
    /**
     * Questions shown by the adapter and scanned for unanswered items at the end of onCreate.
     * onCreate replaces this list with one parsed from either the "Beeoevv" preference or the
     * local table.
     */
    private ArrayList<EvvResData> evvResData = new ArrayList<>();
    LinearLayoutManager mLinearLayoutManager;
    /**
     * This activity, used as the Context for views, toasts, intents and every
     * CustomPreference.with call.
     */
    EvvCriteriaActivity context;
    List<CertificationTable> certificationTable;
    CertificationAdapter certificationAdapter;
    /**
     * Extras of the launching intent. It is assigned in onCreate after the previous-button
     * listener is attached, but the listener only reads it on a click, by which time it is set.
     */
    Bundle bundle;
    /**
     * Parsed from the "userData" preference. Its designation level id picks the submit-remark path
     * ("3" or "4") or the forward-to-form path.
     */
    UserData userDetails;
    TextInputEditText remark;
    TextInputLayout desc_text_input_tech;
    LottieAnimationView loader;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evv_criteria);
        // setNavigationBarColor and setStatusBarColor exist only from API 21, hence the version
        // guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        context=EvvCriteriaActivity.this;

        previous = findViewById(R.id.btnPrevious);
        finish = findViewById(R.id.btnNext);

        school_address = findViewById(R.id.school_address);
        school_name = findViewById(R.id.school_name);
        school_udise_code = findViewById(R.id.school_udise_code);
        remark = findViewById(R.id.remark);
        loader = findViewById(R.id.loader);

        recyclerView = findViewById(R.id.recyclerView);
        desc_text_input_tech = findViewById(R.id.desc_text_input_tech);
        mLinearLayoutManager=new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);
        getSupportActionBar().setTitle("Self Nomination");
        // Shows the level name in parentheses, e.g. "(Gold)". A missing extra is concatenated as
        // "(null)".
        getSupportActionBar().setSubtitle("("+ getIntent().getStringExtra("from")+")");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });

        // Every row is loaded here, but only the non-"3"/"4" branch reads them, and it reads only
        // row 0.
        certificationTable=new CertificationRepository(getApplication()).getAllcertificationData();
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes back by reopening SelfNominationForm with only the "from" extra and closing
                // this screen. The forward paths below do not call finish(), so this screen stays
                // on the back stack.
                startActivity(new Intent(context,SelfNominationForm.class).putExtra("from",bundle.getString("from")));
                finish();
            }
        });

        // For Silver and Gold, the three criteria flags are reset to "0" on every creation, so a
        // check passed on an earlier visit does not carry over. CustomPreference.with is called
        // before each save or get in this file; keep that pairing when adding calls.
        if(getIntent().getStringExtra("from").equalsIgnoreCase("Silver")||
                getIntent().getStringExtra("from").equalsIgnoreCase("Gold")){
            CustomPreference.with(context);
            CustomPreference.save("silvercriteria80","0");
            CustomPreference.with(context);
            CustomPreference.save("silvercriteria90","0");
            CustomPreference.with(context);
            CustomPreference.save("silvercriteria70","0");
        }
        Gson gson= new Gson();
        CustomPreference.with(context);
        // With nothing stored, Gson returns null for the empty default, and the setText calls
        // below would then have no user to read.
        userDetails=gson.fromJson(CustomPreference.getString("userData",""),UserData.class);

         school_udise_code.setText(userDetails.getSchoolUDISE());
        school_name.setText(userDetails.getUserSchoolName());
        school_address.setText(userDetails.getUserDesignation()+", "+ userDetails.getHierarachyNames());
        bundle= getIntent().getExtras();

        // Levels "3" and "4" hide the school code and name, show the remark field, and keep the
        // button label from the layout. Other levels relabel the button "Next".
        if(userDetails.getDesignationLevelId().equals("3")||userDetails.getDesignationLevelId().equals("4")){
            Gson gson1= new Gson();
            CustomPreference.with(context);
            evvResData=gson1.fromJson(CustomPreference.getString("Beeoevv",""),new TypeToken<List<EvvResData>>(){}.getType());
            school_udise_code.setVisibility(View.GONE);
            school_name.setVisibility(View.GONE);
            desc_text_input_tech.setVisibility(View.VISIBLE);
        }else {
            desc_text_input_tech.setVisibility(View.GONE);
            finish.setText("Next");
            // Parses the stored JSON of the first certification row into the question list. This
            // needs at least one row; get(0) on an empty list throws.
            evvResData = new Gson().fromJson(certificationTable.get(0).getEvvResData(), new TypeToken<List<EvvResData>>() {
            }.getType());
        }
        // The adapter also gets the residential-school code and the level name alongside the
        // questions.
        certificationAdapter = new CertificationAdapter(context,evvResData,userDetails.getKgbvResidentialSchl(),getIntent().getStringExtra("from"));
        recyclerView.setAdapter(certificationAdapter);
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The role check is repeated at click time. A remark of only spaces trims to ""
                // and is refused with a toast.
                if(userDetails.getDesignationLevelId().equals("3")||userDetails.getDesignationLevelId().equals("4")){
                    if(!remark.getText().toString().trim().equals("")){
                        sendBEEOCertificationDataToServer();
                    }else {
                        Toast.makeText(context,"Please enter reason for school certified. ",Toast.LENGTH_SHORT).show();
                    }

                }else {
                    // The Silver/Gold gate checks the 80 flag, then the 90 flag, then the 70 flag,
                    // stopping at the first "0" with its toast. A residential-school code of 6
                    // skips the 90 check. Example: flags 80="1", 90="0", 70="1" show the MDM toast
                    // for code 2, but go straight to the form for code 6.
                    if(getIntent().getStringExtra("from").equalsIgnoreCase("Silver")
                            || getIntent().getStringExtra("from").equalsIgnoreCase("Gold")){
                        CustomPreference.with(context);
                        String silvercriteria80=CustomPreference.getString("silvercriteria80","0");
                        if(silvercriteria80.equalsIgnoreCase("0")){
                            Toast.makeText(context,"Please make sure 80% Average teacher attendance in previous 40 working days in school register",Toast.LENGTH_SHORT).show();
                        }else {
                            if (userDetails.getKgbvResidentialSchl() != 6) {
                                CustomPreference.with(context);
                                String silvercriteria90 = CustomPreference.getString("silvercriteria90", "0");
                                if (silvercriteria90.equalsIgnoreCase("0")) {
                                    Toast.makeText(context, "Please make sure 90% update of MDM in previous 40 working days in school register", Toast.LENGTH_SHORT).show();
                                } else {
                                    CustomPreference.with(context);
                                    String silvercriteria70 = CustomPreference.getString("silvercriteria70", "0");
                                    if (silvercriteria70.equalsIgnoreCase("0")) {
                                        Toast.makeText(context, "Please make sure 70% Student attendance in previous 40 working days in school register", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Passes this screen's enrolment, class, message, status
                                        // and attendance extras through unchanged. validTest falls
                                        // back to 0 when absent.
                                        startActivity(new Intent(context, SelfNominationForm.class)
                                                .putExtra("total_enrolled", getIntent().getStringExtra("total_enrolled"))
                                                .putExtra("allClasses", getIntent().getStringExtra("allClasses"))
                                                .putExtra("message", getIntent().getStringExtra("message"))
                                                .putExtra("validTest", getIntent().getIntExtra("validTest", 0))
                                                .putExtra("status", getIntent().getStringExtra("status"))
                                                .putExtra("total_attendance", getIntent().getStringExtra("total_attendance"))
                                                .putExtra("from", getIntent().getStringExtra("from"))
                                        );
                                    }

                                }
                            } else { CustomPreference.with(context);
                                String silvercriteria70 = CustomPreference.getString("silvercriteria70", "0");
                                if (silvercriteria70.equalsIgnoreCase("0")) {
                                    Toast.makeText(context, "Please make sure 70% Student attendance in previous 40 working days in school register", Toast.LENGTH_SHORT).show();
                                } else {
                                    startActivity(new Intent(context, SelfNominationForm.class)
                                            .putExtra("total_enrolled", getIntent().getStringExtra("total_enrolled"))
                                            .putExtra("allClasses", getIntent().getStringExtra("allClasses"))
                                            .putExtra("message", getIntent().getStringExtra("message"))
                                            .putExtra("validTest", getIntent().getIntExtra("validTest", 0))
                                            .putExtra("status", getIntent().getStringExtra("status"))
                                            .putExtra("total_attendance", getIntent().getStringExtra("total_attendance"))
                                            .putExtra("from", getIntent().getStringExtra("from")));
                                }
                            }

                        }
                    }else{
                        // Levels other than Silver and Gold, such as Bronze, go forward with no
                        // flag checks.
                        startActivity(new Intent(context, SelfNominationForm.class)
                                .putExtra("total_enrolled", getIntent().getStringExtra("total_enrolled"))
                                .putExtra("allClasses", getIntent().getStringExtra("allClasses"))
                                .putExtra("message", getIntent().getStringExtra("message"))
                                .putExtra("validTest", getIntent().getIntExtra("validTest", 0))
                                .putExtra("status", getIntent().getStringExtra("status"))
                                .putExtra("total_attendance", getIntent().getStringExtra("total_attendance"))
                                .putExtra("from", getIntent().getStringExtra("from")));
                    }
                }
            }
        });

        // Any unanswered question disables the next/finish button
        for(int i=0;i<evvResData.size();i++){
            // The status is compared as the string "0", and only once, against the list as loaded.
            // The first match stops the scan, and clickable is cleared along with enabled.
            if(evvResData.get(i).getQuestnStatus().equals("0")) {
                finish.setEnabled(false);
                finish.setClickable(false);
                break;
            }
        }
    }

    private void sendBEEOCertificationDataToServer() {
        // Shows the loader and hides the button while the call is pending, so it cannot be
        // submitted twice. Both callbacks set them back on any response or on failure.
        loader.setVisibility(View.VISIBLE);
        finish.setVisibility(View.GONE);
        // The previous certification date sent depends on the level. Bronze and Silver both read
        // "certBnzCertifiedDate", Gold reads "certSilvCertifiedDate", and any other level sends
        // "".
        String scertificationDate="";
        if(getIntent().getStringExtra("from").equalsIgnoreCase("Bronze")){
            CustomPreference.with(context);
            scertificationDate=CustomPreference.getString("certBnzCertifiedDate", "");
        }else if(getIntent().getStringExtra("from").equalsIgnoreCase("Silver")){
            CustomPreference.with(context);
            scertificationDate=CustomPreference.getString("certBnzCertifiedDate", "");
        }else if(getIntent().getStringExtra("from").equalsIgnoreCase("Gold")){
            CustomPreference.with(context);
            scertificationDate=CustomPreference.getString("certSilvCertifiedDate", "");
        }

        // The request carries the fixed action name, the userType and certType extras, the
        // district and block ids, the trimmed remark, the user id and the chosen date.
        SelfNomiNationByBlkDistReq selfNomiNationByBlkDistReq=new SelfNomiNationByBlkDistReq("selfNominationByBlkDist",getIntent().getStringExtra("userType"),userDetails.getUserDistId(),userDetails.getUserBlockId(),getIntent().getStringExtra("certType"),remark.getText().toString().trim(),userDetails.getUserId(),scertificationDate);
        // The header comes from AppCommon.returnHeader. enqueue returns at once, and Retrofit on
        // Android runs the callbacks on the main thread, so they can touch views directly.
        Call<SelfNominationBlkResponce> call=AppCommon.apiInterface.selfNominationByBlkDist(AppCommon.returnHeader(context),selfNomiNationByBlkDistReq);
        call.enqueue(new Callback<SelfNominationBlkResponce>() {
            @Override
            public void onResponse(Call<SelfNominationBlkResponce> call, Response<SelfNominationBlkResponce> response) {

                // Only HTTP 200 reads the body. Loader and button are restored before the body is
                // checked, so a null body leaves the screen usable with no message.
                if(response.code()==200) {
                    SelfNominationBlkResponce responce = response.body();
                    loader.setVisibility(View.INVISIBLE);
                    finish.setVisibility(View.VISIBLE);
                    if (responce!=null) {
                        // The status is matched case-insensitively against AppCommon.success. The
                        // server's error_msg text is toasted on both outcomes; only a match opens
                        // the dashboard and closes this screen, otherwise the user can edit the
                        // remark and resend.
                        if (responce.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            Toast.makeText(context,responce.getError_msg(),Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(context,DashboardActivity.class));
                            finish();
                        } else {
                            Toast.makeText(context,responce.getError_msg(),Toast.LENGTH_SHORT).show();
                        }

                    }
                }else {
                    // For any non-200 code the HTTP reason phrase is shown, and the body is not
                    // read.
                    loader.setVisibility(View.INVISIBLE);
                    finish.setVisibility(View.VISIBLE);
                    Toast.makeText(context,response.message(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SelfNominationBlkResponce> call, Throwable t) {
                // Called on network or conversion errors. The loader and button are restored so
                // the user can retry, and the throwable's message is toasted with the application
                // context.
                loader.setVisibility(View.INVISIBLE);
                finish.setVisibility(View.VISIBLE);
                Toast.makeText(getApplicationContext(),t.getLocalizedMessage(),Toast.LENGTH_SHORT).show();
                call.cancel();
            }
        });
    }

}
