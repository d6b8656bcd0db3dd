/*
 * Defines the on-device SQLite schema of 48 tables behind EvvDatabase and hands out one lazily
 * built object for each of its 42 DAO interfaces. createOpenHelper wraps a RoomOpenHelper
 * delegate. Room calls that delegate to create, drop, open and check the tables when the file is
 * first made, upgraded or opened. createInvalidationTracker names the same tables so change
 * notifications cover all of them, and clearAllTables empties them in one transaction. Each DAO
 * getter builds its implementation on first use and passes this object, so every DAO shares the
 * database's open helper and tracker. Adding or renaming a table means updating the create, drop,
 * validate, tracker and clear lists together.
 */
package com.mibetec.evidyavahini.localDB;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.mibetec.evidyavahini.localDB.DAO.CertificationInfoDao;
import com.mibetec.evidyavahini.localDB.DAO.CertificationInfoDao_Impl;
import com.mibetec.evidyavahini.localDB.DAO.ClassInfoDao;
import com.mibetec.evidyavahini.localDB.DAO.ClassInfoDao_Impl;
import com.mibetec.evidyavahini.localDB.DAO.FaqDao;
import com.mibetec.evidyavahini.localDB.DAO.FaqDao_Impl;
import com.mibetec.evidyavahini.localDB.DAO.FrequencyDao;
import com.mibetec.evidyavahini.localDB.DAO.FrequencyDao_Impl;
import com.mibetec.evidyavahini.localDB.DAO.LTFDAO;
import com.mibetec.evidyavahini.localDB.DAO.LTFDAO_Impl;
import com.mibetec.evidyavahini.localDB.DAO.LTFQuestionDao;
import com.mibetec.evidyavahini.localDB.DAO.LTFQuestionDao_Impl;
import com.mibetec.evidyavahini.localDB.DAO.LTFStudentsDAO;
import com.mibetec.evidyavahini.localDB.DAO.LTFStudentsDAO_Impl;
import com.mibetec.evidyavahini.localDB.DAO.LanguageDao;
import com.mibetec.evidyavahini.localDB.DAO.LanguageDao_Impl;
import com.mibetec.evidyavahini.localDB.DAO.LearningDao;
import com.mibetec.evidyavahini.localDB.DAO.LearningDao_Impl;
import com.mibetec.evidyavahini.localDB.DAO.MDMDao;
import com.mibetec.evidyavahini.localDB.DAO.MDMDao_Impl;
import com.mibetec.evidyavahini.localDB.DAO.ManualEntryDao;
import com.mibetec.evidyavahini.localDB.DAO.ManualEntryDao_Impl;
import com.mibetec.evidyavahini.localDB.DAO.MasterDataDao;
import com.mibetec.evidyavahini.localDB.DAO.MasterDataDao_Impl;
import com.mibetec.evidyavahini.localDB.DAO.MasterDataDownloadDao;
import com.mibetec.evidyavahini.localDB.DAO.MasterDataDownloadDao_Impl;
import com.mibetec.evidyavahini.localDB.DAO.NotificationCategoryDao;
import com.mibetec.evidyavahini.localDB.DAO.NotificationCategoryDao_Impl;
import com.mibetec.evidyavahini.localDB.DAO.NotificationComponentDao;
import com.mibetec.evidyavahini.localDB.DAO.NotificationComponentDao_Impl;
import com.mibetec.evidyavahini.localDB.DAO.NotificationDao;
import com.mibetec.evidyavahini.localDB.DAO.NotificationDao_Impl;
import com.mibetec.evidyavahini.localDB.DAO.OfflineComplaintDao;
import com.mibetec.evidyavahini.localDB.DAO.OfflineComplaintDao_Impl;
import com.mibetec.evidyavahini.localDB.DAO.OfflineDailyConsumpDao;
import com.mibetec.evidyavahini.localDB.DAO.OfflineDailyConsumpDao_Impl;
import com.mibetec.evidyavahini.localDB.DAO.ResourceCenterDao;
import com.mibetec.evidyavahini.localDB.DAO.ResourceCenterDao_Impl;
import com.mibetec.evidyavahini.localDB.DAO.SchoolClassDao;
import com.mibetec.evidyavahini.localDB.DAO.SchoolClassDao_Impl;
import com.mibetec.evidyavahini.localDB.DAO.SchoolDataDao;
import com.mibetec.evidyavahini.localDB.DAO.SchoolDataDao_Impl;
import com.mibetec.evidyavahini.localDB.DAO.SchoolInspectionDAO;
import com.mibetec.evidyavahini.localDB.DAO.SchoolInspectionDAO_Impl;
import com.mibetec.evidyavahini.localDB.DAO.SchoolSessionInfoDao;
import com.mibetec.evidyavahini.localDB.DAO.SchoolSessionInfoDao_Impl;
import com.mibetec.evidyavahini.localDB.DAO.SpotTestDAO;
import com.mibetec.evidyavahini.localDB.DAO.SpotTestDAO_Impl;
import com.mibetec.evidyavahini.localDB.DAO.StudentAttendanceDao;
import com.mibetec.evidyavahini.localDB.DAO.StudentAttendanceDao_Impl;
import com.mibetec.evidyavahini.localDB.DAO.StudentAttendanceTableDao;
import com.mibetec.evidyavahini.localDB.DAO.StudentAttendanceTableDao_Impl;
import com.mibetec.evidyavahini.localDB.DAO.StudentGroupDao;
import com.mibetec.evidyavahini.localDB.DAO.StudentGroupDao_Impl;
import com.mibetec.evidyavahini.localDB.DAO.StudentProgressionDao;
import com.mibetec.evidyavahini.localDB.DAO.StudentProgressionDao_Impl;
import com.mibetec.evidyavahini.localDB.DAO.StudentProgressionListDao;
import com.mibetec.evidyavahini.localDB.DAO.StudentProgressionListDao_Impl;
import com.mibetec.evidyavahini.localDB.DAO.SubjectDao;
import com.mibetec.evidyavahini.localDB.DAO.SubjectDao_Impl;
import com.mibetec.evidyavahini.localDB.DAO.SurveyDraftDao;
import com.mibetec.evidyavahini.localDB.DAO.SurveyDraftDao_Impl;
import com.mibetec.evidyavahini.localDB.DAO.SurveyHistoryDao;
import com.mibetec.evidyavahini.localDB.DAO.SurveyHistoryDao_Impl;
import com.mibetec.evidyavahini.localDB.DAO.SurveyMonitoredDao;
import com.mibetec.evidyavahini.localDB.DAO.SurveyMonitoredDao_Impl;
import com.mibetec.evidyavahini.localDB.DAO.SurveyQuestionsDao;
import com.mibetec.evidyavahini.localDB.DAO.SurveyQuestionsDao_Impl;
import com.mibetec.evidyavahini.localDB.DAO.TeacherAttendanceMasterDao;
import com.mibetec.evidyavahini.localDB.DAO.TeacherAttendanceMasterDao_Impl;
import com.mibetec.evidyavahini.localDB.DAO.TeacherInfoDao;
import com.mibetec.evidyavahini.localDB.DAO.TeacherInfoDao_Impl;
import com.mibetec.evidyavahini.localDB.DAO.TeacherListDao;
import com.mibetec.evidyavahini.localDB.DAO.TeacherListDao_Impl;
import com.mibetec.evidyavahini.localDB.DAO.TeacherLoginDAO;
import com.mibetec.evidyavahini.localDB.DAO.TeacherLoginDAO_Impl;
import com.mibetec.evidyavahini.localDB.DAO.TeacherMasterDao;
import com.mibetec.evidyavahini.localDB.DAO.TeacherMasterDao_Impl;
import com.mibetec.evidyavahini.localDB.DAO.TeacherProfileDao;
import com.mibetec.evidyavahini.localDB.DAO.TeacherProfileDao_Impl;
import com.mibetec.evidyavahini.localDB.DAO.TeacherUpdateTimeDao;
import com.mibetec.evidyavahini.localDB.DAO.TeacherUpdateTimeDao_Impl;
import com.mibetec.evidyavahini.localDB.DAO.ValidationDao;
import com.mibetec.evidyavahini.localDB.DAO.ValidationDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete, final EvvDatabase. The abstract DAO accessors declared there are answered by the
 * getters at the end of this class. The RoomDatabase hooks are answered by createOpenHelper,
 * createInvalidationTracker, clearAllTables and the converter and migration lookups. Instances are
 * expected to come from Room's builder, which passes in the DatabaseConfiguration read by
 * createOpenHelper.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EvvDatabase_Impl extends EvvDatabase {
  // Each DAO field starts null and is set once by its getter. Being volatile lets the unlocked
  // null check in the getter see a fully built instance written inside the synchronized block by
  // another thread.
  private volatile MasterDataDao _masterDataDao;

  // Filled only by learningDao(); it stays null until that getter is first called.
  private volatile LearningDao _learningDao;

  // Filled only by teacherLoginDAO() on its first call.
  private volatile TeacherLoginDAO _teacherLoginDAO;

  // Filled only by teacherInfoDao(); later calls reuse the instance stored here.
  private volatile TeacherInfoDao _teacherInfoDao;

  // Filled only by teacherProfileDao() on first use.
  private volatile TeacherProfileDao _teacherProfileDao;

  // Filled only by teacherUpdateTimeDao() on first use.
  private volatile TeacherUpdateTimeDao _teacherUpdateTimeDao;

  // Filled only by studentProgressionListDao(). The field name keeps the interface's name, not a
  // table name.
  private volatile StudentProgressionListDao _studentProgressionListDao;

  // Filled only by surveyMonitoredDao() on first use.
  private volatile SurveyMonitoredDao _surveyMonitoredDao;

  // Filled only by ltfQuestionDao(). The getter's casing differs from the field's, which matters
  // when searching for its writer.
  private volatile LTFQuestionDao _lTFQuestionDao;

  // Filled only by spotTestDAO() on first use.
  private volatile SpotTestDAO _spotTestDAO;

  // Filled only by validationDao() on first use.
  private volatile ValidationDao _validationDao;

  // Filled only by schoolDataDao() on first use.
  private volatile SchoolDataDao _schoolDataDao;

  // Filled only by ltfStudentsDAO(), whose name is cased differently from this field.
  private volatile LTFStudentsDAO _lTFStudentsDAO;

  // Filled only by schoolInspection(). That getter's name drops the DAO suffix the field and type
  // carry.
  private volatile SchoolInspectionDAO _schoolInspectionDAO;

  // Filled only by classInfoDao() on first use.
  private volatile ClassInfoDao _classInfoDao;

  // Filled only by surveyQuestionsDao() on first use.
  private volatile SurveyQuestionsDao _surveyQuestionsDao;

  // Filled only by teacherMasterDao() on first use.
  private volatile TeacherMasterDao _teacherMasterDao;

  // Filled only by offlineComplaintDao() on first use.
  private volatile OfflineComplaintDao _offlineComplaintDao;

  // Filled only by attendanceMasterDao(). The getter name leaves out the Teacher prefix of the
  // type.
  private volatile TeacherAttendanceMasterDao _teacherAttendanceMasterDao;

  // Filled only by teacherListDao() on first use.
  private volatile TeacherListDao _teacherListDao;

  // Filled only by resourceCenterDao() on first use.
  private volatile ResourceCenterDao _resourceCenterDao;

  // Filled only by studentAttendanceDao(). It is distinct from the field behind
  // getStudentAttendanceTableDao().
  private volatile StudentAttendanceDao _studentAttendanceDao;

  // Filled only by studentProgressionDao(). It is separate from the progression-list DAO field
  // above.
  private volatile StudentProgressionDao _studentProgressionDao;

  // Filled only by ltfdao(), an all-lowercase getter name for the LTFDAO type.
  private volatile LTFDAO _lTFDAO;

  // Filled only by manualEntryDao() on first use.
  private volatile ManualEntryDao _manualEntryDao;

  // Filled only by faqDao() on first use.
  private volatile FaqDao _faqDao;

  // Filled only by getStudentGroupDao(), one of the getters that uses a get prefix.
  private volatile StudentGroupDao _studentGroupDao;

  // Filled only by notificationDao() on first use.
  private volatile NotificationDao _notificationDao;

  // Filled only by certificationInfoDao() on first use.
  private volatile CertificationInfoDao _certificationInfoDao;

  // Filled only by surveyDraftDao() on first use.
  private volatile SurveyDraftDao _surveyDraftDao;

  // Filled only by frequencyDao() on first use.
  private volatile FrequencyDao _frequencyDao;

  // Filled only by schoolClassDao() on first use.
  private volatile SchoolClassDao _schoolClassDao;

  // Filled only by mdmDao(), whose casing differs from the MDMDao type and this field.
  private volatile MDMDao _mDMDao;

  // Filled only by languageDao() on first use.
  private volatile LanguageDao _languageDao;

  // Filled only by notificationCategoryDao() on first use.
  private volatile NotificationCategoryDao _notificationCategoryDao;

  // Filled only by notificationComponentDao() on first use.
  private volatile NotificationComponentDao _notificationComponentDao;

  // Filled only by offlineDailyConsumpDao() on first use.
  private volatile OfflineDailyConsumpDao _offlineDailyConsumpDao;

  // Filled only by getSubjectDao() on first use.
  private volatile SubjectDao _subjectDao;

  // Filled only by getSurveyHistoryDao() on first use.
  private volatile SurveyHistoryDao _surveyHistoryDao;

  // Filled only by getStudentAttendanceTableDao() on first use.
  private volatile StudentAttendanceTableDao _studentAttendanceTableDao;

  // Filled only by getmasterDataDownloadDao(), with the lowercase m as written in the getter name.
  private volatile MasterDataDownloadDao _masterDataDownloadDao;

  // Filled only by getschoolSesionInfoDao(). The getter's spelling differs from the type name, so
  // search by the type.
  private volatile SchoolSessionInfoDao _schoolSessionInfoDao;

  // Builds the SupportSQLiteOpenHelper that RoomDatabase uses for every read and write. The
  // callback wraps the delegate below, so schema creation, destructive reset, opening and
  // validation all run through RoomOpenHelper. Nothing is opened here: the file is created,
  // upgraded or checked only when a readable or writable database is first requested.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The constructor argument 28 is the schema version the delegate reports; RoomOpenHelper
    // compares it with the version stored in the file to decide between create, upgrade or plain
    // open. The two strings after the delegate are identity hashes that RoomOpenHelper checks
    // against room_master_table. The first is the same value createAllTables inserts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(28) {
      // Runs inside the open helper's create step on an empty file, and again after dropAllTables
      // when a destructive reset rebuilds the schema. Statements run in the order written, and
      // every table is independent, with no foreign keys, so reordering them would not break
      // creation.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Three nullable TEXT columns beside an AUTOINCREMENT id. IF NOT EXISTS lets this run
        // against a file that already has the table without an error, leaving its rows untouched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `master_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DistrictData` TEXT, `BlockData` TEXT, `ClusterData` TEXT)");
        // The key is the TEXT teacher_id rather than a row number. Inserting a second row with an
        // existing teacher_id collides with the key, and the outcome depends on the conflict rule
        // of the insert used by the DAO.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `login_table` (`teacher_id` TEXT NOT NULL, `userData` TEXT, `otherInfos` TEXT, `mPin` TEXT, `mPinStatus` TEXT, PRIMARY KEY(`teacher_id`))");
        // A two-column table: an AUTOINCREMENT id and one TEXT payload column, teacherInfoData.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TeacherInformation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `teacherInfoData` TEXT)");
        // All fourteen non-key columns are nullable TEXT, so rows can be saved with any subset
        // filled. The spelling teacher_disablilty must match the validation map exactly.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `teacher_master` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `teacher_bld_grp` TEXT, `teacher_disablilty` TEXT, `teacher_cat` TEXT, `teacher_subcat` TEXT, `teacher_apnt_auth` TEXT, `teacher_sch_type` TEXT, `teacher_tch_asso` TEXT, `teacher_subject` TEXT, `teacher_exam` TEXT, `subject_edu` TEXT, `subject_prof` TEXT, `grade_scale` TEXT, `statusRegionalEduQfn` TEXT)");
        // Same two-column id-plus-TEXT layout as TeacherInformation, under its own table name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SchoolInformation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `schoolInfo` TEXT)");
        // One TEXT column, offlineInfo, keyed by AUTOINCREMENT id. OfflineDailyData further down
        // has an identical column layout.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OfflineComplaintInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `offlineInfo` TEXT)");
        // The widest attendance table, with 26 columns. Location, device and sync fields are all
        // nullable TEXT, so the schema itself enforces no format on dates, times or coordinates.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `teacher_attendance_master` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `strDate` TEXT, `strid` TEXT, `teacher_name` TEXT, `attendance_status` TEXT, `in_time` TEXT, `out_time` TEXT, `attendance_taken_medium` TEXT, `strLatLng` TEXT, `strSyncStatus` TEXT, `strOutLatLng` TEXT, `user_type` TEXT, `intSchoolId` TEXT, `intDistId` TEXT, `intBlockId` TEXT, `intClusterId` TEXT, `intSchoolManagement` TEXT, `vchUdiseCode` TEXT, `intDIETId` TEXT, `vchDIETCode` TEXT, `device_model` TEXT, `os_version` TEXT, `device_name` TEXT, `remark` TEXT, `accuracy` TEXT, `online_status` TEXT)");
        // Nineteen columns; several id-like fields (intDistId, intSchoolId and others) are stored
        // as TEXT, not INTEGER, so comparisons on them in SQL are textual.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `teacher_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `teacherId` TEXT, `_Name` TEXT, `_Mobile` TEXT, `_Email` TEXT, `bio_data` TEXT, `teacher_Deg` TEXT, `bitBiomatrixStatus` TEXT, `intTeacherType` TEXT, `employee_id` TEXT, `bitManualAttendPermission` TEXT, `bitExecuseBioAttendance` TEXT, `intDistId` TEXT, `intBlockId` TEXT, `intClusterId` TEXT, `intSchoolId` TEXT, `intDIETId` TEXT, `vchDIETCode` TEXT, `vchUdiseCode` TEXT)");
        // teacher_id here is plain nullable TEXT with no unique constraint. The schema alone does
        // not stop two profile rows for one teacher.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `teacher_profile_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `teacher_id` TEXT, `TeacherInfData` TEXT, `TeacherSalaryData` TEXT, `TeacherInfArrResE` TEXT, `TeacherInfArrResP` TEXT, `CompletePer` TEXT, `statusRegionalLang` TEXT, `statusAppointment` TEXT)");
        // Mostly TEXT, but haveMultiLocation and dateUpdated are nullable INTEGER. Those two
        // columns compare numerically in queries, while lat, lng and the other coordinates stored
        // as TEXT compare as strings.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `school_data_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `district_Id` TEXT, `block_Id` TEXT, `cluster_Id` TEXT, `school_Id` TEXT, `school_Name` TEXT, `udise_Code` TEXT, `uschcd_Code` TEXT, `academic_Year` TEXT, `management_Name` TEXT, `category_Name` TEXT, `downloaded` TEXT, `ltf_downloaded` TEXT, `schoolFreezeStatus` TEXT, `lat` TEXT, `lng` TEXT, `latitude` TEXT, `longitude` TEXT, `latitude2` TEXT, `longitude2` TEXT, `haveMultiLocation` INTEGER, `dateUpdated` INTEGER)");
        // Four columns: an AUTOINCREMENT id and three nullable TEXT fields keyed by nothing but
        // the row id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `module_wise_question` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `school_UdiseCode` TEXT, `modules` TEXT, `surveyQuestions` TEXT)");
        // Twenty-five columns, all nullable TEXT except the id. The counts such as total_Student
        // and totalPresent are text too, so sorting or summing them in SQL relies on SQLite's type
        // conversion.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `class_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `studId` TEXT, `classId` TEXT, `className` TEXT, `section_id` TEXT, `section_Name` TEXT, `total_Student` TEXT, `student_Id` TEXT, `student_Name` TEXT, `student_Aadhar` TEXT, `student_DOB` TEXT, `student_Gender` TEXT, `student_Father` TEXT, `student_Mother` TEXT, `totalStudent` TEXT, `totalPresent` TEXT, `student_Session` TEXT, `student_Progression_Id` TEXT, `student_MarksLastExam` TEXT, `student_AttendancePrevYear` TEXT, `student_FacilityId` TEXT, `student_NoofUniform` TEXT, `student_selTextBookSet` TEXT, `student_PreviousClass` TEXT, `student_progStatus` TEXT)");
        // Ten columns, with sync_Status and savedInDraft flags held as TEXT next to the per-class
        // counts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `student_attendance` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `classId` TEXT, `classname` TEXT, `sectionId` TEXT, `sectionname` TEXT, `total_student` TEXT, `total_present` TEXT, `sync_Status` TEXT, `savedInDraft` TEXT)");
        // Three columns: an AUTOINCREMENT id, the recordToSync payload and a syncStatus flag, both
        // nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `student_progression_draft` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordToSync` TEXT, `syncStatus` TEXT)");
        // Fourteen nullable TEXT columns. Column names keep mixed casing such as Subjectid and
        // TopicID, and queries and validation must use that exact spelling.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ltf_data_competency` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `class_id` TEXT, `class_name` TEXT, `monthid` TEXT, `monthnm` TEXT, `Subjectid` TEXT, `Subjectname` TEXT, `TopicID` TEXT, `TopicName` TEXT, `Compid` TEXT, `Competency` TEXT, `compTPercent` TEXT, `lastUpdated` TEXT, `schoolId` TEXT)");
        // Five columns tracking manualCounter per vchTeacherId and month; all are nullable TEXT,
        // including the counter.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `manual_attendance_entry_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vchTeacherId` TEXT, `month` TEXT, `manualCounter` TEXT, `date` TEXT)");
        // Nine columns; faqId and the category ids are TEXT. The AUTOINCREMENT id, not faqId, is
        // the key, so the same faqId can be stored more than once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `faq_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `questn` TEXT, `ans` TEXT, `faqCatNm` TEXT, `faqSubCatNm` TEXT, `faqId` TEXT, `faqCatId` TEXT, `faqSubCatId` TEXT, `createdOn` TEXT)");
        // Twelve columns, with two question-set columns, currentQuestions and beforeQuestions,
        // held as TEXT beside the competency fields.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ltf_student_answers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `class_id` TEXT, `class_name` TEXT, `studentid` TEXT, `studentnm` TEXT, `Compid` TEXT, `Competency` TEXT, `compTPercent` TEXT, `lastUpdated` TEXT, `currentQuestions` TEXT, `beforeQuestions` TEXT, `school_id` TEXT)");
        // Eleven columns; the topic id column is spelled Topicid here, unlike TopicID in
        // ltf_data_competency.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ltf_question_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `classId` TEXT, `Subjectid` TEXT, `Subjectname` TEXT, `Competency` TEXT, `Topicid` TEXT, `TopicName` TEXT, `Qid` TEXT, `Qval` TEXT, `lid` TEXT, `school_id` TEXT)");
        // Sixteen columns, including Attendence and SchoolDays as TEXT; the spellings must match
        // the validation map below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `month_wise_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `classid` TEXT, `monthid` TEXT, `monthnm` TEXT, `subjectid` TEXT, `subjectnm` TEXT, `topicID` TEXT, `topicName` TEXT, `currentQuestions` TEXT, `beforeQuestions` TEXT, `studentId` TEXT, `maxDate` TEXT, `GroupID` TEXT, `Attendence` TEXT, `SchoolDays` TEXT, `school_id` TEXT)");
        // Five columns pairing a class with a group id and name; nothing stops duplicate grpId
        // rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `student_group` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `classid` TEXT, `className` TEXT, `grpId` TEXT, `grpName` TEXT)");
        // The key is sendNotifId, not id. notifId is INTEGER NOT NULL without uniqueness, so
        // inserting a row with a null notifId fails, while repeated notifId values are accepted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification_table` (`sendNotifId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `notifId` INTEGER NOT NULL, `date` TEXT, `time` TEXT, `subject` TEXT, `content` TEXT, `designation` TEXT, `docExt` TEXT, `document` TEXT, `notifFrom` TEXT, `searchToFrmDate` TEXT, `intCategoryId` TEXT, `intComponentId` TEXT)");
        // Six columns holding a report payload with a synchronised flag, keyed by AUTOINCREMENT
        // id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ltf_report_draft` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `school_id` TEXT, `school_name` TEXT, `ltfreport` TEXT, `synchronised` TEXT, `studentId` TEXT)");
        // Twelve columns; answers, classdata and completionStatus are all nullable TEXT stored
        // beside the questions.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `survey_questions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `schoolId` TEXT, `moduleId` TEXT, `modulename` TEXT, `questions` TEXT, `questionFreq` TEXT, `inspectionCheckListId` TEXT, `answers` TEXT, `completionStatus` TEXT, `classdata` TEXT, `date` TEXT, `schoolType` TEXT)");
        // Two columns: the AUTOINCREMENT id and one TEXT payload, evvResData.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `certification_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `evvResData` TEXT)");
        // Thirteen columns; intMonth, attendance and schooldays are TEXT despite their names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ltf_student_answers_new` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `class_id` TEXT, `class_name` TEXT, `sectionid` TEXT, `secnm` TEXT, `intMonth` TEXT, `studentid` TEXT, `studentnm` TEXT, `currentQuestions` TEXT, `school_id` TEXT, `GroupId` TEXT, `attendance` TEXT, `schooldays` TEXT)");
        // Thirteen columns for a saved survey; lat and lang are separate TEXT columns, and
        // syncstatus is TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `survey_draft` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `schoolid` TEXT, `schoolName` TEXT, `date` TEXT, `answer` TEXT, `schoolUdise` TEXT, `lang` TEXT, `lat` TEXT, `remotevisit` TEXT, `isSchoolOpen` TEXT, `inspection_date` TEXT, `reason` TEXT, `syncstatus` TEXT)");
        // Eleven TEXT columns. The student counts and riceConsumptionpermeal are strings, so any
        // arithmetic on them happens outside SQL or through SQLite conversion.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MDM_master` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `MenuList` TEXT, `PerdayMenulist` TEXT, `SupplimentaryFoodList` TEXT, `riceConsumptionpermeal` TEXT, `StockList` TEXT, `dashboardCounter` TEXT, `PrimarystudentCount` TEXT, `UpperPrimarystudentCount` TEXT, `geStockStatus` TEXT, `centralizedKitchen` TEXT)");
        // Seven columns; dayCount and monthCount are TEXT, so numeric ordering in SQL would
        // compare them as strings, placing "10" before "9".
        _db.execSQL("CREATE TABLE IF NOT EXISTS `frequency_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `school_id` TEXT, `frequency` TEXT, `isCompletedStatus` TEXT, `dateCompleted` TEXT, `dayCount` TEXT, `monthCount` TEXT)");
        // The same id-plus-offlineInfo layout as OfflineComplaintInfo, kept as a separate table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OfflineDailyData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `offlineInfo` TEXT)");
        // Thirteen columns; record_id is a plain TEXT field, separate from the AUTOINCREMENT id
        // that keys the row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `spot_test_report` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `record_id` TEXT, `class_id` TEXT, `class_name` TEXT, `section_id` TEXT, `section_name` TEXT, `studentid` TEXT, `studentnm` TEXT, `lastUpdated` TEXT, `currentQuestions` TEXT, `school_id` TEXT, `teststatus` TEXT, `syncstatus` TEXT)");
        // Four columns: id, questionNo, status and level, all nullable TEXT apart from the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `validation_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `questionNo` TEXT, `status` TEXT, `level` TEXT)");
        // Three columns; intLanguageId is TEXT despite its prefix.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `language_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `intLanguageId` TEXT, `vchLanguageName` TEXT)");
        // Four columns linking a componentId to a categoryId, with no foreign key to
        // notification_category_entity, so orphan components are accepted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification_component_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` TEXT, `componentId` TEXT, `componentName` TEXT)");
        // Three columns; categoryId is not unique, so the same category can be inserted twice.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification_category_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` TEXT, `categoryName` TEXT)");
        // Three columns pairing subId with subName, keyed by AUTOINCREMENT id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subject_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subId` TEXT, `subName` TEXT)");
        // Six columns; synced is a TEXT flag rather than INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `survey_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `schoolname` TEXT, `inspectiondate` TEXT, `schoolid` TEXT, `schoolUdise` TEXT, `synced` TEXT)");
        // icon is INTEGER NOT NULL, one of only two non-key columns in the schema that reject
        // null. An insert without an icon value fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `master_data_download` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemId` TEXT, `name` TEXT, `download_status` TEXT, `icon` INTEGER NOT NULL)");
        // Nine columns; it repeats the first seven teacher_list columns and adds school_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `teacher_list_schoolwise` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `teacherId` TEXT, `_Name` TEXT, `_Mobile` TEXT, `_Email` TEXT, `bio_data` TEXT, `teacher_Deg` TEXT, `bitBiomatrixStatus` TEXT, `school_id` TEXT)");
        // Forty-eight columns keyed by the TEXT vchStudentId, which must be non-null. Each Prev
        // column mirrors a current one, for example selFreeHostel and selFreeHostelPrev, so both
        // sets are stored in one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `progression_student_list` (`vchStudentId` TEXT NOT NULL, `intStudentId` TEXT, `vchAadhaar` TEXT, `vchStudentName` TEXT, `vchFatherName` TEXT, `vchMotherName` TEXT, `vchDOB` TEXT, `selGender` TEXT, `selSocialCategory` TEXT, `selReligion` TEXT, `selMotherTongue` TEXT, `vchMobile` TEXT, `vchEmail` TEXT, `selPreStsClassOne` TEXT, `vchHabitation` TEXT, `selBelongtoBPL` TEXT, `selDisadvantagedGroup` TEXT, `selFreeTransport` TEXT, `selEscortFacility` TEXT, `selFreeBicycle` TEXT, `selFreeHostel` TEXT, `selSpecialTraining` TEXT, `selHomeless` TEXT, `intClassId` TEXT, `intSectionId` TEXT, `intProgressionId` TEXT, `intProgressionType` TEXT, `vchMarksLastExam` TEXT, `vchAttendancePrevYear` TEXT, `selNoofUniform` TEXT, `intDisabilityId` TEXT, `intFacilityId` TEXT, `selTextBookSet` TEXT, `vchHabitationPrev` TEXT, `selFreeTransportPrev` TEXT, `selEscortFacilityPrev` TEXT, `selFreeBicyclePrev` TEXT, `selFreeHostelPrev` TEXT, `selSpecialTrainingPrev` TEXT, `selHomelessPrev` TEXT, `intClassIdPrev` TEXT, `intSectionIdPrev` TEXT, `vchAttendancePrevYearOLD` TEXT, `selNoofUniformPrev` TEXT, `intDisabilityIdPrev` TEXT, `intFacilityIdPrev` TEXT, `selTextBookSetPrev` TEXT, `dtmUpdatedOn` TEXT, PRIMARY KEY(`vchStudentId`))");
        // Five columns holding per-teacher timestamps as TEXT; teacher_id is not unique here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `teacher_update_time` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `teacher_id` TEXT, `TeacherInfDataTime` TEXT, `TeacherInfArrResETime` TEXT, `TeacherInfArrResPTime` TEXT)");
        // Twelve columns; parentId, level and TagType sit beside the question and answer fields,
        // all nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `survey_monitored` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `schoolid` TEXT, `schoolUdise` TEXT, `parentId` TEXT, `questionId` TEXT, `questionText` TEXT, `answers` TEXT, `answerid` TEXT, `inputType` TEXT, `TagType` TEXT, `level` TEXT, `submitted` TEXT)");
        // Four columns relating intClassId and vchClassName to a schoolId, all TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `school_classes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `intClassId` TEXT, `vchClassName` TEXT, `schoolId` TEXT)");
        // Five columns, each non-key column a TEXT payload.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `learning_master` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contentForData` TEXT, `contentTypeData` TEXT, `mediaTypeData` TEXT, `subjectData` TEXT)");
        // Eleven columns; both posted and status are TEXT flags.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `teacher_posted` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `teacherId` TEXT, `_Name` TEXT, `mobile` TEXT, `posted` TEXT, `teacherTypeId` TEXT, `teacherTypeName` TEXT, `classesTaughtId` TEXT, `subject` TEXT, `school_id` TEXT, `status` TEXT)");
        // Four columns: current and freeze session values per schoolId, keyed by AUTOINCREMENT id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `school_session` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `currentAcademicSession` TEXT, `schoolfreezeSession` TEXT, `schoolId` TEXT)");
        // Ten columns; studentList holds the per-student data as one TEXT value rather than as
        // separate rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attendance_report` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `intClassId` TEXT, `intSectionId` TEXT, `intSchoolId` TEXT, `intUserId` TEXT, `tnUserType` TEXT, `dtmAttendanceDate` TEXT, `studentList` TEXT, `sync_Status` TEXT, `savedInDraft` TEXT)");
        // The key, intResourceCenterId, is INTEGER NOT NULL without AUTOINCREMENT, so deleted ids
        // can be handed out again. latitude and longitude are REAL, the only floating-point
        // columns in the schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `resource_center_table` (`intResourceCenterId` INTEGER NOT NULL, `district` TEXT, `block` TEXT, `cluster` TEXT, `vchCenterName` TEXT, `vchAddress` TEXT, `latitude` REAL, `longitude` REAL, PRIMARY KEY(`intResourceCenterId`))");
        // Holds the schema identity string. RoomOpenHelper reads it on open and refuses a file
        // whose stored value differs from the hash given to its constructor.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed key keeps a single row, so running createAllTables again
        // overwrites the stored hash instead of adding a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '797476a5a5a1c15041926f04322b636b')");
      }

      // Used when RoomOpenHelper resets the file destructively: every entity table is dropped and
      // createAllTables is called afterwards. All rows in these tables are lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS keeps each drop from failing on a table that was never created, so a partly
        // built file can still be reset. room_master_table is left in place, and createAllTables
        // later rewrites its single row.
        _db.execSQL("DROP TABLE IF EXISTS `master_table`");
        _db.execSQL("DROP TABLE IF EXISTS `login_table`");
        _db.execSQL("DROP TABLE IF EXISTS `TeacherInformation`");
        _db.execSQL("DROP TABLE IF EXISTS `teacher_master`");
        _db.execSQL("DROP TABLE IF EXISTS `SchoolInformation`");
        _db.execSQL("DROP TABLE IF EXISTS `OfflineComplaintInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `teacher_attendance_master`");
        _db.execSQL("DROP TABLE IF EXISTS `teacher_list`");
        _db.execSQL("DROP TABLE IF EXISTS `teacher_profile_table`");
        _db.execSQL("DROP TABLE IF EXISTS `school_data_table`");
        _db.execSQL("DROP TABLE IF EXISTS `module_wise_question`");
        _db.execSQL("DROP TABLE IF EXISTS `class_info`");
        _db.execSQL("DROP TABLE IF EXISTS `student_attendance`");
        _db.execSQL("DROP TABLE IF EXISTS `student_progression_draft`");
        _db.execSQL("DROP TABLE IF EXISTS `ltf_data_competency`");
        _db.execSQL("DROP TABLE IF EXISTS `manual_attendance_entry_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `faq_table`");
        _db.execSQL("DROP TABLE IF EXISTS `ltf_student_answers`");
        _db.execSQL("DROP TABLE IF EXISTS `ltf_question_table`");
        _db.execSQL("DROP TABLE IF EXISTS `month_wise_data`");
        _db.execSQL("DROP TABLE IF EXISTS `student_group`");
        _db.execSQL("DROP TABLE IF EXISTS `notification_table`");
        _db.execSQL("DROP TABLE IF EXISTS `ltf_report_draft`");
        _db.execSQL("DROP TABLE IF EXISTS `survey_questions`");
        _db.execSQL("DROP TABLE IF EXISTS `certification_info`");
        _db.execSQL("DROP TABLE IF EXISTS `ltf_student_answers_new`");
        _db.execSQL("DROP TABLE IF EXISTS `survey_draft`");
        _db.execSQL("DROP TABLE IF EXISTS `MDM_master`");
        _db.execSQL("DROP TABLE IF EXISTS `frequency_table`");
        _db.execSQL("DROP TABLE IF EXISTS `OfflineDailyData`");
        _db.execSQL("DROP TABLE IF EXISTS `spot_test_report`");
        _db.execSQL("DROP TABLE IF EXISTS `validation_table`");
        _db.execSQL("DROP TABLE IF EXISTS `language_table`");
        _db.execSQL("DROP TABLE IF EXISTS `notification_component_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `notification_category_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `subject_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `survey_history`");
        _db.execSQL("DROP TABLE IF EXISTS `master_data_download`");
        _db.execSQL("DROP TABLE IF EXISTS `teacher_list_schoolwise`");
        // Drops the widest table, keyed by vchStudentId; its rows are gone once the reset runs.
        _db.execSQL("DROP TABLE IF EXISTS `progression_student_list`");
        _db.execSQL("DROP TABLE IF EXISTS `teacher_update_time`");
        _db.execSQL("DROP TABLE IF EXISTS `survey_monitored`");
        _db.execSQL("DROP TABLE IF EXISTS `school_classes`");
        _db.execSQL("DROP TABLE IF EXISTS `learning_master`");
        _db.execSQL("DROP TABLE IF EXISTS `teacher_posted`");
        _db.execSQL("DROP TABLE IF EXISTS `school_session`");
        _db.execSQL("DROP TABLE IF EXISTS `attendance_report`");
        // The last entity table dropped; the list covers the same 48 tables createAllTables makes.
        _db.execSQL("DROP TABLE IF EXISTS `resource_center_table`");
        // Callbacks from the builder are told after the drop so they can react to the data loss.
        // The null check covers a database built without callbacks. The loop reads the size once,
        // so a callback added during the loop is not called.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a newly created file. It only forwards to builder callbacks,
      // in registration order, so seeding done by a callback sees empty tables.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the file is opened, after any create or upgrade. The order below matters:
      // the handle and tracker are set up before callbacks run.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle in the RoomDatabase field first, so DAO calls made from the
        // callbacks below find a database.
        mDatabase = _db;
        // Sets up change tracking on this handle before callbacks run, so writes made from an
        // onOpen callback are already observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations on an upgrade.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes the triggers Room uses to keep FTS tables in sync, so migrations can alter
        // tables freely. No table created above is an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: with no FTS tables there are no sync triggers to recreate after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // RoomOpenHelper calls this after migrations to confirm the file matches the schema these
      // entities expect. Each block builds the expected TableInfo, reads the live table with
      // TableInfo.read and compares them. The first mismatch returns a failed result whose message
      // names the table, the entity class, the expected layout and what was found. RoomOpenHelper
      // turns a failed result into an exception, so the database does not open.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Four columns are expected for master_table; the map's capacity is only an initial size.
        // Columns are keyed by name, so the order of the put calls need not match the CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsMaster_table = new HashMap<String, TableInfo.Column>(4);
        // The arguments are name, declared type, not-null flag, position in the primary key (1 for
        // the single key column, 0 otherwise), default value (none) and origin marker. id is
        // not-null because INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL declares it so.
        _columnsMaster_table.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaster_table.put("DistrictData", new TableInfo.Column("DistrictData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaster_table.put("BlockData", new TableInfo.Column("BlockData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaster_table.put("ClusterData", new TableInfo.Column("ClusterData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty foreign-key and index sets describe a table with neither, and both sets take
        // part in the comparison below.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMaster_table = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMaster_table = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMaster_table = new TableInfo("master_table", _columnsMaster_table, _foreignKeysMaster_table, _indicesMaster_table);
        // Reads the table's current columns, foreign keys and indexes from the open file.
        final TableInfo _existingMaster_table = TableInfo.read(_db, "master_table");
        // A mismatch returns at once, so tables after the first bad one are not inspected, and the
        // message reports only that first difference.
        if (! _infoMaster_table.equals(_existingMaster_table)) {
          return new RoomOpenHelper.ValidationResult(false, "master_table(com.mibetec.evidyavahini.localDB.entities.Master).\n"
                  + " Expected:\n" + _infoMaster_table + "\n"
                  + " Found:\n" + _existingMaster_table);
        }
        // login_table has no AUTOINCREMENT id: teacher_id is TEXT, not-null and key position 1,
        // matching PRIMARY KEY(`teacher_id`). If a file had teacher_id declared nullable, its
        // not-null flag would differ and validation would stop at this table.
        final HashMap<String, TableInfo.Column> _columnsLogin_table = new HashMap<String, TableInfo.Column>(5);
        _columnsLogin_table.put("teacher_id", new TableInfo.Column("teacher_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin_table.put("userData", new TableInfo.Column("userData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin_table.put("otherInfos", new TableInfo.Column("otherInfos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin_table.put("mPin", new TableInfo.Column("mPin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin_table.put("mPinStatus", new TableInfo.Column("mPinStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogin_table = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogin_table = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogin_table = new TableInfo("login_table", _columnsLogin_table, _foreignKeysLogin_table, _indicesLogin_table);
        final TableInfo _existingLogin_table = TableInfo.read(_db, "login_table");
        if (! _infoLogin_table.equals(_existingLogin_table)) {
          return new RoomOpenHelper.ValidationResult(false, "login_table(com.mibetec.evidyavahini.localDB.entities.Login).\n"
                  + " Expected:\n" + _infoLogin_table + "\n"
                  + " Found:\n" + _existingLogin_table);
        }
        // Only two columns are expected. An extra column on disk, for example one added by an
        // ALTER outside this schema, makes the column maps differ and fails the check.
        final HashMap<String, TableInfo.Column> _columnsTeacherInformation = new HashMap<String, TableInfo.Column>(2);
        _columnsTeacherInformation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherInformation.put("teacherInfoData", new TableInfo.Column("teacherInfoData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeacherInformation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeacherInformation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeacherInformation = new TableInfo("TeacherInformation", _columnsTeacherInformation, _foreignKeysTeacherInformation, _indicesTeacherInformation);
        final TableInfo _existingTeacherInformation = TableInfo.read(_db, "TeacherInformation");
        if (! _infoTeacherInformation.equals(_existingTeacherInformation)) {
          return new RoomOpenHelper.ValidationResult(false, "TeacherInformation(com.mibetec.evidyavahini.localDB.entities.TeacherInfo).\n"
                  + " Expected:\n" + _infoTeacherInformation + "\n"
                  + " Found:\n" + _existingTeacherInformation);
        }
        // Fourteen expected columns, all nullable TEXT apart from id. Names are compared exactly,
        // so correcting the spelling teacher_disablilty in only the CREATE statement or only here
        // would fail validation on every open.
        final HashMap<String, TableInfo.Column> _columnsTeacherMaster = new HashMap<String, TableInfo.Column>(14);
        _columnsTeacherMaster.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherMaster.put("teacher_bld_grp", new TableInfo.Column("teacher_bld_grp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherMaster.put("teacher_disablilty", new TableInfo.Column("teacher_disablilty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherMaster.put("teacher_cat", new TableInfo.Column("teacher_cat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherMaster.put("teacher_subcat", new TableInfo.Column("teacher_subcat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherMaster.put("teacher_apnt_auth", new TableInfo.Column("teacher_apnt_auth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherMaster.put("teacher_sch_type", new TableInfo.Column("teacher_sch_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherMaster.put("teacher_tch_asso", new TableInfo.Column("teacher_tch_asso", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherMaster.put("teacher_subject", new TableInfo.Column("teacher_subject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherMaster.put("teacher_exam", new TableInfo.Column("teacher_exam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherMaster.put("subject_edu", new TableInfo.Column("subject_edu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherMaster.put("subject_prof", new TableInfo.Column("subject_prof", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherMaster.put("grade_scale", new TableInfo.Column("grade_scale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherMaster.put("statusRegionalEduQfn", new TableInfo.Column("statusRegionalEduQfn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeacherMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeacherMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeacherMaster = new TableInfo("teacher_master", _columnsTeacherMaster, _foreignKeysTeacherMaster, _indicesTeacherMaster);
        final TableInfo _existingTeacherMaster = TableInfo.read(_db, "teacher_master");
        if (! _infoTeacherMaster.equals(_existingTeacherMaster)) {
          return new RoomOpenHelper.ValidationResult(false, "teacher_master(com.mibetec.evidyavahini.localDB.entities.TeacherMaster).\n"
                  + " Expected:\n" + _infoTeacherMaster + "\n"
                  + " Found:\n" + _existingTeacherMaster);
        }
        // Two columns expected; the message names the SchoolInfo entity class, whose name differs
        // from the SchoolInformation table.
        final HashMap<String, TableInfo.Column> _columnsSchoolInformation = new HashMap<String, TableInfo.Column>(2);
        _columnsSchoolInformation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolInformation.put("schoolInfo", new TableInfo.Column("schoolInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchoolInformation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchoolInformation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchoolInformation = new TableInfo("SchoolInformation", _columnsSchoolInformation, _foreignKeysSchoolInformation, _indicesSchoolInformation);
        final TableInfo _existingSchoolInformation = TableInfo.read(_db, "SchoolInformation");
        if (! _infoSchoolInformation.equals(_existingSchoolInformation)) {
          return new RoomOpenHelper.ValidationResult(false, "SchoolInformation(com.mibetec.evidyavahini.localDB.entities.SchoolInfo).\n"
                  + " Expected:\n" + _infoSchoolInformation + "\n"
                  + " Found:\n" + _existingSchoolInformation);
        }
        // Two columns, the same layout as OfflineDailyData. Each TableInfo carries its table name,
        // so the two tables are checked independently.
        final HashMap<String, TableInfo.Column> _columnsOfflineComplaintInfo = new HashMap<String, TableInfo.Column>(2);
        _columnsOfflineComplaintInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineComplaintInfo.put("offlineInfo", new TableInfo.Column("offlineInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineComplaintInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineComplaintInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineComplaintInfo = new TableInfo("OfflineComplaintInfo", _columnsOfflineComplaintInfo, _foreignKeysOfflineComplaintInfo, _indicesOfflineComplaintInfo);
        final TableInfo _existingOfflineComplaintInfo = TableInfo.read(_db, "OfflineComplaintInfo");
        if (! _infoOfflineComplaintInfo.equals(_existingOfflineComplaintInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "OfflineComplaintInfo(com.mibetec.evidyavahini.localDB.entities.OfflineComplaintInfo).\n"
                  + " Expected:\n" + _infoOfflineComplaintInfo + "\n"
                  + " Found:\n" + _existingOfflineComplaintInfo);
        }
        // Twenty-six expected columns. Because the map is keyed by name, reordering columns in the
        // CREATE statement would not fail this check, but renaming one would.
        final HashMap<String, TableInfo.Column> _columnsTeacherAttendanceMaster = new HashMap<String, TableInfo.Column>(26);
        _columnsTeacherAttendanceMaster.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAttendanceMaster.put("strDate", new TableInfo.Column("strDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAttendanceMaster.put("strid", new TableInfo.Column("strid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAttendanceMaster.put("teacher_name", new TableInfo.Column("teacher_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAttendanceMaster.put("attendance_status", new TableInfo.Column("attendance_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAttendanceMaster.put("in_time", new TableInfo.Column("in_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAttendanceMaster.put("out_time", new TableInfo.Column("out_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAttendanceMaster.put("attendance_taken_medium", new TableInfo.Column("attendance_taken_medium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAttendanceMaster.put("strLatLng", new TableInfo.Column("strLatLng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAttendanceMaster.put("strSyncStatus", new TableInfo.Column("strSyncStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAttendanceMaster.put("strOutLatLng", new TableInfo.Column("strOutLatLng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAttendanceMaster.put("user_type", new TableInfo.Column("user_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAttendanceMaster.put("intSchoolId", new TableInfo.Column("intSchoolId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAttendanceMaster.put("intDistId", new TableInfo.Column("intDistId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAttendanceMaster.put("intBlockId", new TableInfo.Column("intBlockId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAttendanceMaster.put("intClusterId", new TableInfo.Column("intClusterId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAttendanceMaster.put("intSchoolManagement", new TableInfo.Column("intSchoolManagement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAttendanceMaster.put("vchUdiseCode", new TableInfo.Column("vchUdiseCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAttendanceMaster.put("intDIETId", new TableInfo.Column("intDIETId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAttendanceMaster.put("vchDIETCode", new TableInfo.Column("vchDIETCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAttendanceMaster.put("device_model", new TableInfo.Column("device_model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAttendanceMaster.put("os_version", new TableInfo.Column("os_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAttendanceMaster.put("device_name", new TableInfo.Column("device_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAttendanceMaster.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAttendanceMaster.put("accuracy", new TableInfo.Column("accuracy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAttendanceMaster.put("online_status", new TableInfo.Column("online_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeacherAttendanceMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeacherAttendanceMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeacherAttendanceMaster = new TableInfo("teacher_attendance_master", _columnsTeacherAttendanceMaster, _foreignKeysTeacherAttendanceMaster, _indicesTeacherAttendanceMaster);
        final TableInfo _existingTeacherAttendanceMaster = TableInfo.read(_db, "teacher_attendance_master");
        if (! _infoTeacherAttendanceMaster.equals(_existingTeacherAttendanceMaster)) {
          return new RoomOpenHelper.ValidationResult(false, "teacher_attendance_master(com.mibetec.evidyavahini.localDB.entities.TeacherAttendanceMaster).\n"
                  + " Expected:\n" + _infoTeacherAttendanceMaster + "\n"
                  + " Found:\n" + _existingTeacherAttendanceMaster);
        }
        // Nineteen expected columns. Several are shared by name with teacher_attendance_master,
        // but the two maps are independent and must each match their own table.
        final HashMap<String, TableInfo.Column> _columnsTeacherList = new HashMap<String, TableInfo.Column>(19);
        _columnsTeacherList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherList.put("teacherId", new TableInfo.Column("teacherId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherList.put("_Name", new TableInfo.Column("_Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherList.put("_Mobile", new TableInfo.Column("_Mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherList.put("_Email", new TableInfo.Column("_Email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherList.put("bio_data", new TableInfo.Column("bio_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherList.put("teacher_Deg", new TableInfo.Column("teacher_Deg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherList.put("bitBiomatrixStatus", new TableInfo.Column("bitBiomatrixStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherList.put("intTeacherType", new TableInfo.Column("intTeacherType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherList.put("employee_id", new TableInfo.Column("employee_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherList.put("bitManualAttendPermission", new TableInfo.Column("bitManualAttendPermission", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherList.put("bitExecuseBioAttendance", new TableInfo.Column("bitExecuseBioAttendance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherList.put("intDistId", new TableInfo.Column("intDistId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherList.put("intBlockId", new TableInfo.Column("intBlockId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherList.put("intClusterId", new TableInfo.Column("intClusterId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherList.put("intSchoolId", new TableInfo.Column("intSchoolId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherList.put("intDIETId", new TableInfo.Column("intDIETId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherList.put("vchDIETCode", new TableInfo.Column("vchDIETCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherList.put("vchUdiseCode", new TableInfo.Column("vchUdiseCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeacherList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeacherList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeacherList = new TableInfo("teacher_list", _columnsTeacherList, _foreignKeysTeacherList, _indicesTeacherList);
        final TableInfo _existingTeacherList = TableInfo.read(_db, "teacher_list");
        if (! _infoTeacherList.equals(_existingTeacherList)) {
          return new RoomOpenHelper.ValidationResult(false, "teacher_list(com.mibetec.evidyavahini.localDB.entities.TeacherList).\n"
                  + " Expected:\n" + _infoTeacherList + "\n"
                  + " Found:\n" + _existingTeacherList);
        }
        // Nine columns; teacher_id is registered with not-null false and key position 0, matching
        // its declaration as an ordinary TEXT column.
        final HashMap<String, TableInfo.Column> _columnsTeacherProfileTable = new HashMap<String, TableInfo.Column>(9);
        _columnsTeacherProfileTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherProfileTable.put("teacher_id", new TableInfo.Column("teacher_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherProfileTable.put("TeacherInfData", new TableInfo.Column("TeacherInfData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherProfileTable.put("TeacherSalaryData", new TableInfo.Column("TeacherSalaryData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherProfileTable.put("TeacherInfArrResE", new TableInfo.Column("TeacherInfArrResE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherProfileTable.put("TeacherInfArrResP", new TableInfo.Column("TeacherInfArrResP", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherProfileTable.put("CompletePer", new TableInfo.Column("CompletePer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherProfileTable.put("statusRegionalLang", new TableInfo.Column("statusRegionalLang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherProfileTable.put("statusAppointment", new TableInfo.Column("statusAppointment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeacherProfileTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeacherProfileTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeacherProfileTable = new TableInfo("teacher_profile_table", _columnsTeacherProfileTable, _foreignKeysTeacherProfileTable, _indicesTeacherProfileTable);
        final TableInfo _existingTeacherProfileTable = TableInfo.read(_db, "teacher_profile_table");
        if (! _infoTeacherProfileTable.equals(_existingTeacherProfileTable)) {
          return new RoomOpenHelper.ValidationResult(false, "teacher_profile_table(com.mibetec.evidyavahini.localDB.entities.TeacherProfile).\n"
                  + " Expected:\n" + _infoTeacherProfileTable + "\n"
                  + " Found:\n" + _existingTeacherProfileTable);
        }
        // Twenty-two columns. haveMultiLocation and dateUpdated are expected as INTEGER, so a file
        // where either was created as TEXT would fail here even with every name matching.
        final HashMap<String, TableInfo.Column> _columnsSchoolDataTable = new HashMap<String, TableInfo.Column>(22);
        _columnsSchoolDataTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDataTable.put("district_Id", new TableInfo.Column("district_Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDataTable.put("block_Id", new TableInfo.Column("block_Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDataTable.put("cluster_Id", new TableInfo.Column("cluster_Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDataTable.put("school_Id", new TableInfo.Column("school_Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDataTable.put("school_Name", new TableInfo.Column("school_Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDataTable.put("udise_Code", new TableInfo.Column("udise_Code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDataTable.put("uschcd_Code", new TableInfo.Column("uschcd_Code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDataTable.put("academic_Year", new TableInfo.Column("academic_Year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDataTable.put("management_Name", new TableInfo.Column("management_Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDataTable.put("category_Name", new TableInfo.Column("category_Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDataTable.put("downloaded", new TableInfo.Column("downloaded", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDataTable.put("ltf_downloaded", new TableInfo.Column("ltf_downloaded", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDataTable.put("schoolFreezeStatus", new TableInfo.Column("schoolFreezeStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDataTable.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDataTable.put("lng", new TableInfo.Column("lng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDataTable.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDataTable.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDataTable.put("latitude2", new TableInfo.Column("latitude2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDataTable.put("longitude2", new TableInfo.Column("longitude2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDataTable.put("haveMultiLocation", new TableInfo.Column("haveMultiLocation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDataTable.put("dateUpdated", new TableInfo.Column("dateUpdated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchoolDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchoolDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchoolDataTable = new TableInfo("school_data_table", _columnsSchoolDataTable, _foreignKeysSchoolDataTable, _indicesSchoolDataTable);
        final TableInfo _existingSchoolDataTable = TableInfo.read(_db, "school_data_table");
        if (! _infoSchoolDataTable.equals(_existingSchoolDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "school_data_table(com.mibetec.evidyavahini.localDB.entities.SchoolData).\n"
                  + " Expected:\n" + _infoSchoolDataTable + "\n"
                  + " Found:\n" + _existingSchoolDataTable);
        }
        // Four columns. The message pairs module_wise_question with the SurveyModuleWiseQuestion
        // class, so a failure names both spellings.
        final HashMap<String, TableInfo.Column> _columnsModuleWiseQuestion = new HashMap<String, TableInfo.Column>(4);
        _columnsModuleWiseQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModuleWiseQuestion.put("school_UdiseCode", new TableInfo.Column("school_UdiseCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModuleWiseQuestion.put("modules", new TableInfo.Column("modules", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModuleWiseQuestion.put("surveyQuestions", new TableInfo.Column("surveyQuestions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModuleWiseQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModuleWiseQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModuleWiseQuestion = new TableInfo("module_wise_question", _columnsModuleWiseQuestion, _foreignKeysModuleWiseQuestion, _indicesModuleWiseQuestion);
        final TableInfo _existingModuleWiseQuestion = TableInfo.read(_db, "module_wise_question");
        if (! _infoModuleWiseQuestion.equals(_existingModuleWiseQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "module_wise_question(com.mibetec.evidyavahini.localDB.entities.SurveyModuleWiseQuestion).\n"
                  + " Expected:\n" + _infoModuleWiseQuestion + "\n"
                  + " Found:\n" + _existingModuleWiseQuestion);
        }
        // Twenty-five expected columns, the largest map among the class and attendance tables; a
        // single missing column is enough to fail.
        final HashMap<String, TableInfo.Column> _columnsClassInfo = new HashMap<String, TableInfo.Column>(25);
        _columnsClassInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassInfo.put("studId", new TableInfo.Column("studId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassInfo.put("classId", new TableInfo.Column("classId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassInfo.put("className", new TableInfo.Column("className", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassInfo.put("section_id", new TableInfo.Column("section_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassInfo.put("section_Name", new TableInfo.Column("section_Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassInfo.put("total_Student", new TableInfo.Column("total_Student", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassInfo.put("student_Id", new TableInfo.Column("student_Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassInfo.put("student_Name", new TableInfo.Column("student_Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassInfo.put("student_Aadhar", new TableInfo.Column("student_Aadhar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassInfo.put("student_DOB", new TableInfo.Column("student_DOB", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassInfo.put("student_Gender", new TableInfo.Column("student_Gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassInfo.put("student_Father", new TableInfo.Column("student_Father", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassInfo.put("student_Mother", new TableInfo.Column("student_Mother", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassInfo.put("totalStudent", new TableInfo.Column("totalStudent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassInfo.put("totalPresent", new TableInfo.Column("totalPresent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassInfo.put("student_Session", new TableInfo.Column("student_Session", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassInfo.put("student_Progression_Id", new TableInfo.Column("student_Progression_Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassInfo.put("student_MarksLastExam", new TableInfo.Column("student_MarksLastExam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassInfo.put("student_AttendancePrevYear", new TableInfo.Column("student_AttendancePrevYear", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassInfo.put("student_FacilityId", new TableInfo.Column("student_FacilityId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassInfo.put("student_NoofUniform", new TableInfo.Column("student_NoofUniform", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassInfo.put("student_selTextBookSet", new TableInfo.Column("student_selTextBookSet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassInfo.put("student_PreviousClass", new TableInfo.Column("student_PreviousClass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassInfo.put("student_progStatus", new TableInfo.Column("student_progStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClassInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClassInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClassInfo = new TableInfo("class_info", _columnsClassInfo, _foreignKeysClassInfo, _indicesClassInfo);
        final TableInfo _existingClassInfo = TableInfo.read(_db, "class_info");
        if (! _infoClassInfo.equals(_existingClassInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "class_info(com.mibetec.evidyavahini.localDB.entities.ClassTable).\n"
                  + " Expected:\n" + _infoClassInfo + "\n"
                  + " Found:\n" + _existingClassInfo);
        }
        // Ten columns. sync_Status and savedInDraft also appear in attendance_report, but each
        // table is compared only against its own map.
        final HashMap<String, TableInfo.Column> _columnsStudentAttendance = new HashMap<String, TableInfo.Column>(10);
        _columnsStudentAttendance.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAttendance.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAttendance.put("classId", new TableInfo.Column("classId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAttendance.put("classname", new TableInfo.Column("classname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAttendance.put("sectionId", new TableInfo.Column("sectionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAttendance.put("sectionname", new TableInfo.Column("sectionname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAttendance.put("total_student", new TableInfo.Column("total_student", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAttendance.put("total_present", new TableInfo.Column("total_present", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAttendance.put("sync_Status", new TableInfo.Column("sync_Status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAttendance.put("savedInDraft", new TableInfo.Column("savedInDraft", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudentAttendance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudentAttendance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudentAttendance = new TableInfo("student_attendance", _columnsStudentAttendance, _foreignKeysStudentAttendance, _indicesStudentAttendance);
        final TableInfo _existingStudentAttendance = TableInfo.read(_db, "student_attendance");
        if (! _infoStudentAttendance.equals(_existingStudentAttendance)) {
          return new RoomOpenHelper.ValidationResult(false, "student_attendance(com.mibetec.evidyavahini.localDB.entities.StudentAttendance).\n"
                  + " Expected:\n" + _infoStudentAttendance + "\n"
                  + " Found:\n" + _existingStudentAttendance);
        }
        // Three columns: id, recordToSync and syncStatus, the last two nullable.
        final HashMap<String, TableInfo.Column> _columnsStudentProgressionDraft = new HashMap<String, TableInfo.Column>(3);
        _columnsStudentProgressionDraft.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProgressionDraft.put("recordToSync", new TableInfo.Column("recordToSync", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProgressionDraft.put("syncStatus", new TableInfo.Column("syncStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudentProgressionDraft = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudentProgressionDraft = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudentProgressionDraft = new TableInfo("student_progression_draft", _columnsStudentProgressionDraft, _foreignKeysStudentProgressionDraft, _indicesStudentProgressionDraft);
        final TableInfo _existingStudentProgressionDraft = TableInfo.read(_db, "student_progression_draft");
        if (! _infoStudentProgressionDraft.equals(_existingStudentProgressionDraft)) {
          return new RoomOpenHelper.ValidationResult(false, "student_progression_draft(com.mibetec.evidyavahini.localDB.entities.StudentProgressionEntity).\n"
                  + " Expected:\n" + _infoStudentProgressionDraft + "\n"
                  + " Found:\n" + _existingStudentProgressionDraft);
        }
        // Fourteen columns; mixed-case names such as Subjectid and TopicID are matched exactly as
        // written in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsLtfDataCompetency = new HashMap<String, TableInfo.Column>(14);
        _columnsLtfDataCompetency.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfDataCompetency.put("class_id", new TableInfo.Column("class_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfDataCompetency.put("class_name", new TableInfo.Column("class_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfDataCompetency.put("monthid", new TableInfo.Column("monthid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfDataCompetency.put("monthnm", new TableInfo.Column("monthnm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfDataCompetency.put("Subjectid", new TableInfo.Column("Subjectid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfDataCompetency.put("Subjectname", new TableInfo.Column("Subjectname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfDataCompetency.put("TopicID", new TableInfo.Column("TopicID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfDataCompetency.put("TopicName", new TableInfo.Column("TopicName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfDataCompetency.put("Compid", new TableInfo.Column("Compid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfDataCompetency.put("Competency", new TableInfo.Column("Competency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfDataCompetency.put("compTPercent", new TableInfo.Column("compTPercent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfDataCompetency.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfDataCompetency.put("schoolId", new TableInfo.Column("schoolId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLtfDataCompetency = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLtfDataCompetency = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLtfDataCompetency = new TableInfo("ltf_data_competency", _columnsLtfDataCompetency, _foreignKeysLtfDataCompetency, _indicesLtfDataCompetency);
        final TableInfo _existingLtfDataCompetency = TableInfo.read(_db, "ltf_data_competency");
        if (! _infoLtfDataCompetency.equals(_existingLtfDataCompetency)) {
          return new RoomOpenHelper.ValidationResult(false, "ltf_data_competency(com.mibetec.evidyavahini.localDB.entities.LTFTable).\n"
                  + " Expected:\n" + _infoLtfDataCompetency + "\n"
                  + " Found:\n" + _existingLtfDataCompetency);
        }
        // Five columns; manualCounter is expected as TEXT, so a numeric column type on disk would
        // be a mismatch.
        final HashMap<String, TableInfo.Column> _columnsManualAttendanceEntryEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsManualAttendanceEntryEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualAttendanceEntryEntity.put("vchTeacherId", new TableInfo.Column("vchTeacherId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualAttendanceEntryEntity.put("month", new TableInfo.Column("month", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualAttendanceEntryEntity.put("manualCounter", new TableInfo.Column("manualCounter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualAttendanceEntryEntity.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysManualAttendanceEntryEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesManualAttendanceEntryEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoManualAttendanceEntryEntity = new TableInfo("manual_attendance_entry_entity", _columnsManualAttendanceEntryEntity, _foreignKeysManualAttendanceEntryEntity, _indicesManualAttendanceEntryEntity);
        final TableInfo _existingManualAttendanceEntryEntity = TableInfo.read(_db, "manual_attendance_entry_entity");
        if (! _infoManualAttendanceEntryEntity.equals(_existingManualAttendanceEntryEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "manual_attendance_entry_entity(com.mibetec.evidyavahini.localDB.entities.ManualAttendanceEntryEntity).\n"
                  + " Expected:\n" + _infoManualAttendanceEntryEntity + "\n"
                  + " Found:\n" + _existingManualAttendanceEntryEntity);
        }
        // Nine columns for faq_table, all TEXT apart from id.
        final HashMap<String, TableInfo.Column> _columnsFaqTable = new HashMap<String, TableInfo.Column>(9);
        _columnsFaqTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqTable.put("questn", new TableInfo.Column("questn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqTable.put("ans", new TableInfo.Column("ans", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqTable.put("faqCatNm", new TableInfo.Column("faqCatNm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqTable.put("faqSubCatNm", new TableInfo.Column("faqSubCatNm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqTable.put("faqId", new TableInfo.Column("faqId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqTable.put("faqCatId", new TableInfo.Column("faqCatId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqTable.put("faqSubCatId", new TableInfo.Column("faqSubCatId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqTable.put("createdOn", new TableInfo.Column("createdOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaqTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaqTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaqTable = new TableInfo("faq_table", _columnsFaqTable, _foreignKeysFaqTable, _indicesFaqTable);
        final TableInfo _existingFaqTable = TableInfo.read(_db, "faq_table");
        if (! _infoFaqTable.equals(_existingFaqTable)) {
          return new RoomOpenHelper.ValidationResult(false, "faq_table(com.mibetec.evidyavahini.localDB.entities.FaqTable).\n"
                  + " Expected:\n" + _infoFaqTable + "\n"
                  + " Found:\n" + _existingFaqTable);
        }
        // Twelve columns, including both currentQuestions and beforeQuestions; dropping either
        // from the table would fail here.
        final HashMap<String, TableInfo.Column> _columnsLtfStudentAnswers = new HashMap<String, TableInfo.Column>(12);
        _columnsLtfStudentAnswers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfStudentAnswers.put("class_id", new TableInfo.Column("class_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfStudentAnswers.put("class_name", new TableInfo.Column("class_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfStudentAnswers.put("studentid", new TableInfo.Column("studentid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfStudentAnswers.put("studentnm", new TableInfo.Column("studentnm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfStudentAnswers.put("Compid", new TableInfo.Column("Compid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfStudentAnswers.put("Competency", new TableInfo.Column("Competency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfStudentAnswers.put("compTPercent", new TableInfo.Column("compTPercent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfStudentAnswers.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfStudentAnswers.put("currentQuestions", new TableInfo.Column("currentQuestions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfStudentAnswers.put("beforeQuestions", new TableInfo.Column("beforeQuestions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfStudentAnswers.put("school_id", new TableInfo.Column("school_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLtfStudentAnswers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLtfStudentAnswers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLtfStudentAnswers = new TableInfo("ltf_student_answers", _columnsLtfStudentAnswers, _foreignKeysLtfStudentAnswers, _indicesLtfStudentAnswers);
        final TableInfo _existingLtfStudentAnswers = TableInfo.read(_db, "ltf_student_answers");
        if (! _infoLtfStudentAnswers.equals(_existingLtfStudentAnswers)) {
          return new RoomOpenHelper.ValidationResult(false, "ltf_student_answers(com.mibetec.evidyavahini.localDB.entities.LTFStudentAnswers).\n"
                  + " Expected:\n" + _infoLtfStudentAnswers + "\n"
                  + " Found:\n" + _existingLtfStudentAnswers);
        }
        // Eleven columns; the topic id here is expected as Topicid, unlike TopicID in
        // ltf_data_competency, and each must match its own table.
        final HashMap<String, TableInfo.Column> _columnsLtfQuestionTable = new HashMap<String, TableInfo.Column>(11);
        _columnsLtfQuestionTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfQuestionTable.put("classId", new TableInfo.Column("classId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfQuestionTable.put("Subjectid", new TableInfo.Column("Subjectid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfQuestionTable.put("Subjectname", new TableInfo.Column("Subjectname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfQuestionTable.put("Competency", new TableInfo.Column("Competency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfQuestionTable.put("Topicid", new TableInfo.Column("Topicid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfQuestionTable.put("TopicName", new TableInfo.Column("TopicName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfQuestionTable.put("Qid", new TableInfo.Column("Qid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfQuestionTable.put("Qval", new TableInfo.Column("Qval", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfQuestionTable.put("lid", new TableInfo.Column("lid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfQuestionTable.put("school_id", new TableInfo.Column("school_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLtfQuestionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLtfQuestionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLtfQuestionTable = new TableInfo("ltf_question_table", _columnsLtfQuestionTable, _foreignKeysLtfQuestionTable, _indicesLtfQuestionTable);
        final TableInfo _existingLtfQuestionTable = TableInfo.read(_db, "ltf_question_table");
        if (! _infoLtfQuestionTable.equals(_existingLtfQuestionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ltf_question_table(com.mibetec.evidyavahini.localDB.entities.LTFQuestionTable).\n"
                  + " Expected:\n" + _infoLtfQuestionTable + "\n"
                  + " Found:\n" + _existingLtfQuestionTable);
        }
        // Sixteen columns; Attendence and SchoolDays are matched with exactly that spelling and
        // casing.
        final HashMap<String, TableInfo.Column> _columnsMonthWiseData = new HashMap<String, TableInfo.Column>(16);
        _columnsMonthWiseData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthWiseData.put("classid", new TableInfo.Column("classid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthWiseData.put("monthid", new TableInfo.Column("monthid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthWiseData.put("monthnm", new TableInfo.Column("monthnm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthWiseData.put("subjectid", new TableInfo.Column("subjectid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthWiseData.put("subjectnm", new TableInfo.Column("subjectnm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthWiseData.put("topicID", new TableInfo.Column("topicID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthWiseData.put("topicName", new TableInfo.Column("topicName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthWiseData.put("currentQuestions", new TableInfo.Column("currentQuestions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthWiseData.put("beforeQuestions", new TableInfo.Column("beforeQuestions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthWiseData.put("studentId", new TableInfo.Column("studentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthWiseData.put("maxDate", new TableInfo.Column("maxDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthWiseData.put("GroupID", new TableInfo.Column("GroupID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthWiseData.put("Attendence", new TableInfo.Column("Attendence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthWiseData.put("SchoolDays", new TableInfo.Column("SchoolDays", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthWiseData.put("school_id", new TableInfo.Column("school_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMonthWiseData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMonthWiseData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMonthWiseData = new TableInfo("month_wise_data", _columnsMonthWiseData, _foreignKeysMonthWiseData, _indicesMonthWiseData);
        final TableInfo _existingMonthWiseData = TableInfo.read(_db, "month_wise_data");
        if (! _infoMonthWiseData.equals(_existingMonthWiseData)) {
          return new RoomOpenHelper.ValidationResult(false, "month_wise_data(com.mibetec.evidyavahini.localDB.entities.MonthWiseData).\n"
                  + " Expected:\n" + _infoMonthWiseData + "\n"
                  + " Found:\n" + _existingMonthWiseData);
        }
        // Five columns pairing class and group fields.
        final HashMap<String, TableInfo.Column> _columnsStudentGroup = new HashMap<String, TableInfo.Column>(5);
        _columnsStudentGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentGroup.put("classid", new TableInfo.Column("classid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentGroup.put("className", new TableInfo.Column("className", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentGroup.put("grpId", new TableInfo.Column("grpId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentGroup.put("grpName", new TableInfo.Column("grpName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudentGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudentGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudentGroup = new TableInfo("student_group", _columnsStudentGroup, _foreignKeysStudentGroup, _indicesStudentGroup);
        final TableInfo _existingStudentGroup = TableInfo.read(_db, "student_group");
        if (! _infoStudentGroup.equals(_existingStudentGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "student_group(com.mibetec.evidyavahini.localDB.entities.StudentGroupEntity).\n"
                  + " Expected:\n" + _infoStudentGroup + "\n"
                  + " Found:\n" + _existingStudentGroup);
        }
        // Thirteen columns with sendNotifId as the key. notifId is registered as not-null at key
        // position 0, matching its INTEGER NOT NULL declaration without key membership.
        final HashMap<String, TableInfo.Column> _columnsNotificationTable = new HashMap<String, TableInfo.Column>(13);
        _columnsNotificationTable.put("sendNotifId", new TableInfo.Column("sendNotifId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("notifId", new TableInfo.Column("notifId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("designation", new TableInfo.Column("designation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("docExt", new TableInfo.Column("docExt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("document", new TableInfo.Column("document", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("notifFrom", new TableInfo.Column("notifFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("searchToFrmDate", new TableInfo.Column("searchToFrmDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("intCategoryId", new TableInfo.Column("intCategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("intComponentId", new TableInfo.Column("intComponentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationTable = new TableInfo("notification_table", _columnsNotificationTable, _foreignKeysNotificationTable, _indicesNotificationTable);
        final TableInfo _existingNotificationTable = TableInfo.read(_db, "notification_table");
        if (! _infoNotificationTable.equals(_existingNotificationTable)) {
          return new RoomOpenHelper.ValidationResult(false, "notification_table(com.mibetec.evidyavahini.localDB.entities.NotificationTable).\n"
                  + " Expected:\n" + _infoNotificationTable + "\n"
                  + " Found:\n" + _existingNotificationTable);
        }
        // Six columns; the message names the LTFTestReport class for the ltf_report_draft table.
        final HashMap<String, TableInfo.Column> _columnsLtfReportDraft = new HashMap<String, TableInfo.Column>(6);
        _columnsLtfReportDraft.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfReportDraft.put("school_id", new TableInfo.Column("school_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfReportDraft.put("school_name", new TableInfo.Column("school_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfReportDraft.put("ltfreport", new TableInfo.Column("ltfreport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfReportDraft.put("synchronised", new TableInfo.Column("synchronised", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfReportDraft.put("studentId", new TableInfo.Column("studentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLtfReportDraft = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLtfReportDraft = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLtfReportDraft = new TableInfo("ltf_report_draft", _columnsLtfReportDraft, _foreignKeysLtfReportDraft, _indicesLtfReportDraft);
        final TableInfo _existingLtfReportDraft = TableInfo.read(_db, "ltf_report_draft");
        if (! _infoLtfReportDraft.equals(_existingLtfReportDraft)) {
          return new RoomOpenHelper.ValidationResult(false, "ltf_report_draft(com.mibetec.evidyavahini.localDB.entities.LTFTestReport).\n"
                  + " Expected:\n" + _infoLtfReportDraft + "\n"
                  + " Found:\n" + _existingLtfReportDraft);
        }
        // Twelve columns for survey_questions, all nullable apart from id.
        final HashMap<String, TableInfo.Column> _columnsSurveyQuestions = new HashMap<String, TableInfo.Column>(12);
        _columnsSurveyQuestions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyQuestions.put("schoolId", new TableInfo.Column("schoolId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyQuestions.put("moduleId", new TableInfo.Column("moduleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyQuestions.put("modulename", new TableInfo.Column("modulename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyQuestions.put("questions", new TableInfo.Column("questions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyQuestions.put("questionFreq", new TableInfo.Column("questionFreq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyQuestions.put("inspectionCheckListId", new TableInfo.Column("inspectionCheckListId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyQuestions.put("answers", new TableInfo.Column("answers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyQuestions.put("completionStatus", new TableInfo.Column("completionStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyQuestions.put("classdata", new TableInfo.Column("classdata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyQuestions.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyQuestions.put("schoolType", new TableInfo.Column("schoolType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyQuestions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSurveyQuestions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSurveyQuestions = new TableInfo("survey_questions", _columnsSurveyQuestions, _foreignKeysSurveyQuestions, _indicesSurveyQuestions);
        final TableInfo _existingSurveyQuestions = TableInfo.read(_db, "survey_questions");
        if (! _infoSurveyQuestions.equals(_existingSurveyQuestions)) {
          return new RoomOpenHelper.ValidationResult(false, "survey_questions(com.mibetec.evidyavahini.localDB.entities.SurveyQuestions).\n"
                  + " Expected:\n" + _infoSurveyQuestions + "\n"
                  + " Found:\n" + _existingSurveyQuestions);
        }
        // Two columns, id and evvResData; the entity class named in the message is
        // CertificationTable.
        final HashMap<String, TableInfo.Column> _columnsCertificationInfo = new HashMap<String, TableInfo.Column>(2);
        _columnsCertificationInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificationInfo.put("evvResData", new TableInfo.Column("evvResData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCertificationInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCertificationInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCertificationInfo = new TableInfo("certification_info", _columnsCertificationInfo, _foreignKeysCertificationInfo, _indicesCertificationInfo);
        final TableInfo _existingCertificationInfo = TableInfo.read(_db, "certification_info");
        if (! _infoCertificationInfo.equals(_existingCertificationInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "certification_info(com.mibetec.evidyavahini.localDB.entities.CertificationTable).\n"
                  + " Expected:\n" + _infoCertificationInfo + "\n"
                  + " Found:\n" + _existingCertificationInfo);
        }
        // Thirteen columns; intMonth, attendance and schooldays are expected as TEXT, as in the
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsLtfStudentAnswersNew = new HashMap<String, TableInfo.Column>(13);
        _columnsLtfStudentAnswersNew.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfStudentAnswersNew.put("class_id", new TableInfo.Column("class_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfStudentAnswersNew.put("class_name", new TableInfo.Column("class_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfStudentAnswersNew.put("sectionid", new TableInfo.Column("sectionid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfStudentAnswersNew.put("secnm", new TableInfo.Column("secnm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfStudentAnswersNew.put("intMonth", new TableInfo.Column("intMonth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfStudentAnswersNew.put("studentid", new TableInfo.Column("studentid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfStudentAnswersNew.put("studentnm", new TableInfo.Column("studentnm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfStudentAnswersNew.put("currentQuestions", new TableInfo.Column("currentQuestions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfStudentAnswersNew.put("school_id", new TableInfo.Column("school_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfStudentAnswersNew.put("GroupId", new TableInfo.Column("GroupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfStudentAnswersNew.put("attendance", new TableInfo.Column("attendance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLtfStudentAnswersNew.put("schooldays", new TableInfo.Column("schooldays", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLtfStudentAnswersNew = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLtfStudentAnswersNew = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLtfStudentAnswersNew = new TableInfo("ltf_student_answers_new", _columnsLtfStudentAnswersNew, _foreignKeysLtfStudentAnswersNew, _indicesLtfStudentAnswersNew);
        final TableInfo _existingLtfStudentAnswersNew = TableInfo.read(_db, "ltf_student_answers_new");
        if (! _infoLtfStudentAnswersNew.equals(_existingLtfStudentAnswersNew)) {
          return new RoomOpenHelper.ValidationResult(false, "ltf_student_answers_new(com.mibetec.evidyavahini.localDB.entities.LtfStudentAnswersNew).\n"
                  + " Expected:\n" + _infoLtfStudentAnswersNew + "\n"
                  + " Found:\n" + _existingLtfStudentAnswersNew);
        }
        // Thirteen columns for survey_draft, all nullable TEXT apart from id.
        final HashMap<String, TableInfo.Column> _columnsSurveyDraft = new HashMap<String, TableInfo.Column>(13);
        _columnsSurveyDraft.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyDraft.put("schoolid", new TableInfo.Column("schoolid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyDraft.put("schoolName", new TableInfo.Column("schoolName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyDraft.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyDraft.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyDraft.put("schoolUdise", new TableInfo.Column("schoolUdise", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyDraft.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyDraft.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyDraft.put("remotevisit", new TableInfo.Column("remotevisit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyDraft.put("isSchoolOpen", new TableInfo.Column("isSchoolOpen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyDraft.put("inspection_date", new TableInfo.Column("inspection_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyDraft.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyDraft.put("syncstatus", new TableInfo.Column("syncstatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyDraft = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSurveyDraft = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSurveyDraft = new TableInfo("survey_draft", _columnsSurveyDraft, _foreignKeysSurveyDraft, _indicesSurveyDraft);
        final TableInfo _existingSurveyDraft = TableInfo.read(_db, "survey_draft");
        if (! _infoSurveyDraft.equals(_existingSurveyDraft)) {
          return new RoomOpenHelper.ValidationResult(false, "survey_draft(com.mibetec.evidyavahini.localDB.entities.SurveyDraftEntity).\n"
                  + " Expected:\n" + _infoSurveyDraft + "\n"
                  + " Found:\n" + _existingSurveyDraft);
        }
        // Eleven columns; the table name MDM_master is matched case as written.
        final HashMap<String, TableInfo.Column> _columnsMDMMaster = new HashMap<String, TableInfo.Column>(11);
        _columnsMDMMaster.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMDMMaster.put("MenuList", new TableInfo.Column("MenuList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMDMMaster.put("PerdayMenulist", new TableInfo.Column("PerdayMenulist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMDMMaster.put("SupplimentaryFoodList", new TableInfo.Column("SupplimentaryFoodList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMDMMaster.put("riceConsumptionpermeal", new TableInfo.Column("riceConsumptionpermeal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMDMMaster.put("StockList", new TableInfo.Column("StockList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMDMMaster.put("dashboardCounter", new TableInfo.Column("dashboardCounter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMDMMaster.put("PrimarystudentCount", new TableInfo.Column("PrimarystudentCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMDMMaster.put("UpperPrimarystudentCount", new TableInfo.Column("UpperPrimarystudentCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMDMMaster.put("geStockStatus", new TableInfo.Column("geStockStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMDMMaster.put("centralizedKitchen", new TableInfo.Column("centralizedKitchen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMDMMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMDMMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMDMMaster = new TableInfo("MDM_master", _columnsMDMMaster, _foreignKeysMDMMaster, _indicesMDMMaster);
        final TableInfo _existingMDMMaster = TableInfo.read(_db, "MDM_master");
        if (! _infoMDMMaster.equals(_existingMDMMaster)) {
          return new RoomOpenHelper.ValidationResult(false, "MDM_master(com.mibetec.evidyavahini.localDB.entities.MDMEntity).\n"
                  + " Expected:\n" + _infoMDMMaster + "\n"
                  + " Found:\n" + _existingMDMMaster);
        }
        // Seven columns; dayCount and monthCount are expected as TEXT.
        final HashMap<String, TableInfo.Column> _columnsFrequencyTable = new HashMap<String, TableInfo.Column>(7);
        _columnsFrequencyTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrequencyTable.put("school_id", new TableInfo.Column("school_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrequencyTable.put("frequency", new TableInfo.Column("frequency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrequencyTable.put("isCompletedStatus", new TableInfo.Column("isCompletedStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrequencyTable.put("dateCompleted", new TableInfo.Column("dateCompleted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrequencyTable.put("dayCount", new TableInfo.Column("dayCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrequencyTable.put("monthCount", new TableInfo.Column("monthCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFrequencyTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFrequencyTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFrequencyTable = new TableInfo("frequency_table", _columnsFrequencyTable, _foreignKeysFrequencyTable, _indicesFrequencyTable);
        final TableInfo _existingFrequencyTable = TableInfo.read(_db, "frequency_table");
        if (! _infoFrequencyTable.equals(_existingFrequencyTable)) {
          return new RoomOpenHelper.ValidationResult(false, "frequency_table(com.mibetec.evidyavahini.localDB.entities.FrequencyTable).\n"
                  + " Expected:\n" + _infoFrequencyTable + "\n"
                  + " Found:\n" + _existingFrequencyTable);
        }
        // Two columns, the same layout as OfflineComplaintInfo but checked against this table's
        // own name.
        final HashMap<String, TableInfo.Column> _columnsOfflineDailyData = new HashMap<String, TableInfo.Column>(2);
        _columnsOfflineDailyData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineDailyData.put("offlineInfo", new TableInfo.Column("offlineInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineDailyData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineDailyData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineDailyData = new TableInfo("OfflineDailyData", _columnsOfflineDailyData, _foreignKeysOfflineDailyData, _indicesOfflineDailyData);
        final TableInfo _existingOfflineDailyData = TableInfo.read(_db, "OfflineDailyData");
        if (! _infoOfflineDailyData.equals(_existingOfflineDailyData)) {
          return new RoomOpenHelper.ValidationResult(false, "OfflineDailyData(com.mibetec.evidyavahini.localDB.entities.OfflineDailyData).\n"
                  + " Expected:\n" + _infoOfflineDailyData + "\n"
                  + " Found:\n" + _existingOfflineDailyData);
        }
        // Thirteen columns; record_id is expected as an ordinary nullable column, separate from
        // the id key.
        final HashMap<String, TableInfo.Column> _columnsSpotTestReport = new HashMap<String, TableInfo.Column>(13);
        _columnsSpotTestReport.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpotTestReport.put("record_id", new TableInfo.Column("record_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpotTestReport.put("class_id", new TableInfo.Column("class_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpotTestReport.put("class_name", new TableInfo.Column("class_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpotTestReport.put("section_id", new TableInfo.Column("section_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpotTestReport.put("section_name", new TableInfo.Column("section_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpotTestReport.put("studentid", new TableInfo.Column("studentid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpotTestReport.put("studentnm", new TableInfo.Column("studentnm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpotTestReport.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpotTestReport.put("currentQuestions", new TableInfo.Column("currentQuestions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpotTestReport.put("school_id", new TableInfo.Column("school_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpotTestReport.put("teststatus", new TableInfo.Column("teststatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpotTestReport.put("syncstatus", new TableInfo.Column("syncstatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpotTestReport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpotTestReport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpotTestReport = new TableInfo("spot_test_report", _columnsSpotTestReport, _foreignKeysSpotTestReport, _indicesSpotTestReport);
        final TableInfo _existingSpotTestReport = TableInfo.read(_db, "spot_test_report");
        if (! _infoSpotTestReport.equals(_existingSpotTestReport)) {
          return new RoomOpenHelper.ValidationResult(false, "spot_test_report(com.mibetec.evidyavahini.localDB.entities.SpotTestReport).\n"
                  + " Expected:\n" + _infoSpotTestReport + "\n"
                  + " Found:\n" + _existingSpotTestReport);
        }
        // Four columns: id, questionNo, status and level.
        final HashMap<String, TableInfo.Column> _columnsValidationTable = new HashMap<String, TableInfo.Column>(4);
        _columnsValidationTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValidationTable.put("questionNo", new TableInfo.Column("questionNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValidationTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValidationTable.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysValidationTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesValidationTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoValidationTable = new TableInfo("validation_table", _columnsValidationTable, _foreignKeysValidationTable, _indicesValidationTable);
        final TableInfo _existingValidationTable = TableInfo.read(_db, "validation_table");
        if (! _infoValidationTable.equals(_existingValidationTable)) {
          return new RoomOpenHelper.ValidationResult(false, "validation_table(com.mibetec.evidyavahini.localDB.entities.ValidationTable).\n"
                  + " Expected:\n" + _infoValidationTable + "\n"
                  + " Found:\n" + _existingValidationTable);
        }
        // Three columns; intLanguageId is expected as TEXT.
        final HashMap<String, TableInfo.Column> _columnsLanguageTable = new HashMap<String, TableInfo.Column>(3);
        _columnsLanguageTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguageTable.put("intLanguageId", new TableInfo.Column("intLanguageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguageTable.put("vchLanguageName", new TableInfo.Column("vchLanguageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLanguageTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLanguageTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLanguageTable = new TableInfo("language_table", _columnsLanguageTable, _foreignKeysLanguageTable, _indicesLanguageTable);
        final TableInfo _existingLanguageTable = TableInfo.read(_db, "language_table");
        if (! _infoLanguageTable.equals(_existingLanguageTable)) {
          return new RoomOpenHelper.ValidationResult(false, "language_table(com.mibetec.evidyavahini.localDB.entities.LanguageEntity).\n"
                  + " Expected:\n" + _infoLanguageTable + "\n"
                  + " Found:\n" + _existingLanguageTable);
        }
        // Four columns. No foreign key to the category table is expected, and none may exist on
        // disk.
        final HashMap<String, TableInfo.Column> _columnsNotificationComponentEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsNotificationComponentEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationComponentEntity.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationComponentEntity.put("componentId", new TableInfo.Column("componentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationComponentEntity.put("componentName", new TableInfo.Column("componentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationComponentEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationComponentEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationComponentEntity = new TableInfo("notification_component_entity", _columnsNotificationComponentEntity, _foreignKeysNotificationComponentEntity, _indicesNotificationComponentEntity);
        final TableInfo _existingNotificationComponentEntity = TableInfo.read(_db, "notification_component_entity");
        if (! _infoNotificationComponentEntity.equals(_existingNotificationComponentEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "notification_component_entity(com.mibetec.evidyavahini.localDB.entities.NotificationComponentEntity).\n"
                  + " Expected:\n" + _infoNotificationComponentEntity + "\n"
                  + " Found:\n" + _existingNotificationComponentEntity);
        }
        // Three columns: id, categoryId and categoryName.
        final HashMap<String, TableInfo.Column> _columnsNotificationCategoryEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsNotificationCategoryEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationCategoryEntity.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationCategoryEntity.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationCategoryEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationCategoryEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationCategoryEntity = new TableInfo("notification_category_entity", _columnsNotificationCategoryEntity, _foreignKeysNotificationCategoryEntity, _indicesNotificationCategoryEntity);
        final TableInfo _existingNotificationCategoryEntity = TableInfo.read(_db, "notification_category_entity");
        if (! _infoNotificationCategoryEntity.equals(_existingNotificationCategoryEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "notification_category_entity(com.mibetec.evidyavahini.localDB.entities.NotificationCategoryEntity).\n"
                  + " Expected:\n" + _infoNotificationCategoryEntity + "\n"
                  + " Found:\n" + _existingNotificationCategoryEntity);
        }
        // Three columns: id, subId and subName.
        final HashMap<String, TableInfo.Column> _columnsSubjectEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsSubjectEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectEntity.put("subId", new TableInfo.Column("subId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectEntity.put("subName", new TableInfo.Column("subName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubjectEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubjectEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubjectEntity = new TableInfo("subject_entity", _columnsSubjectEntity, _foreignKeysSubjectEntity, _indicesSubjectEntity);
        final TableInfo _existingSubjectEntity = TableInfo.read(_db, "subject_entity");
        if (! _infoSubjectEntity.equals(_existingSubjectEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "subject_entity(com.mibetec.evidyavahini.localDB.entities.SubjectEntity).\n"
                  + " Expected:\n" + _infoSubjectEntity + "\n"
                  + " Found:\n" + _existingSubjectEntity);
        }
        // Six columns; synced is expected as nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsSurveyHistory = new HashMap<String, TableInfo.Column>(6);
        _columnsSurveyHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyHistory.put("schoolname", new TableInfo.Column("schoolname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyHistory.put("inspectiondate", new TableInfo.Column("inspectiondate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyHistory.put("schoolid", new TableInfo.Column("schoolid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyHistory.put("schoolUdise", new TableInfo.Column("schoolUdise", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyHistory.put("synced", new TableInfo.Column("synced", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSurveyHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSurveyHistory = new TableInfo("survey_history", _columnsSurveyHistory, _foreignKeysSurveyHistory, _indicesSurveyHistory);
        final TableInfo _existingSurveyHistory = TableInfo.read(_db, "survey_history");
        if (! _infoSurveyHistory.equals(_existingSurveyHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "survey_history(com.mibetec.evidyavahini.localDB.entities.SurveyHistory).\n"
                  + " Expected:\n" + _infoSurveyHistory + "\n"
                  + " Found:\n" + _existingSurveyHistory);
        }
        // Five columns. icon is registered not-null, so a file where icon allowed nulls would fail
        // validation even though the type matches.
        final HashMap<String, TableInfo.Column> _columnsMasterDataDownload = new HashMap<String, TableInfo.Column>(5);
        _columnsMasterDataDownload.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterDataDownload.put("itemId", new TableInfo.Column("itemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterDataDownload.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterDataDownload.put("download_status", new TableInfo.Column("download_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterDataDownload.put("icon", new TableInfo.Column("icon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMasterDataDownload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMasterDataDownload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMasterDataDownload = new TableInfo("master_data_download", _columnsMasterDataDownload, _foreignKeysMasterDataDownload, _indicesMasterDataDownload);
        final TableInfo _existingMasterDataDownload = TableInfo.read(_db, "master_data_download");
        if (! _infoMasterDataDownload.equals(_existingMasterDataDownload)) {
          return new RoomOpenHelper.ValidationResult(false, "master_data_download(com.mibetec.evidyavahini.localDB.entities.MasterDataDownload).\n"
                  + " Expected:\n" + _infoMasterDataDownload + "\n"
                  + " Found:\n" + _existingMasterDataDownload);
        }
        // Nine columns: the first seven teacher_list names plus school_id, with the id key.
        final HashMap<String, TableInfo.Column> _columnsTeacherListSchoolwise = new HashMap<String, TableInfo.Column>(9);
        _columnsTeacherListSchoolwise.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherListSchoolwise.put("teacherId", new TableInfo.Column("teacherId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherListSchoolwise.put("_Name", new TableInfo.Column("_Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherListSchoolwise.put("_Mobile", new TableInfo.Column("_Mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherListSchoolwise.put("_Email", new TableInfo.Column("_Email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherListSchoolwise.put("bio_data", new TableInfo.Column("bio_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherListSchoolwise.put("teacher_Deg", new TableInfo.Column("teacher_Deg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherListSchoolwise.put("bitBiomatrixStatus", new TableInfo.Column("bitBiomatrixStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherListSchoolwise.put("school_id", new TableInfo.Column("school_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeacherListSchoolwise = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeacherListSchoolwise = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeacherListSchoolwise = new TableInfo("teacher_list_schoolwise", _columnsTeacherListSchoolwise, _foreignKeysTeacherListSchoolwise, _indicesTeacherListSchoolwise);
        final TableInfo _existingTeacherListSchoolwise = TableInfo.read(_db, "teacher_list_schoolwise");
        if (! _infoTeacherListSchoolwise.equals(_existingTeacherListSchoolwise)) {
          return new RoomOpenHelper.ValidationResult(false, "teacher_list_schoolwise(com.mibetec.evidyavahini.localDB.entities.TeacherListSchoolWise).\n"
                  + " Expected:\n" + _infoTeacherListSchoolwise + "\n"
                  + " Found:\n" + _existingTeacherListSchoolwise);
        }
        // Forty-eight columns, the largest map. vchStudentId is the not-null TEXT key at position
        // 1; every other column, including all the Prev ones, is nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsProgressionStudentList = new HashMap<String, TableInfo.Column>(48);
        _columnsProgressionStudentList.put("vchStudentId", new TableInfo.Column("vchStudentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("intStudentId", new TableInfo.Column("intStudentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("vchAadhaar", new TableInfo.Column("vchAadhaar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("vchStudentName", new TableInfo.Column("vchStudentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("vchFatherName", new TableInfo.Column("vchFatherName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("vchMotherName", new TableInfo.Column("vchMotherName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("vchDOB", new TableInfo.Column("vchDOB", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("selGender", new TableInfo.Column("selGender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("selSocialCategory", new TableInfo.Column("selSocialCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("selReligion", new TableInfo.Column("selReligion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("selMotherTongue", new TableInfo.Column("selMotherTongue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("vchMobile", new TableInfo.Column("vchMobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("vchEmail", new TableInfo.Column("vchEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("selPreStsClassOne", new TableInfo.Column("selPreStsClassOne", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("vchHabitation", new TableInfo.Column("vchHabitation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("selBelongtoBPL", new TableInfo.Column("selBelongtoBPL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("selDisadvantagedGroup", new TableInfo.Column("selDisadvantagedGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("selFreeTransport", new TableInfo.Column("selFreeTransport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("selEscortFacility", new TableInfo.Column("selEscortFacility", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("selFreeBicycle", new TableInfo.Column("selFreeBicycle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("selFreeHostel", new TableInfo.Column("selFreeHostel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("selSpecialTraining", new TableInfo.Column("selSpecialTraining", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("selHomeless", new TableInfo.Column("selHomeless", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("intClassId", new TableInfo.Column("intClassId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("intSectionId", new TableInfo.Column("intSectionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("intProgressionId", new TableInfo.Column("intProgressionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("intProgressionType", new TableInfo.Column("intProgressionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("vchMarksLastExam", new TableInfo.Column("vchMarksLastExam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("vchAttendancePrevYear", new TableInfo.Column("vchAttendancePrevYear", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("selNoofUniform", new TableInfo.Column("selNoofUniform", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("intDisabilityId", new TableInfo.Column("intDisabilityId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("intFacilityId", new TableInfo.Column("intFacilityId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("selTextBookSet", new TableInfo.Column("selTextBookSet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("vchHabitationPrev", new TableInfo.Column("vchHabitationPrev", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("selFreeTransportPrev", new TableInfo.Column("selFreeTransportPrev", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("selEscortFacilityPrev", new TableInfo.Column("selEscortFacilityPrev", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("selFreeBicyclePrev", new TableInfo.Column("selFreeBicyclePrev", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("selFreeHostelPrev", new TableInfo.Column("selFreeHostelPrev", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("selSpecialTrainingPrev", new TableInfo.Column("selSpecialTrainingPrev", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("selHomelessPrev", new TableInfo.Column("selHomelessPrev", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("intClassIdPrev", new TableInfo.Column("intClassIdPrev", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("intSectionIdPrev", new TableInfo.Column("intSectionIdPrev", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("vchAttendancePrevYearOLD", new TableInfo.Column("vchAttendancePrevYearOLD", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("selNoofUniformPrev", new TableInfo.Column("selNoofUniformPrev", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("intDisabilityIdPrev", new TableInfo.Column("intDisabilityIdPrev", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("intFacilityIdPrev", new TableInfo.Column("intFacilityIdPrev", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("selTextBookSetPrev", new TableInfo.Column("selTextBookSetPrev", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressionStudentList.put("dtmUpdatedOn", new TableInfo.Column("dtmUpdatedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgressionStudentList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProgressionStudentList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProgressionStudentList = new TableInfo("progression_student_list", _columnsProgressionStudentList, _foreignKeysProgressionStudentList, _indicesProgressionStudentList);
        final TableInfo _existingProgressionStudentList = TableInfo.read(_db, "progression_student_list");
        if (! _infoProgressionStudentList.equals(_existingProgressionStudentList)) {
          return new RoomOpenHelper.ValidationResult(false, "progression_student_list(com.mibetec.evidyavahini.localDB.entities.ProgressionStudentList).\n"
                  + " Expected:\n" + _infoProgressionStudentList + "\n"
                  + " Found:\n" + _existingProgressionStudentList);
        }
        // Five columns holding per-teacher time values as TEXT.
        final HashMap<String, TableInfo.Column> _columnsTeacherUpdateTime = new HashMap<String, TableInfo.Column>(5);
        _columnsTeacherUpdateTime.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherUpdateTime.put("teacher_id", new TableInfo.Column("teacher_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherUpdateTime.put("TeacherInfDataTime", new TableInfo.Column("TeacherInfDataTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherUpdateTime.put("TeacherInfArrResETime", new TableInfo.Column("TeacherInfArrResETime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherUpdateTime.put("TeacherInfArrResPTime", new TableInfo.Column("TeacherInfArrResPTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeacherUpdateTime = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeacherUpdateTime = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeacherUpdateTime = new TableInfo("teacher_update_time", _columnsTeacherUpdateTime, _foreignKeysTeacherUpdateTime, _indicesTeacherUpdateTime);
        final TableInfo _existingTeacherUpdateTime = TableInfo.read(_db, "teacher_update_time");
        if (! _infoTeacherUpdateTime.equals(_existingTeacherUpdateTime)) {
          return new RoomOpenHelper.ValidationResult(false, "teacher_update_time(com.mibetec.evidyavahini.localDB.entities.TeacherUpdateTime).\n"
                  + " Expected:\n" + _infoTeacherUpdateTime + "\n"
                  + " Found:\n" + _existingTeacherUpdateTime);
        }
        // Twelve columns for survey_monitored; TagType keeps its capital T in both places.
        final HashMap<String, TableInfo.Column> _columnsSurveyMonitored = new HashMap<String, TableInfo.Column>(12);
        _columnsSurveyMonitored.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyMonitored.put("schoolid", new TableInfo.Column("schoolid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyMonitored.put("schoolUdise", new TableInfo.Column("schoolUdise", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyMonitored.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyMonitored.put("questionId", new TableInfo.Column("questionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyMonitored.put("questionText", new TableInfo.Column("questionText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyMonitored.put("answers", new TableInfo.Column("answers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyMonitored.put("answerid", new TableInfo.Column("answerid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyMonitored.put("inputType", new TableInfo.Column("inputType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyMonitored.put("TagType", new TableInfo.Column("TagType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyMonitored.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyMonitored.put("submitted", new TableInfo.Column("submitted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyMonitored = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSurveyMonitored = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSurveyMonitored = new TableInfo("survey_monitored", _columnsSurveyMonitored, _foreignKeysSurveyMonitored, _indicesSurveyMonitored);
        final TableInfo _existingSurveyMonitored = TableInfo.read(_db, "survey_monitored");
        if (! _infoSurveyMonitored.equals(_existingSurveyMonitored)) {
          return new RoomOpenHelper.ValidationResult(false, "survey_monitored(com.mibetec.evidyavahini.localDB.entities.SurveyMonitored).\n"
                  + " Expected:\n" + _infoSurveyMonitored + "\n"
                  + " Found:\n" + _existingSurveyMonitored);
        }
        // Four columns: id, intClassId, vchClassName and schoolId.
        final HashMap<String, TableInfo.Column> _columnsSchoolClasses = new HashMap<String, TableInfo.Column>(4);
        _columnsSchoolClasses.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolClasses.put("intClassId", new TableInfo.Column("intClassId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolClasses.put("vchClassName", new TableInfo.Column("vchClassName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolClasses.put("schoolId", new TableInfo.Column("schoolId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchoolClasses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchoolClasses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchoolClasses = new TableInfo("school_classes", _columnsSchoolClasses, _foreignKeysSchoolClasses, _indicesSchoolClasses);
        final TableInfo _existingSchoolClasses = TableInfo.read(_db, "school_classes");
        if (! _infoSchoolClasses.equals(_existingSchoolClasses)) {
          return new RoomOpenHelper.ValidationResult(false, "school_classes(com.mibetec.evidyavahini.localDB.entities.SchoolClasses).\n"
                  + " Expected:\n" + _infoSchoolClasses + "\n"
                  + " Found:\n" + _existingSchoolClasses);
        }
        // Five columns for learning_master, every non-key column TEXT.
        final HashMap<String, TableInfo.Column> _columnsLearningMaster = new HashMap<String, TableInfo.Column>(5);
        _columnsLearningMaster.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearningMaster.put("contentForData", new TableInfo.Column("contentForData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearningMaster.put("contentTypeData", new TableInfo.Column("contentTypeData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearningMaster.put("mediaTypeData", new TableInfo.Column("mediaTypeData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearningMaster.put("subjectData", new TableInfo.Column("subjectData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLearningMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLearningMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLearningMaster = new TableInfo("learning_master", _columnsLearningMaster, _foreignKeysLearningMaster, _indicesLearningMaster);
        final TableInfo _existingLearningMaster = TableInfo.read(_db, "learning_master");
        if (! _infoLearningMaster.equals(_existingLearningMaster)) {
          return new RoomOpenHelper.ValidationResult(false, "learning_master(com.mibetec.evidyavahini.localDB.entities.LearningMaster).\n"
                  + " Expected:\n" + _infoLearningMaster + "\n"
                  + " Found:\n" + _existingLearningMaster);
        }
        // Eleven columns; the message names TeacherPostedValidation as the entity class for
        // teacher_posted.
        final HashMap<String, TableInfo.Column> _columnsTeacherPosted = new HashMap<String, TableInfo.Column>(11);
        _columnsTeacherPosted.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherPosted.put("teacherId", new TableInfo.Column("teacherId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherPosted.put("_Name", new TableInfo.Column("_Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherPosted.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherPosted.put("posted", new TableInfo.Column("posted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherPosted.put("teacherTypeId", new TableInfo.Column("teacherTypeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherPosted.put("teacherTypeName", new TableInfo.Column("teacherTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherPosted.put("classesTaughtId", new TableInfo.Column("classesTaughtId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherPosted.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherPosted.put("school_id", new TableInfo.Column("school_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherPosted.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeacherPosted = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeacherPosted = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeacherPosted = new TableInfo("teacher_posted", _columnsTeacherPosted, _foreignKeysTeacherPosted, _indicesTeacherPosted);
        final TableInfo _existingTeacherPosted = TableInfo.read(_db, "teacher_posted");
        if (! _infoTeacherPosted.equals(_existingTeacherPosted)) {
          return new RoomOpenHelper.ValidationResult(false, "teacher_posted(com.mibetec.evidyavahini.localDB.entities.TeacherPostedValidation).\n"
                  + " Expected:\n" + _infoTeacherPosted + "\n"
                  + " Found:\n" + _existingTeacherPosted);
        }
        // Four columns; the message names SchoolwiseSession as the entity class for
        // school_session.
        final HashMap<String, TableInfo.Column> _columnsSchoolSession = new HashMap<String, TableInfo.Column>(4);
        _columnsSchoolSession.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolSession.put("currentAcademicSession", new TableInfo.Column("currentAcademicSession", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolSession.put("schoolfreezeSession", new TableInfo.Column("schoolfreezeSession", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolSession.put("schoolId", new TableInfo.Column("schoolId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchoolSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchoolSession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchoolSession = new TableInfo("school_session", _columnsSchoolSession, _foreignKeysSchoolSession, _indicesSchoolSession);
        final TableInfo _existingSchoolSession = TableInfo.read(_db, "school_session");
        if (! _infoSchoolSession.equals(_existingSchoolSession)) {
          return new RoomOpenHelper.ValidationResult(false, "school_session(com.mibetec.evidyavahini.localDB.entities.SchoolwiseSession).\n"
                  + " Expected:\n" + _infoSchoolSession + "\n"
                  + " Found:\n" + _existingSchoolSession);
        }
        // Ten columns; the message names StudentAttendanceTable as the entity class for
        // attendance_report.
        final HashMap<String, TableInfo.Column> _columnsAttendanceReport = new HashMap<String, TableInfo.Column>(10);
        _columnsAttendanceReport.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendanceReport.put("intClassId", new TableInfo.Column("intClassId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendanceReport.put("intSectionId", new TableInfo.Column("intSectionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendanceReport.put("intSchoolId", new TableInfo.Column("intSchoolId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendanceReport.put("intUserId", new TableInfo.Column("intUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendanceReport.put("tnUserType", new TableInfo.Column("tnUserType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendanceReport.put("dtmAttendanceDate", new TableInfo.Column("dtmAttendanceDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendanceReport.put("studentList", new TableInfo.Column("studentList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendanceReport.put("sync_Status", new TableInfo.Column("sync_Status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendanceReport.put("savedInDraft", new TableInfo.Column("savedInDraft", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttendanceReport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttendanceReport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttendanceReport = new TableInfo("attendance_report", _columnsAttendanceReport, _foreignKeysAttendanceReport, _indicesAttendanceReport);
        final TableInfo _existingAttendanceReport = TableInfo.read(_db, "attendance_report");
        if (! _infoAttendanceReport.equals(_existingAttendanceReport)) {
          return new RoomOpenHelper.ValidationResult(false, "attendance_report(com.mibetec.evidyavahini.localDB.entities.StudentAttendanceTable).\n"
                  + " Expected:\n" + _infoAttendanceReport + "\n"
                  + " Found:\n" + _existingAttendanceReport);
        }
        // Eight columns. latitude and longitude must be REAL, and intResourceCenterId is the
        // INTEGER key. The column list carries no AUTOINCREMENT flag, so that keyword does not
        // take part in this comparison.
        final HashMap<String, TableInfo.Column> _columnsResourceCenterTable = new HashMap<String, TableInfo.Column>(8);
        _columnsResourceCenterTable.put("intResourceCenterId", new TableInfo.Column("intResourceCenterId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourceCenterTable.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourceCenterTable.put("block", new TableInfo.Column("block", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourceCenterTable.put("cluster", new TableInfo.Column("cluster", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourceCenterTable.put("vchCenterName", new TableInfo.Column("vchCenterName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourceCenterTable.put("vchAddress", new TableInfo.Column("vchAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourceCenterTable.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourceCenterTable.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResourceCenterTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResourceCenterTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResourceCenterTable = new TableInfo("resource_center_table", _columnsResourceCenterTable, _foreignKeysResourceCenterTable, _indicesResourceCenterTable);
        final TableInfo _existingResourceCenterTable = TableInfo.read(_db, "resource_center_table");
        if (! _infoResourceCenterTable.equals(_existingResourceCenterTable)) {
          return new RoomOpenHelper.ValidationResult(false, "resource_center_table(com.mibetec.evidyavahini.localDB.entities.ResourceCenterTable).\n"
                  + " Expected:\n" + _infoResourceCenterTable + "\n"
                  + " Found:\n" + _existingResourceCenterTable);
        }
        // Reached only when every table above matched; a valid result with no message lets
        // RoomOpenHelper finish opening.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "797476a5a5a1c15041926f04322b636b", "2a4144331614a18fcc267c5620279a68");
    // Pairs the context and file name from the configuration with the callback above. The open
    // helper factory from the configuration, not this class, decides how the SQLite connection is
    // made.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory builds the helper; the file is not opened yet.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists every table whose changes should reach observers of DAO queries. A table left out here
  // would still work for reads and writes, but queries watching it would not be told of changes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table has an FTS shadow table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema declares no views that would map to underlying tables.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The 48 names match those in createAllTables; room_master_table is not tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "master_table","login_table","TeacherInformation","teacher_master","SchoolInformation","OfflineComplaintInfo","teacher_attendance_master","teacher_list","teacher_profile_table","school_data_table","module_wise_question","class_info","student_attendance","student_progression_draft","ltf_data_competency","manual_attendance_entry_entity","faq_table","ltf_student_answers","ltf_question_table","month_wise_data","student_group","notification_table","ltf_report_draft","survey_questions","certification_info","ltf_student_answers_new","survey_draft","MDM_master","frequency_table","OfflineDailyData","spot_test_report","validation_table","language_table","notification_component_entity","notification_category_entity","subject_entity","survey_history","master_data_download","teacher_list_schoolwise","progression_student_list","teacher_update_time","survey_monitored","school_classes","learning_master","teacher_posted","school_session","attendance_report","resource_center_table");
  }

  // Removes every row from every entity table while keeping the tables themselves, then compacts
  // the file. The schema and the identity row in room_master_table remain.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database was built to allow main-thread
    // queries, since clearing 48 tables and vacuuming can block for a long time.
    super.assertNotMainThread();
    // Gets the writable handle from the open helper, opening, creating or upgrading the file first
    // if this is its first use.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction. If any DELETE throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back the deletes already made.
      super.beginTransaction();
      // A DELETE without WHERE removes every row but leaves the AUTOINCREMENT counter in
      // sqlite_sequence. If master_table held ids 1 to 5, the next insert after clearing gets id
      // 6, not 1.
      _db.execSQL("DELETE FROM `master_table`");
      _db.execSQL("DELETE FROM `login_table`");
      _db.execSQL("DELETE FROM `TeacherInformation`");
      _db.execSQL("DELETE FROM `teacher_master`");
      _db.execSQL("DELETE FROM `SchoolInformation`");
      _db.execSQL("DELETE FROM `OfflineComplaintInfo`");
      _db.execSQL("DELETE FROM `teacher_attendance_master`");
      _db.execSQL("DELETE FROM `teacher_list`");
      _db.execSQL("DELETE FROM `teacher_profile_table`");
      _db.execSQL("DELETE FROM `school_data_table`");
      _db.execSQL("DELETE FROM `module_wise_question`");
      _db.execSQL("DELETE FROM `class_info`");
      _db.execSQL("DELETE FROM `student_attendance`");
      _db.execSQL("DELETE FROM `student_progression_draft`");
      _db.execSQL("DELETE FROM `ltf_data_competency`");
      _db.execSQL("DELETE FROM `manual_attendance_entry_entity`");
      _db.execSQL("DELETE FROM `faq_table`");
      _db.execSQL("DELETE FROM `ltf_student_answers`");
      _db.execSQL("DELETE FROM `ltf_question_table`");
      _db.execSQL("DELETE FROM `month_wise_data`");
      _db.execSQL("DELETE FROM `student_group`");
      _db.execSQL("DELETE FROM `notification_table`");
      _db.execSQL("DELETE FROM `ltf_report_draft`");
      _db.execSQL("DELETE FROM `survey_questions`");
      _db.execSQL("DELETE FROM `certification_info`");
      _db.execSQL("DELETE FROM `ltf_student_answers_new`");
      _db.execSQL("DELETE FROM `survey_draft`");
      _db.execSQL("DELETE FROM `MDM_master`");
      _db.execSQL("DELETE FROM `frequency_table`");
      _db.execSQL("DELETE FROM `OfflineDailyData`");
      _db.execSQL("DELETE FROM `spot_test_report`");
      _db.execSQL("DELETE FROM `validation_table`");
      _db.execSQL("DELETE FROM `language_table`");
      _db.execSQL("DELETE FROM `notification_component_entity`");
      _db.execSQL("DELETE FROM `notification_category_entity`");
      _db.execSQL("DELETE FROM `subject_entity`");
      _db.execSQL("DELETE FROM `survey_history`");
      _db.execSQL("DELETE FROM `master_data_download`");
      _db.execSQL("DELETE FROM `teacher_list_schoolwise`");
      // Clears the table keyed by vchStudentId; it is not AUTOINCREMENT, so there is no counter to
      // carry over.
      _db.execSQL("DELETE FROM `progression_student_list`");
      _db.execSQL("DELETE FROM `teacher_update_time`");
      _db.execSQL("DELETE FROM `survey_monitored`");
      _db.execSQL("DELETE FROM `school_classes`");
      _db.execSQL("DELETE FROM `learning_master`");
      _db.execSQL("DELETE FROM `teacher_posted`");
      _db.execSQL("DELETE FROM `school_session`");
      _db.execSQL("DELETE FROM `attendance_report`");
      // resource_center_table has no AUTOINCREMENT counter, so after clearing, new ids can restart
      // from low values.
      _db.execSQL("DELETE FROM `resource_center_table`");
      // Marks the transaction for commit only after all 48 deletes succeeded.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE threw, committing only if the success flag was set above; the
      // checkpoint and vacuum below also run in that case before the exception propagates.
      super.endTransaction();
      // A full WAL checkpoint copies committed changes into the main database file before VACUUM.
      // The cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite does not allow VACUUM inside a transaction. If the caller had an outer transaction
      // open, the handle is still in a transaction here, so the vacuum is skipped, and the deletes
      // commit or roll back with that outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Tells RoomDatabase which type converter classes each DAO implementation needs.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports. RoomDatabase
    // checks these against converter instances supplied in the configuration when it initialises.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each entry asks the DAO implementation's static getRequiredConverters for its list; a new
    // DAO needs a matching entry here.
    _typeConvertersMap.put(MasterDataDao.class, MasterDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LearningDao.class, LearningDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TeacherLoginDAO.class, TeacherLoginDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(TeacherInfoDao.class, TeacherInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TeacherProfileDao.class, TeacherProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TeacherUpdateTimeDao.class, TeacherUpdateTimeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StudentProgressionListDao.class, StudentProgressionListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SurveyMonitoredDao.class, SurveyMonitoredDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LTFQuestionDao.class, LTFQuestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpotTestDAO.class, SpotTestDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ValidationDao.class, ValidationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SchoolDataDao.class, SchoolDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LTFStudentsDAO.class, LTFStudentsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(SchoolInspectionDAO.class, SchoolInspectionDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClassInfoDao.class, ClassInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SurveyQuestionsDao.class, SurveyQuestionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TeacherMasterDao.class, TeacherMasterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfflineComplaintDao.class, OfflineComplaintDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TeacherAttendanceMasterDao.class, TeacherAttendanceMasterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TeacherListDao.class, TeacherListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ResourceCenterDao.class, ResourceCenterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StudentAttendanceDao.class, StudentAttendanceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StudentProgressionDao.class, StudentProgressionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LTFDAO.class, LTFDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ManualEntryDao.class, ManualEntryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FaqDao.class, FaqDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StudentGroupDao.class, StudentGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CertificationInfoDao.class, CertificationInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SurveyDraftDao.class, SurveyDraftDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FrequencyDao.class, FrequencyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SchoolClassDao.class, SchoolClassDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MDMDao.class, MDMDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LanguageDao.class, LanguageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationCategoryDao.class, NotificationCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationComponentDao.class, NotificationComponentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfflineDailyConsumpDao.class, OfflineDailyConsumpDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubjectDao.class, SubjectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SurveyHistoryDao.class, SurveyHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StudentAttendanceTableDao.class, StudentAttendanceTableDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MasterDataDownloadDao.class, MasterDataDownloadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SchoolSessionInfoDao.class, SchoolSessionInfoDao_Impl.getRequiredConverters());
    // The map holds 42 entries, one for each DAO field above.
    return _typeConvertersMap;
  }

  // No automatic migration needs a spec class, so the set is empty and the configuration need not
  // supply any spec instances.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // The specs map is ignored: there are no automatic migrations.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty list, so any path from an older schema version must come from migrations or
    // fallback settings in the configuration.
    return Arrays.asList();
  }

  // Lazily creates the DAO on first call and returns the same instance afterwards. The unlocked
  // check lets later calls skip the lock; the second check inside the lock stops two threads that
  // both saw null from building two instances.
  @Override
  public MasterDataDao masterDataDao() {
    if (_masterDataDao != null) {
      return _masterDataDao;
    } else {
      synchronized(this) {
        if(_masterDataDao == null) {
          _masterDataDao = new MasterDataDao_Impl(this);
        }
        return _masterDataDao;
      }
    }
  }

  // Same double-checked pattern as masterDataDao(). The lock is this object, so every getter
  // competes for one monitor only during first creation.
  @Override
  public LearningDao learningDao() {
    if (_learningDao != null) {
      return _learningDao;
    } else {
      synchronized(this) {
        if(_learningDao == null) {
          _learningDao = new LearningDao_Impl(this);
        }
        return _learningDao;
      }
    }
  }

  // Builds TeacherLoginDAO_Impl once. Passing this ties the DAO to this database instance, so a
  // new database object gets its own DAO.
  @Override
  public TeacherLoginDAO teacherLoginDAO() {
    if (_teacherLoginDAO != null) {
      return _teacherLoginDAO;
    } else {
      synchronized(this) {
        if(_teacherLoginDAO == null) {
          _teacherLoginDAO = new TeacherLoginDAO_Impl(this);
        }
        return _teacherLoginDAO;
      }
    }
  }

  // Returns the cached teacherInfoDao instance, creating it under the lock only when the field is
  // still null.
  @Override
  public TeacherInfoDao teacherInfoDao() {
    if (_teacherInfoDao != null) {
      return _teacherInfoDao;
    } else {
      synchronized(this) {
        if(_teacherInfoDao == null) {
          _teacherInfoDao = new TeacherInfoDao_Impl(this);
        }
        return _teacherInfoDao;
      }
    }
  }

  // The fast path reads the volatile field once; only callers that see null take the lock and
  // check again.
  @Override
  public TeacherProfileDao teacherProfileDao() {
    if (_teacherProfileDao != null) {
      return _teacherProfileDao;
    } else {
      synchronized(this) {
        if(_teacherProfileDao == null) {
          _teacherProfileDao = new TeacherProfileDao_Impl(this);
        }
        return _teacherProfileDao;
      }
    }
  }

  // The second null check inside the lock is what keeps creation to one instance when calls race.
  @Override
  public TeacherUpdateTimeDao teacherUpdateTimeDao() {
    if (_teacherUpdateTimeDao != null) {
      return _teacherUpdateTimeDao;
    } else {
      synchronized(this) {
        if(_teacherUpdateTimeDao == null) {
          _teacherUpdateTimeDao = new TeacherUpdateTimeDao_Impl(this);
        }
        return _teacherUpdateTimeDao;
      }
    }
  }

  // Builds the implementation with this database so its queries run through the shared open helper
  // and transaction methods.
  @Override
  public StudentProgressionListDao studentProgressionListDao() {
    if (_studentProgressionListDao != null) {
      return _studentProgressionListDao;
    } else {
      synchronized(this) {
        if(_studentProgressionListDao == null) {
          _studentProgressionListDao = new StudentProgressionListDao_Impl(this);
        }
        return _studentProgressionListDao;
      }
    }
  }

  // The returned instance is reused for the lifetime of this object; there is no reset path.
  @Override
  public SurveyMonitoredDao surveyMonitoredDao() {
    if (_surveyMonitoredDao != null) {
      return _surveyMonitoredDao;
    } else {
      synchronized(this) {
        if(_surveyMonitoredDao == null) {
          _surveyMonitoredDao = new SurveyMonitoredDao_Impl(this);
        }
        return _surveyMonitoredDao;
      }
    }
  }

  // Creates LTFQuestionDao_Impl on first use. The getter name ltfQuestionDao differs in casing
  // from the field.
  @Override
  public LTFQuestionDao ltfQuestionDao() {
    if (_lTFQuestionDao != null) {
      return _lTFQuestionDao;
    } else {
      synchronized(this) {
        if(_lTFQuestionDao == null) {
          _lTFQuestionDao = new LTFQuestionDao_Impl(this);
        }
        return _lTFQuestionDao;
      }
    }
  }

  // Lazily builds SpotTestDAO_Impl; later calls return the same object without locking.
  @Override
  public SpotTestDAO spotTestDAO() {
    if (_spotTestDAO != null) {
      return _spotTestDAO;
    } else {
      synchronized(this) {
        if(_spotTestDAO == null) {
          _spotTestDAO = new SpotTestDAO_Impl(this);
        }
        return _spotTestDAO;
      }
    }
  }

  // Returns the single ValidationDao instance, created under the lock on this object the first
  // time.
  @Override
  public ValidationDao validationDao() {
    if (_validationDao != null) {
      return _validationDao;
    } else {
      synchronized(this) {
        if(_validationDao == null) {
          _validationDao = new ValidationDao_Impl(this);
        }
        return _validationDao;
      }
    }
  }

  // The first caller pays for construction under the lock; every later caller takes the unlocked
  // return.
  @Override
  public SchoolDataDao schoolDataDao() {
    if (_schoolDataDao != null) {
      return _schoolDataDao;
    } else {
      synchronized(this) {
        if(_schoolDataDao == null) {
          _schoolDataDao = new SchoolDataDao_Impl(this);
        }
        return _schoolDataDao;
      }
    }
  }

  // Builds LTFStudentsDAO_Impl once; the getter name ltfStudentsDAO is cased differently from the
  // type.
  @Override
  public LTFStudentsDAO ltfStudentsDAO() {
    if (_lTFStudentsDAO != null) {
      return _lTFStudentsDAO;
    } else {
      synchronized(this) {
        if(_lTFStudentsDAO == null) {
          _lTFStudentsDAO = new LTFStudentsDAO_Impl(this);
        }
        return _lTFStudentsDAO;
      }
    }
  }

  // The getter name schoolInspection lacks a Dao suffix, unlike the type it returns; it caches as
  // the other getters do.
  @Override
  public SchoolInspectionDAO schoolInspection() {
    if (_schoolInspectionDAO != null) {
      return _schoolInspectionDAO;
    } else {
      synchronized(this) {
        if(_schoolInspectionDAO == null) {
          _schoolInspectionDAO = new SchoolInspectionDAO_Impl(this);
        }
        return _schoolInspectionDAO;
      }
    }
  }

  // Returns the cached ClassInfoDao, building it with this database on first call.
  @Override
  public ClassInfoDao classInfoDao() {
    if (_classInfoDao != null) {
      return _classInfoDao;
    } else {
      synchronized(this) {
        if(_classInfoDao == null) {
          _classInfoDao = new ClassInfoDao_Impl(this);
        }
        return _classInfoDao;
      }
    }
  }

  // The volatile field is read again inside the lock so a value set by another thread in the
  // meantime is reused.
  @Override
  public SurveyQuestionsDao surveyQuestionsDao() {
    if (_surveyQuestionsDao != null) {
      return _surveyQuestionsDao;
    } else {
      synchronized(this) {
        if(_surveyQuestionsDao == null) {
          _surveyQuestionsDao = new SurveyQuestionsDao_Impl(this);
        }
        return _surveyQuestionsDao;
      }
    }
  }

  // Creates TeacherMasterDao_Impl at most once per database object.
  @Override
  public TeacherMasterDao teacherMasterDao() {
    if (_teacherMasterDao != null) {
      return _teacherMasterDao;
    } else {
      synchronized(this) {
        if(_teacherMasterDao == null) {
          _teacherMasterDao = new TeacherMasterDao_Impl(this);
        }
        return _teacherMasterDao;
      }
    }
  }

  // Returns the single OfflineComplaintDao instance for this database.
  @Override
  public OfflineComplaintDao offlineComplaintDao() {
    if (_offlineComplaintDao != null) {
      return _offlineComplaintDao;
    } else {
      synchronized(this) {
        if(_offlineComplaintDao == null) {
          _offlineComplaintDao = new OfflineComplaintDao_Impl(this);
        }
        return _offlineComplaintDao;
      }
    }
  }

  // The getter is named attendanceMasterDao but returns and caches the TeacherAttendanceMasterDao.
  @Override
  public TeacherAttendanceMasterDao attendanceMasterDao() {
    if (_teacherAttendanceMasterDao != null) {
      return _teacherAttendanceMasterDao;
    } else {
      synchronized(this) {
        if(_teacherAttendanceMasterDao == null) {
          _teacherAttendanceMasterDao = new TeacherAttendanceMasterDao_Impl(this);
        }
        return _teacherAttendanceMasterDao;
      }
    }
  }

  // Builds TeacherListDao_Impl lazily.
  @Override
  public TeacherListDao teacherListDao() {
    if (_teacherListDao != null) {
      return _teacherListDao;
    } else {
      synchronized(this) {
        if(_teacherListDao == null) {
          _teacherListDao = new TeacherListDao_Impl(this);
        }
        return _teacherListDao;
      }
    }
  }

  // Returns the cached ResourceCenterDao, creating it with this database when absent.
  @Override
  public ResourceCenterDao resourceCenterDao() {
    if (_resourceCenterDao != null) {
      return _resourceCenterDao;
    } else {
      synchronized(this) {
        if(_resourceCenterDao == null) {
          _resourceCenterDao = new ResourceCenterDao_Impl(this);
        }
        return _resourceCenterDao;
      }
    }
  }

  // Caches a StudentAttendanceDao separate from the one returned by
  // getStudentAttendanceTableDao().
  @Override
  public StudentAttendanceDao studentAttendanceDao() {
    if (_studentAttendanceDao != null) {
      return _studentAttendanceDao;
    } else {
      synchronized(this) {
        if(_studentAttendanceDao == null) {
          _studentAttendanceDao = new StudentAttendanceDao_Impl(this);
        }
        return _studentAttendanceDao;
      }
    }
  }

  // Builds StudentProgressionDao_Impl once; studentProgressionListDao() keeps its own separate
  // instance.
  @Override
  public StudentProgressionDao studentProgressionDao() {
    if (_studentProgressionDao != null) {
      return _studentProgressionDao;
    } else {
      synchronized(this) {
        if(_studentProgressionDao == null) {
          _studentProgressionDao = new StudentProgressionDao_Impl(this);
        }
        return _studentProgressionDao;
      }
    }
  }

  // The getter name ltfdao is all lowercase; it caches the LTFDAO implementation like the rest.
  @Override
  public LTFDAO ltfdao() {
    if (_lTFDAO != null) {
      return _lTFDAO;
    } else {
      synchronized(this) {
        if(_lTFDAO == null) {
          _lTFDAO = new LTFDAO_Impl(this);
        }
        return _lTFDAO;
      }
    }
  }

  // Returns the single ManualEntryDao, created under the lock on first request.
  @Override
  public ManualEntryDao manualEntryDao() {
    if (_manualEntryDao != null) {
      return _manualEntryDao;
    } else {
      synchronized(this) {
        if(_manualEntryDao == null) {
          _manualEntryDao = new ManualEntryDao_Impl(this);
        }
        return _manualEntryDao;
      }
    }
  }

  // Builds FaqDao_Impl on first call; the fast path afterwards never locks.
  @Override
  public FaqDao faqDao() {
    if (_faqDao != null) {
      return _faqDao;
    } else {
      synchronized(this) {
        if(_faqDao == null) {
          _faqDao = new FaqDao_Impl(this);
        }
        return _faqDao;
      }
    }
  }

  // One of the getters with a get prefix; it caches the StudentGroupDao in the same way.
  @Override
  public StudentGroupDao getStudentGroupDao() {
    if (_studentGroupDao != null) {
      return _studentGroupDao;
    } else {
      synchronized(this) {
        if(_studentGroupDao == null) {
          _studentGroupDao = new StudentGroupDao_Impl(this);
        }
        return _studentGroupDao;
      }
    }
  }

  // Returns the cached NotificationDao instance, creating it with this database when the field is
  // null.
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  // Creates CertificationInfoDao_Impl at most once.
  @Override
  public CertificationInfoDao certificationInfoDao() {
    if (_certificationInfoDao != null) {
      return _certificationInfoDao;
    } else {
      synchronized(this) {
        if(_certificationInfoDao == null) {
          _certificationInfoDao = new CertificationInfoDao_Impl(this);
        }
        return _certificationInfoDao;
      }
    }
  }

  // Lazily builds and caches SurveyDraftDao_Impl.
  @Override
  public SurveyDraftDao surveyDraftDao() {
    if (_surveyDraftDao != null) {
      return _surveyDraftDao;
    } else {
      synchronized(this) {
        if(_surveyDraftDao == null) {
          _surveyDraftDao = new SurveyDraftDao_Impl(this);
        }
        return _surveyDraftDao;
      }
    }
  }

  // Returns the single FrequencyDao for this database object.
  @Override
  public FrequencyDao frequencyDao() {
    if (_frequencyDao != null) {
      return _frequencyDao;
    } else {
      synchronized(this) {
        if(_frequencyDao == null) {
          _frequencyDao = new FrequencyDao_Impl(this);
        }
        return _frequencyDao;
      }
    }
  }

  // Builds SchoolClassDao_Impl on first request.
  @Override
  public SchoolClassDao schoolClassDao() {
    if (_schoolClassDao != null) {
      return _schoolClassDao;
    } else {
      synchronized(this) {
        if(_schoolClassDao == null) {
          _schoolClassDao = new SchoolClassDao_Impl(this);
        }
        return _schoolClassDao;
      }
    }
  }

  // The getter mdmDao is cased differently from the MDMDao type; the instance is cached in
  // _mDMDao.
  @Override
  public MDMDao mdmDao() {
    if (_mDMDao != null) {
      return _mDMDao;
    } else {
      synchronized(this) {
        if(_mDMDao == null) {
          _mDMDao = new MDMDao_Impl(this);
        }
        return _mDMDao;
      }
    }
  }

  // Returns the cached LanguageDao, building it when first asked.
  @Override
  public LanguageDao languageDao() {
    if (_languageDao != null) {
      return _languageDao;
    } else {
      synchronized(this) {
        if(_languageDao == null) {
          _languageDao = new LanguageDao_Impl(this);
        }
        return _languageDao;
      }
    }
  }

  // Creates NotificationCategoryDao_Impl once and reuses it.
  @Override
  public NotificationCategoryDao notificationCategoryDao() {
    if (_notificationCategoryDao != null) {
      return _notificationCategoryDao;
    } else {
      synchronized(this) {
        if(_notificationCategoryDao == null) {
          _notificationCategoryDao = new NotificationCategoryDao_Impl(this);
        }
        return _notificationCategoryDao;
      }
    }
  }

  // Creates NotificationComponentDao_Impl once; it is independent of the category DAO instance.
  @Override
  public NotificationComponentDao notificationComponentDao() {
    if (_notificationComponentDao != null) {
      return _notificationComponentDao;
    } else {
      synchronized(this) {
        if(_notificationComponentDao == null) {
          _notificationComponentDao = new NotificationComponentDao_Impl(this);
        }
        return _notificationComponentDao;
      }
    }
  }

  // Builds OfflineDailyConsumpDao_Impl lazily with this database.
  @Override
  public OfflineDailyConsumpDao offlineDailyConsumpDao() {
    if (_offlineDailyConsumpDao != null) {
      return _offlineDailyConsumpDao;
    } else {
      synchronized(this) {
        if(_offlineDailyConsumpDao == null) {
          _offlineDailyConsumpDao = new OfflineDailyConsumpDao_Impl(this);
        }
        return _offlineDailyConsumpDao;
      }
    }
  }

  // Get-prefixed getter caching the SubjectDao.
  @Override
  public SubjectDao getSubjectDao() {
    if (_subjectDao != null) {
      return _subjectDao;
    } else {
      synchronized(this) {
        if(_subjectDao == null) {
          _subjectDao = new SubjectDao_Impl(this);
        }
        return _subjectDao;
      }
    }
  }

  // Get-prefixed getter caching the SurveyHistoryDao.
  @Override
  public SurveyHistoryDao getSurveyHistoryDao() {
    if (_surveyHistoryDao != null) {
      return _surveyHistoryDao;
    } else {
      synchronized(this) {
        if(_surveyHistoryDao == null) {
          _surveyHistoryDao = new SurveyHistoryDao_Impl(this);
        }
        return _surveyHistoryDao;
      }
    }
  }

  // Caches the StudentAttendanceTableDao, a different instance from studentAttendanceDao().
  @Override
  public StudentAttendanceTableDao getStudentAttendanceTableDao() {
    if (_studentAttendanceTableDao != null) {
      return _studentAttendanceTableDao;
    } else {
      synchronized(this) {
        if(_studentAttendanceTableDao == null) {
          _studentAttendanceTableDao = new StudentAttendanceTableDao_Impl(this);
        }
        return _studentAttendanceTableDao;
      }
    }
  }

  // The lowercase m after get is part of the name callers use; the instance is cached in
  // _masterDataDownloadDao.
  @Override
  public MasterDataDownloadDao getmasterDataDownloadDao() {
    if (_masterDataDownloadDao != null) {
      return _masterDataDownloadDao;
    } else {
      synchronized(this) {
        if(_masterDataDownloadDao == null) {
          _masterDataDownloadDao = new MasterDataDownloadDao_Impl(this);
        }
        return _masterDataDownloadDao;
      }
    }
  }

  // The getter name is spelled getschoolSesionInfoDao, so callers must use that spelling; it
  // caches the SchoolSessionInfoDao like the others.
  @Override
  public SchoolSessionInfoDao getschoolSesionInfoDao() {
    if (_schoolSessionInfoDao != null) {
      return _schoolSessionInfoDao;
    } else {
      synchronized(this) {
        if(_schoolSessionInfoDao == null) {
          _schoolSessionInfoDao = new SchoolSessionInfoDao_Impl(this);
        }
        return _schoolSessionInfoDao;
      }
    }
  }
}
