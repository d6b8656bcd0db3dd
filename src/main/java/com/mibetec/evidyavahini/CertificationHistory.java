/*
 * Fetches the user's certification history and lists it vertically with dividers. onCreate reads
 * the stored user JSON and takes the user id, the block id (default "0") and the school UDISE code
 * (default "") from it, along with an optional "usershowflag" extra. It attaches an adapter over
 * an empty list and requests data only when a connection is detected. The callback appends the
 * server records to the same list the adapter holds and reports the inserted range. A non-success
 * status that is not token expiry, or a failed call, shows the no-record view.
 */
package com.mibetec.evidyavahini;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.adapters.CertificationHistoryAdapter;
import com.mibetec.evidyavahini.request.certification.CertificationHistoryReq;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.certification.CertificationHistoryRes;
import com.mibetec.evidyavahini.response.certification.HistoryArray;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CertificationHistory extends AppCompatActivity {
	CoordinatorLayout coordinatorLayout;
	private ArrayList<HistoryArray> historyArrayList;
	private Toolbar toolbar;
	private RecyclerView recyclerView;
	private AppCompatTextView noRecord;
	private CertificationHistoryAdapter certificationHistoryAdapter;
	private LottieAnimationView loader;
	UserData userData;
	/**
	 * Starts as an empty string, but getStringExtra returns null when the extra is absent, so a
	 * missing flag is sent as null.
	 */
	String userFlag = "";

	/**
	 * Sent as "0" when the user has no block id.
	 */
	String block = "0";
	String schoolUdiseCode = "";
	String userid = "";


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_certification_history);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
			getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
		}
		//get all views
		coordinatorLayout = findViewById(R.id.coordinatorLayout);
		toolbar = findViewById(R.id.toolbar);
		recyclerView = findViewById(R.id.recylerView);
		noRecord = findViewById(R.id.norecord);
		loader = findViewById(R.id.loader);
		//set toolbar name
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle("Certification History");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		Gson gson = new Gson();
		CustomPreference.with(this);
		userData =gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);
		userid = userData.getUserId();
		if (userData.getUserBlockId() != null) {
			block = userData.getUserBlockId();
		} else {
			block = "0";
		}
		if (userData.getSchoolUDISE() != null) {
			schoolUdiseCode = userData.getSchoolUDISE();
		} else {
			schoolUdiseCode = "";
		}

		try {
			userFlag = getIntent().getStringExtra("usershowflag");

		} catch (Exception e) {
			e.printStackTrace();
		}

		// The adapter keeps this list, so records added to it later in the callback show up once
		// the adapter is notified.
		historyArrayList = new ArrayList<>();
		certificationHistoryAdapter = new CertificationHistoryAdapter(CertificationHistory.this, historyArrayList);
		RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(CertificationHistory.this);
		recyclerView.setLayoutManager(mLayoutManager);
		recyclerView.setHasFixedSize(true);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.addItemDecoration(new DividerItemDecoration(CertificationHistory.this, ((LinearLayoutManager) mLayoutManager).getOrientation()));
		recyclerView.setAdapter(certificationHistoryAdapter);
		//check connection and get data from server
		if (ConnectionDetector.isConnectingToInternet(this)) {
			getCertificationHistoryList();
		} else {
			AppCommon.showWarningMessage(CertificationHistory.this, AppCommon.internet_connection_error);
		}

	}

	private void getCertificationHistoryList() {
		loader.setVisibility(View.VISIBLE);
		loader.playAnimation();
		// The request names the server operation "getAllSchoolHistoryListCertificate" and sends
		// the user id, block, flag and UDISE code.
		CertificationHistoryReq certificationHistoryReq = new CertificationHistoryReq("getAllSchoolHistoryListCertificate", userid, block, userFlag,schoolUdiseCode);
		AppCommon.apiInterface.CERTIFICATION_HISTORY_RES_CALL(AppCommon.returnHeader(CertificationHistory.this), certificationHistoryReq).enqueue(new Callback<CertificationHistoryRes>() {
			@Override
			public void onResponse(Call<CertificationHistoryRes> call, Response<CertificationHistoryRes> response) {
				// Any 2xx response counts as success here, and 403 is handled on its own as an
				// auth problem.
				if (response.isSuccessful()) {
					CertificationHistoryRes certificationHistoryRes = response.body();
					if(certificationHistoryRes != null && certificationHistoryRes.getStatus().equalsIgnoreCase(AppCommon.success))
					{
						noRecord.setVisibility(View.GONE);
						historyArrayList.addAll(certificationHistoryRes.getData());
						// The range starts at 0 because the list is empty before this single
						// fetch. For example, 5 records are reported as inserted at positions 0 to
						// 4.
						certificationHistoryAdapter.notifyItemRangeInserted(0, historyArrayList.size());
					}
					else if (certificationHistoryRes != null && certificationHistoryRes.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
						AppCommon.showAuthokenMessage(coordinatorLayout, CertificationHistory.this, certificationHistoryRes.getError_msg());
					}  else {
						// A status that is neither success nor token expiry is shown as no
						// records, not as an error.
						noRecord.setVisibility(View.VISIBLE);
					}

				}else if (response.code() == 403) {
					AppCommon.showAuthokenMessage(coordinatorLayout, CertificationHistory.this, response.message());
				}else
				{
					AppCommon.showWarningMessage(CertificationHistory.this,"Something went wrong, please try again after sometime");
				}

				// The loader is stopped and hidden after every response branch.
				loader.pauseAnimation();
				loader.setVisibility(View.GONE);
			}

			@Override
			public void onFailure(Call<CertificationHistoryRes> call, Throwable t) {
				call.cancel();
				AppCommon.showWarningMessage(CertificationHistory.this,"Something went wrong, please try again after sometime");
				loader.pauseAnimation();
				loader.setVisibility(View.GONE);
				// A failed call shows the warning and also the no-record text, so the list area is
				// not left blank.
				noRecord.setVisibility(View.VISIBLE);
			}
		});
	}
}
