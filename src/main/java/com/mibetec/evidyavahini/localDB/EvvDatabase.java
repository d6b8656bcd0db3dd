/*
 * Declares the app's one Room database: the entity classes in the annotation set its tables, Room
 * generates the body of each abstract DAO getter, and getInstance builds one shared instance on
 * its first call. When an existing file stored at an older version is opened, Room runs the
 * Migration objects declared below in a chain from the stored version up to 28, choosing them by
 * their start and end numbers. Many migrations jump several versions at once and repeat, statement
 * for statement, the SQL of the single steps they cover. Changing any one step's SQL therefore
 * means changing every spanning migration that contains it as well. A callback runs only when the
 * database file is created from scratch.
 */
package com.mibetec.evidyavahini.localDB;

import android.content.Context;
import android.os.AsyncTask;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.mibetec.evidyavahini.localDB.DAO.CertificationInfoDao;
import com.mibetec.evidyavahini.localDB.DAO.ClassInfoDao;
import com.mibetec.evidyavahini.localDB.DAO.FaqDao;
import com.mibetec.evidyavahini.localDB.DAO.FrequencyDao;
import com.mibetec.evidyavahini.localDB.DAO.LTFDAO;
import com.mibetec.evidyavahini.localDB.DAO.LTFQuestionDao;
import com.mibetec.evidyavahini.localDB.DAO.LTFStudentsDAO;
import com.mibetec.evidyavahini.localDB.DAO.LanguageDao;
import com.mibetec.evidyavahini.localDB.DAO.LearningDao;
import com.mibetec.evidyavahini.localDB.DAO.MDMDao;
import com.mibetec.evidyavahini.localDB.DAO.ManualEntryDao;
import com.mibetec.evidyavahini.localDB.DAO.MasterDataDao;
import com.mibetec.evidyavahini.localDB.DAO.MasterDataDownloadDao;
import com.mibetec.evidyavahini.localDB.DAO.NotificationCategoryDao;
import com.mibetec.evidyavahini.localDB.DAO.NotificationComponentDao;
import com.mibetec.evidyavahini.localDB.DAO.NotificationDao;
import com.mibetec.evidyavahini.localDB.DAO.OfflineComplaintDao;
import com.mibetec.evidyavahini.localDB.DAO.OfflineDailyConsumpDao;
import com.mibetec.evidyavahini.localDB.DAO.ResourceCenterDao;
import com.mibetec.evidyavahini.localDB.DAO.SchoolClassDao;
import com.mibetec.evidyavahini.localDB.DAO.SchoolDataDao;
import com.mibetec.evidyavahini.localDB.DAO.SchoolInspectionDAO;
import com.mibetec.evidyavahini.localDB.DAO.SchoolSessionInfoDao;
import com.mibetec.evidyavahini.localDB.DAO.SpotTestDAO;
import com.mibetec.evidyavahini.localDB.DAO.StudentAttendanceDao;
import com.mibetec.evidyavahini.localDB.DAO.StudentAttendanceTableDao;
import com.mibetec.evidyavahini.localDB.DAO.StudentGroupDao;
import com.mibetec.evidyavahini.localDB.DAO.StudentProgressionDao;
import com.mibetec.evidyavahini.localDB.DAO.StudentProgressionListDao;
import com.mibetec.evidyavahini.localDB.DAO.SubjectDao;
import com.mibetec.evidyavahini.localDB.DAO.SurveyDraftDao;
import com.mibetec.evidyavahini.localDB.DAO.SurveyHistoryDao;
import com.mibetec.evidyavahini.localDB.DAO.SurveyMonitoredDao;
import com.mibetec.evidyavahini.localDB.DAO.SurveyQuestionsDao;
import com.mibetec.evidyavahini.localDB.DAO.TeacherAttendanceMasterDao;
import com.mibetec.evidyavahini.localDB.DAO.TeacherInfoDao;
import com.mibetec.evidyavahini.localDB.DAO.TeacherListDao;
import com.mibetec.evidyavahini.localDB.DAO.TeacherLoginDAO;
import com.mibetec.evidyavahini.localDB.DAO.TeacherMasterDao;
import com.mibetec.evidyavahini.localDB.DAO.TeacherProfileDao;
import com.mibetec.evidyavahini.localDB.DAO.TeacherUpdateTimeDao;
import com.mibetec.evidyavahini.localDB.DAO.ValidationDao;
import com.mibetec.evidyavahini.localDB.entities.CertificationTable;
import com.mibetec.evidyavahini.localDB.entities.ClassTable;
import com.mibetec.evidyavahini.localDB.entities.FaqTable;
import com.mibetec.evidyavahini.localDB.entities.FrequencyTable;
import com.mibetec.evidyavahini.localDB.entities.LTFQuestionTable;
import com.mibetec.evidyavahini.localDB.entities.LTFStudentAnswers;
import com.mibetec.evidyavahini.localDB.entities.LTFTable;
import com.mibetec.evidyavahini.localDB.entities.LTFTestReport;
import com.mibetec.evidyavahini.localDB.entities.LanguageEntity;
import com.mibetec.evidyavahini.localDB.entities.LearningMaster;
import com.mibetec.evidyavahini.localDB.entities.Login;
import com.mibetec.evidyavahini.localDB.entities.LtfStudentAnswersNew;
import com.mibetec.evidyavahini.localDB.entities.MDMEntity;
import com.mibetec.evidyavahini.localDB.entities.ManualAttendanceEntryEntity;
import com.mibetec.evidyavahini.localDB.entities.Master;
import com.mibetec.evidyavahini.localDB.entities.MasterDataDownload;
import com.mibetec.evidyavahini.localDB.entities.MonthWiseData;
import com.mibetec.evidyavahini.localDB.entities.NotificationCategoryEntity;
import com.mibetec.evidyavahini.localDB.entities.NotificationComponentEntity;
import com.mibetec.evidyavahini.localDB.entities.NotificationTable;
import com.mibetec.evidyavahini.localDB.entities.OfflineComplaintInfo;
import com.mibetec.evidyavahini.localDB.entities.OfflineDailyData;
import com.mibetec.evidyavahini.localDB.entities.ProgressionStudentList;
import com.mibetec.evidyavahini.localDB.entities.ResourceCenterTable;
import com.mibetec.evidyavahini.localDB.entities.SchoolClasses;
import com.mibetec.evidyavahini.localDB.entities.SchoolData;
import com.mibetec.evidyavahini.localDB.entities.SchoolInfo;
import com.mibetec.evidyavahini.localDB.entities.SchoolwiseSession;
import com.mibetec.evidyavahini.localDB.entities.SpotTestReport;
import com.mibetec.evidyavahini.localDB.entities.StudentAttendance;
import com.mibetec.evidyavahini.localDB.entities.StudentAttendanceTable;
import com.mibetec.evidyavahini.localDB.entities.StudentGroupEntity;
import com.mibetec.evidyavahini.localDB.entities.StudentProgressionEntity;
import com.mibetec.evidyavahini.localDB.entities.SubjectEntity;
import com.mibetec.evidyavahini.localDB.entities.SurveyDraftEntity;
import com.mibetec.evidyavahini.localDB.entities.SurveyHistory;
import com.mibetec.evidyavahini.localDB.entities.SurveyModuleWiseQuestion;
import com.mibetec.evidyavahini.localDB.entities.SurveyMonitored;
import com.mibetec.evidyavahini.localDB.entities.SurveyQuestions;
import com.mibetec.evidyavahini.localDB.entities.TeacherAttendanceMaster;
import com.mibetec.evidyavahini.localDB.entities.TeacherInfo;
import com.mibetec.evidyavahini.localDB.entities.TeacherList;
import com.mibetec.evidyavahini.localDB.entities.TeacherListSchoolWise;
import com.mibetec.evidyavahini.localDB.entities.TeacherMaster;
import com.mibetec.evidyavahini.localDB.entities.TeacherPostedValidation;
import com.mibetec.evidyavahini.localDB.entities.TeacherProfile;
import com.mibetec.evidyavahini.localDB.entities.TeacherUpdateTime;
import com.mibetec.evidyavahini.localDB.entities.ValidationTable;

