/*
 * Main home screen after login. It reads the saved user record from preferences and turns its
 * permission list into a grid of feature tiles and drawer items. It opens each tile only when the
 * required master-data downloads are marked "Y". Lifecycle callbacks run side work: location
 * tracking with a settings check, a connectivity receiver that drives an offline snackbar, a local
 * broadcast that forces logout, a notification-count request that also checks for app updates, and
 * a daily status worker. Logout paths share one order: keep the auth token, wipe preferences, copy
 * the login rows, empty the database, restore the rows, then open LoginActivity.
 */
package com.mibetec.evidyavahini;

import android.Manifest;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BulletSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.core.view.MenuItemCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mibetec.evidyavahini.activity.flnSpot.SchoolSpotNew;
import com.mibetec.evidyavahini.activity.mdm.MDM;
import com.mibetec.evidyavahini.adapters.DashBoardItemAdapter;
import com.mibetec.evidyavahini.brt.SchoolBRTInspection;
import com.mibetec.evidyavahini.localDB.AppExecutors;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.Login;
import com.mibetec.evidyavahini.localDB.entities.Master;
import com.mibetec.evidyavahini.localDB.entities.MasterDataDownload;
import com.mibetec.evidyavahini.localDB.entities.OfflineComplaintInfo;
import com.mibetec.evidyavahini.localDB.entities.SchoolInfo;
import com.mibetec.evidyavahini.localDB.entities.StudentAttendanceTable;
import com.mibetec.evidyavahini.localDB.entities.TeacherUpdateTime;
import com.mibetec.evidyavahini.localDB.repositories.MasterDataRepositories;
import com.mibetec.evidyavahini.localDB.repositories.MasterRepository;
import com.mibetec.evidyavahini.localDB.repositories.OfflineComplainRepository;
import com.mibetec.evidyavahini.localDB.repositories.SchoolInfoRepository;
import com.mibetec.evidyavahini.localDB.repositories.TeacherLoginInfoRepository;
import com.mibetec.evidyavahini.localDB.repositories.TeacherProfileRepository;
import com.mibetec.evidyavahini.models.DashBoardItem;
import com.mibetec.evidyavahini.request.Notification.NotificationCountRequest;
import com.mibetec.evidyavahini.request.OTP.MPINRequest;
import com.mibetec.evidyavahini.request.profile.TeacherLogoutReq;
import com.mibetec.evidyavahini.request.student_progression.SchoolSessionInfoReq;
import com.mibetec.evidyavahini.response.Notification.NotificationCountResponse;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.grievance.CategoryData;
import com.mibetec.evidyavahini.response.grievance.SubCategoryData;
import com.mibetec.evidyavahini.response.grievance.SubjectData;
import com.mibetec.evidyavahini.response.grievance.Typeofgrievance;
import com.mibetec.evidyavahini.response.masterData.BlockData;
import com.mibetec.evidyavahini.response.masterData.DistrictData;
import com.mibetec.evidyavahini.response.masterData.SchoolData;
import com.mibetec.evidyavahini.response.mpin.TeacherOTPRes;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.response.non_teaching.UserDataNonTeaching;
import com.mibetec.evidyavahini.response.profile.TeacherLogoutRes;
import com.mibetec.evidyavahini.response.student_progression.SchoolSessionInfoRes;
import com.mibetec.evidyavahini.utils.APIClient;
import com.mibetec.evidyavahini.utils.APIInterface;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.utils.BadgeDrawable;
import com.mibetec.evidyavahini.utils.CheckTeacherStatus;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.mibetec.evidyavahini.widgets.NetworkStateReceiver;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.transerve.locationservices.manager.CoordinateManager;
import com.transerve.locationservices.manager.models.TTNewLocation;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own listener for five sources: tile clicks from DashBoardItemAdapter, drawer
 * selections, MasterRepository query results, NetworkStateReceiver changes, and
 * OfflineComplainRepository counts, which drive the logout confirmation. Most of these callbacks
 * read the parsed user record and the permission array that onCreate sets up.
 */
