/*
 * Shows the bronze, silver and gold certification levels as a two-column grid, then asks the
 * server for the current certification status before it builds the grid's adapter. onCreate reads
 * the stored user JSON and builds the item list. It then picks one of two requests by designation
 * level: "3" or "4" goes to the block/district status call, and any other level goes to the school
 * status call. Each success callback saves response fields to CustomPreference and turns the
 * numeric current status into a status string. Only then does it create CertificationCat, so the
 * grid stays empty until a successful response arrives.
 */
package com.mibetec.evidyavahini;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.adapters.CertificationCat;
import com.mibetec.evidyavahini.localDB.entities.CertificationTable;
import com.mibetec.evidyavahini.localDB.repositories.CertificationRepository;
import com.mibetec.evidyavahini.models.CerticationItem;
import com.mibetec.evidyavahini.request.certification.CertificationBEEO;
import com.mibetec.evidyavahini.request.certification.CertificationMaster;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.certification.CertificationMasterRes;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Certification extends AppCompatActivity {
	RecyclerView recyclerView;
	CerticationItem certicationItem;
	ArrayList<CerticationItem> certicationItems = new ArrayList<CerticationItem>();
	LottieAnimationView loader;
	ConstraintLayout coordinatorLayout;
	CertificationCat certificationCat;
	Gson gson;
	UserData userDetails;
	/**
	 * Current status number from the school response, kept so it can be passed to the adapter next
	 * to the mapped string.
	 */
	int certificatestatus;
	/**
	 * Set only inside the success callbacks. A current status outside 0 to 3 leaves it as it was,
	 * which is null when no earlier response has set it.
	 */
	String status, school_name;
	/**
	 * Filled only on the block/district path, with "2" for level "3" and "3" for level "4". On the
	 * school path it stays null and is passed to the adapter that way.
	 */
	String userType;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_certification);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
			getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
		}

		//set toolbar name
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		toolbar.setContentInsetStartWithNavigation(0);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		Gson gson = new Gson();
		CustomPreference.with(this);
		userDetails = gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);
		// A school name passed by the calling screen takes priority over the logged-in user's own
		// school for the subtitle.
		if (getIntent().getStringExtra("school_name") != null) {
			school_name = getIntent().getStringExtra("school_name");
		} else {
			school_name = userDetails.getUserSchoolName();
		}
		getSupportActionBar().setTitle(getIntent().getStringExtra("from"));
		getSupportActionBar().setSubtitle(school_name);
		// The item list must be filled before either request is sent, because the adapter built in
		// the callbacks is handed this same list.
		prepareCertification();
		// The views must be looked up before the request below, because both request methods show
		// the loader at once.
		loader = findViewById(R.id.loader);
		coordinatorLayout = findViewById(R.id.coordinatorLayout);
		recyclerView = findViewById(R.id.recyclerView);
		GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
		recyclerView.setLayoutManager(mLayoutManager);
		// Designation levels "3" and "4" get the block/district status call, and any other level
		// falls through to the school-based call.
		if (userDetails.getDesignationLevelId().equals("3") || userDetails.getDesignationLevelId().equals("4")) {
			if (userDetails.getDesignationLevelId().equals("3")) {
				userType = "2";
			} else {
				userType = "3";
			}
			getBEEoCertificationStatus();
		} else {
			getCertificationMasterData(userDetails.getSchoolUDISE(), userDetails.getUserSchoolId());
		}
	}

	private void getBEEoCertificationStatus() {
		loader.setVisibility(View.VISIBLE);
		// The request names the server operation "getBlkDistCertificationStatus" and sends the
		// user type with the user, district and block ids.
		CertificationBEEO certificationBEEO = new CertificationBEEO("getBlkDistCertificationStatus", userType, userDetails.getUserId(), userDetails.getUserDistId(), userDetails.getUserBlockId());
		AppCommon.apiInterface.getBlkDistCertificationStatus(AppCommon.returnHeader(this), certificationBEEO).enqueue(new Callback<CertificationMasterRes>() {
			@Override
			public void onResponse(Call<CertificationMasterRes> call, Response<CertificationMasterRes> response) {
				// The body is parsed only on HTTP 200. A 403 is treated the same way as an expired
				// token.
				if (response.code() == 200) {
					final CertificationMasterRes certificationMasterRes = response.body();
					if (certificationMasterRes != null && certificationMasterRes.getStatus().equalsIgnoreCase(AppCommon.success)) {
						// The approval id, certificate id and serialized evv data go to keys with
						// the Beeo prefix. The certified dates and date differences below use the
						// same keys that the school path writes.
						CustomPreference.with(Certification.this).save("BeeoCertificateapplyId", certificationMasterRes.getIntCertApprovalId());
						CustomPreference.with(Certification.this).save("BeeoCertificatid", certificationMasterRes.getCertificateId());

						CustomPreference.with(Certification.this);
						CustomPreference.save("Beeoevv",new Gson().toJson(certificationMasterRes.getEvvResData()));

						CustomPreference.with(Certification.this);
						CustomPreference.save("certBnzCertifiedDate",certificationMasterRes.getCertBnzCertifiedDate());
						CustomPreference.with(Certification.this);
						CustomPreference.save("certSilvCertifiedDate",certificationMasterRes.getCertSilvCertifiedDate());
						CustomPreference.with(Certification.this);
						CustomPreference.save("certGoldCertifiedDate",certificationMasterRes.getCertGoldCertifiedDate());

						CustomPreference.with(Certification.this);
						// The numeric date differences are stored as strings, for example 30 is
						// saved as "30".
						CustomPreference.save("datediffBnz",String.valueOf(certificationMasterRes.getDatediffBnz()));
						CustomPreference.with(Certification.this);
						CustomPreference.save("datediffSilv",String.valueOf(certificationMasterRes.getDatediffSilv()));
						CustomPreference.with(Certification.this);
						CustomPreference.save("datediffGold",String.valueOf(certificationMasterRes.getDatediffGold()));
						// Status 0 and 1 both map to "1", while 2 and 3 keep their own value. For
						// example, a current status of 1 gives status "1".
						if (certificationMasterRes.getCurStatus() == 0||certificationMasterRes.getCurStatus() == 1) {
							status = "1";
						} else if (certificationMasterRes.getCurStatus() == 2) {
							status = "2";
						} else if (certificationMasterRes.getCurStatus() == 3) {
							status = "3";
						}
							// This path passes null for the school id and 0 for the two numeric
							// arguments that the school path takes from the response. The status
							// string is passed twice.
							certificationCat = new CertificationCat(Certification.this, certicationItems, status, certificationMasterRes.getStatusString(), certificationMasterRes.getCurStatus(), userType, null, 0, 0, coordinatorLayout, certificationMasterRes.getStatusString(), userDetails.getKgbvResidentialSchl());
						recyclerView.setAdapter(certificationCat);
					} else if (certificationMasterRes != null && certificationMasterRes.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
						AppCommon.showAuthokenMessage(coordinatorLayout, Certification.this, certificationMasterRes.getErrorMessage());
					} else {
						// When the body is null, the HTTP reason phrase is shown in its place.
						AppCommon.showValidMessage(coordinatorLayout, Certification.this, certificationMasterRes != null ? certificationMasterRes.errorMessage : response.message());
					}
					// The loader is hidden for the success, token-expiry and error-body branches
					// alike.
					loader.setVisibility(View.INVISIBLE);
				} else if (response.code() == 403) {
					loader.setVisibility(View.INVISIBLE);
					AppCommon.showAuthokenMessage(coordinatorLayout, Certification.this, response.message());
				} else {
					loader.setVisibility(View.INVISIBLE);
					AppCommon.showValidMessage(coordinatorLayout, Certification.this, response.message());
				}
			}

			@Override
			public void onFailure(Call<CertificationMasterRes> call, Throwable t) {
				loader.setVisibility(View.INVISIBLE);
				// Only an error message equal to "timeout", in any case, gets the poor-network
				// message. Any other failure text appears raw in a toast.
				if ("timeout".equalsIgnoreCase(t.getLocalizedMessage())) {
					AppCommon.showValidMessage(coordinatorLayout, Certification.this, "Poor network connection. Try after sometime.");
				} else {
					Toast.makeText(getApplicationContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
				}
				call.cancel();
			}
		});

	}

	private void prepareCertification() {
		// A residential school value of 6 drops the bronze item, so the grid shows two cards
		// (silver and gold) instead of three.
		if (userDetails.getKgbvResidentialSchl() != 6) {
			certicationItem = new CerticationItem();
			certicationItem.setIcon(ContextCompat.getDrawable(this, R.drawable.bronze));
			certicationItem.setTitle(Html.fromHtml("Certification for <br/><b><font color='#b08d57'>(BRONZE)</font></b>"));
			certicationItem.setFrom("Bronze");
			certicationItems.add(certicationItem);
		}
		certicationItem = new CerticationItem();
		certicationItem.setIcon(ContextCompat.getDrawable(this, R.drawable.silver));
		certicationItem.setTitle(Html.fromHtml("Certification for <br/><b><font color='#C0C0C0'>(SILVER)</font></b>"));
		certicationItem.setFrom("Silver");
		certicationItems.add(certicationItem);

		certicationItem = new CerticationItem();
		certicationItem.setIcon(ContextCompat.getDrawable(this, R.drawable.gold));
		certicationItem.setTitle(Html.fromHtml("Certification for <br/><b><font color='#DAA520'>(GOLD)</font></b>"));
		certicationItem.setFrom("Gold");
		certicationItems.add(certicationItem);
	}

	/**
	 * Fetches the school's certification status by UDISE code and school id. The last request
	 * field is "1" when the residential school value is 6 and "0" otherwise, which matches the
	 * bronze item being left out for those schools.
	 */
	private void getCertificationMasterData(String schoolUDISE, String id) {
		loader.setVisibility(View.VISIBLE);
		CertificationMaster certificationMaster = new CertificationMaster("getCertificationStatus", schoolUDISE, id, userDetails.getKgbvResidentialSchl() == 6 ? "1" : "0");
		AppCommon.apiInterface.getCertificationStatus(AppCommon.returnHeader(this), certificationMaster).enqueue(new Callback<CertificationMasterRes>() {
			@Override
			public void onResponse(Call<CertificationMasterRes> call, Response<CertificationMasterRes> response) {
				if (response.code() == 200) {
					final CertificationMasterRes certificationMasterRes = response.body();

					if (certificationMasterRes != null && certificationMasterRes.getStatus().equalsIgnoreCase(AppCommon.success)) {
						// Saves the status, ids, application ids, stage, appeal status and reject
						// dates under keys without a prefix, for this school user.
						CustomPreference.with(Certification.this).save("CertificationStatus", certificationMasterRes.getCurStatus());
						CustomPreference.with(Certification.this);
						CustomPreference.save("SchoolUdise",certificationMasterRes.getSchooludiseCode());
						CustomPreference.with(Certification.this).save("CertificateapplyId", certificationMasterRes.getIntCertApprovalId());
						CustomPreference.with(Certification.this).save("Certificatid", certificationMasterRes.getCertificateId());
						CustomPreference.with(Certification.this).save("selfnominationStatus", certificationMasterRes.getStatusString());
						CustomPreference.with(Certification.this).save("Certificationbronze", certificationMasterRes.getCertBronzeId());
						CustomPreference.with(Certification.this).save("Certificationsilver", certificationMasterRes.getCertSilverId());
						CustomPreference.with(Certification.this).save("Certificationgold", certificationMasterRes.getCertGoldId());
						CustomPreference.with(Certification.this).save("CertificationbronzeAppID", certificationMasterRes.getCertBnzAppid());
						CustomPreference.with(Certification.this).save("CertificationsilverAppID", certificationMasterRes.getCertSilvAppid());
						CustomPreference.with(Certification.this).save("CertificationgoldAppID", certificationMasterRes.getCertGolAppid());

						CustomPreference.with(Certification.this).save("intStageNo", certificationMasterRes.getIntStageNo());
						CustomPreference.with(Certification.this).save("tinAppealStatus", certificationMasterRes.getTinAppealStatus());

						CustomPreference.with(Certification.this);
						CustomPreference.save("rejectDate",certificationMasterRes.getRejectDate());

						CustomPreference.with(Certification.this);
						CustomPreference.save("certBnzCertifiedDate",certificationMasterRes.getCertBnzCertifiedDate());
						CustomPreference.with(Certification.this);
						CustomPreference.save("certSilvCertifiedDate",certificationMasterRes.getCertSilvCertifiedDate());
						CustomPreference.with(Certification.this);
						CustomPreference.save("certGoldCertifiedDate",certificationMasterRes.getCertGoldCertifiedDate());

						CustomPreference.with(Certification.this);
						CustomPreference.save("datediffBnz",String.valueOf(certificationMasterRes.getDatediffBnz()));
						CustomPreference.with(Certification.this);
						CustomPreference.save("datediffSilv",String.valueOf(certificationMasterRes.getDatediffSilv()));
						CustomPreference.with(Certification.this);
						CustomPreference.save("datediffGold",String.valueOf(certificationMasterRes.getDatediffGold()));

						CustomPreference.with(Certification.this);
						CustomPreference.save("effectiveRejectDate",certificationMasterRes.getEffectiveRejectDate());

						// The evv data is saved to the local database as a JSON string through the
						// repository. The block/district path keeps it in preferences instead.
						CertificationRepository certificationRepository;
						certificationRepository = new CertificationRepository(getApplication());
						CertificationTable certificationTable = new CertificationTable(new Gson().toJson(certificationMasterRes.getEvvResData()));
						certificationRepository.insertCertificationData(certificationTable);

						certificatestatus = certificationMasterRes.getCurStatus();
						if (certificatestatus == 0 || certificatestatus == 1) {
							status = "1";
						} else if (certificatestatus == 2) {
							status = "2";
						} else if (certificatestatus == 3) {
							status = "3";
						}
						// The loader is hidden before the adapter is built, so the grid appears as
						// soon as the adapter is set.
						loader.setVisibility(View.INVISIBLE);
						// The school id, auto-reject status and stage number come from this
						// response. The user type is null on this path.
						certificationCat = new CertificationCat(Certification.this, certicationItems, status, certificationMasterRes.getStatusString(), certificatestatus, userType, userDetails.getUserSchoolId(), certificationMasterRes.getIntAutoRejectStatus(), certificationMasterRes.getIntStageNo(), coordinatorLayout, certificationMasterRes.getStatusString(), userDetails.getKgbvResidentialSchl());
						recyclerView.setAdapter(certificationCat);
					} else if (certificationMasterRes != null && certificationMasterRes.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
						loader.setVisibility(View.INVISIBLE);
						AppCommon.showAuthokenMessage(coordinatorLayout, Certification.this, certificationMasterRes.getErrorMessage());

					} else {
						loader.setVisibility(View.INVISIBLE);
						// When the body is null this path shows a fixed message, unlike the
						// block/district path, which shows the HTTP reason phrase.
						AppCommon.showValidMessage(coordinatorLayout, Certification.this, certificationMasterRes != null ? certificationMasterRes.errorMessage : "Unable to process your request. Try after sometime.");

					}
				} else if (response.code() == 403) {
					loader.setVisibility(View.INVISIBLE);
					AppCommon.showAuthokenMessage(coordinatorLayout, Certification.this, response.message());
				} else {
					loader.setVisibility(View.INVISIBLE);
					AppCommon.showValidMessage(coordinatorLayout, Certification.this, "Unable to process your request. Try after sometime.");
				}
			}

			@Override
			public void onFailure(Call<CertificationMasterRes> call, Throwable t) {
				loader.setVisibility(View.INVISIBLE);
				if ("timeout".equalsIgnoreCase(t.getLocalizedMessage())) {
					AppCommon.showValidMessage(coordinatorLayout, Certification.this, "Poor network connection. Try after sometime.");
				} else {
					// Non-timeout failures show the same fixed message through the snackbar
					// helper, not a toast with the raw error.
					AppCommon.showValidMessage(coordinatorLayout, Certification.this, "Unable to process your request. Try after sometime.");
				}
			}
		});
	}
}