/**
 * Room builds a table for each listed entity and, after any migration finishes, checks the
 * resulting file against these definitions. It throws if a table or column differs. The version
 * number must be raised, with a matching Migration added, whenever an entity's columns change.
 * Otherwise opening an existing file fails Room's identity check.
 */
@Database(entities = {TeacherAttendanceMaster.class, TeacherInfo.class,
        TeacherList.class, SchoolData.class, MasterDataDownload.class, TeacherMaster.class,
        SurveyModuleWiseQuestion.class, ClassTable.class, StudentAttendance.class, NotificationTable.class, NotificationCategoryEntity.class, NotificationComponentEntity.class, SubjectEntity.class,
        TeacherProfile.class, SchoolInfo.class, SurveyQuestions.class,
        SurveyHistory.class, SurveyDraftEntity.class, SurveyMonitored.class, OfflineComplaintInfo.class, CertificationTable.class, Master.class, FaqTable.class, LearningMaster.class, LanguageEntity.class, OfflineDailyData.class,
        StudentGroupEntity.class, SchoolClasses.class, ManualAttendanceEntryEntity.class, TeacherListSchoolWise.class,
        StudentProgressionEntity.class, FrequencyTable.class, ProgressionStudentList.class, MDMEntity.class, LTFQuestionTable.class, LTFStudentAnswers.class, LTFTable.class
        , StudentAttendanceTable.class, TeacherPostedValidation.class,
        ValidationTable.class, SchoolwiseSession.class, ResourceCenterTable.class,
        Login.class, MonthWiseData.class, LTFTestReport.class, LtfStudentAnswersNew.class, SpotTestReport.class, TeacherUpdateTime.class},
        version = 28)
public abstract class EvvDatabase extends RoomDatabase {

    // Holds the shared database. It stays null until the first getInstance call and is written
    // only inside that synchronized method.
    private static EvvDatabase instance;

    // Room generates the implementation of each abstract DAO getter in this block. Callers reach
    // the tables only through getInstance(context) followed by one of these getters.
    public abstract SchoolInspectionDAO schoolInspection();

    public abstract SpotTestDAO spotTestDAO();

    public abstract SchoolDataDao schoolDataDao();

    public abstract MasterDataDao masterDataDao();

    public abstract TeacherListDao teacherListDao();

    public abstract TeacherMasterDao teacherMasterDao();

    public abstract ResourceCenterDao resourceCenterDao();

    public abstract TeacherAttendanceMasterDao attendanceMasterDao();

    public abstract MasterDataDownloadDao getmasterDataDownloadDao();

    public abstract ClassInfoDao classInfoDao();

    public abstract StudentAttendanceDao studentAttendanceDao();

    public abstract TeacherUpdateTimeDao teacherUpdateTimeDao();

    public abstract OfflineDailyConsumpDao offlineDailyConsumpDao();

    public abstract NotificationDao notificationDao();