public class DashboardActivity extends AppCompatActivity implements DashBoardItemAdapter.ItemClickListener,
    NavigationView.OnNavigationItemSelectedListener, MasterRepository.TaskCompleted,
    NetworkStateReceiver.NetworkStateReceiverListener, OfflineComplainRepository.OfflineTaskCompleted {
  /**
   * Action string that mBroadcastReceiver listens for. The receiver is registered with
   * LocalBroadcastManager only between onStart and onStop, so a broadcast sent while the screen is
   * stopped is not seen here. onResume repeats the same logout check from preferences.
   */
  public static final String RECEIVER_INTENT = "RECEIVER_INTENT";
  /**
   * Extra key the receiver reads from that broadcast. The logout decision itself comes from the
   * eventtype, usertype and logoutid preferences, not from this extra.
   */
  public static final String RECEIVER_MESSAGE = "RECEIVER_MESSAGE";
  /**
   * Request code for the combined coarse and fine location prompt. onRequestPermissionsResult acts
   * only on this code and then runs the location settings check.
   */
  private static final int REQUEST_ACCESS_LOCATION = 1111;
  /**
   * Request code given to startResolutionForResult when the settings check fails with a resolvable
   * error, so the result of the system settings dialog comes back under this code.
   */
  private static final int REQUEST_CHECK_SETTINGS = 9999;
  EvvDatabase evvDatabase;
  /**
   * Backing list for the tile grid. The adapter is built on this same list, so the append order in
   * prepareDashBoardMenu is the on-screen order, three tiles per row.
   */
  ArrayList<DashBoardItem> dashBoardItems = new ArrayList<>();
  /**
   * Scratch holder reused while building tiles. Each tile gets a fresh instance before it is
   * filled and appended, so tiles already added are not overwritten.
   */
  DashBoardItem dashBoardItem;
  DashBoardItemAdapter dashBoardItemAdapter;
  private Toast toast;
  NavigationView navigationView;
  /**
   * Only one of these three parsed user records is assigned in onCreate, chosen by the
   * teacher_type and intTeacherType preferences and the launching intent. Later code tests
   * userDetailsNon for null first, then teacher_type "2", and otherwise reads userDetails.
   */
  UserData userDetails;
  UserDataNonTeaching userDetailsNon;
  TeacherUserData userDetailsTeacher;
  AppCompatTextView designation;
  AppCompatTextView name, percentage;
  ProgressBar pb;
  AppCompatImageView profile_img;
  MaterialButton btnUpdate, btnUpdateLink;
  /**
   * Notification icon from the options menu, cached in onCreateOptionsMenu. It stays null until
   * that menu is built, and setBadgeCount does nothing for a null icon.
   */
  LayerDrawable icon;
  MenuItem itemNotification;
  /**
   * Last count received from the server, kept as text. A badge is drawn only when it is neither
   * "0" nor empty.
   */
  String notificationCount = "0";
  /**
   * Login rows copied out before a logout empties the database, then inserted again so stored
   * logins outlast the wipe.
   */
  List<Login> allLoginUserData = new ArrayList<>();
  AppCompatTextView message;
  Snackbar snackbar;
  CoordinatorLayout coordinatorLayout;
  /**
   * Size of the master list last reported by onTaskComplete while online. It stays 0 if every
   * result was empty or arrived while the device was offline.
   */
  int masterListSize = 0;
  /**
   * basicInftime, InftimeE and InftimeP hold teacher profile times read before a logout wipe and
   * then written to a TeacherUpdateTime row. versioncode is the installed version code as text;
   * getNotificationCount compares it with the server's mobile version.
   */
  String basicInftime = "", InftimeE = "", InftimeP = "", versioncode = "";
  /**
   * Time of the last back press that showed the exit toast. A second press within 4000 ms of it
   * closes the app.
   */
  private long lastBackPressTime = 0;
  private NetworkStateReceiver networkStateReceiver;
  TextView appVersion;
  BroadcastReceiver mBroadcastReceiver;
  /**
   * Portlet ids from the user record's brace-wrapped list; for example "{1,4,11}" gives
   * ["1","4","11"]. Entries are not trimmed, so "{1, 4}" yields " 4", and a contains("4") test
   * would not match it. Tiles, drawer items, master-data seeding and the notification icon are all
   * chosen by membership in this array.
   */
  private String[] permissionArr;
  /**
   * Set when an existing master catalogue already holds item "21". Nothing resets it, so it only
   * records that the item was seen during this activity instance.
   */
  boolean isFound = false;
  private ArrayList<DistrictData> districtDataArrayList = new ArrayList<>();
  private ArrayList<BlockData> blockDataArrayList = new ArrayList<>();
  AppCompatTextView helpLineNo1, helpLineNo2;

  AppCompatTextView tvSchoolName, tvUdiseCOde, tvManagement, tvDistrict, tvBlock, tvCategory;
  /**
   * Request code for the CALL_PHONE prompt raised by the helpline taps. onRequestPermissionsResult
   * has no case for it, so after granting the user taps the number again to place the call.
   */
  private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 2;
  Application application;
  CardView maincv;
  /**
   * Latest location from locationObserver, rebuilt as a platform Location stamped with the current
   * system time. It is null until the first update arrives.
   */
  Location defaultLocation;
  /**
   * Created once by getCurrentLocation. Its non-null value is the guard that stops onResume from
   * attaching and subscribing a second time.
   */
  private CoordinateManager coordinateManager;
  /**
   * Set when the master query returns while offline. networkAvailable clears it and runs the query
   * again once connectivity is back.
   */
  private boolean masterQueryPending = false;

  /**
   * Draws count on the R.id.ic_badge layer of a LayerDrawable such as the notification icon. It
   * reuses that layer if it is already a BadgeDrawable, otherwise it creates one. It then sets the
   * text and puts the badge back into the layer. A null icon is ignored, which covers calls made
   * before the options menu exists.
   */
  public static void setBadgeCount(Context context, LayerDrawable icon, String count) {
    if (icon != null) {
      BadgeDrawable badge;

      // Reuse drawable if possible
      Drawable reuse = icon.findDrawableByLayerId(R.id.ic_badge);
      // instanceof already rejects null, so both an absent layer and a layer of another drawable
      // type lead to a new BadgeDrawable.
      if (reuse != null && reuse instanceof BadgeDrawable) {
        badge = (BadgeDrawable) reuse;
      } else {
        badge = new BadgeDrawable(context);
      }

      badge.setCount(count);
      // mutate gives this icon its own drawable state, so swapping the badge layer does not change
      // other drawables loaded from the same resource.
      icon.mutate();
      icon.setDrawableByLayerId(R.id.ic_badge, badge);
    }
  }

  /**
   * Masks the size bits of screenLayout and compares them with the large bucket. A normal phone
   * screen (size 2) returns false; large (3) and xlarge (4) return true. showUUID uses the result
   * only to pick the dialog title.
   */
  public static boolean isTablet(Context context) {
    return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
  }

  /**
   * Builds the whole screen once, in this order: toolbar and drawer, helpline taps, offline
   * snackbar, version label, parsed user record and permissions, optional school card, tile grid,
   * drawer header, connectivity receiver, notification fetch, seeded grievance lists and the daily
   * status worker. The user record must be parsed before prepareDashBoardMenu,
   * showHideNavigationItems and the header code, because all of them read it or permissionArr.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_dashboard);
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);

    // Location work starts before the views are looked up. The observer is attached, and
    // checkLocationPermission either asks for permission or goes straight to the settings check.
    getCurrentLocation();
    checkLocationPermission("1");

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
      getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
    }

    // Reads the master table with this activity passed as the callback, so the result arrives
    // through onTaskComplete. That method needs connectivity to record the size.
    new MasterRepository(getApplication()).getMasterDataDBC(this);
    final DrawerLayout drawer = findViewById(R.id.drawer_layout);
    ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open,
        R.string.navigation_drawer_close);
    drawer.addDrawerListener(toggle);

    // Tints the drawer toggle icon white. syncState then matches the icon to the drawer's current
    // open or closed state.
    toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.white));
    toggle.syncState();
    coordinatorLayout = findViewById(R.id.coordinator_layout);
    helpLineNo1 = findViewById(R.id.helpLineNo1);
    helpLineNo2 = findViewById(R.id.helpLineNo2);

    tvSchoolName = findViewById(R.id.tvSchoolName);
    tvUdiseCOde = findViewById(R.id.tvudiseCode);
    tvBlock = findViewById(R.id.tvBlock);
    tvDistrict = findViewById(R.id.tvDistrict);
    tvManagement = findViewById(R.id.tvManagement);
    tvCategory = findViewById(R.id.tvCategory);
    maincv = findViewById(R.id.maincv);

    // Reacts to the RECEIVER_INTENT local broadcast. It acts only when the eventtype preference is
    // "logout": usertype "2" goes to teacherLogoutclear and every other usertype to logoutUser,
    // both with the stored logoutid.
    mBroadcastReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        String message = intent.getStringExtra(RECEIVER_MESSAGE);
        CustomPreference.with(DashboardActivity.this);
        if (CustomPreference.getString("eventtype", "").equalsIgnoreCase("logout")) {
          CustomPreference.with(DashboardActivity.this);
          if (CustomPreference.getString("usertype", "").equalsIgnoreCase("2")) {
            CustomPreference.with(DashboardActivity.this);
            teacherLogoutclear(CustomPreference.getString("logoutid", ""));
          } else {
            CustomPreference.with(DashboardActivity.this);
            logoutUser(CustomPreference.getString("logoutid", ""));
          }
        }
      }
    };

    // Dials the number shown in the first helpline view directly with ACTION_CALL. Without
    // CALL_PHONE it only requests the permission and places no call. With the permission, a
    // SecurityException from startActivity is printed and the tap does nothing more.
    helpLineNo1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + helpLineNo1.getText().toString()));

        if (ContextCompat.checkSelfPermission(DashboardActivity.this,
            Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
          ActivityCompat.requestPermissions(DashboardActivity.this, new String[] {
              Manifest.permission.CALL_PHONE
          }, MY_PERMISSIONS_REQUEST_CALL_PHONE);
        } else {
          try {
            startActivity(callIntent);
          } catch (SecurityException e) {
            e.printStackTrace();
          }
        }
      }
    });

    // Same flow as the first helpline, using the second number's text.
    helpLineNo2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + helpLineNo2.getText().toString()));

        if (ContextCompat.checkSelfPermission(DashboardActivity.this,
            Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
          ActivityCompat.requestPermissions(DashboardActivity.this, new String[] {
              Manifest.permission.CALL_PHONE
          }, MY_PERMISSIONS_REQUEST_CALL_PHONE);
        } else {
          try {
            startActivity(callIntent);
          } catch (SecurityException e) {
            e.printStackTrace();
          }
        }
      }
    });

    // One indefinite snackbar is built here and reused. networkUnavailable shows it with the
    // offline text; networkAvailable changes the text and dismisses it after 3 seconds. Its action
    // view dismisses it on tap.
    snackbar = showSnackbar(coordinatorLayout, Snackbar.LENGTH_INDEFINITE);
    TextView textView = snackbar.getView()
        .findViewById(R.id.snackbar_action);
    textView.setOnClickListener(view -> snackbar.dismiss());

    evvDatabase = EvvDatabase.getInstance(this);
    navigationView = findViewById(R.id.nav_view);
    navigationView.setNavigationItemSelectedListener(this);
    Menu menu = navigationView.getMenu();
    MenuItem menuItem = menu.findItem(R.id.appVersion);
    // The drawer's appVersion item uses a TextView as its action view. It is styled here and
    // filled with "v " plus the versionName and a trailing space. If the package lookup fails, the
    // label keeps its default text.
    appVersion = (TextView) MenuItemCompat.getActionView(menuItem);
    appVersion.setGravity(Gravity.CENTER_VERTICAL);
    appVersion.setTypeface(null, Typeface.BOLD);
    appVersion.setTextColor(getResources().getColor(R.color.colorAccent));

    try {
      PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
      String version = pInfo.versionName;
      appVersion.setText("v " + version + " ");
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    CustomPreference.with(this);
    // userData is the JSON user record stored in preferences. Which class it is parsed into
    // depends on the flags below.
    userData = CustomPreference.getString("userData", "");
    CustomPreference.with(DashboardActivity.this);
    // Non-teaching logins are recognised either by the intTeacherType preference or by the
    // launching intent's from extra being "LoginNonTeaching".
    boolean nonTeacher = CustomPreference.getString("intTeacherType", "").equalsIgnoreCase("non-teacher");
    // teacher_type "2" without the non-teacher flag parses a TeacherUserData and reads its
    // permission field. The other branches read the portlet field of UserDataNonTeaching or
    // UserData. Every branch strips the braces and splits on commas the same way.
    if (CustomPreference.getString("teacher_type", "")
        .equalsIgnoreCase("2") && !nonTeacher) {
      userDetailsTeacher = new Gson().fromJson(userData, TeacherUserData.class);
      permissionArr = userDetailsTeacher.getVchPermission()
          .replace("{", "")
          .replace("}", "")
          .trim()
          .split(",");
    } else {
      if (getIntent().getStringExtra("from") != null || nonTeacher) {
        // nonTeacher is tested first, so when it is true the from extra, which may then be null,
        // is never dereferenced.
        if (nonTeacher || getIntent().getStringExtra("from")
            .equalsIgnoreCase("LoginNonTeaching")) {
          userDetailsNon = new Gson().fromJson(userData, UserDataNonTeaching.class);
          permissionArr = userDetailsNon.getPortletData()
              .replace("{", "")
              .replace("}", "")
              .trim()
              .split(",");
        } else {
          userDetails = new Gson().fromJson(userData, UserData.class);
          permissionArr = userDetails.portletData.replace("{", "")
              .replace("}", "")
              .trim()
              .split(",");
        }
      } else {
        // With no from extra and no non-teacher flag, the record is read as UserData, the same as
        // for any from value other than "LoginNonTeaching".
        userDetails = new Gson().fromJson(userData, UserData.class);
        permissionArr = userDetails.portletData.replace("{", "")
            .replace("}", "")
            .trim()
            .split(",");
      }
    }
    CustomPreference.with(this);
    // The school summary card appears only for teacher_type "3". It reads the first stored
    // SchoolInfo row, whose text is a JSON list of SchoolData, and shows the first entry of that
    // list. District and block come from userDetails. Any exception here, such as an empty parsed
    // list, is printed and leaves the card with its layout defaults.
    if (CustomPreference.getString("teacher_type", "")
        .equalsIgnoreCase("3")) {
      maincv.setVisibility(View.VISIBLE);
      try {
        List<SchoolInfo> schoolInfoList = new SchoolInfoRepository(getApplication()).getAllSchoolInfoData();
        if (schoolInfoList.size() > 0) {
          String schoolInfo = schoolInfoList.get(0)
              .getSchoolInfo();
          Gson gson = new Gson();
          List<SchoolData> list = gson.fromJson(schoolInfo, new TypeToken<List<SchoolData>>() {
          }.getType());

          tvSchoolName.setText(list.get(0)
              .getSchool_Name());
          tvUdiseCOde.setText(list.get(0)
              .getUdise_Code());
          tvManagement.setText(list.get(0)
              .getManagement_Name());
          tvCategory.setText(list.get(0)
              .getCategory_Name());
          tvDistrict.setText(userDetails.getUserDistName());
          tvBlock.setText(userDetails.getUserBlockName());
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      maincv.setVisibility(View.GONE);
    }

    // Tiles are built before the adapter is created on dashBoardItems, and the grid uses 3
    // columns. showHideNavigationItems then sets drawer visibility from the same login data.
    prepareDashBoardMenu(permissionArr);
    showHideNavigationItems();
    RecyclerView recyclerView = findViewById(R.id.recyclerView);
    recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    dashBoardItemAdapter = new DashBoardItemAdapter(dashBoardItems, this);
    dashBoardItemAdapter.setClickListener(this);
    recyclerView.setAdapter(dashBoardItemAdapter);

    // The header views sit inside the NavigationView's first header, so they are looked up from it
    // rather than from the activity layout.
    View headerLayout = navigationView.getHeaderView(0);
    percentage = headerLayout.findViewById(R.id.percentage);
    pb = headerLayout.findViewById(R.id.pb);
    btnUpdate = headerLayout.findViewById(R.id.btnUpdate);
    btnUpdateLink = headerLayout.findViewById(R.id.btnUpdateLink);
    name = headerLayout.findViewById(R.id.name);
    designation = headerLayout.findViewById(R.id.designation);
    profile_img = headerLayout.findViewById(R.id.profile_img);

    // Opens the web profile link: it closes the drawer, then fetches the URL in getEncryptedKey.
    // onResume shows this button only when iswebViewEnabled is not "0".
    btnUpdateLink.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        drawer.closeDrawer(GravityCompat.START);
        getEncryptedKey();
      }
    });
    // Profile update needs download item "2" (seeded as Demographic Data) and then item "4"
    // (Profile Data) marked "Y". Without "2" the prompt asks for both; with "2" but not "4" it
    // asks for Profile Data only. Each prompt's Download button opens DownloadMasterData. The
    // drawer closes in every case.
    btnUpdate.setOnClickListener(v -> {
      MasterDataRepositories masterDataRepositories = new MasterDataRepositories(getApplication());
      if (masterDataRepositories.getBiometricStatus("2")
          .equalsIgnoreCase("Y")) {
        if (masterDataRepositories.getBiometricStatus("4")
            .equalsIgnoreCase("Y")) {
          startActivity(new Intent(DashboardActivity.this, TeacherInformation.class));
        } else {
          AppCommon.showConfirmationMessage(DashboardActivity.this, "Downloading required",
              "Please download " + "\"Profile Data\"" + " to proceed.", "Later", "Download")
              .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {

                  startActivity(new Intent(DashboardActivity.this, DownloadMasterData.class));
                  sweetAlertDialog.dismissWithAnimation();
                }
              });
        }
      } else {
        AppCommon.showConfirmationMessage(DashboardActivity.this, "Downloading required",
            "Please download " + "\"Demographic Data & Profile Data\"" + " to proceed.", "Later", "Download")
            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
              @Override
              public void onClick(SweetAlertDialog sweetAlertDialog) {

                startActivity(new Intent(DashboardActivity.this, DownloadMasterData.class));
                sweetAlertDialog.dismissWithAnimation();
              }
            });
      }
      drawer.closeDrawer(GravityCompat.START);
    });
    CustomPreference.with(DashboardActivity.this);
    // Header text follows the same order as the record choice: non-teaching first, then
    // teacher_type "2", else the general record. Teachers always get the default avatar, because
    // an empty URL is passed to loadImage.
    if (userDetailsNon != null) {
      designation.setText(userDetailsNon.getUser_designation() + ", " + userDetailsNon.getUser_school_name());
      name.setText(userDetailsNon.getName());
      loadImage(profile_img, userDetailsNon.getUser_photo());
    } else if (CustomPreference.getString("teacher_type", "")
        .equalsIgnoreCase("2")) {
      designation.setText(
          userDetailsTeacher.getUser_designation() + ", " + userDetailsTeacher.getHierarachyNames());
      name.setText(userDetailsTeacher.getVchTeacherName());
      loadImage(profile_img, "");
    } else {
      designation.setText(userDetails.getUserDesignation() + ", " + userDetails.getHierarachyNames());
      name.setText(userDetails.getUserName());
      loadImage(profile_img, userDetails.getUserPhoto());
    }

    // Connectivity changes reach networkAvailable and networkUnavailable through this receiver. It
    // is registered here and removed in onDestroy, so it stays active for the life of the
    // activity, not just while the screen is visible.
    networkStateReceiver = new NetworkStateReceiver();
    networkStateReceiver.addListener(this);
    this.registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

    CustomPreference.with(DashboardActivity.this);
    // The launched flag is written again after every preference wipe in the logout paths, so it
    // stays set across logouts.
    CustomPreference.save("launched", "1");

    // Online, the count is fetched now, and onResume fetches it again. Offline, the cached count
    // is drawn after 3 seconds, because icon stays null until onCreateOptionsMenu runs; the
    // offline snackbar is also shown.
    if (ConnectionDetector.isConnectingToInternet(this)) {
      getNotificationCount();
    } else {

      // The posted Runnable reads NotificationCount when it runs. setBadgeCount still skips the
      // draw if the menu has not been built by then.
      Handler handler = new Handler();
      handler.postDelayed(() -> {
        setBadgeCount(DashboardActivity.this, icon, CustomPreference.getString("NotificationCount", ""));
      }, 3000);
      snackbar.show();
    }
    Gson gson1 = new Gson();
    // Fixed grievance lookup lists are parsed here: categories, sub-categories linked to a
    // category by gmsCatId, grievance types, and subjects linked by gmsSubCatId and intCatId.
    String strModel = "[{\"gmsCatId\":29,\"gmsCatName\":\"Academic\"},{\"gmsCatId\":30,\"gmsCatName\":\"Administrative\"},{\"gmsCatId\":28,\"gmsCatName\":\"Infrastructure\"},{\"gmsCatId\":31,\"gmsCatName\":\"Other\"},{\"gmsCatId\":25,\"gmsCatName\":\"Personnel\"},{\"gmsCatId\":27,\"gmsCatName\":\"Schemes\"},{\"gmsCatId\":26,\"gmsCatName\":\"Technical\"}]";

    List<CategoryData> categoryList = gson1.fromJson(strModel, new TypeToken<List<CategoryData>>() {
    }.getType());

    Gson gson2 = new Gson();
    String subCategory = "[{\"gmsSubCatId\":\"69\",\"gmsCatId\":26,\"gmsSubCatName\":\"App or Device not working\"},{\"gmsSubCatId\":\"70\",\"gmsCatId\":26,\"gmsSubCatName\":\"Attendance\"},{\"gmsSubCatId\":\"71\",\"gmsCatId\":26,\"gmsSubCatName\":\"Call Centre\"},{\"gmsSubCatId\":\"74\",\"gmsCatId\":28,\"gmsSubCatName\":\"Classroom\"},{\"gmsSubCatId\":\"84\",\"gmsCatId\":30,\"gmsSubCatName\":\"Complaints\"},{\"gmsSubCatId\":\"68\",\"gmsCatId\":26,\"gmsSubCatName\":\"Data incorrect\"},{\"gmsSubCatId\":\"72\",\"gmsCatId\":27,\"gmsSubCatName\":\"DBT and Entitlements\"},{\"gmsSubCatId\":\"77\",\"gmsCatId\":28,\"gmsSubCatName\":\"Drinking Water\"},{\"gmsSubCatId\":\"78\",\"gmsCatId\":28,\"gmsSubCatName\":\"Electricity\"},{\"gmsSubCatId\":\"81\",\"gmsCatId\":28,\"gmsSubCatName\":\"Funds\"},{\"gmsSubCatId\":\"82\",\"gmsCatId\":29,\"gmsSubCatName\":\"GS workbook not received\"},{\"gmsSubCatId\":\"83\",\"gmsCatId\":29,\"gmsSubCatName\":\"Involvement in other activities\"},{\"gmsSubCatId\":\"76\",\"gmsCatId\":28,\"gmsSubCatName\":\"Kitchen\"},{\"gmsSubCatId\":\"67\",\"gmsCatId\":25,\"gmsSubCatName\":\"Leave\"},{\"gmsSubCatId\":\"73\",\"gmsCatId\":27,\"gmsSubCatName\":\"MDM\"},{\"gmsSubCatId\":\"85\",\"gmsCatId\":31,\"gmsSubCatName\":\"Other\"},{\"gmsSubCatId\":\"80\",\"gmsCatId\":28,\"gmsSubCatName\":\"Others\"},{\"gmsSubCatId\":\"64\",\"gmsCatId\":25,\"gmsSubCatName\":\"Pay\"},{\"gmsSubCatId\":\"65\",\"gmsCatId\":25,\"gmsSubCatName\":\"Pension\"},{\"gmsSubCatId\":\"79\",\"gmsCatId\":28,\"gmsSubCatName\":\"Residential schools\"},{\"gmsSubCatId\":\"75\",\"gmsCatId\":28,\"gmsSubCatName\":\"Toilets\"},{\"gmsSubCatId\":\"66\",\"gmsCatId\":25,\"gmsSubCatName\":\"Transfer\"}]";

    List<SubCategoryData> subCategoryList = gson2.fromJson(subCategory, new TypeToken<List<SubCategoryData>>() {
    }.getType());
    Gson gson3 = new Gson();
    String typeOfGievance = "[{\"typeOfGrvId\":\"2\",\"typeOfGrvName\":\"Incident\"},{\"typeOfGrvId\":\"1\",\"typeOfGrvName\":\"Query\"},{\"typeOfGrvId\":\"4\",\"typeOfGrvName\":\"Report\"},{\"typeOfGrvId\":\"3\",\"typeOfGrvName\":\"Request\"}]";
    List<Typeofgrievance> grievanceTypeList = gson3.fromJson(typeOfGievance, new TypeToken<List<Typeofgrievance>>() {
    }.getType());
    Gson gson4 = new Gson();
    String grv_subjectData = "[{\"gmsSujectId\":\"18\",\"gmsSubCatId\":70,\"intCatId\":\"26\",\"gmsSujectName\":\"Attendance not recorded\"},{\"gmsSujectId\":\"25\",\"gmsSubCatId\":72,\"intCatId\":\"27\",\"gmsSujectName\":\"Bicycle\"},{\"gmsSujectId\":\"53\",\"gmsSubCatId\":83,\"intCatId\":\"29\",\"gmsSujectName\":\"Block level work - Gurugoshtis etc.\"},{\"gmsSujectId\":\"50\",\"gmsSubCatId\":82,\"intCatId\":\"29\",\"gmsSujectName\":\"Book yet to be delivered to school\"},{\"gmsSujectId\":\"42\",\"gmsSubCatId\":78,\"intCatId\":\"28\",\"gmsSujectName\":\"Connection and wiring not done\"},{\"gmsSujectId\":\"43\",\"gmsSubCatId\":78,\"intCatId\":\"28\",\"gmsSujectName\":\"Connection Available but wiring not done\"},{\"gmsSujectId\":\"40\",\"gmsSubCatId\":77,\"intCatId\":\"28\",\"gmsSujectName\":\"Connection Available, but water not provided\"},{\"gmsSujectId\":\"39\",\"gmsSubCatId\":77,\"intCatId\":\"28\",\"gmsSujectName\":\"Connection not available\"},{\"gmsSujectId\":\"56\",\"gmsSubCatId\":84,\"intCatId\":\"30\",\"gmsSujectName\":\"Corruption\"},{\"gmsSujectId\":\"14\",\"gmsSubCatId\":69,\"intCatId\":\"26\",\"gmsSujectName\":\"Delay in repair\"},{\"gmsSujectId\":\"1\",\"gmsSubCatId\":64,\"intCatId\":\"25\",\"gmsSujectName\":\"Delayed\"},{\"gmsSujectId\":\"37\",\"gmsSubCatId\":76,\"intCatId\":\"28\",\"gmsSujectName\":\"Delayed construction\"},{\"gmsSujectId\":\"34\",\"gmsSubCatId\":75,\"intCatId\":\"28\",\"gmsSujectName\":\"Delayed construction\"},{\"gmsSujectId\":\"31\",\"gmsSubCatId\":74,\"intCatId\":\"28\",\"gmsSujectName\":\"Delayed construction\"},{\"gmsSujectId\":\"46\",\"gmsSubCatId\":79,\"intCatId\":\"28\",\"gmsSujectName\":\"Delayed construction\"},{\"gmsSujectId\":\"41\",\"gmsSubCatId\":77,\"intCatId\":\"28\",\"gmsSujectName\":\"Dirty\"},{\"gmsSujectId\":\"52\",\"gmsSubCatId\":83,\"intCatId\":\"29\",\"gmsSujectName\":\"Elections\"},{\"gmsSujectId\":\"15\",\"gmsSubCatId\":69,\"intCatId\":\"26\",\"gmsSujectName\":\"Error in using application\"},{\"gmsSujectId\":\"54\",\"gmsSubCatId\":83,\"intCatId\":\"29\",\"gmsSujectName\":\"Exam invigilation or correction etc.\"},{\"gmsSujectId\":\"57\",\"gmsSubCatId\":84,\"intCatId\":\"30\",\"gmsSujectName\":\"Harrassment\"},{\"gmsSujectId\":\"2\",\"gmsSubCatId\":64,\"intCatId\":\"25\",\"gmsSujectName\":\"Incorrect Amount\"},{\"gmsSujectId\":\"5\",\"gmsSubCatId\":66,\"intCatId\":\"25\",\"gmsSujectName\":\"Incorrect Transfer\"},{\"gmsSujectId\":\"51\",\"gmsSubCatId\":82,\"intCatId\":\"29\",\"gmsSujectName\":\"Insufficient books received\"},{\"gmsSujectId\":\"27\",\"gmsSubCatId\":73,\"intCatId\":\"27\",\"gmsSujectName\":\"Money not received\"},{\"gmsSujectId\":\"36\",\"gmsSubCatId\":76,\"intCatId\":\"28\",\"gmsSujectName\":\"New requirement\"},{\"gmsSujectId\":\"33\",\"gmsSubCatId\":75,\"intCatId\":\"28\",\"gmsSujectName\":\"New requirement\"},{\"gmsSujectId\":\"30\",\"gmsSubCatId\":74,\"intCatId\":\"28\",\"gmsSujectName\":\"New requirement\"},{\"gmsSujectId\":\"45\",\"gmsSubCatId\":79,\"intCatId\":\"28\",\"gmsSujectName\":\"New requirement\"},{\"gmsSujectId\":\"19\",\"gmsSubCatId\":71,\"intCatId\":\"26\",\"gmsSujectName\":\"No or unsatisfactory response from call center\"},{\"gmsSujectId\":\"8\",\"gmsSubCatId\":67,\"intCatId\":\"25\",\"gmsSujectName\":\"Not reflecting in portal\"},{\"gmsSujectId\":\"55\",\"gmsSubCatId\":83,\"intCatId\":\"29\",\"gmsSujectName\":\"Other\"},{\"gmsSujectId\":\"20\",\"gmsSubCatId\":71,\"intCatId\":\"26\",\"gmsSujectName\":\"Other issues\"},{\"gmsSujectId\":\"3\",\"gmsSubCatId\":64,\"intCatId\":\"25\",\"gmsSujectName\":\"Other issues\"},{\"gmsSujectId\":\"10\",\"gmsSubCatId\":67,\"intCatId\":\"25\",\"gmsSujectName\":\"Others\"},{\"gmsSujectId\":\"26\",\"gmsSubCatId\":72,\"intCatId\":\"27\",\"gmsSujectName\":\"Others\"},{\"gmsSujectId\":\"58\",\"gmsSubCatId\":84,\"intCatId\":\"30\",\"gmsSujectName\":\"Others\"},{\"gmsSujectId\":\"6\",\"gmsSubCatId\":66,\"intCatId\":\"25\",\"gmsSujectName\":\"Others\"},{\"gmsSujectId\":\"16\",\"gmsSubCatId\":68,\"intCatId\":\"26\",\"gmsSujectName\":\"Others\"},{\"gmsSujectId\":\"48\",\"gmsSubCatId\":80,\"intCatId\":\"28\",\"gmsSujectName\":\"Others\"},{\"gmsSujectId\":\"29\",\"gmsSubCatId\":73,\"intCatId\":\"27\",\"gmsSujectName\":\"Others\"},{\"gmsSujectId\":\"7\",\"gmsSubCatId\":67,\"intCatId\":\"25\",\"gmsSujectName\":\"Pending Approval\"},{\"gmsSujectId\":\"4\",\"gmsSubCatId\":65,\"intCatId\":\"25\",\"gmsSujectName\":\"Pension\"},{\"gmsSujectId\":\"28\",\"gmsSubCatId\":73,\"intCatId\":\"27\",\"gmsSujectName\":\"Ration not received\"},{\"gmsSujectId\":\"38\",\"gmsSubCatId\":76,\"intCatId\":\"28\",\"gmsSujectName\":\"Repair required\"},{\"gmsSujectId\":\"35\",\"gmsSubCatId\":75,\"intCatId\":\"28\",\"gmsSujectName\":\"Repair required\"},{\"gmsSujectId\":\"32\",\"gmsSubCatId\":74,\"intCatId\":\"28\",\"gmsSujectName\":\"Repair required\"},{\"gmsSujectId\":\"47\",\"gmsSubCatId\":79,\"intCatId\":\"28\",\"gmsSujectName\":\"Repair required\"},{\"gmsSujectId\":\"49\",\"gmsSubCatId\":81,\"intCatId\":\"28\",\"gmsSujectName\":\"Sanctioned but not received\"},{\"gmsSujectId\":\"13\",\"gmsSubCatId\":68,\"intCatId\":\"26\",\"gmsSujectName\":\"School Data - MDM, enrollment, teacher count\"},{\"gmsSujectId\":\"21\",\"gmsSubCatId\":72,\"intCatId\":\"27\",\"gmsSujectName\":\"School grant\"},{\"gmsSujectId\":\"24\",\"gmsSubCatId\":72,\"intCatId\":\"27\",\"gmsSujectName\":\"School kit\"},{\"gmsSujectId\":\"11\",\"gmsSubCatId\":68,\"intCatId\":\"26\",\"gmsSujectName\":\"Student Data - profile\"},{\"gmsSujectId\":\"12\",\"gmsSubCatId\":68,\"intCatId\":\"26\",\"gmsSujectName\":\"Teacher Data - profile\"},{\"gmsSujectId\":\"23\",\"gmsSubCatId\":72,\"intCatId\":\"27\",\"gmsSujectName\":\"Textbooks\"},{\"gmsSujectId\":\"22\",\"gmsSubCatId\":72,\"intCatId\":\"27\",\"gmsSujectName\":\"Uniform\"},{\"gmsSujectId\":\"17\",\"gmsSubCatId\":70,\"intCatId\":\"26\",\"gmsSujectName\":\"Unresponsive biometric device\"},{\"gmsSujectId\":\"44\",\"gmsSubCatId\":78,\"intCatId\":\"28\",\"gmsSujectName\":\"Wiring done but connection not available\"},{\"gmsSujectId\":\"9\",\"gmsSubCatId\":67,\"intCatId\":\"25\",\"gmsSujectName\":\"Wrongly denied\"}]";

    List<SubjectData> subjectList = gson4.fromJson(grv_subjectData, new TypeToken<List<SubjectData>>() {
    }.getType());
    CustomPreference.with(DashboardActivity.this);
    // Each list is saved as JSON only when its preference is empty, so a stored value is never
    // overwritten here. Because the logout paths wipe preferences, the lists are seeded again on
    // the next onCreate after a logout.
    if (CustomPreference.getString("category", "")
        .equalsIgnoreCase("")) {
      CustomPreference.with(getApplicationContext());
      CustomPreference.save("category", new Gson().toJson(categoryList));
    }
    CustomPreference.with(DashboardActivity.this);
    if (CustomPreference.getString("Subcategory", "")
        .equalsIgnoreCase("")) {
      CustomPreference.with(getApplicationContext());
      CustomPreference.save("Subcategory", new Gson().toJson(subCategoryList));
    }
    CustomPreference.with(DashboardActivity.this);
    if (CustomPreference.getString("GreivanceType", "")
        .equalsIgnoreCase("")) {
      CustomPreference.with(getApplicationContext());
      CustomPreference.save("GreivanceType", new Gson().toJson(grievanceTypeList));
    }
    CustomPreference.with(DashboardActivity.this);
    if (CustomPreference.getString("grv_subject_data", "")
        .equalsIgnoreCase("")) {
      CustomPreference.with(getApplicationContext());
      CustomPreference.save("grv_subject_data", new Gson().toJson(subjectList));
    }

    // Schedules CheckTeacherStatus every 24 hours, only when a network is connected. The unique
    // name with KEEP means repeated onCreate calls keep the existing schedule instead of
    // restarting its period. A scheduling failure is only printed.
    try {
      Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
          .build();
      PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(CheckTeacherStatus.class, 24,
          TimeUnit.HOURS).setConstraints(constraints)
          .build();
      WorkManager.getInstance()
          .enqueueUniquePeriodicWork("check_teacher_status", ExistingPeriodicWorkPolicy.KEEP, workRequest);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Shows a non-cancelable explanation dialog only when neither coarse nor fine location is
   * granted; its Allow button asks for both. If either one is already granted, it goes straight to
   * createLocationRequest. The argument is not read.
   */
  private void checkLocationPermission(String i) {
    if (ContextCompat.checkSelfPermission(DashboardActivity.this,
        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
        DashboardActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

      AlertDialog.Builder alertBuilder = new MaterialAlertDialogBuilder(DashboardActivity.this);
      alertBuilder.setMessage("Please allow permission to enable and access location to continue");
      alertBuilder.setCancelable(false);
      alertBuilder.setPositiveButton("Allow", new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          ActivityCompat.requestPermissions(DashboardActivity.this, new String[] {
              Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
          }, REQUEST_ACCESS_LOCATION);
        }
      });
      final AlertDialog alertDialog = alertBuilder.create();
      alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
        @Override
        public void onShow(DialogInterface dialog) {

          Button b = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
          b.setTextColor(Color.RED);
        }
      });

      alertDialog.show();
    } else {
      createLocationRequest();
    }
  }

  /**
   * Asks the location settings service whether high-accuracy updates every 10 s, never faster than
   * every 5 s, can be met. Success with no location present shows a short toast. A resolvable
   * failure opens the system dialog to change settings; any other failure is ignored.
   */
  protected void createLocationRequest() {
    // Build a location request
    LocationRequest mLocationRequest = new LocationRequest();
    // Specify the interval at which you want to receive updates
    mLocationRequest.setInterval(10 * 1000);
    // Set the fastest rate for active location updates. Updates will never be more frequent than
    // this value
    mLocationRequest.setFastestInterval(5 * 1000);
    // Specify how accurate you want your location to be
    mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

    // Create a LocationSettingsRequest object using the location request
    LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(
        mLocationRequest);

    // Check whether location settings are satisfied
    SettingsClient client = LocationServices.getSettingsClient(this);
    Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
    task.addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
      @Override
      public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
        // All location settings are satisfied.
        if (!locationSettingsResponse.getLocationSettingsStates()
            .isLocationPresent()) {
          Toast.makeText(DashboardActivity.this, "location off", Toast.LENGTH_SHORT)
              .show();
        }
      }
    });

    task.addOnFailureListener(this, new OnFailureListener() {
      @Override
      public void onFailure(@NonNull Exception e) {
        // Only a ResolvableApiException can be resolved through the system dialog. A
        // SendIntentException while opening that dialog is swallowed.
        if (e instanceof ResolvableApiException) {
          // Location settings are not satisfied, but this can be fixed
          // by showing the user a dialog.
          try {
            // Show the dialog by calling startResolutionForResult().
            ResolvableApiException resolvable = (ResolvableApiException) e;
            resolvable.startResolutionForResult(DashboardActivity.this, REQUEST_CHECK_SETTINGS);
          } catch (IntentSender.SendIntentException sendEx) {
            // Ignore the error.
          }
        }
      }
    });
  }

  /**
   * Only the location code is handled. Only grantResults[0] is checked before the settings check
   * runs; given the request order, that entry is coarse location.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    switch (requestCode) {
      case REQUEST_ACCESS_LOCATION:
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          createLocationRequest();
        }
        break;
    }
  }

  /**
   * The activeStatus preference defaults to true, so the dialog appears only when it has been
   * stored as false. The dialog cannot be cancelled, shows activeStatusMessage, and its button
   * runs the logout path for the stored teacher_type. onResume calls this, so the check repeats
   * each time the screen returns.
   */
  private void checkStatusAndLogout() {
    if (!CustomPreference.with(DashboardActivity.this)
        .getBoolean("activeStatus", true)) {
      SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(DashboardActivity.this,
          SweetAlertDialog.WARNING_TYPE).setTitleText("Logout");
      CustomPreference.with(DashboardActivity.this);
      sweetAlertDialog.setContentText(CustomPreference.getString("activeStatusMessage", ""));
      sweetAlertDialog.setConfirmText("Ok, Logout");
      sweetAlertDialog.setCancelable(false);

      // The content text is centred and given six lines, so a long message is not cut to one line.
      sweetAlertDialog.setOnShowListener(dialogInterface -> {
        TextView mTextView = ((SweetAlertDialog) dialogInterface).findViewById(R.id.content_text);
        mTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        mTextView.setSingleLine(false);
        mTextView.setMaxLines(10);
        mTextView.setLines(6);
      });

      sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
        @Override
        public void onClick(SweetAlertDialog sDialog) {
          sDialog.dismissWithAnimation();
          CustomPreference.with(DashboardActivity.this);
          if (CustomPreference.getString("teacher_type", "")
              .equalsIgnoreCase("2")) {
            CustomPreference.with(DashboardActivity.this);
            teacherLogoutclear(CustomPreference.getString("logoutid", ""));
          } else {
            CustomPreference.with(DashboardActivity.this);
            logoutUser(CustomPreference.getString("logoutid", ""));
          }
        }
      });
      // No dialog is shown while the activity is finishing, since its window may already be going
      // away.
      if (!isFinishing()) {
        sweetAlertDialog.show();
      }
    }
  }

  /**
   * Creates the CoordinateManager once and subscribes locationObserver. The null guard makes the
   * repeat calls from onResume harmless.
   */
  private void getCurrentLocation() {
    if (coordinateManager != null) {
      return;
    }
    coordinateManager = new CoordinateManager(getApplication());
    coordinateManager.activityAttached(DashboardActivity.this);
    coordinateManager.addObserver(locationObserver);
  }

  /**
   * Receives location updates from CoordinateManager. Each update is copied into a platform
   * Location stamped with the current system time and kept in defaultLocation. An error shows a
   * warning and finishes the activity when that warning is confirmed. The observer is disposed in
   * onDestroy.
   */
  private DisposableObserver<TTNewLocation> locationObserver = new DisposableObserver<TTNewLocation>() {
    @Override
    public void onNext(TTNewLocation location) {
      Location loc = new Location("provider");
      loc.setLatitude(location.getLat());
      loc.setLongitude(location.getLng());
      loc.setAltitude(location.getAltitude());
      loc.setAccuracy(location.getAccuracy());
      loc.setTime(System.currentTimeMillis());
      defaultLocation = loc;
      Log.e("Location Data", "Latitude:" + location.getLat() + " And Longitude:" + location.getLng()
          + " isAccurate:" + location.getAccurate() + " Accuracy:" + location.getAccuracy());
    }

    @Override
    public void onError(Throwable e) {
      SweetAlertDialog warningAlert = AppCommon.showLongTextWarningAlert(DashboardActivity.this,
          "There seem to some problem in your device location. " + "You can't take attendance without " + "current location. Check " + "device location settings " + "and try again!");
      warningAlert.setConfirmClickListener(successClick -> {
        warningAlert.dismiss();
        finish();
      });

    }

    @Override
    public void onComplete() {
    }
  };

  /**
   * Local logout for teacher_type "1" and "3"; for other types it does nothing. Order matters: the
   * auth token is read before preferences are wiped, then restored together with launched. Login
   * rows are copied before clearAllTables and truncateAllTable empty the tables, then reinserted.
   * Finally the app-named SharedPreferences file is cleared and LoginActivity replaces this
   * screen. The logoutid argument is not read.
   */
  private void logoutUser(String logoutid) {
    CustomPreference.with(DashboardActivity.this);
    if (CustomPreference.getString("teacher_type", "")
        .equalsIgnoreCase("1") || CustomPreference.getString("teacher_type", "")
        .equalsIgnoreCase("3")) {
      CustomPreference.with(DashboardActivity.this);
      String authToken = CustomPreference.getString("auth_token", "");
      CustomPreference.with(DashboardActivity.this)
          .removeAll();
      CustomPreference.save("launched", "1");
      CustomPreference.save("auth_token", authToken);

      allLoginUserData = new TeacherLoginInfoRepository(getApplication()).getAllLoginData();

      EvvDatabase.getInstance(DashboardActivity.this)
          .clearAllTables();
      AppCommon.truncateAllTable(DashboardActivity.this,
          EvvDatabase.getInstance(DashboardActivity.this)
              .getOpenHelper());

      for (int i = 0; i < allLoginUserData.size(); i++) {
        new TeacherLoginInfoRepository(getApplication()).insert(allLoginUserData.get(i));
      }
      clearAllSharedPrefs();
      startActivity(new Intent(DashboardActivity.this, LoginActivity.class));
      finish();
    }
  }

  /**
   * Clears the SharedPreferences file named after the app_name string. apply updates memory at
   * once and writes to disk in the background.
   */
  public void clearAllSharedPrefs() {
    SharedPreferences settings = getSharedPreferences(DashboardActivity.this.getString(R.string.app_name),
        Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = settings.edit();
    editor.clear();
    editor.apply();
  }

  /**
   * Runs on every return to the screen. It refreshes the notification count, shows the
   * inactive-account dialog if needed, reattaches location if it is not set up, and repeats the
   * broadcast's logout check from preferences. It then sets the drawer header's profile controls
   * for teachers and the web-link button's visibility.
   */
  @Override
  protected void onResume() {
    super.onResume();

    getNotificationCount();
    checkStatusAndLogout();
    getCurrentLocation();

    CustomPreference.with(this);
    // Logout on resume requires both isLoggedIn "false" and eventtype "logout". usertype "2" picks
    // teacherLogoutclear; any other value picks logoutUser.
    if (CustomPreference.getString("isLoggedIn", "")
        .equalsIgnoreCase("false")) {
      CustomPreference.with(this);
      if (CustomPreference.getString("eventtype", "")
          .equalsIgnoreCase("logout")) {
        CustomPreference.with(this);
        if (CustomPreference.getString("usertype", "")
            .equalsIgnoreCase("2")) {
          CustomPreference.with(this);
          teacherLogoutclear(CustomPreference.getString("logoutid", ""));
        } else {
          CustomPreference.with(this);
          logoutUser(CustomPreference.getString("logoutid", ""));
        }
      }
    }
    CustomPreference.with(DashboardActivity.this);
    // For teachers holding permission "9", the profile button is shown. It is disabled with a
    // frozen label when teacher_profile_freeze_status is "1", and enabled otherwise. Without "9"
    // the button becomes invisible but keeps its space in the layout.
    if (CustomPreference.getString("teacher_type", "")
        .equalsIgnoreCase("2")) {
      if (Arrays.asList(permissionArr)
          .contains("9")) {
        CustomPreference.with(this);
        if (CustomPreference.getString("teacher_profile_freeze_status", "")
            .equalsIgnoreCase("1")) {
          btnUpdate.setVisibility(View.VISIBLE);
          btnUpdate.setEnabled(false);
          btnUpdate.setText("Data already freezed");
        } else {
          btnUpdate.setVisibility(View.VISIBLE);
          btnUpdate.setEnabled(true);
          btnUpdate.setText("Profile updation through mobile");
        }
        pb.setVisibility(View.GONE);
        percentage.setVisibility(View.GONE);
        // CompletePer is stored as text. An empty value becomes progress 0 and "0 %", while "75"
        // gives progress 75 and "75 %". A non-numeric value would make parseInt throw.
        pb.setProgress(Integer.parseInt(
            CustomPreference.getString("CompletePer", "")
                .equalsIgnoreCase("") ? "0" : CustomPreference.getString("CompletePer", "")));
        percentage.setText(
            CustomPreference.getString("CompletePer", "")
                .equalsIgnoreCase("") ? "0 %" : CustomPreference.getString("CompletePer", "") + " %");
      } else {
        btnUpdate.setVisibility(View.INVISIBLE);
        pb.setVisibility(View.GONE);
        percentage.setVisibility(View.GONE);
      }
    }

    // The default "0" hides the web-link button when the key was never stored.
    if (CustomPreference.getString("iswebViewEnabled", "0")
        .equalsIgnoreCase("0")) {
      btnUpdateLink.setVisibility(View.GONE);
    } else {
      btnUpdateLink.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Local logout for teacher_type "2". The given teacher's login row is removed before the
   * remaining rows are copied, so that teacher is not restored after the database wipe. The other
   * rows are reinserted and LoginActivity opens. For other types it only removes that login row
   * and stays on this screen.
   */
  private void teacherLogoutclear(String logoutid) {
    CustomPreference.with(DashboardActivity.this);
    if (CustomPreference.getString("teacher_type", "")
        .equalsIgnoreCase("2")) {
      CustomPreference.with(DashboardActivity.this);
      String authToken = CustomPreference.getString("auth_token", "");
      CustomPreference.with(DashboardActivity.this)
          .removeAll();
      new TeacherLoginInfoRepository(getApplication()).removeTeacher(logoutid);
      CustomPreference.save("launched", "1");
      CustomPreference.save("auth_token", authToken);

      allLoginUserData = new TeacherLoginInfoRepository(getApplication()).getAllLoginData();

      EvvDatabase.getInstance(DashboardActivity.this)
          .clearAllTables();
      AppCommon.truncateAllTable(DashboardActivity.this,
          EvvDatabase.getInstance(DashboardActivity.this)
              .getOpenHelper());

      for (int i = 0; i < allLoginUserData.size(); i++) {
        new TeacherLoginInfoRepository(getApplication()).insert(allLoginUserData.get(i));
      }
      startActivity(new Intent(DashboardActivity.this, LoginActivity.class));
      finish();
    } else {
      new TeacherLoginInfoRepository(getApplication()).removeTeacher(logoutid);
    }
  }

  /**
   * The logout receiver is active only while the activity is started. onStop unregisters it before
   * calling super.onStop.
   */
  @Override
  protected void onStart() {
    super.onStart();
    LocalBroadcastManager.getInstance(DashboardActivity.this)
        .registerReceiver(mBroadcastReceiver, new IntentFilter(RECEIVER_INTENT));
  }

  @Override
  protected void onStop() {
    LocalBroadcastManager.getInstance(DashboardActivity.this)
        .unregisterReceiver(mBroadcastReceiver);
    super.onStop();
  }

  /**
   * Returns a builder rather than a dialog, so callers can set options before create. The progress
   * layout is inflated with no parent view.
   */
  private MaterialAlertDialogBuilder openProgressDialog(String message) {
    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(DashboardActivity.this,
        R.style.MaterialAlertDialog);
    LayoutInflater inflater = getLayoutInflater();
    builder.setTitle(message);
    builder.setView(inflater.inflate(R.layout.progress_dialog, null));
    return builder;
  }

  /**
   * Shows an uncancelable progress dialog and requests the profile URL for the teacher's id on an
   * IO thread. It opens the text of the response body in a viewer on the main thread. It reads
   * userDetailsTeacher, so it needs a teacher_type "2" login. The dialog is dismissed on error or
   * on completion.
   */
  private void getEncryptedKey() {
    AlertDialog alertDialog = openProgressDialog("Fetching Data").create();
    alertDialog.setCancelable(false);
    alertDialog.show();

    APIClient.getWEBViewClient()
        .create(APIInterface.class)
        .getEncryptedUrl(userDetailsTeacher.getVchTeacherId())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Response<ResponseBody>>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(Response<ResponseBody> responseBodyResponse) {
            try {
              // The body is the whole URL as plain text. A null body or an intent no app can open
              // lands in the catch and is only printed.
              String finalUrl = responseBodyResponse.body()
                  .string();
              Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl));
              startActivity(intent);
            } catch (Exception e) {
              e.printStackTrace();
            }
          }

          @Override
          public void onError(Throwable e) {
            Log.i("fdbdbdb", "the error is : " + e.getMessage());
            alertDialog.dismiss();
          }

          @Override
          public void onComplete() {
            alertDialog.dismiss();
          }
        });

  }

  /**
   * Builds the offline snackbar: an empty-text Snackbar whose layout gets the offline_layout view
   * inserted at index 0, a card background, 15 px side and bottom margins, and full width. The
   * message field comes from that inflated view, which is how the network callbacks change the
   * text.
   */
  private Snackbar showSnackbar(CoordinatorLayout coordinatorLayout, int Length) {

    Snackbar snackbar = Snackbar.make(coordinatorLayout, "", Length);
    View snackView = getLayoutInflater().inflate(R.layout.offline_layout, null);
    snackbar.getView()
        .setBackgroundColor(Color.WHITE);
    snackbar.getView()
        .setBackground(getResources().getDrawable(R.drawable.card));
    message = snackView.findViewById(R.id.message);

    Snackbar.SnackbarLayout snackBarLayout = (Snackbar.SnackbarLayout) snackbar.getView();

    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) snackBarLayout.getLayoutParams();
    params.setMargins(15, 0, 15, 15);
    params.width = CoordinatorLayout.LayoutParams.MATCH_PARENT;
    snackBarLayout.setLayoutParams(params);
    snackBarLayout.addView(snackView, 0);

    return snackbar;
  }

  /**
   * Releases what onCreate set up for the life of the activity: the location subscription, this
   * listener, and the connectivity receiver.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    locationObserver.dispose();
    networkStateReceiver.removeListener(this);
    this.unregisterReceiver(networkStateReceiver);
  }

  private void showHideNavigationItems() {
    if (Arrays.asList(permissionArr)
        .contains("18")) {
      navigationView.getMenu()
          .findItem(R.id.learningMaterial)
          .setVisible(false);
    } else {
      navigationView.getMenu()
          .findItem(R.id.learningMaterial)
          .setVisible(false);
    }

    // Drawer items follow the login type. MPIN change, MPIN clear and device logout appear only
    // for teacher_type "2". Password change appears only for types "1" and "3".
    CustomPreference.with(DashboardActivity.this);
    if (CustomPreference.getString("teacher_type", "")
        .equalsIgnoreCase("2")) {
      navigationView.getMenu()
          .findItem(R.id.changeMpin)
          .setVisible(true);
      navigationView.getMenu()
          .findItem(R.id.clearMpin)
          .setVisible(true);
      navigationView.getMenu()
          .findItem(R.id.logoutDevice)
          .setVisible(true);
    } else {
      navigationView.getMenu()
          .findItem(R.id.changeMpin)
          .setVisible(false);
      navigationView.getMenu()
          .findItem(R.id.clearMpin)
          .setVisible(false);
      navigationView.getMenu()
          .findItem(R.id.logoutDevice)
          .setVisible(false);
    }

    navigationView.getMenu()
        .findItem(R.id.changePassword)
        .setVisible(CustomPreference.getString("teacher_type", "")
            .equalsIgnoreCase("1") || CustomPreference.getString("teacher_type", "")
            .equalsIgnoreCase("3"));
  }

  /**
   * A null or empty URL shows the bundled user icon. Otherwise AppCommon loads the URL, with the
   * same icon as fallback.
   */
  private void loadImage(AppCompatImageView imageView, String imageUrl) {
    if (imageUrl == null || imageUrl.length() == 0) {
      Drawable draw = ContextCompat.getDrawable(DashboardActivity.this, R.drawable.ic_user);
      imageView.setImageDrawable(draw);
    } else {
      AppCommon.loadImageFromUrl(imageView, imageUrl, R.drawable.ic_user);
    }
  }

  /**
   * Appends tiles to dashBoardItems and, on first run, seeds the master-download catalogue. Master
   * Data and Upload Data always come first. A retired user (intRetireStatus "1") then gets only My
   * Grievances; everyone else gets tiles chosen by portlet id, in the fixed order below. The list
   * is not cleared, so each call adds to what is already there.
   */
  private void prepareDashBoardMenu(final String[] permissionPortlets) {
    dashBoardItem = new DashBoardItem();
    dashBoardItem.setIcon(ContextCompat.getDrawable(DashboardActivity.this, R.drawable.ic_download_data1));
    dashBoardItem.setTitle("Master Data");
    dashBoardItem.setActivityName(DownloadMasterData.class);
    dashBoardItems.add(dashBoardItem);
    MasterDataRepositories masterDataRepositories = new MasterDataRepositories(getApplication());

    // The catalogue is seeded only when empty, and every item starts at status "N". Items "2", "3"
    // and "7" are for everyone. Types "2" and "3" add attendance, student, biometric, geo-fencing
    // and non-teaching items. Type "2" also adds "4" and "21". Portlets "11" and "19" add their
    // own data. Type "3" with mdmPermissionStatus "1" adds "10". These ids are the keys later
    // passed to getBiometricStatus.
    if (masterDataRepositories.getAllMaster()
        .size() == 0) {
      masterDataRepositories.insert(
          new MasterDataDownload("2", "Demographic Data", "N", R.drawable.ic_hierarchical_structure));
      masterDataRepositories.insert(new MasterDataDownload("3", "School Data", "N", R.drawable.ic_school));
      masterDataRepositories.insert(new MasterDataDownload("7", "FAQ Data", "N", R.drawable.ic_problem));
      if (CustomPreference.getString("teacher_type", "")
          .equalsIgnoreCase("3") || CustomPreference.getString("teacher_type", "")
          .equalsIgnoreCase("2")) {
        masterDataRepositories.insert(
            new MasterDataDownload("11", "Attendance Data", "N", R.drawable.ic_teacher_attendance));
        masterDataRepositories.insert(
            new MasterDataDownload("5", "Student Data", "N", R.drawable.ic_student_progression1));
        masterDataRepositories.insert(
            new MasterDataDownload("1", "Biometric Data", "N", R.drawable.ic_teacher_attendance));
        masterDataRepositories.insert(
            new MasterDataDownload("16", "Geo-fencing Data", "N", R.drawable.ic_location_geo));
        masterDataRepositories.insert(
            new MasterDataDownload("14", "Non-Teaching Staff Data", "N", R.drawable.ic_teacher_attendance));
        masterDataRepositories.insert(
            new MasterDataDownload("13", "Non-Teaching Staff Biometric Data", "N", R.drawable.ic_teacher_attendance));
        if (CustomPreference.getString("teacher_type", "")
            .equalsIgnoreCase("2")) {
          masterDataRepositories.insert(
              new MasterDataDownload("4", "Profile Data", "N", R.drawable.ic_problem));
          masterDataRepositories.insert(
              new MasterDataDownload("21", "LTF Master Data", "N", R.drawable.ic_problem));
        }
      }
      if (Arrays.asList(permissionArr)
          .contains("11")) {
        masterDataRepositories.insert(new MasterDataDownload("8", "SPOT Test Data", "N", R.drawable.ic_ltf));
        masterDataRepositories.insert(
            new MasterDataDownload("9", "Monitoring Data", "N", R.drawable.ic_school_inspection));
      }
      if (Arrays.asList(permissionArr)
          .contains("19")) {
        masterDataRepositories.insert(
            new MasterDataDownload("15", "Learning Material", "N", R.drawable.ic_education));
      }
      if (CustomPreference.getString("teacher_type", "")
          .equalsIgnoreCase("3")) {
        CustomPreference.with(DashboardActivity.this);

        if (CustomPreference.getString("mdmPermissionStatus", "0")
            .equals("1")) {
          masterDataRepositories.insert(
              new MasterDataDownload("10", "MDM Data", "N", R.drawable.ic_mdm_official));
        }
      }
    } else {
      // When a catalogue already exists, a type "2" login gets item "21" added if it is absent, so
      // a catalogue seeded without that item gains it.
      if (CustomPreference.getString("teacher_type", "")
          .equalsIgnoreCase("2")) {
        masterDataRepositories.getAllMaster()
            .forEach(download -> {
              if (download.getItemId()
                  .equalsIgnoreCase("21")) {
                isFound = true;
              }
            });
        if (isFound == false) {
          masterDataRepositories.insert(
              new MasterDataDownload("21", "LTF Master Data", "N", R.drawable.ic_problem));
        }

      }
    }

    dashBoardItem = new DashBoardItem();
    dashBoardItem.setIcon(ContextCompat.getDrawable(DashboardActivity.this, R.drawable.ic_upload_data));
    dashBoardItem.setTitle("Upload Data");
    dashBoardItem.setActivityName(DraftActivity.class);
    dashBoardItems.add(dashBoardItem);
    CustomPreference.with(DashboardActivity.this);
    // Retired users skip every permission test below; only the grievance list tile is added.
    if (CustomPreference.getString("intRetireStatus", "0")
        .equalsIgnoreCase("1")) {
      dashBoardItem = new DashBoardItem();
      dashBoardItem.setIcon(ContextCompat.getDrawable(DashboardActivity.this, R.drawable.ic_grievance2));
      dashBoardItem.setTitle("My Grievances");
      dashBoardItem.setFrom("My Grievances");
      dashBoardItem.setActivityName(GrievanceActivity.class);
      dashBoardItems.add(dashBoardItem);
    } else {
      // permissionArr and permissionPortlets are the same array in every call made in this file,
      // so tests against either one agree.
      if (Arrays.asList(permissionArr)
          .contains("1")) {
        dashBoardItem = new DashBoardItem();
        dashBoardItem.setIcon(ContextCompat.getDrawable(DashboardActivity.this, R.drawable.ic_student_enrollment1));
        dashBoardItem.setTitle("Student Enrollment");
        dashBoardItem.setFrom("Student Enrollment");
        dashBoardItem.setActivityName(StudentEnrollment.class);
        dashBoardItems.add(dashBoardItem);
      }

      if (Arrays.asList(permissionPortlets)
          .contains("2")) {
        dashBoardItem = new DashBoardItem();
        dashBoardItem.setIcon(ContextCompat.getDrawable(DashboardActivity.this, R.drawable.ic_student_attendance1));
        dashBoardItem.setTitle("Student Attendance");
        dashBoardItem.setFrom("Student Attendance");
        CustomPreference.with(DashboardActivity.this);
        // Attendance opens NewStudentAttendance when the school's freeze session equals the
        // current academic session, for example both "S1". Otherwise it opens
        // TotalStudentsActivity. Both values come from preferences, so two empty values also count
        // as equal.
        if (CustomPreference.getString("schoolFreezeSession", "")
            .equalsIgnoreCase(
                CustomPreference.getString("currentAcademicSession", ""))) {
          dashBoardItem.setActivityName(NewStudentAttendance.class);
        } else {
          dashBoardItem.setActivityName(TotalStudentsActivity.class);
        }
        dashBoardItems.add(dashBoardItem);
      }

      if (Arrays.asList(permissionPortlets)
          .contains("3")) {
        dashBoardItem = new DashBoardItem();
        dashBoardItem.setIcon(ContextCompat.getDrawable(DashboardActivity.this, R.drawable.ic_student_progression1));
        dashBoardItem.setTitle("Student Progression");
        dashBoardItem.setFrom("Student Progression");
        dashBoardItem.setActivityName(StudentProgressionActivity.class);
        dashBoardItems.add(dashBoardItem);
      }

      if (Arrays.asList(permissionPortlets)
          .contains("4")) {
        dashBoardItem = new DashBoardItem();
        dashBoardItem.setIcon(ContextCompat.getDrawable(DashboardActivity.this, R.drawable.ic_teacher_attendance1));
        dashBoardItem.setTitle("Teacher Attendance");
        dashBoardItem.setFrom("Teacher Attendance");
        dashBoardItem.setActivityName(TeacherAttendance.class);
        dashBoardItems.add(dashBoardItem);
      }
      // Portlet "4" adds two tiles: attendance marking and its report. The report tile has no from
      // value.
      if (Arrays.asList(permissionPortlets)
          .contains("4")) {
        dashBoardItem = new DashBoardItem();
        dashBoardItem.setIcon(ContextCompat.getDrawable(DashboardActivity.this, R.drawable.report));
        dashBoardItem.setTitle("Teacher Attendance Report");
        dashBoardItem.setActivityName(TeacherAttendanceReport.class);
        dashBoardItems.add(dashBoardItem);
      }
      // Portlet "12" adds two tiles, teacher enrollment and non-teaching staff, both with the same
      // icon.
      if (Arrays.asList(permissionPortlets)
          .contains("12")) {
        dashBoardItem = new DashBoardItem();
        dashBoardItem.setIcon(ContextCompat.getDrawable(DashboardActivity.this, R.drawable.ic_registration_form1));
        dashBoardItem.setTitle("Teacher Enrollment");
        dashBoardItem.setFrom("Teacher Enrollment");
        dashBoardItem.setActivityName(EnrollmentActivity.class);
        dashBoardItems.add(dashBoardItem);
        dashBoardItem = new DashBoardItem();
        dashBoardItem.setIcon(ContextCompat.getDrawable(DashboardActivity.this, R.drawable.ic_registration_form1));
        dashBoardItem.setTitle("Non-Teaching Staff");
        dashBoardItem.setFrom("Non-Teaching Staff");
        dashBoardItem.setActivityName(NonTeachingDIETPage.class);
        dashBoardItems.add(dashBoardItem);
      }
      // BRT or BRTH designations get the BRT monitoring screen. When userDetails is null, as for
      // teacher or non-teaching logins, the designation call throws. The catch block then adds the
      // same tiles as the non-BRT branch before printing the exception.
      try {
        if (userDetails.getUserDesignation()
            .equalsIgnoreCase("BRT") || userDetails.getUserDesignation()
            .equalsIgnoreCase("BRTH")) {
          if (Arrays.asList(permissionPortlets)
              .contains("5")) {
            dashBoardItem = new DashBoardItem();
            dashBoardItem.setIcon(ContextCompat.getDrawable(DashboardActivity.this, R.drawable.ic_checklist1));
            dashBoardItem.setTitle("Spot Test");
            dashBoardItem.setFrom("LTFN");
            dashBoardItem.setActivityName(SchoolInspection.class);
            dashBoardItems.add(dashBoardItem);
          }
          if (Arrays.asList(permissionPortlets)
              .contains("11")) {
            dashBoardItem = new DashBoardItem();
            dashBoardItem.setIcon(ContextCompat.getDrawable(DashboardActivity.this, R.drawable.ic_school_inspection1));
            dashBoardItem.setTitle("Monitoring");
            dashBoardItem.setFrom("Monitoring");
            dashBoardItem.setActivityName(SchoolBRTInspection.class);
            dashBoardItems.add(dashBoardItem);
          }
        } else {
          if (Arrays.asList(permissionPortlets)
              .contains("5")) {
            dashBoardItem = new DashBoardItem();
            dashBoardItem.setIcon(ContextCompat.getDrawable(DashboardActivity.this, R.drawable.ic_checklist1));

            // Portlet "5" chooses by portlet "11". With it, the tile is titled Spot Test and opens
            // SchoolSpotNew; without it, the tile is LTF and opens LTF. Both carry from "LTF".
            if (Arrays.asList(permissionPortlets)
                .contains("11")) {
              dashBoardItem.setTitle("Spot Test");
              dashBoardItem.setFrom("LTF");
              dashBoardItem.setActivityName(SchoolSpotNew.class);
            } else {
              dashBoardItem.setFrom("LTF");
              dashBoardItem.setTitle("LTF");
              dashBoardItem.setActivityName(LTF.class);
            }
            dashBoardItems.add(dashBoardItem);
          }
          if (Arrays.asList(permissionPortlets)
              .contains("11")) {
            dashBoardItem = new DashBoardItem();
            dashBoardItem.setIcon(ContextCompat.getDrawable(DashboardActivity.this, R.drawable.ic_school_inspection1));
            dashBoardItem.setTitle("Monitoring");
            dashBoardItem.setFrom("Monitoring");
            dashBoardItem.setActivityName(SchoolInspection.class);
            dashBoardItems.add(dashBoardItem);
          }
        }
      } catch (Exception e) {
        if (Arrays.asList(permissionPortlets)
            .contains("5")) {
          dashBoardItem = new DashBoardItem();
          dashBoardItem.setIcon(ContextCompat.getDrawable(DashboardActivity.this, R.drawable.ic_checklist1));

          if (Arrays.asList(permissionPortlets)
              .contains("11")) {
            dashBoardItem.setTitle("Spot Test");
            dashBoardItem.setFrom("LTF");
            dashBoardItem.setActivityName(SchoolSpotNew.class);
          } else {
            dashBoardItem.setFrom("LTF");
            dashBoardItem.setTitle("LTF");
            dashBoardItem.setActivityName(LTF.class);
          }
          dashBoardItems.add(dashBoardItem);
        }
        if (Arrays.asList(permissionPortlets)
            .contains("11")) {
          dashBoardItem = new DashBoardItem();
          dashBoardItem.setIcon(ContextCompat.getDrawable(DashboardActivity.this, R.drawable.ic_school_inspection1));
          dashBoardItem.setTitle("Monitoring");
          dashBoardItem.setFrom("Monitoring");
          dashBoardItem.setActivityName(SchoolInspection.class);
          dashBoardItems.add(dashBoardItem);
        }
        e.printStackTrace();
      }

      // Portlet "15" opens WebPageActivity. onItemClick passes "LTF Dashboard" to it as the from
      // extra.
      if (Arrays.asList(permissionPortlets)
          .contains("15")) {
        dashBoardItem = new DashBoardItem();
        dashBoardItem.setIcon(ContextCompat.getDrawable(DashboardActivity.this, R.drawable.ic_monitoring));
        dashBoardItem.setTitle("LTF Dashboard");
        dashBoardItem.setFrom("LTF Dashboard");
        dashBoardItem.setActivityName(WebPageActivity.class);
        dashBoardItems.add(dashBoardItem);
      }

      if (Arrays.asList(permissionPortlets)
          .contains("6")) {
        dashBoardItem = new DashBoardItem();
        dashBoardItem.setIcon(ContextCompat.getDrawable(DashboardActivity.this, R.drawable.ic_grievance12));
        dashBoardItem.setTitle("Grievance Redressal");
        dashBoardItem.setFrom("Grievance Redressal");
        dashBoardItem.setActivityName(GrievanceDashboard.class);
        dashBoardItems.add(dashBoardItem);
      }

      if (Arrays.asList(permissionPortlets)
          .contains("10")) {
        dashBoardItem = new DashBoardItem();
        dashBoardItem.setIcon(ContextCompat.getDrawable(DashboardActivity.this, R.drawable.ic_grievance2));
        dashBoardItem.setTitle("My Grievances");
        dashBoardItem.setFrom("My Grievances");
        dashBoardItem.setActivityName(GrievanceActivity.class);
        dashBoardItems.add(dashBoardItem);
      }

      //Certification Portlet Id 14
      //Certification List Portlet Id 13
      if (Arrays.asList(permissionPortlets)
          .contains("14")) {
        dashBoardItem = new DashBoardItem();
        dashBoardItem.setTitle("Apply Certification");
        dashBoardItem.setIcon(ContextCompat.getDrawable(DashboardActivity.this, R.drawable.ic_winner1));
        dashBoardItem.setFrom("Apply Certification");
        dashBoardItem.setActivityName(Certification.class);
        dashBoardItems.add(dashBoardItem);
      }
      if (Arrays.asList(permissionPortlets)
          .contains("13")) {
        dashBoardItem = new DashBoardItem();
        dashBoardItem.setIcon(ContextCompat.getDrawable(DashboardActivity.this, R.drawable.ic_winner1));
        dashBoardItem.setTitle("Certification");
        dashBoardItem.setFrom("Certification");
        dashBoardItem.setActivityName(CertificationListActivity.class);
        dashBoardItems.add(dashBoardItem);
      }

      // The MDM tile needs all of these: teacher_type "3", mdmPermissionStatus "1", school
      // management "1" or "4", schoolcategoryid not "8", "10" or "11", and a KGBV residential flag
      // other than 1. It reads userDetails, the general record parsed for this type.
      if (CustomPreference.getString("teacher_type", "")
          .equalsIgnoreCase("3")) {
        CustomPreference.with(DashboardActivity.this);
        if (CustomPreference.getString("mdmPermissionStatus", "0")
            .equals("1")) {
          if (userDetails.getIntSchoolManagement()
              .equalsIgnoreCase("1") || userDetails.getIntSchoolManagement()
              .equalsIgnoreCase("4")) {
            if (!CustomPreference.getString("schoolcategoryid", "")
                .equalsIgnoreCase("8") && !CustomPreference.getString("schoolcategoryid", "")
                .equalsIgnoreCase("10") && !CustomPreference.getString("schoolcategoryid", "")
                .equalsIgnoreCase("11")) {
              if (userDetails.getKgbvResidentialSchl() != 1) {
                dashBoardItem = new DashBoardItem();
                dashBoardItem.setIcon(ContextCompat.getDrawable(DashboardActivity.this, R.drawable.ic_mdm_official));
                dashBoardItem.setTitle("MDM");
                dashBoardItem.setActivityName(MDM.class);
                dashBoardItems.add(dashBoardItem);
              }
            }
          }
        }
      }

      // Portlets "17", "18" and "19" add the Leave, Cluster Workshops and Learning Material tiles,
      // none of which has a from value.
      if (Arrays.asList(permissionPortlets)
          .contains("17")) {
        dashBoardItem = new DashBoardItem();
        dashBoardItem.setIcon(ContextCompat.getDrawable(DashboardActivity.this, R.drawable.ic_leave));
        dashBoardItem.setTitle("Leave");
        dashBoardItem.setActivityName(Leave.class);
        dashBoardItems.add(dashBoardItem);
      }

      if (Arrays.asList(permissionPortlets)
          .contains("18")) {
        dashBoardItem = new DashBoardItem();
        dashBoardItem.setIcon(ContextCompat.getDrawable(DashboardActivity.this, R.drawable.ic_training));
        dashBoardItem.setTitle("Cluster Workshops");
        dashBoardItem.setActivityName(ClusterWorkShop.class);
        dashBoardItems.add(dashBoardItem);
      }
      if (Arrays.asList(permissionPortlets)
          .contains("19")) {
        dashBoardItem = new DashBoardItem();
        dashBoardItem.setIcon(ContextCompat.getDrawable(DashboardActivity.this, R.drawable.ic_education));
        dashBoardItem.setTitle("Learning Material");
        dashBoardItem.setActivityName(LearningMaterialActivity.class);
        dashBoardItems.add(dashBoardItem);
      }
    }
  }

  /**
   * Routes a tile tap by its target class. Most targets first require certain download items to be
   * "Y" in the master catalogue. If one is not, a confirmation asks for the download, and its
   * Download button opens DownloadMasterData. Targets without a rule open directly with the tile's
   * from value as the from extra. A tile with no target class does nothing.
   */
  @Override
  public void onItemClick(View view, int position) {
    MasterDataRepositories masterDataRepositories = new MasterDataRepositories(getApplication());
    if (dashBoardItemAdapter.getItem(position)
        .getActivityName() != null) {
      if (dashBoardItemAdapter.getItem(position)
          .getActivityName() == TeacherAttendance.class) {
        // Attendance needs item "1" (Biometric Data) marked "Y" and a tile whose from is "Teacher
        // Attendance", then item "16" (Geo-fencing Data). The guide screen opens instead until
        // attendanceGuide is "true".
        if (masterDataRepositories.getBiometricStatus("1")
            .equalsIgnoreCase("Y") && dashBoardItemAdapter.getItem(position)
            .getFrom()
            .equalsIgnoreCase("Teacher Attendance")) {
          if (masterDataRepositories.getBiometricStatus("16")
              .equalsIgnoreCase("Y")) {
            CustomPreference.with(DashboardActivity.this);
            if (CustomPreference.getString("attendanceGuide", "")
                .equalsIgnoreCase("true")) {
              startActivity(new Intent(DashboardActivity.this,
                  dashBoardItemAdapter.getItem(position)
                      .getActivityName())
                  .putExtra("from", dashBoardItemAdapter.getItem(position)
                      .getFrom()));
            } else {
              startActivity(new Intent(DashboardActivity.this, TeacherAttendanceGuideActivity.class)
                  .putExtra("from", dashBoardItemAdapter.getItem(position)
                      .getFrom()));
            }
          } else {
            SweetAlertDialog sweetAlertDialog = AppCommon.showConfirmationMessage(DashboardActivity.this,
                "Downloading required", dashBoardItemAdapter.getItem(position)
                    .getFrom()
                    .equalsIgnoreCase("Non-Teaching Staff") ? "Please download " + "\"Non-Teaching " + "Staff Data\"" + " to " + "proceed." : "Please download " + "\"Biometric Data\" & \"Geo-fencing Data\" " + "to proceed.", "Later", "Download");
            sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
              @Override
              public void onClick(SweetAlertDialog sweetAlertDialog) {
                startActivity(new Intent(DashboardActivity.this, DownloadMasterData.class));
                sweetAlertDialog.dismissWithAnimation();
              }
            });
          }
        } else {
          SweetAlertDialog sweetAlertDialog = AppCommon.showConfirmationMessage(DashboardActivity.this,
              "Downloading required", dashBoardItemAdapter.getItem(position)
                  .getFrom()
                  .equalsIgnoreCase("Non-Teaching Staff") ? "Please download " + "\"Non-Teaching Staff Data\"" + " to " + "proceed." : "Please download " + "\"Biometric Data\" & \"Geo-fencing Data\" to " + "proceed.", "Later", "Download");
          sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
              startActivity(new Intent(DashboardActivity.this, DownloadMasterData.class));
              sweetAlertDialog.dismissWithAnimation();
            }
          });
        }
      } else if (dashBoardItemAdapter.getItem(position)
          .getActivityName() == StudentEnrollment.class || dashBoardItemAdapter.getItem(position)
          .getActivityName() == TotalStudentsActivity.class) {
        // Enrollment and the totals screen need items "2", "3" and "5": demographic, school and
        // student data. The totals tile is re-routed by the session test, so it opens
        // NewStudentAttendance when the freeze and current sessions match.
        if (masterDataRepositories.getBiometricStatus("2")
            .equalsIgnoreCase("Y") && masterDataRepositories.getBiometricStatus("3")
            .equalsIgnoreCase("Y") && masterDataRepositories.getBiometricStatus("5")
            .equalsIgnoreCase("Y")) { // Student Enrollment
          if (dashBoardItemAdapter.getItem(position)
              .getActivityName() == TotalStudentsActivity.class) {
            CustomPreference.with(DashboardActivity.this);
            if (CustomPreference.getString("schoolFreezeSession", "")
                .equalsIgnoreCase(
                    CustomPreference.getString("currentAcademicSession", ""))) {
              startActivity(new Intent(DashboardActivity.this, NewStudentAttendance.class)
                  .putExtra("from", dashBoardItemAdapter.getItem(position)
                      .getFrom()));
            } else {
              startActivity(new Intent(DashboardActivity.this, TotalStudentsActivity.class)
                  .putExtra("from", dashBoardItemAdapter.getItem(position)
                      .getFrom()));
            }
          } else {
            startActivity(new Intent(DashboardActivity.this,
                dashBoardItemAdapter.getItem(position)
                    .getActivityName())
                .putExtra("from", dashBoardItemAdapter.getItem(position)
                    .getFrom()));
          }
        } else {
          SweetAlertDialog sweetAlertDialog = AppCommon.showConfirmationMessage(DashboardActivity.this,
              "Downloading required",
              "Please download " + "\"Demographic Data\"" + ",\"Student Data\" & \"School Data\" to " + "proceed.",
              "Later", "Download");
          sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
              startActivity(new Intent(DashboardActivity.this, DownloadMasterData.class));
              sweetAlertDialog.dismissWithAnimation();
            }
          });
        }
      } else if (dashBoardItemAdapter.getItem(position)
          .getActivityName() == SchoolInspection.class || dashBoardItemAdapter.getItem(position)
          .getActivityName() == SchoolSpotNew.class || dashBoardItemAdapter.getItem(position)
          .getActivityName() == ClusterWorkShop.class || dashBoardItemAdapter.getItem(position)
          .getActivityName() == Leave.class) {

        // Inspection, spot test, workshops and leave need only item "3" (School Data). A
        // teacher_type "1" user tapping Leave goes to PendingLeaveList with from "pending" instead
        // of the Leave screen.
        if (masterDataRepositories.getBiometricStatus("3")
            .equalsIgnoreCase("Y")) {
          if (CustomPreference.getString("teacher_type", "")
              .equalsIgnoreCase("1") && dashBoardItemAdapter.getItem(position)
              .getActivityName() == Leave.class) {
            startActivity(new Intent(DashboardActivity.this, PendingLeaveList.class).putExtra("from",
                "pending"));
          } else {
            startActivity(new Intent(DashboardActivity.this,
                dashBoardItemAdapter.getItem(position)
                    .getActivityName())
                .putExtra("from", dashBoardItemAdapter.getItem(position)
                    .getFrom()));
          }
        } else {
          SweetAlertDialog sweetAlertDialog = AppCommon.showConfirmationMessage(DashboardActivity.this,
              "Downloading required", "Please download " + "\"School Data\"  first to proceed.", "Later",
              "Download");
          sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
              startActivity(new Intent(DashboardActivity.this, DownloadMasterData.class));
              sweetAlertDialog.dismissWithAnimation();
            }
          });
        }
      } else if (dashBoardItemAdapter.getItem(position)
          .getActivityName() == LTF.class) {
        // LTF needs items "3" and "5" plus matching freeze and current sessions. Without the
        // session match, a dialog says progression is not done; its Ok button still opens
        // DownloadMasterData.
        if (masterDataRepositories.getBiometricStatus("3")
            .equalsIgnoreCase("Y") && masterDataRepositories.getBiometricStatus("5")
            .equalsIgnoreCase("Y")) {
          CustomPreference.with(DashboardActivity.this);
          if (CustomPreference.getString("schoolFreezeSession", "")
              .equalsIgnoreCase(CustomPreference.getString("currentAcademicSession", ""))) {
            startActivity(new Intent(DashboardActivity.this,
                dashBoardItemAdapter.getItem(position)
                    .getActivityName())
                .putExtra("from", dashBoardItemAdapter.getItem(position)
                    .getFrom()));
          } else {
            SweetAlertDialog sweetAlertDialog = AppCommon.showConfirmationMessage(DashboardActivity.this, "LTF",
                "Progression is not done, so LTF can not be done", "Cancel", "Ok");
            sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
              @Override
              public void onClick(SweetAlertDialog sweetAlertDialog) {
                startActivity(new Intent(DashboardActivity.this, DownloadMasterData.class));
                sweetAlertDialog.dismissWithAnimation();
              }
            });
          }
        } else {
          SweetAlertDialog sweetAlertDialog = AppCommon.showConfirmationMessage(DashboardActivity.this,
              "Downloading required",
              "Please download " + "\"School Data\"" + " & \"Student Data\"" + " first to proceed.", "Later",
              "Download");
          sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
              startActivity(new Intent(DashboardActivity.this, DownloadMasterData.class));
              sweetAlertDialog.dismissWithAnimation();
            }
          });
        }
      } else if (dashBoardItemAdapter.getItem(position)
          .getActivityName() == StudentProgressionActivity.class || dashBoardItemAdapter.getItem(position)
          .getActivityName() == NewStudentAttendance.class) {
        // Progression and the new attendance screen need item "5". The attendance tile is
        // re-routed to TotalStudentsActivity when the sessions differ.
        if (masterDataRepositories.getBiometricStatus("5")
            .equalsIgnoreCase("Y")) {
          if (dashBoardItemAdapter.getItem(position)
              .getActivityName() == NewStudentAttendance.class) {
            CustomPreference.with(DashboardActivity.this);
            if (CustomPreference.getString("schoolFreezeSession", "")
                .equalsIgnoreCase(
                    CustomPreference.getString("currentAcademicSession", ""))) {
              startActivity(new Intent(DashboardActivity.this,
                  dashBoardItemAdapter.getItem(position)
                      .getActivityName())
                  .putExtra("from", dashBoardItemAdapter.getItem(position)
                      .getFrom()));
            } else {
              startActivity(new Intent(DashboardActivity.this, TotalStudentsActivity.class)
                  .putExtra("from", dashBoardItemAdapter.getItem(position)
                      .getFrom()));
            }
          } else {
            startActivity(new Intent(DashboardActivity.this,
                dashBoardItemAdapter.getItem(position)
                    .getActivityName())
                .putExtra("from", dashBoardItemAdapter.getItem(position)
                    .getFrom()));
          }
        } else {
          SweetAlertDialog sweetAlertDialog = AppCommon.showConfirmationMessage(DashboardActivity.this,
              "Downloading required", "Please download " + "\"Student Data\"" + " to proceed.", "Later",
              "Download");
          sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
              startActivity(new Intent(DashboardActivity.this, DownloadMasterData.class));
              sweetAlertDialog.dismissWithAnimation();
            }
          });
        }
      } else if (dashBoardItemAdapter.getItem(position)
          .getActivityName() == GrievanceDashboard.class || dashBoardItemAdapter.getItem(position)
          .getActivityName() == GrievanceActivity.class || dashBoardItemAdapter.getItem(position)
          .getActivityName() == CertificationListActivity.class) {
        // Grievance and certification list screens need items "2" and "3". The prompt names
        // demographic data only when item "2" is exactly "N"; any other state asks for school
        // data.
        if (masterDataRepositories.getBiometricStatus("2")
            .equalsIgnoreCase("Y") && masterDataRepositories.getBiometricStatus("3")
            .equalsIgnoreCase("Y")) {
          startActivity(new Intent(DashboardActivity.this,
              dashBoardItemAdapter.getItem(position)
                  .getActivityName())
              .putExtra("from", dashBoardItemAdapter.getItem(position)
                  .getFrom()));
        } else if (masterDataRepositories.getBiometricStatus("2")
            .equalsIgnoreCase("N")) {
          SweetAlertDialog sweetAlertDialog = AppCommon.showConfirmationMessage(DashboardActivity.this,
              "Downloading required", "Please download " + "\"Demographic Data\"" + " to proceed.", "Later",
              "Download");
          sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
              startActivity(new Intent(DashboardActivity.this, DownloadMasterData.class));
              sweetAlertDialog.dismissWithAnimation();
            }
          });
        } else {
          SweetAlertDialog sweetAlertDialog = AppCommon.showConfirmationMessage(DashboardActivity.this,
              "Downloading required",
              "Please download " + "\"School Data\"" + " to proceed.", "Later",
              "Download");
          sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
              startActivity(new Intent(DashboardActivity.this, DownloadMasterData.class));
              sweetAlertDialog.dismissWithAnimation();
            }
          });
        }
      } else if (dashBoardItemAdapter.getItem(position)
          .getActivityName() == MDM.class) {
        // MDM needs items "10", "5" and "3" all marked "Y".
        if (masterDataRepositories.getBiometricStatus("10")
            .equalsIgnoreCase("Y") && masterDataRepositories.getBiometricStatus("5")
            .equalsIgnoreCase("Y") && masterDataRepositories.getBiometricStatus("3")
            .equalsIgnoreCase("Y")) {
          startActivity(new Intent(DashboardActivity.this,
              dashBoardItemAdapter.getItem(position)
                  .getActivityName()).
                  putExtra("from", dashBoardItemAdapter.getItem(position)
                  .getFrom()));
        } else {
          SweetAlertDialog sweetAlertDialog = AppCommon.showConfirmationMessage(DashboardActivity.this,
              "Downloading required",
              "Please download " + "\"MDM Data,School Data & Student Data" + "\"" + " to proceed.", "Later",
              "Download");
          sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
              startActivity(new Intent(DashboardActivity.this, DownloadMasterData.class));
              sweetAlertDialog.dismissWithAnimation();
            }
          });
        }
      } else if (dashBoardItemAdapter.getItem(position)
          .getActivityName() == LearningMaterialActivity.class) {

        // Learning material needs items "15" and "3" marked "Y".
        if (masterDataRepositories.getBiometricStatus("15")
            .equalsIgnoreCase("Y") && masterDataRepositories.getBiometricStatus("3")
            .equalsIgnoreCase("Y")) {
          startActivity(new Intent(DashboardActivity.this,
              dashBoardItemAdapter.getItem(position)
                  .getActivityName())
              .putExtra("from", dashBoardItemAdapter.getItem(position)
                  .getFrom()));
        } else {
          SweetAlertDialog sweetAlertDialog = AppCommon.showConfirmationMessage(DashboardActivity.this,
              "Downloading required",
              "Please download " + "\"Learning Material & School Data\"" + " first to proceed.", "Later",
              "Download");
          sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
              startActivity(new Intent(DashboardActivity.this, DownloadMasterData.class));
              sweetAlertDialog.dismissWithAnimation();
            }
          });
        }
      } else {
        // Targets without a download rule open at once. These include TeacherAttendanceReport,
        // Certification, WebPageActivity, EnrollmentActivity, NonTeachingDIETPage, and the Master
        // Data and Upload Data tiles.
        startActivity(new Intent(DashboardActivity.this,
            dashBoardItemAdapter.getItem(position)
                .getActivityName())
            .putExtra("from", dashBoardItemAdapter.getItem(position)
                .getFrom()));
      }
    }
  }

  /**
   * Back first closes an open drawer. Otherwise the first press shows a toast and records the
   * time, and a second press within 4000 ms cancels the toast and finishes every activity in the
   * task. For example, presses at 0 s and 3 s exit; presses at 0 s and 5 s only show the toast
   * again.
   */
  @Override
  public void onBackPressed() {
    DrawerLayout drawer = findViewById(R.id.drawer_layout);
    if (drawer.isDrawerOpen(GravityCompat.START)) {
      drawer.closeDrawer(GravityCompat.START);
    } else {
      if (lastBackPressTime < System.currentTimeMillis() - 4000) {
        toast = Toast.makeText(this, "Press back again to exit application", Toast.LENGTH_LONG);
        toast.show();
        lastBackPressTime = System.currentTimeMillis();
      } else {
        if (toast != null) {
          toast.cancel();
        }
        ActivityCompat.finishAffinity(this);
        finish();
        super.onBackPressed();
      }
    }
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    return super.onPrepareOptionsMenu(menu);
  }

  /**
   * Inflates the toolbar menu and caches the notification icon as a LayerDrawable for
   * setBadgeCount. The icon is shown only for portlet "8", so a badge drawn for other users stays
   * hidden.
   */
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {

    getMenuInflater().inflate(R.menu.menu_main, menu);
    itemNotification = menu.findItem(R.id.ic_notification);
    icon = (LayerDrawable) itemNotification.getIcon();

    menu.findItem(R.id.ic_notification).setVisible(Arrays.asList(permissionArr).contains("8"));
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    if (id == R.id.ic_notification) {
      startActivity(new Intent(DashboardActivity.this, InboxNotification.class));
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  /**
   * Handles drawer taps and always closes the drawer afterwards. Share sends a text link; the MPIN
   * and logout entries run confirmations or the offline-data count; the remaining entries open
   * their screens. Returning true marks the item as handled.
   */
  @Override
  public boolean onNavigationItemSelected(@NonNull MenuItem item) {
    if (item.getItemId() == R.id.share) {
      Intent sendIntent = new Intent();
      sendIntent.setAction(Intent.ACTION_SEND);
      sendIntent.putExtra(Intent.EXTRA_TEXT,
          "Hey check out EVidya Vahini app at: https://play" + ".google" + ".com/store/apps/details" + "?id=com.evidyavahini.app&hl=en_IN");
      sendIntent.setType("text/plain");
      startActivity(sendIntent);
    } else if (item.getItemId() == R.id.getUid) {
      showUUID();
    } else if (item.getItemId() == R.id.clearMpin) {
      // Clearing the MPIN logs the teacher out. The MPIN is cleared in the login table first,
      // preferences are wiped with launched restored, and the login rows are copied. On the disk
      // executor, the saved student attendance rows are read, the tables are emptied, and both the
      // attendance rows and the login rows are reinserted. LoginActivity starts back on the UI
      // thread.
      final AlertDialog alertDialog = new AlertDialog.Builder(DashboardActivity.this).setTitle("Clear MPIN")
          .setMessage("Are you sure, you want to clear your MPIN? " + "You will be logged out.")
          .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              new TeacherLoginInfoRepository(getApplication()).clearMpin(CustomPreference.getString("teacher_id", ""));
              CustomPreference.with(DashboardActivity.this)
                  .removeAll();
              CustomPreference.with(DashboardActivity.this);
              CustomPreference.save("launched", "1");
              allLoginUserData = new TeacherLoginInfoRepository(getApplication()).getAllLoginData();

              EvvDatabase evvDatabase = EvvDatabase.getInstance(DashboardActivity.this);
              AppExecutors.getInstance()
                  .diskIO()
                  .execute(() -> {
                    List<StudentAttendanceTable> studentAttendanceTableList = evvDatabase.getStudentAttendanceTableDao()
                        .getAllReports();
                    evvDatabase.clearAllTables();
                    AppCommon.truncateAllTable(DashboardActivity.this, evvDatabase.getOpenHelper());
                    for (int i = 0; i < studentAttendanceTableList.size(); i++) {
                      evvDatabase.getStudentAttendanceTableDao()
                          .insert(studentAttendanceTableList.get(i));
                    }
                    for (int i = 0; i < allLoginUserData.size(); i++) {
                      evvDatabase.teacherLoginDAO()
                          .insert(allLoginUserData.get(i));
                    }
                    runOnUiThread(() -> {
                      startActivity(new Intent(DashboardActivity.this, LoginActivity.class));
                      finish();
                    });
                  });
            }
          })
          .setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
          })
          .create();
      alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
        @Override
        public void onShow(DialogInterface dialog) {

          Button b = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
          b.setTextColor(Color.RED);
        }
      });
      alertDialog.show();
    } else if (item.getItemId() == R.id.logout) {
      // Both logout entries first count unsynced offline data. OfflineComplainRepository reports
      // back through onOfflineTaskComplete with the label passed here, and that label selects the
      // dialog text and the action.
      OfflineComplainRepository offlineComplainRepository = new OfflineComplainRepository(DashboardActivity.this);
      offlineComplainRepository.countOfflineData(DashboardActivity.this, "Logout");
    } else if (item.getItemId() == R.id.logoutDevice) {
      OfflineComplainRepository offlineComplainRepository = new OfflineComplainRepository(DashboardActivity.this);
      offlineComplainRepository.countOfflineData(DashboardActivity.this, "Logout Device");
    } else if (item.getItemId() == R.id.changePassword) {
      startActivity(new Intent(DashboardActivity.this, ChangePasswordActivity.class));
    } else if (item.getItemId() == R.id.changeMpin) {
      // The MPIN change prompt appears only when online; offline, the tap just closes the drawer.
      // Yes calls callChangeMPIN with the stored teacher_id.
      if (ConnectionDetector.isConnectingToInternet(DashboardActivity.this)) {
        final AlertDialog alertDialog = new AlertDialog.Builder(DashboardActivity.this).setTitle("MPIN")
            .setMessage("Are you sure, you want to change your" + " MPIN?")
            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                callChangeMPIN(CustomPreference.getString("teacher_id", ""));
              }
            })
            .setNegativeButton("No", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {

              }
            })
            .create();
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
          @Override
          public void onShow(DialogInterface dialog) {

            Button b = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            b.setTextColor(Color.RED);
          }
        });
        alertDialog.show();
      }
    } else if (item.getItemId() == R.id.learningMaterial) {
      startActivity(new Intent(DashboardActivity.this, LearningMaterialActivity.class));
    } else if (item.getItemId() == R.id.feedback) {
      startActivity(new Intent(DashboardActivity.this, FeedBackActivity.class));
    } else if (item.getItemId() == R.id.faq) {
      startActivity(new Intent(DashboardActivity.this, FAQActivity.class));
    } else if (item.getItemId() == R.id.tickets) {
      startActivity(new Intent(DashboardActivity.this, TicketListingActivity.class));
    }

    DrawerLayout drawer = findViewById(R.id.drawer_layout);
    drawer.closeDrawer(GravityCompat.START);
    return true;
  }

  /**
   * Shows the device id in a dialog: ANDROID_ID when it is non-null and non-empty, else
   * Build.SERIAL. Only the title differs between tablets and phones.
   */
  private void showUUID() {
    if (isTablet(DashboardActivity.this)) {
      if (Settings.Secure.getString(DashboardActivity.this.getContentResolver(),
          Settings.Secure.ANDROID_ID) != null && !Settings.Secure.getString(DashboardActivity.this.getContentResolver(),
          Settings.Secure.ANDROID_ID)
          .equalsIgnoreCase("")) {
        AppCommon.showLongTextSuccessMessage(DashboardActivity.this,
            Settings.Secure.getString(DashboardActivity.this.getContentResolver(), Settings.Secure.ANDROID_ID),
            "Tablet UUID");
      } else {
        AppCommon.showLongTextSuccessMessage(DashboardActivity.this, Build.SERIAL, "Tablet UUID");
      }
    } else {
      if (Settings.Secure.getString(DashboardActivity.this.getContentResolver(),
          Settings.Secure.ANDROID_ID) != null && !Settings.Secure.getString(DashboardActivity.this.getContentResolver(),
          Settings.Secure.ANDROID_ID)
          .equalsIgnoreCase("")) {
        AppCommon.showLongTextSuccessMessage(DashboardActivity.this,
            Settings.Secure.getString(DashboardActivity.this.getContentResolver(), Settings.Secure.ANDROID_ID),
            "Mobile UUID");
      } else {
        AppCommon.showLongTextSuccessMessage(DashboardActivity.this, Build.SERIAL, "Mobile UUID");
      }
    }
  }

  /**
   * Requests an OTP for the teacher. On HTTP 200 with a success status, it opens the OTP screen
   * with the returned mobile number, the teacher id and the returned code. An expired-token status
   * shows the token message, and any other status shows the server error in a snackbar. HTTP 403
   * shows the token message; other codes and exceptions show a generic retry message. The loader
   * is dismissed on every path.
   */
  private void callChangeMPIN(String teacherId) {
    SweetAlertDialog pd = AppCommon.showLoader(this, "Verifying ...");
    pd.show();
    MPINRequest request = new MPINRequest("sendTeacherOtp", teacherId);
    AppCommon.apiInterface.sendTeacherOtp(AppCommon.returnHeader(DashboardActivity.this), request)
        .enqueue(new Callback<TeacherOTPRes>() {
          @Override
          public void onResponse(Call<TeacherOTPRes> call, Response<TeacherOTPRes> response) {
            try {
              if (response.code() == 200) {
                TeacherOTPRes res = response.body();
                if (res != null && res.getStatus()
                    .equalsIgnoreCase(AppCommon.success)) {
                  Intent intObj = new Intent(DashboardActivity.this, OTP.class);
                  intObj.putExtra("mobile", res.getMobileNo());
                  intObj.putExtra("teacherId", teacherId);
                  intObj.putExtra("otp", res.getGetOtp());
                  startActivity(intObj);
                } else {
                  if (res != null && res.getStatus()
                      .equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                    AppCommon.showAuthokenMessage(DashboardActivity.this.coordinatorLayout, DashboardActivity.this,
                        res.getError_msg());
                  } else {
                    Snackbar.make(coordinatorLayout, res.getError_msg(), Snackbar.LENGTH_INDEFINITE)
                        .setAction("OK", new View.OnClickListener() {
                          @Override
                          public void onClick(View v) {

                          }
                        })
                        .setActionTextColor(Color.YELLOW)
                        .show();
                  }
                }
                pd.dismissWithAnimation();
              } else if (response.code() == 403) {
                pd.dismissWithAnimation();
                AppCommon.showAuthokenMessage(DashboardActivity.this.coordinatorLayout, DashboardActivity.this,
                    response.message());
              } else {
                pd.dismissWithAnimation();
                AppCommon.showValidMessage(DashboardActivity.this.coordinatorLayout, DashboardActivity.this,
                    "Unable to process request, please try after sometime");
              }
            } catch (Exception ex) {
              ex.printStackTrace();
              pd.dismissWithAnimation();
              AppCommon.showValidMessage(DashboardActivity.this.coordinatorLayout, DashboardActivity.this,
                  "Unable to process request, please try after sometime");
            }
          }

          @Override
          public void onFailure(Call<TeacherOTPRes> call, Throwable t) {
            pd.dismissWithAnimation();
            AppCommon.showValidMessage(DashboardActivity.this.coordinatorLayout, DashboardActivity.this,
                "Unable to process request, please try after sometime");
            call.cancel();
          }
        });
  }

  /**
   * JSON user record read from preferences in onCreate and parsed into one of the three user
   * fields.
   */
  String userData;

  /**
   * The size is recorded only while online, and an empty result leaves masterListSize unchanged.
   * Offline, it sets masterQueryPending so networkAvailable reruns the query.
   */
  @Override
  public void onTaskComplete(List<Master> result) {
    if (ConnectionDetector.isConnectingToInternet(DashboardActivity.this)) {
      if (result.size() > 0) {
        masterListSize = result.size();
      }
    } else {
      masterQueryPending = true;
    }
  }

  /**
   * Fetches the unread count for the current user; the same response carries the server's app
   * version and update flag. On success, the badge is drawn for a non-zero count, the count is
   * cached, and a differing version triggers an update dialog. On 403 the token message shows. On
   * other codes or on failure, the cached count is drawn if it is non-empty and not "0".
   */
  private void getNotificationCount() {
    try {
      versioncode = String.valueOf(getPackageManager().getPackageInfo(getPackageName(), 0).versionCode);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }

    // The id sent follows the same record choice as the header: non-teaching id first, then the
    // teacher record number for type "2", else the general user id.
    String intTeacherRecordNo = userDetailsNon != null ? userDetailsNon.getUser_id() : CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ?
        userDetailsTeacher.getIntTeacherRecordNo() : userDetails.getUserId();

    CustomPreference.with(DashboardActivity.this);
    String notification_logintype = CustomPreference.getString("notification_logintype", "");

    NotificationCountRequest notificationCountRequest = new NotificationCountRequest("getNotificationCount",
        intTeacherRecordNo, notification_logintype);
    AppCommon.apiInterface.getNotificationCount(AppCommon.returnHeader(DashboardActivity.this),
        notificationCountRequest).enqueue(new Callback<NotificationCountResponse>() {
      @Override
      public void onResponse(Call<NotificationCountResponse> call, Response<NotificationCountResponse> response) {
        if (response.code() == 200) {
          if (response.body().getStatus()
              .equalsIgnoreCase(AppCommon.success)) {
            notificationCount = String.valueOf(response.body().getNotificationCt());

            if (!notificationCount.equalsIgnoreCase("0") && !notificationCount.equalsIgnoreCase("")) {
              setBadgeCount(DashboardActivity.this, icon, notificationCount);
            }

            CustomPreference.with(DashboardActivity.this);
            CustomPreference.save("NotificationCount", String.valueOf(response.body().getNotificationCt()));

            try {
              // The update prompt appears when the server's version text differs from versioncode.
              // Flag "O" offers Update and Not Now. Flag "M" offers only Update and cannot be
              // cancelled, so tapping Update is the only way out. Any other flag shows nothing.
              // Exceptions here, such as a null field, are printed and ignored.
              if (!response.body().getMobVersion()
                  .equalsIgnoreCase(versioncode) && response.body().getUpdateFlag().equalsIgnoreCase("O")) {
                runOnUiThread(new Runnable() {
                  @Override
                  public void run() {

                    final AlertDialog.Builder builder = new AlertDialog.Builder(DashboardActivity.this);
                    builder.setMessage("New version of application is available. Please upgrade the application.");
                    builder.setCancelable(false)
                        .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                          public void onClick(DialogInterface dialog, int id) {
                            Uri uri = Uri.parse("market://details?id=" + getPackageName());
                            Intent playstore = new Intent(Intent.ACTION_VIEW, uri);
                            // Update opens the store app's page for this package, or the web store
                            // page if no app handles the market link. It then finishes the
                            // activity and ends the process.
                            playstore.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                            try {
                              startActivity(playstore);
                            } catch (ActivityNotFoundException e) {
                              startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                                  "http://play" + ".google" + ".com/store/apps/details?id=" + getPackageName())));
                            }

                            finish();
                            android.os.Process.killProcess(android.os.Process.myPid());
                            System.exit(1);
                          }
                        })
                        .setNegativeButton("Not Now", new DialogInterface.OnClickListener() {
                          public void onClick(DialogInterface dialog, int id) {
                          }
                        });
                    final AlertDialog alertDialog = builder.create();
                    try {
                      alertDialog.show();
                    } catch (Exception ex) {
                      ex.printStackTrace();
                    }
                  }
                });
              } else {
                if (!response.body().getMobVersion()
                    .equalsIgnoreCase(versioncode) && response.body().getUpdateFlag().equalsIgnoreCase("M")) {
                  runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                      final AlertDialog.Builder builder = new AlertDialog.Builder(DashboardActivity.this);
                      builder.setMessage("New version of application is available. Please upgrade the application.");
                      builder.setCancelable(false)
                          .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                              Uri uri = Uri.parse("market://details?id=" + getPackageName());
                              Intent playstore = new Intent(Intent.ACTION_VIEW, uri);
                              playstore.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                              try {
                                startActivity(playstore);
                              } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                                    "http://play" + ".google" + ".com/store/apps/details?id=" + getPackageName())));
                              }

                              finish();
                              android.os.Process.killProcess(android.os.Process.myPid());
                              System.exit(1);
                            }
                          });
                      final AlertDialog alertDialog = builder.create();
                      try {
                        alertDialog.show();
                      } catch (Exception ex) {
                        ex.printStackTrace();
                      }
                    }
                  });
                }
              }
            } catch (Exception ex) {
              ex.printStackTrace();
            }
          }
        } else if (response.code() == 403) {
          AppCommon.showAuthokenMessage(DashboardActivity.this.coordinatorLayout, DashboardActivity.this,
              response.message());
        } else {
          // On a non-200, non-403 code, the cached count from an earlier success stands in, drawn
          // only when non-empty and not "0".
          CustomPreference.with(DashboardActivity.this);
          if (!CustomPreference.getString("NotificationCount", "")
              .equalsIgnoreCase("")) {
            CustomPreference.with(DashboardActivity.this);
            if (!CustomPreference.getString("NotificationCount", "")
                .equalsIgnoreCase("0")) {

              CustomPreference.with(DashboardActivity.this);
              setBadgeCount(DashboardActivity.this, icon, CustomPreference.getString("NotificationCount", ""));
            }
          }
        }
      }

      @Override
      public void onFailure(Call<NotificationCountResponse> call, Throwable t) {
        CustomPreference.with(DashboardActivity.this);
        if (!CustomPreference.getString("NotificationCount", "")
            .equalsIgnoreCase("")) {
          CustomPreference.with(DashboardActivity.this);
          if (!CustomPreference.getString("NotificationCount", "")
              .equalsIgnoreCase("0")) {
            CustomPreference.with(DashboardActivity.this);
            setBadgeCount(DashboardActivity.this, icon, CustomPreference.getString("NotificationCount", ""));
          }
        }
        call.cancel();
      }
    });
  }

  /**
   * Called by NetworkStateReceiver when connectivity returns. A master query deferred while
   * offline is rerun once. The snackbar then shows the online text and is dismissed 3 seconds
   * later.
   */
  @Override
  public void networkAvailable() {

    if (masterQueryPending) {
      masterQueryPending = false;
      new MasterRepository(getApplication()).getMasterDataDBC(this);
    }
    message.setText("You are online now.");
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        snackbar.dismiss();
      }
    }, 3000);
  }

  /**
   * Switches the reused snackbar to the offline text and shows it until connectivity returns.
   */
  @Override
  public void networkUnavailable() {

    message.setText("You are in offline mode.");
    snackbar.show();
  }

  /**
   * List variant of the callback; this screen acts only on the count variant.
   */
  @Override
  public void onOfflineTaskComplete(List<OfflineComplaintInfo> offlineComplaintInfoList) {

  }

  /**
   * Callback of countOfflineData. The device-logout message becomes bullet lines: it is split on
   * newlines, each line gets a BulletSpan with a 10 dp gap (20 px at density 2), and the lines are
   * rejoined with newlines except after the last. With zero unsynced records, a confirmation
   * titled by from opens. Otherwise a toast asks the user to sync first, and nothing is cleared.
   */
  @Override
  public void onOfflineTaskComplete(Integer offlineDataCount, String from) {
    String logoutDeviceMessage = "All master data saved in this device will be removed permanently.\n" + "You won’t be able to login offline.\n" + "Do you want to logout from device?";

    // Split the string by new line characters
    String[] lines = logoutDeviceMessage.split("\n");

    // The gap between a bullet and the text
    int gapWidth = (int) dp(10);

    // Create a new StringBuilder to hold the text with bullets
    SpannableStringBuilder ssb = new SpannableStringBuilder();

    for (int i = 0; i < lines.length; i++) {
      // Create a new SpannableString from a line
      SpannableString spannableString = new SpannableString(lines[i]);

      // Set a bullet span on the line
      spannableString.setSpan(new BulletSpan(gapWidth), 0, lines[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

      // Append the line along with the bullet to the StringBuilder
      ssb.append(spannableString);

      // Append a line break character if it's not the last line
      if (i < lines.length - 1) {
        ssb.append("\n");
      }
    }
    if (offlineDataCount == 0) {
      final AlertDialog alertDialog = new AlertDialog.Builder(DashboardActivity.this).setTitle(
              from)
          .setMessage(from.equalsIgnoreCase("Logout") ? "All data or information saved will be lost. Are you sure, you "
              + "want to logout?" : ssb)
          .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              // Plain logout. Profile timestamps are saved first if the teacher has a stored
              // profile time. The teacher id, the token and, for type "2", the last synced
              // attendance keys are read before preferences are wiped and then restored. On the
              // disk executor the database is emptied, the student attendance and login rows are
              // reinserted, and a TeacherUpdateTime row is written. LoginActivity starts on the UI
              // thread.
              if (from.equalsIgnoreCase("Logout")) {
                if (new TeacherProfileRepository(getApplication()).getTeacherProfileTime(CustomPreference.getString("teacher_id", "")) > 0) {
                  basicInftime = new TeacherProfileRepository(getApplication()).getTeacherInfDataTime(CustomPreference.getString("teacher_id", ""));
                  InftimeE = new TeacherProfileRepository(getApplication()).getTeacherInfDataETime(CustomPreference.getString("teacher_id"
                      , ""));

                  InftimeP = new TeacherProfileRepository(getApplication()).getTeacherInfDataPTime(CustomPreference.getString("teacher_id"
                      , ""));
                }

                String VchTeacherId = CustomPreference.getString("teacher_id", "");
                String tempToken = CustomPreference.getString("auth_token", "");
                String lastSyncedAttendanceRecord = "";
                String lastSyncedAttendanceRecordList = "";
                String lastSyncedAttendanceRecordDate = "";
                if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
                  lastSyncedAttendanceRecord = CustomPreference.getString("lastSyncedAttendanceRecord", "");
                  lastSyncedAttendanceRecordList = CustomPreference.getString("lastSyncedAttendanceRecordList", "");
                  lastSyncedAttendanceRecordDate = CustomPreference.getString("lastSyncedAttendanceRecordDate", "");
                }

                CustomPreference.with(DashboardActivity.this).removeAll();
                CustomPreference.save("launched", "1");
                CustomPreference.save("auth_token", tempToken);
                CustomPreference.save("lastSyncedAttendanceRecordDate",
                    lastSyncedAttendanceRecordDate);
                CustomPreference.save("lastSyncedAttendanceRecord",
                    lastSyncedAttendanceRecord);
                CustomPreference.save("lastSyncedAttendanceRecordList",
                    lastSyncedAttendanceRecordList);

                allLoginUserData = new TeacherLoginInfoRepository(getApplication()).getAllLoginData();

                EvvDatabase evvDatabase = EvvDatabase.getInstance(DashboardActivity.this);
                // All table work runs on the disk executor; only the activity switch goes back to
                // the UI thread through runOnUiThread.
                AppExecutors.getInstance()
                    .diskIO()
                    .execute(() -> {
                      List<StudentAttendanceTable> studentAttendanceTableList =
                          evvDatabase.getStudentAttendanceTableDao()
                              .getAllReports();

                      evvDatabase.clearAllTables();
                      AppCommon.truncateAllTable(DashboardActivity.this, evvDatabase.getOpenHelper());
                      for (int i = 0; i < studentAttendanceTableList.size(); i++) {
                        evvDatabase.getStudentAttendanceTableDao()
                            .insert(studentAttendanceTableList.get(i));
                      }

                      for (int i = 0; i < allLoginUserData.size(); i++) {
                        evvDatabase.teacherLoginDAO()
                            .insert(allLoginUserData.get(i));
                      }

                      evvDatabase.teacherUpdateTimeDao()
                          .insert(new TeacherUpdateTime(VchTeacherId, basicInftime, InftimeE, InftimeP));
                      runOnUiThread(() -> {
                        startActivity(new Intent(DashboardActivity.this, LoginActivity.class));
                        finish();
                      });
                    });
              } else {
                // Device logout goes to the server through teacherLogout, using the non-teaching
                // id when that record exists and the teacher id otherwise.
                teacherLogout(userDetailsNon != null ? userDetailsNon.getVchNonTeacherId() : userDetailsTeacher.getVchTeacherId());
              }
            }
          })
          .setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
          })
          .create();
      alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
        @Override
        public void onShow(DialogInterface dialog) {

          Button b = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
          b.setTextColor(Color.RED);
        }
      });
      alertDialog.show();
    } else {

      Toast.makeText(DashboardActivity.this, "You have to sync your offline data otherwise you may loose data"
          + "" + ".", Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Server logout for the given id. Only an HTTP 200 success status clears local data: the token
   * is kept, preferences are wiped, this login row is removed before the remaining rows are
   * copied, all tables are emptied, the rows are reinserted, and LoginActivity opens.
   * Expired-token and other statuses, 403, other codes and exceptions only show messages. The
   * loader is dismissed on every path.
   */
  private void teacherLogout(String logoutid) {
    SweetAlertDialog pd = AppCommon.showLoader(this, "Please wait ...");
    pd.show();
    TeacherLogoutReq logoutReq = new TeacherLogoutReq("teacherLogout", logoutid);
    AppCommon.apiInterface.teacherLogout(AppCommon.returnHeader(DashboardActivity.this), logoutReq)
        .enqueue(new Callback<TeacherLogoutRes>() {
          @Override
          public void onResponse(Call<TeacherLogoutRes> call, Response<TeacherLogoutRes> response) {
            try {
              if (response.code() == 200) {
                TeacherLogoutRes res = response.body();
                if (res != null && res.getStatus()
                    .equalsIgnoreCase(AppCommon.success)) {
                  CustomPreference.with(DashboardActivity.this);
                  String authToken = CustomPreference.getString("auth_token", "");
                  CustomPreference.with(DashboardActivity.this)
                      .removeAll();
                  new TeacherLoginInfoRepository(getApplication()).removeTeacher(logoutid);
                  CustomPreference.save("launched", "1");
                  CustomPreference.save("auth_token", authToken);
                  allLoginUserData = new TeacherLoginInfoRepository(getApplication()).getAllLoginData();
                  EvvDatabase.getInstance(DashboardActivity.this)
                      .clearAllTables();
                  AppCommon.truncateAllTable(DashboardActivity.this,
                      EvvDatabase.getInstance(DashboardActivity.this)
                          .getOpenHelper());

                  for (int i = 0; i < allLoginUserData.size(); i++) {
                    new TeacherLoginInfoRepository(getApplication()).insert(allLoginUserData.get(i));
                  }

                  startActivity(new Intent(DashboardActivity.this, LoginActivity.class));
                  finish();
                } else {
                  if (res != null && res.getStatus()
                      .equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                    AppCommon.showAuthokenMessage(DashboardActivity.this.coordinatorLayout, DashboardActivity.this,
                        res.getError_msg());
                  } else {
                    Snackbar.make(coordinatorLayout, res.getError_msg(), Snackbar.LENGTH_INDEFINITE)
                        .setAction("OK", new View.OnClickListener() {
                          @Override
                          public void onClick(View v) {

                          }
                        })
                        .setActionTextColor(Color.YELLOW)
                        .show();
                  }
                }
                pd.dismissWithAnimation();
              } else if (response.code() == 403) {
                pd.dismissWithAnimation();
                AppCommon.showAuthokenMessage(DashboardActivity.this.coordinatorLayout, DashboardActivity.this,
                    response.message());
              } else {
                pd.dismissWithAnimation();
                AppCommon.showValidMessage(DashboardActivity.this.coordinatorLayout, DashboardActivity.this,
                    "Unable to process request, please try after sometime");
              }
            } catch (Exception ex) {
              ex.printStackTrace();
              pd.dismissWithAnimation();
              AppCommon.showValidMessage(DashboardActivity.this.coordinatorLayout, DashboardActivity.this,
                  "Unable to process request, please try after sometime");
            }
          }

          @Override
          public void onFailure(Call<TeacherLogoutRes> call, Throwable t) {
            pd.dismissWithAnimation();
            AppCommon.showValidMessage(DashboardActivity.this.coordinatorLayout, DashboardActivity.this,
                "Unable to process request, please try after sometime");
            call.cancel();
          }
        });
  }

  /**
   * Converts dp to pixels with the display density; for example, 10 dp at density 2.0 is 20 px.
   * The caller truncates the result to int.
   */
  private float dp(int dp) {
    return dp * getResources().getDisplayMetrics().density;
  }

  /**
   * Fetches the school's session info and caches the freeze, current and progression-next sessions
   * in preferences, plus serviceCalled "1". Those values drive the choice between
   * NewStudentAttendance and TotalStudentsActivity. Only the first session entry is read.
   * prepareDashBoardMenu is then called, and it appends to the existing tile list.
   */
  private void getSchoolSession(String schoolID) {
    SweetAlertDialog pd = AppCommon.showLoader(this, "Fetching Session info");
    SchoolSessionInfoReq req = new SchoolSessionInfoReq("schoolSessionInfo", schoolID);
    AppCommon.apiInterface.schoolSessionInfo(AppCommon.returnHeader(DashboardActivity.this), req)
        .enqueue(new Callback<SchoolSessionInfoRes>() {
          @Override
          public void onResponse(Call<SchoolSessionInfoRes> call, final Response<SchoolSessionInfoRes> response) {
            // The body is read before the status code is checked; the status, error and session
            // getters below are called on it only inside the 200 branch.
            final SchoolSessionInfoRes res = response.body();
            if (response.code() == 200) {
              if (res.getStatus()
                  .equalsIgnoreCase(AppCommon.success)) {

                Log.d("tester", "getSchoolSession: " + res.getSchoolSessionInfo()
                    .get(0)
                    .getSchoolFreezeSession());
                Log.d("tester", "getcurrSchoolSession: " + res.getSchoolSessionInfo()
                    .get(0)
                    .getCurrentAcademicSession());
                CustomPreference.with(DashboardActivity.this);
                CustomPreference.save("schoolFreezeSession", res.getSchoolSessionInfo()
                    .get(0)
                    .getSchoolFreezeSession());
                CustomPreference.with(DashboardActivity.this);
                CustomPreference.save("currentAcademicSession", res.getSchoolSessionInfo()
                    .get(0)
                    .getCurrentAcademicSession());
                CustomPreference.with(DashboardActivity.this);
                CustomPreference.save("progressionNextSession", res.getSchoolSessionInfo()
                    .get(0)
                    .getProgressionNextSession());
                CustomPreference.with(DashboardActivity.this);
                CustomPreference.save("serviceCalled", "1");
                prepareDashBoardMenu(permissionArr);
              } else if (res.getStatus()
                  .equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                AppCommon.showAuthokenMessage(DashboardActivity.this.coordinatorLayout, DashboardActivity.this,
                    res.getError_msg());
              } else {
                AppCommon.showValidMessage(DashboardActivity.this.coordinatorLayout, DashboardActivity.this,
                    res.getError_msg());
              }
              pd.dismissWithAnimation();
            } else if (response.code() == 403) {
              pd.dismissWithAnimation();
              AppCommon.showAuthokenMessage(DashboardActivity.this.coordinatorLayout, DashboardActivity.this,
                  response.message());
            } else {
              pd.dismissWithAnimation();
              AppCommon.showValidMessage(DashboardActivity.this.coordinatorLayout, DashboardActivity.this,
                  "Unable to process your request! Please try again later.");
            }
          }

          @Override
          public void onFailure(Call<SchoolSessionInfoRes> call, Throwable t) {
            pd.dismissWithAnimation();
            AppCommon.showValidMessage(DashboardActivity.this.coordinatorLayout, DashboardActivity.this,
                "Unable to process your request! Please try again later.");
            call.cancel();
          }
        });
  }
}