    public abstract NotificationCategoryDao notificationCategoryDao();

    public abstract NotificationComponentDao notificationComponentDao();

    public abstract SubjectDao getSubjectDao();

    public abstract TeacherLoginDAO teacherLoginDAO();

    public abstract TeacherProfileDao teacherProfileDao();

    public abstract StudentProgressionDao studentProgressionDao();

    public abstract StudentProgressionListDao studentProgressionListDao();

    public abstract SchoolSessionInfoDao getschoolSesionInfoDao();

    public abstract SurveyQuestionsDao surveyQuestionsDao();

    public abstract SurveyHistoryDao getSurveyHistoryDao();

    public abstract SurveyDraftDao surveyDraftDao();

    public abstract SurveyMonitoredDao surveyMonitoredDao();

    public abstract OfflineComplaintDao offlineComplaintDao();

    public abstract StudentAttendanceTableDao getStudentAttendanceTableDao();

    public abstract CertificationInfoDao certificationInfoDao();

    public abstract TeacherInfoDao teacherInfoDao();

    public abstract FaqDao faqDao();

    public abstract LearningDao learningDao();

    public abstract LanguageDao languageDao();

    public abstract SchoolClassDao schoolClassDao();

    public abstract StudentGroupDao getStudentGroupDao();

    public abstract ManualEntryDao manualEntryDao();

    public abstract FrequencyDao frequencyDao();

    public abstract MDMDao mdmDao();

    public abstract LTFQuestionDao ltfQuestionDao();

    public abstract LTFStudentsDAO ltfStudentsDAO();

    public abstract LTFDAO ltfdao();

    public abstract ValidationDao validationDao();

    // The method is synchronized on the class, so two threads calling at once cannot each build a
    // database. The first call fixes the configuration. Later calls ignore their context argument
    // and return the same object.
    public static synchronized EvvDatabase getInstance(Context context){

        // This null check runs under the class lock, so the builder below runs at most once per
        // process.
        if (instance == null){
            // The builder takes the application context rather than the caller's, so passing an
            // Activity does not tie the database to that Activity's lifetime.
            // allowMainThreadQueries stops Room from throwing when DAO methods run on the UI
            // thread. Room indexes migrations by start and end version, so their order in this
            // list does not matter. At each step it takes the migration from the current version
            // that reaches the highest version not above 28. For a version-13 file the picks are
            // MIGRATION_13_16, then MIGRATION_16_19, then MIGRATION_19_21.
            instance = Room.databaseBuilder(context.getApplicationContext(),
                    EvvDatabase.class, "evv_database")
                    .allowMainThreadQueries()
                    .addCallback(roomCallback)
                    .addMigrations(
                            MIGRATION_13_14,
                            MIGRATION_14_15,
                            MIGRATION_13_15,
                            MIGRATION_15_16,
                            MIGRATION_13_16,

                            MIGRATION_14_17,
                            MIGRATION_15_17,
                            MIGRATION_16_17,
                            MIGRATION_15_18,
                            MIGRATION_16_18,
                            MIGRATION_17_18,
                            MIGRATION_16_19,

                            MIGRATION_17_19,
                            MIGRATION_18_19,MIGRATION_18_20,
                            MIGRATION_19_20,
                            MIGRATION_18_21,MIGRATION_19_21,
                            MIGRATION_20_21,
                            MIGRATION_22_23
                            ,MIGRATION_23_24,MIGRATION_24_25,
                            MIGRATION_25_26,MIGRATION_26_27,MIGRATION_27_28)
                    .build();
        }

        // Every call after the first returns this cached object unchanged.
        return instance;
    }

    // This single step from 13 to 14 adds one column, creates teacher_list_schoolwise and resets
    // two stored flags to 'N'. MIGRATION_13_15 and MIGRATION_13_16 repeat these same four
    // statements at their start.
    static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // In SQLite, ALTER TABLE ADD COLUMN fails with a duplicate-column error if the column
            // already exists. This statement therefore relies on the file really being at version
            // 13.
            database.execSQL("ALTER TABLE teacher_attendance_master ADD COLUMN strOutLatLng TEXT");
            // IF NOT EXISTS keeps this from failing when the table is already present. A table
            // that already exists is left with the columns it has, and Room's later schema check
            // is what compares it with the entity.
            database.execSQL("CREATE TABLE IF NOT EXISTS `teacher_list_schoolwise` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `teacherId` TEXT, `_Name` TEXT, `_Mobile` TEXT, `_Email` TEXT, `bio_data` TEXT, `teacher_Deg` TEXT, `bitBiomatrixStatus` TEXT, `school_id` TEXT)");
            // Only rows whose itemId is the text '9' are changed. The comparison is against a
            // string literal.
            database.execSQL("UPDATE master_data_download SET download_status='N' WHERE itemId='9'");
            // This UPDATE has no WHERE clause, so every row of school_data_table gets
            // downloaded='N'.
            database.execSQL("UPDATE school_data_table SET downloaded='N'");

        }
    };


    // Adds two nullable TEXT columns to teacher_list, and existing rows read NULL in both. The
    // same two statements reappear in MIGRATION_13_15, MIGRATION_13_16 and MIGRATION_14_17.
    static final Migration MIGRATION_14_15 = new Migration(14, 15) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            database.execSQL("ALTER TABLE teacher_list ADD COLUMN intTeacherType TEXT");
            database.execSQL("ALTER TABLE teacher_list ADD COLUMN employee_id TEXT");

        }
    };

    // Adds one nullable TEXT column to teacher_list. MIGRATION_13_16, MIGRATION_14_17,
    // MIGRATION_15_17 and MIGRATION_15_18 contain this same statement.
    static final Migration MIGRATION_15_16 = new Migration(15, 16) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            database.execSQL("ALTER TABLE teacher_list ADD COLUMN bitManualAttendPermission TEXT");

        }
    };


    // This spans two versions at once: its statements are those of MIGRATION_13_14 followed by
    // those of MIGRATION_14_15, in the same order. Room takes it instead of the two single steps
    // for a version-13 file only when 15 is the target. With target 16 or above, MIGRATION_13_16
    // reaches further and is chosen.
    static final Migration MIGRATION_13_15 = new Migration(13, 15) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE teacher_attendance_master ADD COLUMN strOutLatLng TEXT");
            database.execSQL("CREATE TABLE IF NOT EXISTS `teacher_list_schoolwise` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `teacherId` TEXT, `_Name` TEXT, `_Mobile` TEXT, `_Email` TEXT, `bio_data` TEXT, `teacher_Deg` TEXT, `bitBiomatrixStatus` TEXT, `school_id` TEXT)");
            database.execSQL("UPDATE master_data_download SET download_status='N' WHERE itemId='9'");
            database.execSQL("UPDATE school_data_table SET downloaded='N'");
            // From this line on, the statements match MIGRATION_14_15.
            database.execSQL("ALTER TABLE teacher_list ADD COLUMN intTeacherType TEXT");
            database.execSQL("ALTER TABLE teacher_list ADD COLUMN employee_id TEXT");

        }
    };


    // Contains the statements of MIGRATION_13_15 followed by MIGRATION_15_16's column. Because
    // Room prefers the longest jump available, this is the migration a version-13 file takes
    // whenever the target is 16 or higher.
    static final Migration MIGRATION_13_16 = new Migration(13, 16) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE teacher_attendance_master ADD COLUMN strOutLatLng TEXT");
            database.execSQL("CREATE TABLE IF NOT EXISTS `teacher_list_schoolwise` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `teacherId` TEXT, `_Name` TEXT, `_Mobile` TEXT, `_Email` TEXT, `bio_data` TEXT, `teacher_Deg` TEXT, `bitBiomatrixStatus` TEXT, `school_id` TEXT)");
            database.execSQL("UPDATE master_data_download SET download_status='N' WHERE itemId='9'");
            database.execSQL("UPDATE school_data_table SET downloaded='N'");
            database.execSQL("ALTER TABLE teacher_list ADD COLUMN intTeacherType TEXT");
            database.execSQL("ALTER TABLE teacher_list ADD COLUMN employee_id TEXT");
            // This is the only statement that differs from MIGRATION_13_15.
            database.execSQL("ALTER TABLE teacher_list ADD COLUMN bitManualAttendPermission TEXT");

        }
    };

    // Runs MIGRATION_14_15, MIGRATION_15_16 and MIGRATION_16_17 back to back. It leaves
    // teacher_list with four new nullable TEXT columns.
    static final Migration MIGRATION_14_17 = new Migration(14, 17) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            database.execSQL("ALTER TABLE teacher_list ADD COLUMN intTeacherType TEXT");
            database.execSQL("ALTER TABLE teacher_list ADD COLUMN employee_id TEXT");
            database.execSQL("ALTER TABLE teacher_list ADD COLUMN bitManualAttendPermission TEXT");
            // This is the column that version 17 introduces. The three columns above belong to the
            // earlier steps.
            database.execSQL("ALTER TABLE teacher_list ADD COLUMN bitExecuseBioAttendance TEXT");

        }
    };


    // Equals MIGRATION_15_16 followed by MIGRATION_16_17. Room uses it for a version-15 file only
    // when 17 is the target, because MIGRATION_15_18 reaches further.
    static final Migration MIGRATION_15_17 = new Migration(15, 17) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            database.execSQL("ALTER TABLE teacher_list ADD COLUMN bitManualAttendPermission TEXT");
            database.execSQL("ALTER TABLE teacher_list ADD COLUMN bitExecuseBioAttendance TEXT");

        }
    };


    // This single step adds the one column that version 17 introduces. Every migration ending at
    // 17 or later and starting before 17 repeats this statement.
    static final Migration MIGRATION_16_17 = new Migration(16, 17) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            database.execSQL("ALTER TABLE teacher_list ADD COLUMN bitExecuseBioAttendance TEXT");

        }
    };

    // Equals MIGRATION_15_17 plus the schoolFreezeStatus column of MIGRATION_17_18. For a
    // version-15 file it is the furthest-reaching migration, so Room picks it first.
    static final Migration MIGRATION_15_18 = new Migration(15, 18) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE teacher_list ADD COLUMN bitManualAttendPermission TEXT");
            database.execSQL("ALTER TABLE teacher_list ADD COLUMN bitExecuseBioAttendance TEXT");
            // school_data_table is rebuilt in MIGRATION_26_27, whose copy step reads this column
            // by name. It must exist by version 26.
            database.execSQL("ALTER TABLE school_data_table ADD COLUMN schoolFreezeStatus TEXT");
        }
    };

    // Besides the columns of MIGRATION_16_17 and MIGRATION_17_18, this also adds
    // survey_history.synced. It issues the same three statements as MIGRATION_16_19, which reaches
    // further. Room therefore uses this one only when 18 is the target.
    static final Migration MIGRATION_16_18 = new Migration(16, 18) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE teacher_list ADD COLUMN bitExecuseBioAttendance TEXT");
            database.execSQL("ALTER TABLE school_data_table ADD COLUMN schoolFreezeStatus TEXT");
            database.execSQL("ALTER TABLE survey_history ADD COLUMN synced TEXT");
        }
    };

    // Adds the columns of MIGRATION_16_17, MIGRATION_17_18 and MIGRATION_18_19 in that order. It
    // is the migration a version-16 file takes first when upgrading to 19 or higher.
    static final Migration MIGRATION_16_19 = new Migration(16, 19) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE teacher_list ADD COLUMN bitExecuseBioAttendance TEXT");
            database.execSQL("ALTER TABLE school_data_table ADD COLUMN schoolFreezeStatus TEXT");
            database.execSQL("ALTER TABLE survey_history ADD COLUMN synced TEXT");
        }
    };


    // This single step adds schoolFreezeStatus to school_data_table. Existing school rows read
    // NULL in it.
    static final Migration MIGRATION_17_18 = new Migration(17, 18) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            database.execSQL("ALTER TABLE school_data_table ADD COLUMN schoolFreezeStatus TEXT");

        }
    };

    // Equals MIGRATION_17_18 followed by MIGRATION_18_19. A version-17 file picks this over the
    // single step whenever the target is 19 or above.
    static final Migration MIGRATION_17_19 = new Migration(17, 19) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            database.execSQL("ALTER TABLE school_data_table ADD COLUMN schoolFreezeStatus TEXT");
            database.execSQL("ALTER TABLE survey_history ADD COLUMN synced TEXT");

        }
    };


    // This single step adds survey_history.synced. Existing history rows read NULL in it.
    static final Migration MIGRATION_18_19 = new Migration(18, 19) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            database.execSQL("ALTER TABLE survey_history ADD COLUMN synced TEXT");

        }
    };


    // Runs survey_history.synced from MIGRATION_18_19, then every statement of MIGRATION_19_20:
    // seven columns on teacher_list and nine on teacher_attendance_master. MIGRATION_18_21 reaches
    // further from 18, so Room uses this one only when 20 is the target.
    static final Migration MIGRATION_18_20 = new Migration(18, 20) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            database.execSQL("ALTER TABLE survey_history ADD COLUMN synced TEXT");

            // This is the first of seven nullable TEXT columns added to teacher_list. All of them
            // read NULL on rows that existed before the upgrade.
            database.execSQL("ALTER TABLE teacher_list ADD COLUMN intDistId TEXT");
            database.execSQL("ALTER TABLE teacher_list ADD COLUMN intBlockId TEXT");
            database.execSQL("ALTER TABLE teacher_list ADD COLUMN intClusterId TEXT");
            database.execSQL("ALTER TABLE teacher_list ADD COLUMN intSchoolId TEXT");
            database.execSQL("ALTER TABLE teacher_list ADD COLUMN intDIETId TEXT");
            database.execSQL("ALTER TABLE teacher_list ADD COLUMN vchDIETCode TEXT");
            database.execSQL("ALTER TABLE teacher_list ADD COLUMN vchUdiseCode TEXT");


            // This is the first of nine columns added to teacher_attendance_master.
            // MIGRATION_24_25 later copies them into its rebuilt table by name, so all nine must
            // exist once a file reaches version 24.
            database.execSQL("ALTER TABLE teacher_attendance_master ADD COLUMN user_type TEXT");
            database.execSQL("ALTER TABLE teacher_attendance_master ADD COLUMN intSchoolId TEXT");
            database.execSQL("ALTER TABLE teacher_attendance_master ADD COLUMN intDistId TEXT");
            database.execSQL("ALTER TABLE teacher_attendance_master ADD COLUMN intBlockId TEXT");
            database.execSQL("ALTER TABLE teacher_attendance_master ADD COLUMN intClusterId TEXT");
            database.execSQL("ALTER TABLE teacher_attendance_master ADD COLUMN intSchoolManagement TEXT");
            database.execSQL("ALTER TABLE teacher_attendance_master ADD COLUMN vchUdiseCode TEXT");
            database.execSQL("ALTER TABLE teacher_attendance_master ADD COLUMN intDIETId TEXT");
            database.execSQL("ALTER TABLE teacher_attendance_master ADD COLUMN vchDIETCode TEXT");

        }
    };
    // Equals MIGRATION_18_20 followed by the two columns of MIGRATION_20_21. For a version-18 file
    // it is the furthest jump available and is picked first.
    static final Migration MIGRATION_18_21 = new Migration(18, 21) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            database.execSQL("ALTER TABLE survey_history ADD COLUMN synced TEXT");

            database.execSQL("ALTER TABLE teacher_list ADD COLUMN intDistId TEXT");
            database.execSQL("ALTER TABLE teacher_list ADD COLUMN intBlockId TEXT");
            database.execSQL("ALTER TABLE teacher_list ADD COLUMN intClusterId TEXT");
            database.execSQL("ALTER TABLE teacher_list ADD COLUMN intSchoolId TEXT");
            database.execSQL("ALTER TABLE teacher_list ADD COLUMN intDIETId TEXT");
            database.execSQL("ALTER TABLE teacher_list ADD COLUMN vchDIETCode TEXT");
            database.execSQL("ALTER TABLE teacher_list ADD COLUMN vchUdiseCode TEXT");


            database.execSQL("ALTER TABLE teacher_attendance_master ADD COLUMN user_type TEXT");
            database.execSQL("ALTER TABLE teacher_attendance_master ADD COLUMN intSchoolId TEXT");
            database.execSQL("ALTER TABLE teacher_attendance_master ADD COLUMN intDistId TEXT");
            database.execSQL("ALTER TABLE teacher_attendance_master ADD COLUMN intBlockId TEXT");
            database.execSQL("ALTER TABLE teacher_attendance_master ADD COLUMN intClusterId TEXT");
            database.execSQL("ALTER TABLE teacher_attendance_master ADD COLUMN intSchoolManagement TEXT");
            database.execSQL("ALTER TABLE teacher_attendance_master ADD COLUMN vchUdiseCode TEXT");
            database.execSQL("ALTER TABLE teacher_attendance_master ADD COLUMN intDIETId TEXT");
            database.execSQL("ALTER TABLE teacher_attendance_master ADD COLUMN vchDIETCode TEXT");

            // These last two statements are MIGRATION_20_21's: one column on survey_draft and one
            // on survey_history.
            database.execSQL("ALTER TABLE survey_draft ADD COLUMN schoolName TEXT");
            database.execSQL("ALTER TABLE survey_history ADD COLUMN schoolUdise TEXT");
        }
    };
    // This single step adds seven columns to teacher_list and nine to teacher_attendance_master.
    // MIGRATION_18_20, MIGRATION_18_21 and MIGRATION_19_21 repeat these same sixteen statements.
    static final Migration MIGRATION_19_20 = new Migration(19, 20) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            database.execSQL("ALTER TABLE teacher_list ADD COLUMN intDistId TEXT");
            database.execSQL("ALTER TABLE teacher_list ADD COLUMN intBlockId TEXT");
            database.execSQL("ALTER TABLE teacher_list ADD COLUMN intClusterId TEXT");
            database.execSQL("ALTER TABLE teacher_list ADD COLUMN intSchoolId TEXT");
            database.execSQL("ALTER TABLE teacher_list ADD COLUMN intDIETId TEXT");
            database.execSQL("ALTER TABLE teacher_list ADD COLUMN vchDIETCode TEXT");
            database.execSQL("ALTER TABLE teacher_list ADD COLUMN vchUdiseCode TEXT");


            database.execSQL("ALTER TABLE teacher_attendance_master ADD COLUMN user_type TEXT");
            database.execSQL("ALTER TABLE teacher_attendance_master ADD COLUMN intSchoolId TEXT");
            database.execSQL("ALTER TABLE teacher_attendance_master ADD COLUMN intDistId TEXT");
            database.execSQL("ALTER TABLE teacher_attendance_master ADD COLUMN intBlockId TEXT");
            database.execSQL("ALTER TABLE teacher_attendance_master ADD COLUMN intClusterId TEXT");
            database.execSQL("ALTER TABLE teacher_attendance_master ADD COLUMN intSchoolManagement TEXT");
            database.execSQL("ALTER TABLE teacher_attendance_master ADD COLUMN vchUdiseCode TEXT");
            database.execSQL("ALTER TABLE teacher_attendance_master ADD COLUMN intDIETId TEXT");
            database.execSQL("ALTER TABLE teacher_attendance_master ADD COLUMN vchDIETCode TEXT");

        }
    };
    // Equals MIGRATION_19_20 followed by MIGRATION_20_21. In the chain for a version-13 file it
    // runs after MIGRATION_16_19, for example.
    static final Migration MIGRATION_19_21 = new Migration(19, 21) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            database.execSQL("ALTER TABLE teacher_list ADD COLUMN intDistId TEXT");
            database.execSQL("ALTER TABLE teacher_list ADD COLUMN intBlockId TEXT");
            database.execSQL("ALTER TABLE teacher_list ADD COLUMN intClusterId TEXT");
            database.execSQL("ALTER TABLE teacher_list ADD COLUMN intSchoolId TEXT");
            database.execSQL("ALTER TABLE teacher_list ADD COLUMN intDIETId TEXT");
            database.execSQL("ALTER TABLE teacher_list ADD COLUMN vchDIETCode TEXT");
            database.execSQL("ALTER TABLE teacher_list ADD COLUMN vchUdiseCode TEXT");


            database.execSQL("ALTER TABLE teacher_attendance_master ADD COLUMN user_type TEXT");
            database.execSQL("ALTER TABLE teacher_attendance_master ADD COLUMN intSchoolId TEXT");
            database.execSQL("ALTER TABLE teacher_attendance_master ADD COLUMN intDistId TEXT");
            database.execSQL("ALTER TABLE teacher_attendance_master ADD COLUMN intBlockId TEXT");
            database.execSQL("ALTER TABLE teacher_attendance_master ADD COLUMN intClusterId TEXT");
            database.execSQL("ALTER TABLE teacher_attendance_master ADD COLUMN intSchoolManagement TEXT");
            database.execSQL("ALTER TABLE teacher_attendance_master ADD COLUMN vchUdiseCode TEXT");
            database.execSQL("ALTER TABLE teacher_attendance_master ADD COLUMN intDIETId TEXT");
            database.execSQL("ALTER TABLE teacher_attendance_master ADD COLUMN vchDIETCode TEXT");

            database.execSQL("ALTER TABLE survey_draft ADD COLUMN schoolName TEXT");
            database.execSQL("ALTER TABLE survey_history ADD COLUMN schoolUdise TEXT");
        }
    };
    // This single step adds schoolName to survey_draft and schoolUdise to survey_history.
    static final Migration MIGRATION_20_21 = new Migration(20, 21) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            database.execSQL("ALTER TABLE survey_draft ADD COLUMN schoolName TEXT");
            database.execSQL("ALTER TABLE survey_history ADD COLUMN schoolUdise TEXT");
        }
    };
    // Adds dtmUpdatedOn to progression_student_list and seven TEXT columns to survey_draft. The
    // schoolUdise added here goes on survey_draft, while MIGRATION_20_21 added a column of the
    // same name on survey_history.
    static final Migration MIGRATION_22_23 = new Migration(22, 23) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE progression_student_list ADD COLUMN dtmUpdatedOn TEXT");

            database.execSQL("ALTER TABLE survey_draft ADD COLUMN schoolUdise TEXT");
            database.execSQL("ALTER TABLE survey_draft ADD COLUMN lang TEXT");
            database.execSQL("ALTER TABLE survey_draft ADD COLUMN lat TEXT");
            database.execSQL("ALTER TABLE survey_draft ADD COLUMN remotevisit TEXT");
            database.execSQL("ALTER TABLE survey_draft ADD COLUMN isSchoolOpen TEXT");
            database.execSQL("ALTER TABLE survey_draft ADD COLUMN inspection_date TEXT");
            database.execSQL("ALTER TABLE survey_draft ADD COLUMN reason TEXT");
        }
    };
    // Creates four tables and adds five columns to existing ones. Room compares each created table
    // with its entity after the chain ends. The names, types, NOT NULL flags and primary keys
    // written in these CREATE statements must therefore match the entities exactly, or opening
    // fails.
    static final Migration MIGRATION_23_24 = new Migration(23, 24) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Each table created here uses an AUTOINCREMENT integer id, and all other columns are
            // nullable TEXT.
            database.execSQL("CREATE TABLE IF NOT EXISTS `attendance_report` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `intClassId` TEXT, `intSectionId` TEXT, `intSchoolId` TEXT, `intUserId` TEXT, `tnUserType` TEXT, `dtmAttendanceDate` TEXT, `studentList` TEXT, `sync_Status` TEXT, `savedInDraft` TEXT)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `teacher_posted` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `teacherId` TEXT, `_Name` TEXT, `mobile` TEXT, `posted` TEXT, `teacherTypeId` TEXT, `teacherTypeName` TEXT, `classesTaughtId` TEXT, `subject` TEXT, `school_id` TEXT, `status` TEXT)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `validation_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `questionNo` TEXT, `status` TEXT, `level` TEXT)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `school_session` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `currentAcademicSession` TEXT, `schoolfreezeSession` TEXT, `schoolId` TEXT)");
            // Adds two TEXT columns to teacher_master, then three to teacher_profile_table.
            // Existing rows read NULL in all five.
            database.execSQL("ALTER TABLE teacher_master ADD COLUMN grade_scale TEXT");
            database.execSQL("ALTER TABLE teacher_master ADD COLUMN statusRegionalEduQfn TEXT");
            database.execSQL("ALTER TABLE teacher_profile_table ADD COLUMN statusRegionalLang TEXT");
            database.execSQL("ALTER TABLE teacher_profile_table ADD COLUMN statusAppointment TEXT");
            database.execSQL("ALTER TABLE teacher_profile_table ADD COLUMN TeacherSalaryData TEXT");

        }
    };

    // Rebuilds teacher_attendance_master instead of altering it. It creates a new table with the
    // full version-25 column list, copies the rows, drops the old table and renames the new one
    // into place. The order matters: the copy must come before the drop or the rows are gone, and
    // the rename succeeds only once the drop has freed the name.
    static final Migration MIGRATION_24_25 = new Migration(24, 25) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The six columns from device_model through online_status are new at version 25. They
            // are absent from the INSERT list below, so copied rows get NULL in them.
            database.execSQL("CREATE TABLE IF NOT EXISTS `teacher_attendance_master1` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `strDate` TEXT, `strid` TEXT, `teacher_name` TEXT,`attendance_status` TEXT,`in_time` TEXT,`out_time` TEXT,`attendance_taken_medium` TEXT,`strLatLng` TEXT,`strSyncStatus` TEXT,`strOutLatLng` TEXT,`user_type` TEXT,`intSchoolId` TEXT,`intDistId` TEXT,`intBlockId` TEXT,`intClusterId` TEXT,`intSchoolManagement` TEXT,`vchUdiseCode` TEXT,`intDIETId` TEXT,`vchDIETCode` TEXT,`device_model` TEXT,`os_version` TEXT,`device_name` TEXT,`remark` TEXT,`accuracy` TEXT,`online_status` TEXT)");
            // Columns are named on both sides, so the two tables need not list them in the same
            // order. The id values are copied as well. Under SQLite's AUTOINCREMENT rules, new
            // rows continue after the largest copied id: if the highest copied id is 57, the next
            // insert gets 58.
            database.execSQL("INSERT INTO teacher_attendance_master1 (id, strDate, strid,teacher_name,attendance_status,in_time,out_time,attendance_taken_medium,strLatLng,strSyncStatus,strOutLatLng,user_type,intSchoolId,intDistId,intBlockId,intClusterId,intSchoolManagement,vchUdiseCode,intDIETId,vchDIETCode) SELECT id,strDate, strid,teacher_name,attendance_status,in_time,out_time,attendance_taken_medium,strLatLng,strSyncStatus,strOutLatLng,user_type,intSchoolId,intDistId,intBlockId,intClusterId,intSchoolManagement,vchUdiseCode,intDIETId,vchDIETCode FROM teacher_attendance_master");
            // The DROP runs only after the INSERT has returned. If the copy throws, the exception
            // leaves this migration and the old table is not dropped.
            database.execSQL("DROP TABLE `teacher_attendance_master` ");
            // Once renamed, the table carries the name the entity expects, and Room's schema check
            // sees it under that name.
            database.execSQL("ALTER TABLE teacher_attendance_master1 RENAME TO teacher_attendance_master");
        }
    };

    // Adds five location columns to school_data_table. Each ALTER sits in its own try, so an
    // exception from one, such as SQLite's duplicate-column error when the column is already
    // there, is swallowed. The remaining columns are still attempted.
    static final Migration MIGRATION_25_26 = new Migration(25, 26) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                database.execSQL("ALTER TABLE school_data_table ADD COLUMN latitude TEXT");
            } catch (Exception e) {

            }
            try {
                database.execSQL("ALTER TABLE school_data_table ADD COLUMN longitude TEXT");
            } catch (Exception e) {

            }
            try {
                database.execSQL("ALTER TABLE school_data_table ADD COLUMN latitude2 TEXT");
            } catch (Exception e) {

            }
            try {
                database.execSQL("ALTER TABLE school_data_table ADD COLUMN longitude2 TEXT");
            } catch (Exception e) {

            }
            try {
                // haveMultiLocation is declared INTEGER, unlike the four TEXT columns before it.
                // The rebuild in MIGRATION_26_27 keeps it INTEGER.
                database.execSQL("ALTER TABLE school_data_table ADD COLUMN haveMultiLocation INTEGER");
            } catch (Exception e) {

            }
        }
    };

    // Rebuilds school_data_table with the create, copy, drop and rename sequence used in
    // MIGRATION_24_25. All four statements share one try. If any of them throws, the ones after it
    // are skipped and the migration returns normally. For example, a failed INSERT means the drop
    // and rename never run, and the original table stays as it was.
    static final Migration MIGRATION_26_27 = new Migration(26, 27) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                // This column list defines the version-27 shape of school_data_table, including
                // the INTEGER columns haveMultiLocation and dateUpdated. It must match the
                // SchoolData entity for Room's check to pass.
                database.execSQL("CREATE TABLE IF NOT EXISTS `school_data_table1` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `district_Id` TEXT, `block_Id` TEXT, `cluster_Id` TEXT,`school_Id` TEXT,`school_Name` TEXT,`udise_Code` TEXT,`uschcd_Code` TEXT,`academic_Year` TEXT,`management_Name` TEXT,`category_Name` TEXT,`downloaded` TEXT,`ltf_downloaded` TEXT,`schoolFreezeStatus` TEXT,`lat` TEXT,`lng` TEXT,`latitude` TEXT,`longitude` TEXT,`latitude2` TEXT,`longitude2` TEXT,`haveMultiLocation` INTEGER,`dateUpdated` INTEGER)");
                // latitude, longitude, latitude2, longitude2 and haveMultiLocation are copied
                // along with the other columns, so stored school locations are kept. Every
                // column named in the SELECT must exist in the version-26 table, or the statement
                // throws.
                database.execSQL("INSERT INTO school_data_table1 (id, district_Id, block_Id,cluster_Id,school_Id,school_Name,udise_Code,uschcd_Code,academic_Year,management_Name,category_Name,downloaded,ltf_downloaded,schoolFreezeStatus,lat,lng,latitude,longitude,latitude2,longitude2,haveMultiLocation,dateUpdated) SELECT id,district_Id, block_Id,cluster_Id,school_Id,school_Name,udise_Code,uschcd_Code,academic_Year,management_Name,category_Name,downloaded,ltf_downloaded,schoolFreezeStatus,lat,lng,latitude,longitude,latitude2,longitude2,haveMultiLocation,dateUpdated FROM school_data_table");
                // The old table is dropped only after its rows have been copied into
                // school_data_table1.
                database.execSQL("DROP TABLE `school_data_table` ");
                // The rename must follow the drop, because SQLite refuses to rename onto a name
                // that is still in use.
                database.execSQL("ALTER TABLE school_data_table1 RENAME TO school_data_table");
            } catch (Exception e) {

            }
        }
    };

    // Creates resource_center_table. SQLite gives its latitude and longitude columns, declared
    // with the type name double, REAL affinity. intResourceCenterId is the autoincrement key. The
    // try swallows any exception from the CREATE.
    static final Migration MIGRATION_27_28 = new Migration(27, 28) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                database.execSQL("CREATE TABLE IF NOT EXISTS `resource_center_table` (`intResourceCenterId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `district` TEXT, `block` TEXT, `cluster` TEXT,`vchCenterName` TEXT,`vchAddress` TEXT,`latitude` double,`longitude` double)");

            } catch (Exception e) {

            }
        }
    };

    // Room calls onCreate only when the database file is created fresh, not when an existing file
    // is opened or migrated. A fresh install therefore runs none of the migrations above and
    // builds every table straight from the entities at version 28.
    private static RoomDatabase.Callback roomCallback = new RoomDatabase.Callback() {
        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            super.onCreate(db);
            // execute() returns at once, and the task's background work runs off the calling
            // thread.
            new PopulateDbAsyncTask(instance).execute();
        }
    };

    // Takes the master-data DAO from the database handed to its constructor, and is started once
    // from the creation callback.
    private static class PopulateDbAsyncTask extends AsyncTask<Void, Void, Void> {

        private MasterDataDao masterDataDao;

        /**
         * The DAO is looked up here, on the thread that constructs the task, before execute() is
         * called.
         */
        private PopulateDbAsyncTask(EvvDatabase db) {
            masterDataDao = db.masterDataDao();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }
    }

}
