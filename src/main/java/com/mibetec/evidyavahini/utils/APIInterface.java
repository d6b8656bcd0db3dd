/*
 * Declares the HTTP endpoints the app calls, as a Retrofit service interface whose generated proxy
 * turns each method call into one request against a base URL that is configured outside this
 * interface. Every method except getEncryptedUrl takes its request headers as a map and returns a
 * lazy Call, so nothing is sent until the caller runs execute() or enqueue(), and a given Call
 * object can run only once unless it is cloned. Most plain endpoints POST one request object that
 * the Retrofit instance's converter serializes, and that converter also parses the reply into the
 * declared response class. Methods marked @Multipart instead send form-data text fields built by
 * the caller as RequestBody values, plus optional file parts, written in parameter order.
 * getEncryptedUrl alone returns an RxJava Observable that wraps the raw response.
 */
package com.mibetec.evidyavahini.utils;

import com.mibetec.evidyavahini.models.FoodPacketStudentWise;
import com.mibetec.evidyavahini.request.Faq.FaqMasterDataRequest;
import com.mibetec.evidyavahini.request.Faq.FaqRequest;
import com.mibetec.evidyavahini.request.FeedbackCategoryReq;
import com.mibetec.evidyavahini.request.FeedbackReq;
import com.mibetec.evidyavahini.request.LTF.InsertLTFDataRequest;
import com.mibetec.evidyavahini.request.LTF.LTFQuestionDataReq;
import com.mibetec.evidyavahini.request.LTF.LTFStudentAnswersReq;
import com.mibetec.evidyavahini.request.LTF.StudentGroupRequest;
import com.mibetec.evidyavahini.request.LTF.UpdateFlagRequest;
import com.mibetec.evidyavahini.request.Language.LanguageReq;
import com.mibetec.evidyavahini.request.Leave.AddLeaveEntitlementReq;
import com.mibetec.evidyavahini.request.Leave.ApproveLeave;
import com.mibetec.evidyavahini.request.Leave.CalculateLeaveReq;
import com.mibetec.evidyavahini.request.Leave.CancelLeaveReq;
import com.mibetec.evidyavahini.request.Leave.CheckLeaveEntitlementReq;
import com.mibetec.evidyavahini.request.Leave.LeaveCountReq;
import com.mibetec.evidyavahini.request.Leave.LeaveStatusReq;
import com.mibetec.evidyavahini.request.Leave.LeaveTypeReq;
import com.mibetec.evidyavahini.request.Leave.PendingLeaveReq;
import com.mibetec.evidyavahini.request.Leave.TeacherTypeReq;
import com.mibetec.evidyavahini.request.LoginRequest;
import com.mibetec.evidyavahini.request.MDM.AddCookProfile;
import com.mibetec.evidyavahini.request.MDM.AddCookSalary;
import com.mibetec.evidyavahini.request.MDM.ApplyRiceLoanReq;
import com.mibetec.evidyavahini.request.MDM.CCHRequest;
import com.mibetec.evidyavahini.request.MDM.CookListRequest;
import com.mibetec.evidyavahini.request.MDM.DailyConsumptionReq;
import com.mibetec.evidyavahini.request.MDM.FetchMDMStockReq;
import com.mibetec.evidyavahini.request.MDM.FoodPacketRcvdReq;
import com.mibetec.evidyavahini.request.MDM.FundRecieveReq;
import com.mibetec.evidyavahini.request.MDM.GetCookProfile;
import com.mibetec.evidyavahini.request.MDM.HealthCheckupSaveRequest;
import com.mibetec.evidyavahini.request.MDM.LoanAppliedreq;
import com.mibetec.evidyavahini.request.MDM.MDMMasterDataReq;
import com.mibetec.evidyavahini.request.MDM.NutritionGardenSaveRequest;
import com.mibetec.evidyavahini.request.MDM.OpeningStockReq;
import com.mibetec.evidyavahini.request.MDM.ReleiveCook;
import com.mibetec.evidyavahini.request.MDM.RiceCookingDistribution;
import com.mibetec.evidyavahini.request.MDM.RiceDistribution;
import com.mibetec.evidyavahini.request.MDM.RiceDistributionStudentWise;
import com.mibetec.evidyavahini.request.MDM.RiceDistributionStudentWiseOnlyCost;
import com.mibetec.evidyavahini.request.MDM.RiceFoodPacket;
import com.mibetec.evidyavahini.request.MDM.RiceRecReq;
import com.mibetec.evidyavahini.request.MDM.RiceTakeAction;
import com.mibetec.evidyavahini.request.MDM.SchoolListReq;
import com.mibetec.evidyavahini.request.MDM.ViewCookList;
import com.mibetec.evidyavahini.request.MDM.ViewCookSalary;
import com.mibetec.evidyavahini.request.MasterDataRequest;
import com.mibetec.evidyavahini.request.Mpin.MPINCreate;
import com.mibetec.evidyavahini.request.Mpin.NonTeachingStaffMpinReq;
import com.mibetec.evidyavahini.request.Mpin.TeacherLoginnewReq;
import com.mibetec.evidyavahini.request.Notification.NotificationCategoryReq;
import com.mibetec.evidyavahini.request.Notification.NotificationCountRequest;
import com.mibetec.evidyavahini.request.Notification.NotificationInboxRequest;
import com.mibetec.evidyavahini.request.Notification.NotificationReadRequest;
import com.mibetec.evidyavahini.request.OTP.MPINRequest;
import com.mibetec.evidyavahini.request.OTP.NonTeachingStaffOTPReq;
import com.mibetec.evidyavahini.request.OTP.OTPVerifyReq;
import com.mibetec.evidyavahini.request.OTP.VerifyNonTeachingStaffOtpReq;
import com.mibetec.evidyavahini.request.ResourceCenterReq;
import com.mibetec.evidyavahini.request.SalaryPromotionReq;
import com.mibetec.evidyavahini.request.SchoolDetailsByUserIdReq;
import com.mibetec.evidyavahini.request.SchoolLogin;
import com.mibetec.evidyavahini.request.SupportRequest.SupportDataRequest;
import com.mibetec.evidyavahini.request.SupportRequest.SupportViewHistoryRequest;
import com.mibetec.evidyavahini.request.SupportRequest.TicketDataRequest;
import com.mibetec.evidyavahini.request.TeacherEnrollment.FetchTeacherDetailById;
import com.mibetec.evidyavahini.request.TeacherEnrollment.TeacherEnrollRequest;
import com.mibetec.evidyavahini.request.TeacherListBySchoolIdReq;
import com.mibetec.evidyavahini.request.TeacherListBySchoolUdiseReq;
import com.mibetec.evidyavahini.request.TeacherStatus;
import com.mibetec.evidyavahini.request.UpdateTeacherInfoReq;
import com.mibetec.evidyavahini.request.UserFeedback.WorkShopAgendaReq;
import com.mibetec.evidyavahini.request.ViewTeacherDetails;
import com.mibetec.evidyavahini.request.attendance_upload.AddAttendance;
import com.mibetec.evidyavahini.request.attendance_upload.GetSchoolInOutTimeReq;
import com.mibetec.evidyavahini.request.attendance_upload.TodayStudentAttendanceReq;
import com.mibetec.evidyavahini.request.certification.BlkCertificationDetailsReq;
import com.mibetec.evidyavahini.request.certification.CertificationBEEO;
import com.mibetec.evidyavahini.request.certification.CertificationDetailsReq;
import com.mibetec.evidyavahini.request.certification.CertificationHistoryDetailReq;
import com.mibetec.evidyavahini.request.certification.CertificationHistoryReq;
import com.mibetec.evidyavahini.request.certification.CertificationMaster;
import com.mibetec.evidyavahini.request.certification.CertificationRoundStatusUpdate;
import com.mibetec.evidyavahini.request.certification.CertificationSchoolDetailsReq;
import com.mibetec.evidyavahini.request.certification.CertificationSchoolListReq;
import com.mibetec.evidyavahini.request.certification.DownloadQuestionReq;
import com.mibetec.evidyavahini.request.certification.QuestionUploadStatusReq;
import com.mibetec.evidyavahini.request.certification.SelfNomiNationByBlkDistReq;
import com.mibetec.evidyavahini.request.certification.SendDownLoadStatus;
import com.mibetec.evidyavahini.request.certification.VerifyPoorAttnReq;
import com.mibetec.evidyavahini.request.changepassword.ChangePasword;
import com.mibetec.evidyavahini.request.changepassword.ChangeSchoolPaswordReq;
import com.mibetec.evidyavahini.request.changepassword.ForgotPasswordReq;
import com.mibetec.evidyavahini.request.changepassword.ForgotSchoolPassword;
import com.mibetec.evidyavahini.request.changepassword.ForgotSchoolPasswordReq;
import com.mibetec.evidyavahini.request.changepassword.ResetPasswordReq;
import com.mibetec.evidyavahini.request.changepassword.ResetSchoolPasswordReq;
import com.mibetec.evidyavahini.request.changepassword.VerifyOfficerOTPReq;
import com.mibetec.evidyavahini.request.changepassword.VerifySchoolOTPReq;
import com.mibetec.evidyavahini.request.changepassword.VerifyUserReq;
import com.mibetec.evidyavahini.request.flnSpot.SpotItemRequest;
import com.mibetec.evidyavahini.request.flnSpot.SpotLORequest;
import com.mibetec.evidyavahini.request.flnSpot.SpotLoSaveRequest;
import com.mibetec.evidyavahini.request.flnSpot.SpotQuestionRequest;
import com.mibetec.evidyavahini.request.flnSpot.SpotSaveRequest;
import com.mibetec.evidyavahini.request.flnSpot.SpotStudentRequest;
import com.mibetec.evidyavahini.request.grievance.ActionHistoryRequest;
import com.mibetec.evidyavahini.request.grievance.AuthorityDataRequest;
import com.mibetec.evidyavahini.request.grievance.DesignationDataRequest;
import com.mibetec.evidyavahini.request.grievance.GreivanceCatSubCatData;
import com.mibetec.evidyavahini.request.grievance.GrievanceDashboardRequest;
import com.mibetec.evidyavahini.request.grievance.GrievanceListRequest;
import com.mibetec.evidyavahini.request.grievance.RecallReq;
import com.mibetec.evidyavahini.request.grievance.ReopenRequest;
import com.mibetec.evidyavahini.request.grievance.TaekActionStatusRequest;
import com.mibetec.evidyavahini.request.grievance.TicketData;
import com.mibetec.evidyavahini.request.learningMaterial.DownloadCount;
import com.mibetec.evidyavahini.request.learningMaterial.GiveFeedback;
import com.mibetec.evidyavahini.request.learningMaterial.GiveVote;
import com.mibetec.evidyavahini.request.learningMaterial.VideoReq;
import com.mibetec.evidyavahini.request.non_teaching.AddAttendanceNonTeacherRequest;
import com.mibetec.evidyavahini.request.non_teaching.NonTeacherBiometricMasterRequest;
import com.mibetec.evidyavahini.request.non_teaching.NonTeacherDetailsByUdiseCodeRequest;
import com.mibetec.evidyavahini.request.non_teaching.NonTeacherEnrollRequest;
import com.mibetec.evidyavahini.request.non_teaching.NonTeacherLoginReq;
import com.mibetec.evidyavahini.request.profile.AddTeacherProfileDataReq;
import com.mibetec.evidyavahini.request.profile.DeleteDocsReq;
import com.mibetec.evidyavahini.request.profile.TeacherLogoutReq;
import com.mibetec.evidyavahini.request.profile.UpdateEducationalDocDataReq;
import com.mibetec.evidyavahini.request.profile.UpdateProfessionalDocDataReq;
import com.mibetec.evidyavahini.request.schoolinspection.BRTSurveyQuestionsRequest;
import com.mibetec.evidyavahini.request.schoolinspection.SurveyQuestionsRequest;
import com.mibetec.evidyavahini.request.student.ReqProgressionData;
import com.mibetec.evidyavahini.request.student.StudentAttendanceReq;
import com.mibetec.evidyavahini.request.student.StudentDetailByOtherInfoRequest;
import com.mibetec.evidyavahini.request.student.StudentDetailReq;
import com.mibetec.evidyavahini.request.student_progression.ProgressionStudentsReq;
import com.mibetec.evidyavahini.request.student_progression.SchoolSessionInfoReq;
import com.mibetec.evidyavahini.request.student_progression.SubmitProgressionReq;
import com.mibetec.evidyavahini.request.student_progression.SubmitStudentProgressionReq;
import com.mibetec.evidyavahini.request.survey.SurveyReportRequest;
import com.mibetec.evidyavahini.request.teacher_attendance.AttendanceReportDetail;
import com.mibetec.evidyavahini.request.teacher_attendance.GetAttendanceByDate;
import com.mibetec.evidyavahini.request.teacher_attendance.TeacherAttendanceReportReq;
import com.mibetec.evidyavahini.request.teachermaster.TeacherBiometricDataReq;
import com.mibetec.evidyavahini.request.teachermaster.TeacherBiometricDataRes;
import com.mibetec.evidyavahini.request.teachermaster.TeacherInfoResponse;
import com.mibetec.evidyavahini.request.teachermaster.TeacherMasterRequest;
import com.mibetec.evidyavahini.response.AuthTokenResponse;
import com.mibetec.evidyavahini.response.Faq.FaqMasterDataResponse;
import com.mibetec.evidyavahini.response.Faq.FaqResponse;
import com.mibetec.evidyavahini.response.FeedbackRes;
import com.mibetec.evidyavahini.response.FeedbkCtgryResponse;
import com.mibetec.evidyavahini.response.LTF.InsertLTFDataRes;
import com.mibetec.evidyavahini.response.LTF.LTFQuestionDataRes;
import com.mibetec.evidyavahini.response.LTF.LTFStudentAnswersRes;
import com.mibetec.evidyavahini.response.LTF.StudentGroupRes;
import com.mibetec.evidyavahini.response.LTF.UpdateFlagRes;
import com.mibetec.evidyavahini.response.Leave.ApplyTeacherLeaveRes;
import com.mibetec.evidyavahini.response.Leave.CalculateLeaveRes;
import com.mibetec.evidyavahini.response.Leave.CancelLeaveRes;
import com.mibetec.evidyavahini.response.Leave.CheckEntitlementRes;
import com.mibetec.evidyavahini.response.Leave.LeaveCountRes;
import com.mibetec.evidyavahini.response.Leave.LeaveStatusRes;
import com.mibetec.evidyavahini.response.Leave.LeaveTypeRes;
import com.mibetec.evidyavahini.response.Leave.PendingLeaveRes;
import com.mibetec.evidyavahini.response.Leave.TeacherTypeRes;
import com.mibetec.evidyavahini.response.LoginResponse;
import com.mibetec.evidyavahini.response.MDM.AddCookRes;
import com.mibetec.evidyavahini.response.MDM.CookListResponse;
import com.mibetec.evidyavahini.response.MDM.CookTrainingResponse;
import com.mibetec.evidyavahini.response.MDM.DailyConsumptionRes;
import com.mibetec.evidyavahini.response.MDM.FileUploadResponse;
import com.mibetec.evidyavahini.response.MDM.FoodPacketRcvdRes;
import com.mibetec.evidyavahini.response.MDM.FundRecieveRes;
import com.mibetec.evidyavahini.response.MDM.HealthCheckupResponse;
import com.mibetec.evidyavahini.response.MDM.MDMCounterRes;
import com.mibetec.evidyavahini.response.MDM.MDMRes;
import com.mibetec.evidyavahini.response.MDM.NutritionGardenResponse;
import com.mibetec.evidyavahini.response.MDM.NutritionGardenSaveResponse;
import com.mibetec.evidyavahini.response.MDM.RequestedRiceLoansRes;
import com.mibetec.evidyavahini.response.MDM.RiceDistributionRes;
import com.mibetec.evidyavahini.response.MDM.SchoolListeRes;
import com.mibetec.evidyavahini.response.MDM.ViewCookListRes;
import com.mibetec.evidyavahini.response.MDM.ViewCookRes;
import com.mibetec.evidyavahini.response.Notification.NotificationCatComponentRes;
import com.mibetec.evidyavahini.response.Notification.NotificationCountResponse;
import com.mibetec.evidyavahini.response.Notification.NotificationInboxResponse;
import com.mibetec.evidyavahini.response.Notification.NotificationReadResponse;
import com.mibetec.evidyavahini.response.OTPRes;
import com.mibetec.evidyavahini.response.ResourceCenterResponse;
import com.mibetec.evidyavahini.response.SalaryPromotionRes;
import com.mibetec.evidyavahini.response.SchoolDetailsByUserIdRes;
import com.mibetec.evidyavahini.response.StudentAttendanceResponse;
import com.mibetec.evidyavahini.response.SupportResponae.AddTicketDataResponse;
import com.mibetec.evidyavahini.response.SupportResponae.PostTicketResponse;
import com.mibetec.evidyavahini.response.SupportResponae.SupportDataResponse;
import com.mibetec.evidyavahini.response.SupportResponae.SupportTakeActionResponce;
import com.mibetec.evidyavahini.response.SupportResponae.SupportViewHistoryResponse;
import com.mibetec.evidyavahini.response.TeacherEnrollment.FetchTeacherById;
import com.mibetec.evidyavahini.response.TeacherEnrollment.TeacherEnrollResponse;
import com.mibetec.evidyavahini.response.TeacherListBySchoolIdRes;
import com.mibetec.evidyavahini.response.TeacherStatusRes;
import com.mibetec.evidyavahini.response.UpdateTeacherInfoRes;
import com.mibetec.evidyavahini.response.UserFeedback.SOPDocumentRes;
import com.mibetec.evidyavahini.response.UserFeedback.SubmitReviewRes;
import com.mibetec.evidyavahini.response.UserFeedback.TeacherCountRes;
import com.mibetec.evidyavahini.response.UserFeedback.WorkShopAgendaRes;
import com.mibetec.evidyavahini.response.attendance.AttendanceResponse;
import com.mibetec.evidyavahini.response.attendance.GeofencingResponse;
import com.mibetec.evidyavahini.response.attendance.GetSchoolInOutTimeResponse;
import com.mibetec.evidyavahini.response.attendance.TodayStudentAttendanceRes;
import com.mibetec.evidyavahini.response.certification.BlkCertificationDetailsRes;
import com.mibetec.evidyavahini.response.certification.CertificationDetailsRes;
import com.mibetec.evidyavahini.response.certification.CertificationHistoryDetailRes;
import com.mibetec.evidyavahini.response.certification.CertificationHistoryRes;
import com.mibetec.evidyavahini.response.certification.CertificationMasterRes;
import com.mibetec.evidyavahini.response.certification.CertificationSchoolDetailsRes;
import com.mibetec.evidyavahini.response.certification.CertificationSchoolListRes;
import com.mibetec.evidyavahini.response.certification.CertificationUpdateRes;
import com.mibetec.evidyavahini.response.certification.DownloadQuestionRes;
import com.mibetec.evidyavahini.response.certification.QuestionUploadStatusRes;
import com.mibetec.evidyavahini.response.certification.SelfNominationBlkResponce;
import com.mibetec.evidyavahini.response.certification.SelfNominationResponce;
import com.mibetec.evidyavahini.response.certification.StudentEnrolledData;
import com.mibetec.evidyavahini.response.certification.VerifyPoorAttnRes;
import com.mibetec.evidyavahini.response.changepassword.ChangePasswordRes;
import com.mibetec.evidyavahini.response.changepassword.ForgotPasswordRes;
import com.mibetec.evidyavahini.response.changepassword.ResetPasswordRes;
import com.mibetec.evidyavahini.response.changepassword.VerifyOfficerOTPRes;
import com.mibetec.evidyavahini.response.changepassword.VerifyUserRes;
import com.mibetec.evidyavahini.response.flnSpot.SpotClassResponse;
import com.mibetec.evidyavahini.response.flnSpot.SpotItemResponse;
import com.mibetec.evidyavahini.response.flnSpot.SpotLOResponse;
import com.mibetec.evidyavahini.response.flnSpot.SpotQuestionResponse;
import com.mibetec.evidyavahini.response.flnSpot.SpotSavedLOReponse;
import com.mibetec.evidyavahini.response.flnSpot.SpotStudentResponse;
import com.mibetec.evidyavahini.response.grievance.ActionHistoryResponse;
import com.mibetec.evidyavahini.response.grievance.AuthorityDataResponse;
import com.mibetec.evidyavahini.response.grievance.ComplaintSuccessResponse;
import com.mibetec.evidyavahini.response.grievance.DesignationDataResponse;
import com.mibetec.evidyavahini.response.grievance.GreivanceCatSubCatResponse;
import com.mibetec.evidyavahini.response.grievance.GrievanceDashboardResponse;
import com.mibetec.evidyavahini.response.grievance.GrievanceListResponse;
import com.mibetec.evidyavahini.response.grievance.ReopenRes;
import com.mibetec.evidyavahini.response.grievance.TakeActionResponse;
import com.mibetec.evidyavahini.response.grievance.TakeActionStatusResponse;
import com.mibetec.evidyavahini.response.grievance.TicketDataResponse;
import com.mibetec.evidyavahini.response.language.TeacherLanguage;
import com.mibetec.evidyavahini.response.learningMaterial.AddLearningMaterialResponse;
import com.mibetec.evidyavahini.response.learningMaterial.FeedbackRess;
import com.mibetec.evidyavahini.response.learningMaterial.LearningMaterialMasterRes;
import com.mibetec.evidyavahini.response.learningMaterial.VideoRes;
import com.mibetec.evidyavahini.response.masterData.MasterDataResponse;
import com.mibetec.evidyavahini.response.masterData.ViewTeacherDetailsResponse;
import com.mibetec.evidyavahini.response.mpin.MpinCreateResNew;
import com.mibetec.evidyavahini.response.mpin.NonTeachingStaffMpinRes;
import com.mibetec.evidyavahini.response.mpin.NonTeachingStaffOTPRes;
import com.mibetec.evidyavahini.response.mpin.TeacherMPINRes;
import com.mibetec.evidyavahini.response.mpin.TeacherOTPRes;
import com.mibetec.evidyavahini.response.mpin.TeacherRes;
import com.mibetec.evidyavahini.response.mpin.VerifyNonTeachingStaffOtpRes;
import com.mibetec.evidyavahini.response.non_teaching.AddAttendanceNonTeacherResponse;
import com.mibetec.evidyavahini.response.non_teaching.GenerateMPINRes;
import com.mibetec.evidyavahini.response.non_teaching.NonTeacherBiometricMasterResponse;
import com.mibetec.evidyavahini.response.non_teaching.NonTeacherDetailsByUdiseCodeResponse;
import com.mibetec.evidyavahini.response.non_teaching.NonTeacherEnrollResponse;
import com.mibetec.evidyavahini.response.non_teaching.NonTeacherLoginRes;
import com.mibetec.evidyavahini.response.profile.AddTeacherProfileDataRes;
import com.mibetec.evidyavahini.response.profile.DeleteDocsRes;
import com.mibetec.evidyavahini.response.profile.TeacherLogoutRes;
import com.mibetec.evidyavahini.response.profile.UpdateEducationalDocDataRes;
import com.mibetec.evidyavahini.response.profile.UpdateProfessionalDocDataRes;
import com.mibetec.evidyavahini.response.profile.UploadDocsResponse;
import com.mibetec.evidyavahini.response.schoolinspection.SurveyQuestionRes;
import com.mibetec.evidyavahini.response.student.AddStudentDataResponse;
import com.mibetec.evidyavahini.response.student.StudentAttendanceRes;
import com.mibetec.evidyavahini.response.student.StudentDetailRes;
import com.mibetec.evidyavahini.response.student_progression.AddProgressionRes;
import com.mibetec.evidyavahini.response.student_progression.ClassesBySchoolId;
import com.mibetec.evidyavahini.response.student_progression.ProgressionMasterData;
import com.mibetec.evidyavahini.response.student_progression.ProgressionStudentsRes;
import com.mibetec.evidyavahini.response.student_progression.SchoolSessionInfoRes;
import com.mibetec.evidyavahini.response.survey.SurveyReportResponse;
import com.mibetec.evidyavahini.response.survey.SurveyResponse;
import com.mibetec.evidyavahini.response.teacher_attendance.AttendanceReportDetailRes;
import com.mibetec.evidyavahini.response.teacher_attendance.GetAttendanceByDateReponse;
import com.mibetec.evidyavahini.response.teacher_attendance.TeacherAttendanceReportRes;
import com.mibetec.evidyavahini.response.teachermaster.TeacherMasterResponse;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Only the proxy built by Retrofit.create implements this interface, and the interface itself
 * holds no state, so each request depends only on the arguments passed to it. Retrofit parses a
 * method's annotations the first time that method is invoked, or at create time when eager
 * validation is on, so a malformed annotation fails then with an IllegalArgumentException and not
 * at compile time. No path here starts with a slash, so every path is appended to the base URL's
 * path. For example, a base path ending in /api/ turns console/login into /api/console/login.
 */
public interface APIInterface {
    @POST("console/recallGrievance ")
    Call<ReopenRes> reCall(@HeaderMap Map<String,String> headers, @Body RecallReq params);

    /**
     * Posts the GrievanceListRequest and parses the list reply into GrievanceListResponse. Any
     * filtering or paging comes from the fields the caller sets on the request object, because
     * this signature adds no query parameters.
     */
    @POST("console/getGrievanceData")
    Call<GrievanceListResponse> getGrievanceListData(@HeaderMap Map<String,String> headers,@Body GrievanceListRequest param);

    /**
     * The GreivanceCatSubCatData argument is the request body despite its Data suffix, and the
     * reply is parsed into GreivanceCatSubCatResponse. The spellings in these class names must be
     * kept exactly as they are, because the imports above refer to them by name.
     */
    @POST("console/getGrievanceCatSubcat")
    Call<GreivanceCatSubCatResponse> getGrievanceCatSubCatData(@HeaderMap Map<String,String> headers, @Body GreivanceCatSubCatData param);

    @Multipart
    @POST("formDataServices/postGrievance")
    Call<ComplaintSuccessResponse> postComplaint(@HeaderMap Map<String,String> headers,
                                                 @Part MultipartBody.Part file,
                                                 @Part("grievanceApplyType") RequestBody grievanceApplyType,
                                                 @Part("method") RequestBody method,

                                                 @Part("complainant_name") RequestBody complainant_name,
                                                 @Part("complainant_email") RequestBody complainant_email,
                                                 @Part("complainant_mobile") RequestBody complainant_mobile,
                                                 @Part("complainant_phone") RequestBody complainant_phone,
                                                 @Part("district_id") RequestBody district_id,
                                                 @Part("block_id") RequestBody block_id,
                                                 @Part("cluster_id") RequestBody cluster_id,
                                                 @Part("school_id") RequestBody school_id,
                                                 @Part("complain_address") RequestBody complain_address,
                                                 @Part("typeOfGrv") RequestBody typeOfGrv,
                                                 @Part("gms_suject") RequestBody gms_suject,
                                                 @Part("admin_ticket") RequestBody admin_ticket,
                                                 @Part("complain_catagory") RequestBody complain_catagory,
                                                 @Part("complain_subcatagory") RequestBody complain_subcatagory,
                                                 @Part("complain_desc") RequestBody complain_desc,
                                                 @Part("user_id") RequestBody user_id,
                                                 @Part("user_designation_id") RequestBody user_designation_id,
                                                 @Part("designationLevelId") RequestBody designationLevelId,
                                                 @Part("userType") RequestBody userType,
                                                 @Part("brpRoleId") RequestBody brpRoleId,
                                                 @Part("crpRoleId") RequestBody crpRoleId);


    /**
     * Posts a LeaveCountReq and parses the counts into LeaveCountRes. Note that this method sits
     * apart from the other leave calls further down.
     */
    @POST("console/getLeaveCounts")
    Call<LeaveCountRes> getLeaveCounts(@HeaderMap Map<String,String> headers,@Body LeaveCountReq req);

    /**
     * The method has the same name as its request class. Java keeps the two apart because the
     * parameter type resolves to the imported request class, and the method name is only ever used
     * in call expressions.
     */
    @POST("console/ViewTeacherDetails")
    Call<ViewTeacherDetailsResponse> ViewTeacherDetails(@HeaderMap Map<String,String> headers,@Body ViewTeacherDetails req);

    @POST("formDataServices/UpdateTeacherInfo")
    Call<UpdateTeacherInfoRes> UPDATE_TEACHER_INFO_RES_CALL(@HeaderMap Map<String,String> headers,@Body UpdateTeacherInfoReq req);

    /**
     * The method name speaks of dashboard data while the path is getGrievanceCount. Look up the
     * path, not the method name, when you trace the server endpoint that fills
     * GrievanceDashboardResponse.
     */
    @POST("console/getGrievanceCount")
    Call<GrievanceDashboardResponse> getGrievanceDashboardData(@HeaderMap Map<String,String> headers,@Body GrievanceDashboardRequest param);

    /**
     * Fetches the action history for a grievance and parses it into ActionHistoryResponse. This is
     * separate from supportActionHistory, which uses its own path and types for support tickets.
     */
    @POST("console/actionHistory")
    Call<ActionHistoryResponse> getActionHistoryData(@HeaderMap Map<String,String> headers,@Body ActionHistoryRequest param);

    /**
     * Returns designation names for the request's criteria. This method and getAuthorityName
     * differ only in path and in their request and response classes.
     */
    @POST("console/getDesignationName")
    Call<DesignationDataResponse> getDesignationName(@HeaderMap Map<String,String> headers, @Body DesignationDataRequest param);

    /**
     * The method is named getAuthorityName but posts to console/getOfficerName, and it parses the
     * result into AuthorityDataResponse.
     */
    @POST("console/getOfficerName")
    Call<AuthorityDataResponse> getAuthorityName(@HeaderMap Map<String,String> headers, @Body AuthorityDataRequest param);

    /**
     * Posts to the generic path console/getStatus and parses the result into
     * TakeActionStatusResponse. The method name keeps the Taek spelling of its request class
     * TaekActionStatusRequest, and both must stay in step with the import.
     */
    @POST("console/getStatus")
    Call<TakeActionStatusResponse> getTaekActionStatus(@HeaderMap Map<String,String> headers,@Body TaekActionStatusRequest param);

    /**
     * The method is called getAllQuestions, but the path is getRandomQuestionWithLO. Its
     * SpotQuestionResponse class is also the reply type of saveSpotMonitoring, so a change to that
     * class affects both calls.
     */
    @POST("console/getRandomQuestionWithLO")
    Call<SpotQuestionResponse> getAllQuestions(@HeaderMap Map<String,String> headers,@Body SpotQuestionRequest param);

    /**
     * Posts a SpotLoSaveRequest to fetch the answered items and parses them into
     * SpotSavedLOReponse. Keep that exact spelling in step with the import.
     */
    @POST("console/getAllAnsweredSpotLO")
    Call<SpotSavedLOReponse> getSavedLO(@HeaderMap Map<String,String> headers,@Body SpotLoSaveRequest param);

    /**
     * The path names subjects with grades, while the method and its types use the LO naming. The
     * reply is parsed into SpotLOResponse.
     */
    @POST("console/getAllSubjectWithGrade")
    Call<SpotLOResponse> getAllSpotLO(@HeaderMap Map<String,String> headers, @Body SpotLORequest param);

    @POST("console/getAllSpotClass")
    Call<SpotClassResponse> getAllSpotClass(@HeaderMap Map<String,String> headers);

    /**
     * Posts a SpotStudentRequest to console/getAllStudent and parses the students into
     * SpotStudentResponse. This is distinct from studentDetails, which uses another path and other
     * types.
     */
    @POST("console/getAllStudent")
    Call<SpotStudentResponse> getAllStudent(@HeaderMap Map<String,String> headers, @Body SpotStudentRequest param);

    /**
     * The path is getAllItemsByLOI, which fetches the items for the criteria in SpotItemRequest
     * and parses them into SpotItemResponse.
     */
    @POST("console/getAllItemsByLOI")
    Call<SpotItemResponse> getAllSpotItem(@HeaderMap Map<String,String> headers, @Body SpotItemRequest param);
    /**
     * Saves a spot monitoring answer set. The reply is parsed as SpotQuestionResponse, the same
     * class that getAllQuestions uses, so callers read the result of the save through a
     * question-response shape.
     */
    @POST("console/AnswerSaving")
    Call<SpotQuestionResponse> saveSpotMonitoring(@HeaderMap Map<String,String> headers, @Body SpotSaveRequest param);


    /**
     * Posts the TicketData class from the grievance request package to console/getSupportNo and
     * parses the reply into TicketDataResponse.
     */
    @POST("console/getSupportNo")
    Call<TicketDataResponse> getTicketList(@HeaderMap Map<String,String> headers, @Body TicketData param);

    /**
     * Both this method and getSupportData post to console/getSupportData. They differ only in the
     * body class they serialize and the class they parse the reply into, so the server's answer
     * for a TicketDataRequest is read as AddTicketDataResponse. Picking the wrong one of the two
     * parses the reply into the wrong shape.
     */
    @POST("console/getSupportData")
    Call<AddTicketDataResponse> getSupportPriority(@HeaderMap Map<String,String> headers, @Body TicketDataRequest param);

    /**
     * This method shares its path with getSupportPriority. It sends a SupportDataRequest and
     * parses the reply as SupportDataResponse.
     */
    @POST("console/getSupportData")
    Call<SupportDataResponse> getSupportData(@HeaderMap Map<String,String> headers, @Body SupportDataRequest param);

    /**
     * Posts a FaqRequest and parses the FAQ entries into FaqResponse. The category and subcategory
     * values come from getFaqMasterData.
     */
    @POST("console/getFaqData")
    Call<FaqResponse> getFaqData(@HeaderMap Map<String,String> headers, @Body FaqRequest param);

    /**
     * Fetches the FAQ category and subcategory master data and parses it into
     * FaqMasterDataResponse.
     */
    @POST("console/getFaqCatSubcatDetails")
    Call<FaqMasterDataResponse> getFaqMasterData(@HeaderMap Map<String,String> headers, @Body FaqMasterDataRequest param);

    @Multipart
    @POST("formDataServices/addSupportTicket")
    Call<PostTicketResponse> postSupportTicket(@HeaderMap Map<String,String> headers,
                                                           @Part MultipartBody.Part file,
                                                           @Part("method") RequestBody method,

                                                           @Part("user_id") RequestBody user_id,
                                                           @Part("type_of_support") RequestBody type_of_support,
                                                           @Part("facility_catagory") RequestBody facility_catagory,
                                                           @Part("facility_subcatagory") RequestBody facility_subcatagory,
                                                           @Part("required_date") RequestBody required_date,
                                                           @Part("priority") RequestBody priority,
                                                           @Part("mobile") RequestBody mobile,
                                                           @Part("user_name") RequestBody user_name,
                                                           @Part("stateId") RequestBody stateId,
                                                           @Part("districtId") RequestBody districtId,
                                                           @Part("blockId") RequestBody blockId,
                                                           @Part("clusterId") RequestBody clusterId,
                                                           @Part("schoolId") RequestBody schoolId,
                                                           @Part("desgnLvlId") RequestBody desgnLvlId,
                                                           @Part("description") RequestBody description,
                                                           @Part("userType") RequestBody userType);

    /**
     * Posts a SupportViewHistoryRequest to console/supportActionHistory and parses the history
     * into SupportViewHistoryResponse.
     */
    @POST("console/supportActionHistory")
    Call<SupportViewHistoryResponse> supportActionHistory(@HeaderMap Map<String,String> headers, @Body SupportViewHistoryRequest param);

    /**
     * This is the support-ticket counterpart of takeAction. Both share the status, remark,
     * forward-officer and expected-resolution fields, but this one identifies the record with
     * sptAppId and sptApprovalId, where takeAction uses gmsAppId and gmsApprovalId. A null file
     * part is skipped, so an action can be posted with no attachment.
     */
    @Multipart
    @POST("formDataServices/supportTakeAction")
    Call<SupportTakeActionResponce> supportTakeAction(@HeaderMap Map<String,String> headers,
                                                                 @Part MultipartBody.Part file,
                                                                 @Part("method") RequestBody method,
                                                                 @Part("user_id") RequestBody user_id,
                                                                 @Part("user_designation_id") RequestBody user_designation_id,
                                                                 @Part("statusID") RequestBody statusID,
                                                                 @Part("remarks") RequestBody remarks,
                                                                 @Part("forwardOfficerID") RequestBody forwardOfficerID,
                                                                 @Part("expectResolveDt") RequestBody expectResolveDt,
                                                                 @Part("sptAppId") RequestBody sptAppId,
                                                                 @Part("sptApprovalId") RequestBody sptApprovalId);


    /**
     * Records an action on a grievance as multipart form data. Here user_id is written before
     * method, because parts appear in the body in parameter order. The reply is parsed into
     * TakeActionResponse, which is also the reply class of shareToDigiSchool. Any null
     * RequestBody, such as forwardReason when nothing is forwarded, is left out of the form.
     */
    @Multipart
    @POST("formDataServices/takeAction")
    Call<TakeActionResponse> takeAction(@HeaderMap Map<String,String> headers,
                                        @Part MultipartBody.Part file,
                                        @Part("user_id") RequestBody user_id,
                                        @Part("method") RequestBody method,
                                        @Part("user_designation_id") RequestBody user_designation_id,
                                        @Part("statusID") RequestBody statusID,
                                        @Part("remarks") RequestBody remarks,
                                        @Part("forwardOfficerID") RequestBody forwardOfficerID,
                                        @Part("expectResolveDt") RequestBody expectResolveDt,
                                        @Part("gmsAppId") RequestBody gmsAppId,
                                        @Part("gmsApprovalId") RequestBody gmsApprovalId,
                                        @Part("forwardReason") RequestBody forwardReason,
                                        @Part("desgnLvlId") RequestBody desgnLvlId,
                                        @Part("employeeProfileId") RequestBody employeeProfileId,
                                        @Part("mobileNumber") RequestBody mobileNumber,
                                        @Part("userName") RequestBody userName,
                                        @Part("distFId") RequestBody distFId,
                                        @Part("blockFId") RequestBody blockFId);

    /**
     * The method is named createUser, but it posts a LoginRequest to console/login. LoginResponse
     * is also returned by schoolLogin, so both login paths share one parsed shape.
     */
    @POST("console/login")
    Call<LoginResponse> createUser(@HeaderMap Map<String,String> headers, @Body LoginRequest params);



    /**
     * This path is under the mobileservice prefix, not console. The request and response classes
     * belong to the non_teaching packages.
     */
    @POST("mobileservice/nonTeacherBiometricMasterData")
    Call<NonTeacherBiometricMasterResponse> nonTeacherBiometricMasterData(@HeaderMap Map<String,String> headers,@Body NonTeacherBiometricMasterRequest param);


    /**
     * Posts the login request for non-teaching staff. generateMPIN sends the same
     * NonTeacherLoginReq class to a different path, so a change to that class affects both
     * requests.
     */
    @POST("console/v2/nonTeacherLogin")
    Call<NonTeacherLoginRes> nonTeacherLogin(@HeaderMap Map<String,String> headers, @Body NonTeacherLoginReq nonTeacherLoginReq);

    /**
     * Reuses NonTeacherLoginReq as its body and parses the reply into GenerateMPINRes.
     */
    @POST("console/v2/generateMPIN")
    Call<GenerateMPINRes> generateMPIN(@HeaderMap Map<String,String> headers,@Body NonTeacherLoginReq params);

    /**
     * The reply type TeacherBiometricDataRes is imported from the request.teachermaster package
     * and not from a response package. Keep that import in step if the class moves.
     */
    @POST("mobileservice/BiometricMasterData")
    Call<TeacherBiometricDataRes> teacherBiometricData(@HeaderMap Map<String,String> headers, @Body TeacherBiometricDataReq param);

    /**
     * This is the school login. It sends a SchoolLogin body but parses the reply into the same
     * LoginResponse class that createUser uses.
     */
    @POST("console/schoolLogin")
    Call<LoginResponse> schoolLogin(@HeaderMap Map<String,String> headers, @Body SchoolLogin params);

    /**
     * Posts a TeacherMasterRequest to the path TeacherInformatiomasterData, spelled exactly as the
     * server path. The reply is parsed into TeacherMasterResponse.
     */
    @POST("console/TeacherInformatiomasterData")
    Call<TeacherMasterResponse> getTeacherMaster(@HeaderMap Map<String,String> headers, @Body TeacherMasterRequest params);

    /**
     * Sends teacher details as multipart form data with no MultipartBody.Part files. Instead, up
     * to five qualification and five professional documents travel as quaDocN and ProfDocN text
     * parts, each paired with a matching extension part, and they hold whatever content the caller
     * put into those RequestBody values. Retrofit omits any null pair, so unused slots simply do
     * not appear. The reply TeacherInfoResponse is imported from the request.teachermaster
     * package.
     */
    @Multipart
    @POST("formDataServices/v2/addTeacherInfo")
    Call<TeacherInfoResponse> addTeacherInfo(@HeaderMap Map<String,String> headers,
                                             @Part("method") RequestBody method,

                                             @Part("TchrecNo") RequestBody TchrecNo,
                                             @Part("Teacherid") RequestBody Teacherid,
                                             @Part("maritalStatus") RequestBody maritalStatus,
                                             @Part("aadhar") RequestBody aadhar,
                                             @Part("emailId") RequestBody emailId,
                                             @Part("bloodGrp") RequestBody bloodGrp,
                                             @Part("disability") RequestBody disability,
                                             @Part("homeDistrict") RequestBody homeDistrict,
                                             @Part("homeBlock") RequestBody homeBlock,
                                             @Part("address") RequestBody address,
                                             @Part("computerTraining") RequestBody computerTraining,
                                             @Part("basicPay") RequestBody basicPay,
                                             @Part("classTaught") RequestBody classTaught,
                                             @Part("teacherAsso") RequestBody teacherAsso,

                                             @Part("educationQual") RequestBody educationQual,
                                             @Part("professionalQual") RequestBody professionalQual,
                                             @Part("intCasteRecruitmt") RequestBody intCasteRecruitmt,
                                             @Part("intperDisability") RequestBody intperDisability,
                                             @Part("intEmplymtFSpouse") RequestBody intEmplymtFSpouse,
                                             @Part("intSpHmDist") RequestBody intSpHmDist,
                                             @Part("intNSSIncharge") RequestBody intNSSIncharge,
                                             @Part("intNCCTrained") RequestBody intNCCTrained,
                                             @Part("intTeachingLanguage") RequestBody intTeachingLanguage,
                                             @Part("accountNo") RequestBody accountNo,
                                             @Part("accntHolderName") RequestBody accntHolderName,
                                             @Part("otherBankName") RequestBody otherBankName,
                                             @Part("bankName") RequestBody bankName,
                                             @Part("ifscCode") RequestBody ifscCode,

                                             @Part("quaDoc1") RequestBody quaDoc1,
                                             @Part("quaDocExt1") RequestBody quaDocExt1,
                                             @Part("quaDoc2") RequestBody quaDoc2,
                                             @Part("quaDocExt2") RequestBody quaDocExt2,
                                             @Part("quaDoc3") RequestBody quaDoc3,
                                             @Part("quaDocExt3") RequestBody quaDocExt3,
                                             @Part("quaDoc4") RequestBody quaDoc4,
                                             @Part("quaDocExt4") RequestBody quaDocExt4,
                                             @Part("quaDoc5") RequestBody quaDoc5,
                                             @Part("quaDocExt5") RequestBody quaDocExt5,

                                             @Part("ProfDoc1") RequestBody ProfDoc1,
                                             @Part("ProfDocExt1") RequestBody ProfDocExt1,
                                             @Part("ProfDoc2") RequestBody ProfDoc2,
                                             @Part("ProfDocExt2") RequestBody ProfDocExt2,
                                             @Part("ProfDoc3") RequestBody ProfDoc3,
                                             @Part("ProfDocExt3") RequestBody ProfDocExt3,
                                             @Part("ProfDoc4") RequestBody ProfDoc4,
                                             @Part("ProfDocExt4") RequestBody ProfDocExt4,
                                             @Part("ProfDoc5") RequestBody ProfDoc5,
                                             @Part("ProfDocExt5") RequestBody ProfDocExt5);

    /**
     * Posts a MasterDataRequest and parses the general master data into MasterDataResponse.
     */
    @POST("console/getMasterData")
    Call<MasterDataResponse> getMasterData(@HeaderMap Map<String,String> headers, @Body MasterDataRequest params);

    /**
     * This method and getCWSNSchoolDetailsByUserId send the same SchoolDetailsByUserIdReq and
     * parse the same SchoolDetailsByUserIdRes. They differ only in path, so the caller's choice of
     * method decides which server list it gets.
     */
    @POST("console/schoolDetailsByUserId")
    Call<SchoolDetailsByUserIdRes> getSchoolDetailsByUserId(@HeaderMap Map<String,String> headers, @Body SchoolDetailsByUserIdReq params);

    /**
     * This is the CWSN variant of getSchoolDetailsByUserId. It posts to cwsnSchooDetailsByUserId,
     * spelled exactly as the server path.
     */
    @POST("console/cwsnSchooDetailsByUserId")
    Call<SchoolDetailsByUserIdRes> getCWSNSchoolDetailsByUserId(@HeaderMap Map<String,String> headers, @Body SchoolDetailsByUserIdReq params);

    /**
     * Fetches learning material entries for the criteria in VideoReq and parses them into
     * VideoRes.
     */
    @POST("console/getLearningMaterialData")
    Call<VideoRes> getLearningMaterialData(@HeaderMap Map<String,String> headers, @Body VideoReq param);

    @POST("console/getLearningMaterialMaster")
    Call<LearningMaterialMasterRes> getLearningMaterialMaster(@HeaderMap Map<String,String> headers);
    /**
     * Reports a download, using a DownloadCount body. SendFeedbackToServer and SendVoteToServer
     * also return FeedbackRess, so the three share one reply shape.
     */
    @POST("console/v2/learnmaterialDownloadCount")
    Call<FeedbackRess> SendDownLoadCountToServer(@HeaderMap Map<String,String> headers, @Body DownloadCount param);

    /**
     * Posts a GiveFeedback body to the learning material feedback endpoint and parses the reply as
     * FeedbackRess.
     */
    @POST("console/v2/learnmaterialFeedback")
    Call<FeedbackRess> SendFeedbackToServer(@HeaderMap Map<String,String> headers, @Body GiveFeedback param);

    /**
     * Posts a GiveVote body and parses the reply as FeedbackRess, as the other two
     * learning-material reporting calls do.
     */
    @POST("console/v2/learnmaterialVote")
    Call<FeedbackRess> SendVoteToServer(@HeaderMap Map<String,String> headers, @Body GiveVote param);

    /**
     * Uploads learning material as multipart form data. The metadata text parts come first and the
     * two file parts come last. The caller names each file part when it builds it, and a null file
     * is skipped, so content that is sent as an embedded link can post without files.
     */
    @Multipart
    @POST("formDataServices/v2/addLearningMaterial")
    Call<AddLearningMaterialResponse> addLearningMaterialResponseCall(@HeaderMap Map<String,String> headers,
                                         @Part("method") RequestBody method,
                                         @Part("userType")RequestBody userType,
                                         @Part("userId")RequestBody userId,
                                         @Part("contentTitle")RequestBody contentTitle,
                                         @Part("contentDesc")RequestBody contentDesc,
                                         @Part("contentForId")RequestBody contentForId,
                                         @Part("contentForName")RequestBody contentForName,
                                         @Part("contentTypeId")RequestBody contentTypeId,
                                         @Part("contentTypeName")RequestBody contentTypeName,
                                         @Part("schoolTypeId")RequestBody schoolTypeId,
                                         @Part("schoolTypeName")RequestBody schoolTypeName,
                                         @Part("classIds")RequestBody classIds,
                                         @Part("classNames")RequestBody classNames,
                                         @Part("subjectId")RequestBody subjectId,
                                         @Part("subjectName")RequestBody subjectName,
                                         @Part("mediaTypeId")RequestBody mediaTypeId,
                                         @Part("mediaTypeName")RequestBody mediaTypeName,
                                         @Part("videoLinkType")RequestBody videoLinkType,
                                         @Part("embeddedCode")RequestBody embeddedCode,
                                         @Part MultipartBody.Part file1,
                                         @Part MultipartBody.Part file2);

    /**
     * The path is under formDataServices, yet the method sends a serialized LanguageReq body
     * rather than form fields. The reply is parsed into TeacherLanguage from the language response
     * package.
     */
    @POST("formDataServices/viewLanguageList")
    Call<TeacherLanguage> getLanguagesList(@HeaderMap Map<String,String> headers, @Body LanguageReq param);

    /**
     * Posts a typed StudentAttendanceReq to console/addStudentAttendance.
     * getAttendanceSubmitResponse instead posts a free-form JsonObject to another path and parses
     * its reply into a different class.
     */
    @POST("console/addStudentAttendance")
    Call<StudentAttendanceRes> addStudentAttendance(@HeaderMap Map<String,String> headers,@Body StudentAttendanceReq param);

    /**
     * Sends a student record as multipart form data with text parts only. Retrofit drops any null
     * field, so when student_id is null for a new record, that field is simply missing from the
     * form.
     */
    @Multipart
    @POST("formDataServices/addStudentInfo")
    Call<AddStudentDataResponse> addStudentData(@HeaderMap Map<String, String> headers,

                                                @Part("method") RequestBody method,
                                                @Part("student_id") RequestBody student_id,
                                                @Part("aadhar") RequestBody aadhar,
                                                @Part("student_name") RequestBody student_name,
                                                @Part("father_name") RequestBody father_name,
                                                @Part("mother_name") RequestBody mother_name,
                                                @Part("dob") RequestBody dob,
                                                @Part("gender") RequestBody gender,
                                                @Part("school_id") RequestBody school_id,
                                                @Part("class_id") RequestBody class_id,
                                                @Part("section_id") RequestBody section_id,
                                                @Part("district_id") RequestBody district_id,
                                                @Part("block_id") RequestBody block_id,
                                                @Part("cluster_id") RequestBody cluster_id,
                                                @Part("selSession") RequestBody selSession);

    /**
     * Posts a StudentDetailReq and parses the reply into StudentDetailRes.
     * getStudentDetailsByOtherInfo returns the same class, so both lookups share one result shape.
     */
    @POST("console/studentDetails")
    Call<StudentDetailRes> studentDetails(@HeaderMap Map<String, String> headers,
                                          @Body StudentDetailReq params);

    /**
     * This is an alternative student lookup that uses StudentDetailByOtherInfoRequest. It parses
     * the reply into the same StudentDetailRes as studentDetails.
     */
    @POST("console/studentDetailsByOtherinfo")
    Call<StudentDetailRes> getStudentDetailsByOtherInfo(@HeaderMap Map<String, String> headers, @Body StudentDetailByOtherInfoRequest params);


    /**
     * This is a GET with no console prefix, so its path resolves directly under the base URL. Only
     * the header map is sent, and the reply is parsed into AuthTokenResponse.
     */
    @GET("getToken")
    public Call<AuthTokenResponse> getToken(@HeaderMap Map<String,String> headers);

    // TEACHER ENROLLMENT MODULE
    @POST("mobileservice/enroll_teacher")
    Call<TeacherEnrollResponse> EnrollTeacher(@HeaderMap Map<String,String> headers, @Body TeacherEnrollRequest param);

    /**
     * The method has the same name as its response class FetchTeacherById. The request body is the
     * FetchTeacherDetailById class, and the path is under the mobileservice prefix.
     */
    @POST("mobileservice/getTeacherInfoById")
    Call<FetchTeacherById> FetchTeacherById(@HeaderMap Map<String,String> headers, @Body FetchTeacherDetailById param);

    /**
     * Posts a TeacherTypeReq and parses the teacher types into TeacherTypeRes from the Leave
     * response package.
     */
    @POST("console/getTeacherType")
    Call<TeacherTypeRes> getTeacherType(@HeaderMap Map<String,String> headers, @Body TeacherTypeReq param);

    // LEAVE

    @POST("console/addLeaveEntitlement")
    Call<CheckEntitlementRes> addLeaveEntitlement(@HeaderMap Map<String,String> headers, @Body AddLeaveEntitlementReq param);

    /**
     * addLeaveEntitlement, this method and approveleave all parse their replies into
     * CheckEntitlementRes, so a change to that class affects three different leave operations.
     */
    @POST("console/checkLeaveEntitlement")
    Call<CheckEntitlementRes> checkLeaveEntitlement(@HeaderMap Map<String,String> headers, @Body CheckLeaveEntitlementReq param);

    /**
     * Posts a CalculateLeaveReq and parses the server's result into CalculateLeaveRes. The client
     * computes nothing itself.
     */
    @POST("console/calculateLeave")
    Call<CalculateLeaveRes> calculateLeave(@HeaderMap Map<String,String> headers, @Body CalculateLeaveReq param);

    /**
     * Submits a leave application as multipart form data, with the optional supporting file as the
     * first part. The date and day-type fields, such as leaveFromDate and leaveFromType, go as
     * separate text parts in whatever format the caller encoded. Any null part, including the
     * file, is omitted from the body.
     */
    @Multipart
    @POST("formDataServices/applyTeacherLeave")
    Call<ApplyTeacherLeaveRes> applyTeacherLeave(@HeaderMap Map<String,String> headers,
                                                 @Part MultipartBody.Part file,
                                                 @Part("method") RequestBody method,
                                                 @Part("userId") RequestBody userId,
                                                 @Part("districtId") RequestBody districtId,
                                                 @Part("blockId") RequestBody blockId,
                                                 @Part("clusterId") RequestBody clusterId,
                                                 @Part("schoolId") RequestBody schoolId,
                                                 @Part("leaveType") RequestBody leaveType,
                                                 @Part("leaveFromDate") RequestBody leaveFromDate,
                                                 @Part("leaveFromType") RequestBody leaveFromType,
                                                 @Part("leaveToDate") RequestBody leaveToDate,
                                                 @Part("leaveToType") RequestBody leaveToType,
                                                 @Part("noOfDaysApplied") RequestBody noOfDaysApplied,
                                                 @Part("reason") RequestBody reason,
                                                 @Part("teacherType") RequestBody teacherType,
                                                 @Part("natureOfAppointmt") RequestBody natureOfAppointmt,
                                                 @Part("mobileNo") RequestBody mobileNo,
                                                 @Part("leaveAppliedByName") RequestBody leaveAppliedByName,
                                                 @Part("schoolCategory") RequestBody schoolCategory);

    /**
     * The method is named getLeaveRequest and posts to that path, but its request and response
     * classes are named PendingLeaveReq and PendingLeaveRes.
     */
    @POST("console/getLeaveRequest")
    Call<PendingLeaveRes> getLeaveRequest(@HeaderMap Map<String,String> headers, @Body PendingLeaveReq param);

    /**
     * Sends an ApproveLeave body and parses the reply as CheckEntitlementRes, the same class used
     * by the entitlement calls.
     */
    @POST("console/approveleave")
    Call<CheckEntitlementRes> approveleave(@HeaderMap Map<String,String> headers, @Body ApproveLeave param);

    /**
     * Posts a LeaveTypeReq and parses the available leave types into LeaveTypeRes.
     */
    @POST("console/getLeaveType")
    Call<LeaveTypeRes> getLeaveType(@HeaderMap Map<String,String> headers, @Body LeaveTypeReq param);

    /**
     * Posts a LeaveStatusReq and parses the leave status list into LeaveStatusRes.
     */
    @POST("console/getLeaveStatus")
    Call<LeaveStatusRes> getLeaveStatus(@HeaderMap Map<String,String> headers,@Body LeaveStatusReq param);

    /**
     * Sends a CancelLeaveReq and parses the outcome into CancelLeaveRes.
     */
    @POST("console/cancelLeave")
    Call<CancelLeaveRes> cancelLeave(@HeaderMap Map<String,String> headers,@Body CancelLeaveReq param);

    // ATTENDANCE
    @POST("console/v2/getSchoolInOutTime")
    Call<GetSchoolInOutTimeResponse> getSchoolInOutTime(@HeaderMap Map<String,String> headers, @Body GetSchoolInOutTimeReq param);

    /**
     * The method is named registerAttendance, but it posts an AddAttendance body to
     * mobileservice/AddAttendanceV2. Non-teaching staff attendance uses AddAttendanceNonTeacher
     * and its own types instead.
     */
    @POST("mobileservice/AddAttendanceV2")
    Call<AttendanceResponse> registerAttendance(@HeaderMap Map<String,String> headers, @Body AddAttendance param);

    /**
     * Posts a SubmitStudentProgressionReq to console/addProgression. addProgresstionRecordnew
     * parses its reply into the same AddProgressionRes, but it sends SubmitProgressionReq to a
     * different path.
     */
    @POST("console/addProgression")
    Call<AddProgressionRes> addProgresstionRecord(@HeaderMap Map<String,String> headers, @Body SubmitStudentProgressionReq param);

    /**
     * This method and cwsnProgressionStudents share ProgressionStudentsReq and
     * ProgressionStudentsRes and differ only in path.
     */
    @POST("console/v2/progressionStudents")
    Call<ProgressionStudentsRes> progressionStudents(@HeaderMap Map<String,String> headers, @Body ProgressionStudentsReq param);

    @POST("formDataServices/addCookSalary")
    Call<AddCookRes> addCookSalary(@HeaderMap Map<String,String> headers, @Body AddCookSalary param);

    /**
     * This overload takes a ViewCookSalary body. A second viewCookSalary overload takes a
     * CookListRequest and posts to console/v2/getCookSalaryData, so the argument's type alone
     * decides which endpoint is called.
     */
    @POST("formDataServices/viewCookSalary")
    Call<ViewCookRes> viewCookSalary(@HeaderMap Map<String,String> headers, @Body ViewCookSalary param);

    /**
     * Posts an AddCookProfile body and parses the outcome into AddCookRes.
     */
    @POST("formDataServices/addCookProfile")
    Call<AddCookRes> addCookProfile(@HeaderMap Map<String,String> headers, @Body AddCookProfile param);

    /**
     * Posts a ViewCookList body and parses the cook list into ViewCookListRes. readCookDetails
     * returns the same class.
     */
    @POST("formDataServices/viewCookList")
    Call<ViewCookListRes> viewCookList(@HeaderMap Map<String,String> headers, @Body ViewCookList param);

    /**
     * Reads a single cook's details with a GetCookProfile body, but parses them into the
     * list-shaped ViewCookListRes shared with viewCookList.
     */
    @POST("formDataServices/readCookDetails")
    Call<ViewCookListRes> readCookDetails(@HeaderMap Map<String,String> headers, @Body GetCookProfile param);

    /**
     * The request class is spelled ReleiveCook while the path is relieveCook. Both spellings must
     * stay as they are. The reply is parsed into AddCookRes.
     */
    @POST("formDataServices/relieveCook")
    Call<AddCookRes> relieveCook(@HeaderMap Map<String,String> headers, @Body ReleiveCook param);

    /**
     * This method and receivedRiceLoans send the same LoanAppliedreq and parse the same
     * RequestedRiceLoansRes. Only the path separates the two directions of loans.
     */
    @POST("formDataServices/requestedRiceLoans")
    Call<RequestedRiceLoansRes> requestedRiceLoans(@HeaderMap Map<String,String> headers, @Body LoanAppliedreq param);

    /**
     * Shares its request and response classes with requestedRiceLoans but posts to
     * receivedRiceLoans.
     */
    @POST("formDataServices/receivedRiceLoans")
    Call<RequestedRiceLoansRes> receivedRiceLoans(@HeaderMap Map<String,String> headers, @Body LoanAppliedreq param);

    /**
     * Posts an ApplyRiceLoanReq and parses the outcome into AddCookRes, the reply class of the
     * cook calls.
     */
    @POST("formDataServices/addRiceLoan")
    Call<AddCookRes> addRiceLoan(@HeaderMap Map<String,String> headers, @Body ApplyRiceLoanReq param);

    /**
     * Posts a RiceTakeAction to accept or reject a rice loan. The reply is parsed into
     * RequestedRiceLoansRes, the class the loan list calls also use.
     */
    @POST("formDataServices/acceptRejectRiceLoan")
    Call<RequestedRiceLoansRes> acceptRejectRiceLoan(@HeaderMap Map<String,String> headers, @Body RiceTakeAction param);

    /**
     * Posts a SchoolListReq from the MDM request package and parses the schools into
     * SchoolListeRes.
     */
    @POST("formDataServices/schoolList")
    Call<SchoolListeRes> getSchoolList(@HeaderMap Map<String,String> headers, @Body SchoolListReq param);

    // FnL Spot Monitoring
    @POST("console/ceateMPIN")
    Call<MpinCreateResNew> ceateMPIN(@HeaderMap Map<String,String> headers, @Body MPINCreate mpinCreate);

    /**
     * Posts an InsertLTFDataRequest to insertLtfDatanew. spotTestUnknown sends the same request
     * class and parses the same InsertLTFDataRes, but uses another path.
     */
    @POST("console/insertLtfDatanew")
    Call<InsertLTFDataRes> insertLtfDatanew(@HeaderMap Map<String,String> headers, @Body InsertLTFDataRequest params);

    /**
     * The path is under the v2 prefix, while the method name ends in new. The reply is parsed into
     * LTFQuestionDataRes.
     */
    @POST("console/v2/getLtfQuestion")
    Call<LTFQuestionDataRes> getLtfQuestionnew(@HeaderMap Map<String,String> headers, @Body LTFQuestionDataReq params);

    /**
     * Posts an LTFStudentAnswersReq and parses the student answers into LTFStudentAnswersRes.
     */
    @POST("console/v2/getLtfStudentQuestion")
    Call<LTFStudentAnswersRes> getLTFStudentQuestionsnew(@HeaderMap Map<String,String> headers, @Body LTFStudentAnswersReq params);
    /**
     * Reuses InsertLTFDataRequest and InsertLTFDataRes from insertLtfDatanew, so any field added
     * to that request class is sent to both endpoints.
     */
    @POST("console/spotTestUnknown")
    Call<InsertLTFDataRes> spotTestUnknown(@HeaderMap Map<String, String> headers, @Body InsertLTFDataRequest params);

    /**
     * The method name studentGrpResponse describes the reply, while the path is
     * console/getSchoolGroups. The body is a StudentGroupRequest.
     */
    @POST("console/getSchoolGroups")
    Call<StudentGroupRes> studentGrpResponse(@HeaderMap Map<String, String> headers, @Body StudentGroupRequest studentGroupRequest);

    /**
     * Posts an UpdateFlagRequest and parses the outcome into UpdateFlagRes.
     */
    @POST("console/updateflag")
    Call<UpdateFlagRes> updateflag(@HeaderMap Map<String,String> headers, @Body UpdateFlagRequest param);

    // Learning Material
    @Multipart
    @POST("formDataServices/v2/shareLearningMaterial")
    Call<TakeActionResponse> shareToDigiSchool(@HeaderMap Map<String,String> headers,
                                                  @Part("intUserId") RequestBody intUserId,
                                                  @Part("method") RequestBody method,
                                                  @Part("intUserType") RequestBody intUserType,
                                                  @Part("intSchoolId") RequestBody intSchoolId,
                                                  @Part("intLearningMaterialId") RequestBody intLearningMaterialId,
                                                  @Part("vchClasses") RequestBody vchClasses);

    /**
     * This method and checkTeacherMpin both send an MPINRequest body, so one request object can
     * serve either call. The reply is parsed into TeacherOTPRes.
     */
    @POST("console/v2/sendTeacherOtp")
    Call<TeacherOTPRes> sendTeacherOtp(@HeaderMap Map<String,String> headers, @Body MPINRequest mpinRequest);

    // MPIN ---------
    @POST("console/v2/checkTeacherMpin")
    Call<TeacherMPINRes> checkTeacherMpin(@HeaderMap Map<String,String> headers, @Body MPINRequest mpinRequest);

    /**
     * Sends an OTPVerifyReq and parses the result into the general OTPRes class, not a
     * teacher-specific type.
     */
    @POST("console/v2/verifyTeacherOtp")
    Call<OTPRes> verifyTeacherOtp(@HeaderMap Map<String,String> headers, @Body OTPVerifyReq otpVerifyReq);

    /**
     * Posts a TeacherLoginnewReq to console/teacherLogin and parses the reply into TeacherRes from
     * the mpin response package.
     */
    @POST("console/teacherLogin")
    Call<TeacherRes> teacherLoginnew(@HeaderMap Map<String,String> headers, @Body TeacherLoginnewReq teacherLoginnewReq);

    // CWSN Module -------
    @POST("console/v2/cwsnStudentProgression")
    Call<ProgressionStudentsRes> cwsnProgressionStudents(@HeaderMap Map<String,String> headers, @Body ProgressionStudentsReq progressionStudentsReq);


    /**
     * This is the only method without a header map and the only one that returns an Observable, so
     * the RxJava 2 call adapter must be registered on the Retrofit instance. The id is URL-encoded
     * into the path, so 12 3 becomes getteacherId/12%203, a slash becomes %2F, and a null id
     * throws. Because the Observable wraps Response<ResponseBody>, non-2xx replies arrive as
     * values, not errors, and the raw ResponseBody must be closed after it is read.
     */
    @GET("getteacherId/{id}")
    Observable<Response<ResponseBody>> getEncryptedUrl(@Path("id") String id);
    /**
     * Posts a TeacherLogoutReq and parses the result into TeacherLogoutRes. The client does no
     * local session cleanup here.
     */
    @POST("console/teacherLogout")
    Call<TeacherLogoutRes> teacherLogout(@HeaderMap Map<String,String> headers, @Body TeacherLogoutReq param);

    /**
     * Posts a TeacherStatus body and parses the active-status reply into TeacherStatusRes.
     */
    @POST("console/checkuserActiveStatus")
    Call<TeacherStatusRes> checkuserActiveStatus(@HeaderMap Map<String,String> headers, @Body TeacherStatus param);

    /**
     * The path is spelled getAttendaceSummary, exactly as sent. The reply is parsed into
     * TeacherAttendanceReportRes.
     */
    @POST("console/getAttendaceSummary")
    Call<TeacherAttendanceReportRes> ATTENDANCE_REPORT_RES_CALL(@HeaderMap Map<String, String> headers,
                                                                @Body TeacherAttendanceReportReq param);

    /**
     * The path is spelled getAttendaceDetails, exactly as sent. The body is an
     * AttendanceReportDetail and the reply is parsed into AttendanceReportDetailRes.
     */
    @POST("console/getAttendaceDetails")
    Call<AttendanceReportDetailRes> ATTENDANCE_REPORT_DETAIL_RES_CALL(@HeaderMap Map<String, String> headers,
                                                                      @Body AttendanceReportDetail param);

    /**
     * Posts a GetAttendanceByDate body to console/getattendancedata and parses the reply into
     * GetAttendanceByDateReponse. Keep that spelling in step with the import.
     */
    @POST("console/getattendancedata")
    Call<GetAttendanceByDateReponse> getTeacherAttendanceBydate(@HeaderMap Map<String, String> headers, @Body GetAttendanceByDate param);

    // CERTIFICATION MODULE
    @POST("console/getCertificationStatus")
    Call<CertificationMasterRes> getCertificationStatus(@HeaderMap Map<String,String> headers, @Body CertificationMaster params);

    /**
     * This notification category call sits among the certification methods but has nothing to do
     * with them. It sends a NotificationCategoryReq and parses the reply into
     * NotificationCatComponentRes.
     */
    @POST("console/notificationCategory")
    Call<NotificationCatComponentRes> NOTIFICATION_CAT_COMPONENT_RES_CALL(@HeaderMap Map<String,String> headers,@Body NotificationCategoryReq params);

    /**
     * Reuses the CertificationMaster class from getCertificationStatus as its body, so both calls
     * depend on the same request fields.
     */
    @POST("console/getStudentEnrolledData")
    Call<StudentEnrolledData> getStudentEnrolledData(@HeaderMap Map<String, String> headers, @Body CertificationMaster param);

    /**
     * Posts a SelfNomiNationByBlkDistReq and parses the reply into SelfNominationBlkResponce,
     * which getTimestampCertQuestion also returns.
     */
    @POST("console/selfNominationByBlkDist")
    Call<SelfNominationBlkResponce> selfNominationByBlkDist(@HeaderMap Map<String, String> headers, @Body SelfNomiNationByBlkDistReq param);

    /**
     * Submits a school's self-nomination as multipart form data, with up to four file parts first
     * and each one skipped when null. Question answers travel as partNQusM text fields, and
     * per-part reject markers as partReject1 to partReject6. This call alone among the
     * certification forms also carries allClassesIds, rejectDate and lastCertifiedDate. Retrofit
     * leaves out any null field instead of sending it empty.
     */
    @Multipart
    @POST("formDataServices/applySelfNominationCertification")
    Call<SelfNominationResponce> sendNominationData(@HeaderMap Map<String,String> headers,
                                                    @Part MultipartBody.Part file1,
                                                    @Part MultipartBody.Part file2,
                                                    @Part MultipartBody.Part file3,
                                                    @Part MultipartBody.Part file4,
                                                    @Part("method") RequestBody method,
                                                    @Part("schoolUdiseCode") RequestBody schoolUdiseCode,
                                                    @Part("schoolId") RequestBody schoolId,
                                                    @Part("certificationType") RequestBody certificationType,
                                                    @Part("studEnrollCount") RequestBody studEnrollCount,
                                                    @Part("studAttWholeSchToday") RequestBody studAttWholeSchToday,
                                                    @Part("part1Qus1") RequestBody part1Qus1,
                                                    @Part("part1Qus2") RequestBody part1Qus2,
                                                    @Part("part1Qus3") RequestBody part1Qus3,
                                                    @Part("part2Qus1") RequestBody part2Qus1,
                                                    @Part("part2Qus2") RequestBody part2Qus2,
                                                    @Part("part2Qus4") RequestBody part2Qus4,
                                                    @Part("part2Qus5") RequestBody part2Qus5,
                                                    @Part("part2Qus6") RequestBody part2Qus6,
                                                    @Part("part2Qus7") RequestBody part2Qus7,
                                                    @Part("part3Qus1") RequestBody part3Qus1,
                                                    @Part("part3Qus2") RequestBody part3Qus2,
                                                    @Part("part3Qus4") RequestBody part3Qus4,
                                                    @Part("part3Qus5") RequestBody part3Qus5,
                                                    @Part("part3Qus6") RequestBody part3Qus6,
                                                    @Part("part3Qus7") RequestBody part3Qus7,
                                                    @Part("part3Qus8") RequestBody part3Qus8,
                                                    @Part("part3Qus9") RequestBody part3Qus9,
                                                    @Part("part4Qus1") RequestBody part4Qus1,
                                                    @Part("part4Qus2") RequestBody part4Qus2,
                                                    @Part("part4Qus3") RequestBody part4Qus3,
                                                    @Part("part5Qus1") RequestBody part5Qus1,
                                                    @Part("part6Qus1") RequestBody part6Qus1,
                                                    @Part("reason") RequestBody reason,
                                                    @Part("allClassesIds") RequestBody allClassesIds,
                                                    @Part("distId") RequestBody distId,
                                                    @Part("blockId") RequestBody blockId,
                                                    @Part("clusterId") RequestBody clusterId,
                                                    @Part("rejectDate") RequestBody rejectDate,
                                                    @Part("lastCertifiedDate") RequestBody lastCertifiedDate,
                                                    @Part("partReject1") RequestBody partReject1,
                                                    @Part("partReject2") RequestBody partReject2,
                                                    @Part("partReject3") RequestBody partReject3,
                                                    @Part("partReject4") RequestBody partReject4,
                                                    @Part("partReject5") RequestBody partReject5,
                                                    @Part("partReject6") RequestBody partReject6);

    /**
     * Sends an officer's approval of a nomination. It has the same file and question fields as
     * sendNominationData, plus the approver fields userName, desgnName and contactNo, and the
     * workflow fields status, certificationId, userId, intCertApprovalId and intStageNo. It does
     * not send allClassesIds, rejectDate or lastCertifiedDate. The reply is parsed into
     * SelfNominationResponce, like the other certification forms.
     */
    @Multipart
    @POST("formDataServices/getCertificationApproval")
    Call<SelfNominationResponce> sendApprovalData(@HeaderMap Map<String,String> headers,
                                                  @Part MultipartBody.Part file1,
                                                  @Part MultipartBody.Part file2,
                                                  @Part MultipartBody.Part file3,
                                                  @Part MultipartBody.Part file4,
                                                  @Part("method") RequestBody method,
                                                  @Part("schoolUdiseCode") RequestBody schoolUdiseCode,
                                                  @Part("userName") RequestBody userName,
                                                  @Part("desgnName") RequestBody desgnName,
                                                  @Part("contactNo") RequestBody contactNo,
                                                  @Part("schoolId") RequestBody schoolId,
                                                  @Part("certificationType") RequestBody certificationType,
                                                  @Part("studEnrollCount") RequestBody studEnrollCount,
                                                  @Part("studAttWholeSchToday") RequestBody studAttWholeSchToday,
                                                  @Part("part1Qus1") RequestBody part1Qus1,
                                                  @Part("part1Qus2") RequestBody part1Qus2,
                                                  @Part("part1Qus3") RequestBody part1Qus3,
                                                  @Part("part2Qus1") RequestBody part2Qus1,
                                                  @Part("part2Qus2") RequestBody part2Qus2,
                                                  @Part("part2Qus4") RequestBody part2Qus4,
                                                  @Part("part2Qus5") RequestBody part2Qus5,
                                                  @Part("part2Qus6") RequestBody part2Qus6,
                                                  @Part("part2Qus7") RequestBody part2Qus7,
                                                  @Part("part3Qus1") RequestBody part3Qus1,
                                                  @Part("part3Qus2") RequestBody part3Qus2,
                                                  @Part("part3Qus4") RequestBody part3Qus4,
                                                  @Part("part3Qus5") RequestBody part3Qus5,
                                                  @Part("part3Qus6") RequestBody part3Qus6,
                                                  @Part("part3Qus7") RequestBody part3Qus7,
                                                  @Part("part3Qus8") RequestBody part3Qus8,
                                                  @Part("part3Qus9") RequestBody part3Qus9,
                                                  @Part("part4Qus1") RequestBody part4Qus1,
                                                  @Part("part4Qus2") RequestBody part4Qus2,
                                                  @Part("part4Qus3") RequestBody part4Qus3,
                                                  @Part("part5Qus1") RequestBody part5Qus1,
                                                  @Part("part6Qus1") RequestBody part6Qus1,
                                                  @Part("reason") RequestBody reason,
                                                  @Part("distId") RequestBody distId,
                                                  @Part("blockId") RequestBody blockId,
                                                  @Part("clusterId") RequestBody clusterId,
                                                  @Part("status") RequestBody status,
                                                  @Part("certificationId") RequestBody certificationId,
                                                  @Part("userId") RequestBody userId,
                                                  @Part("intCertApprovalId") RequestBody intCertApprovalId,
                                                  @Part("intStageNo") RequestBody intStageNo,
                                                  @Part("partReject1") RequestBody partReject1,
                                                  @Part("partReject2") RequestBody partReject2,
                                                  @Part("partReject3") RequestBody partReject3,
                                                  @Part("partReject4") RequestBody partReject4,
                                                  @Part("partReject5") RequestBody partReject5,
                                                  @Part("partReject6") RequestBody partReject6);

    /**
     * Has the same structure as sendApprovalData but a smaller question set. It keeps part2Qus1
     * and part2Qus2, part3Qus1 and part3Qus2, and the part4, part5 and part6 fields, and drops
     * part2Qus4 to part2Qus7 and part3Qus4 to part3Qus9. Null files and fields are omitted from
     * the form.
     */
    @Multipart
    @POST("formDataServices/actionTakenAppealCertDEO")
    Call<SelfNominationResponce> actionTakenAppealCertDEO(@HeaderMap Map<String,String> headers,
                                                          @Part MultipartBody.Part file1,
                                                          @Part MultipartBody.Part file2,
                                                          @Part MultipartBody.Part file3,
                                                          @Part MultipartBody.Part file4,
                                                          @Part("method") RequestBody method,
                                                          @Part("schoolUdiseCode") RequestBody schoolUdiseCode,
                                                          @Part("userName") RequestBody userName,
                                                          @Part("desgnName") RequestBody desgnName,
                                                          @Part("contactNo") RequestBody contactNo,
                                                          @Part("schoolId") RequestBody schoolId,
                                                          @Part("certificationType") RequestBody certificationType,
                                                          @Part("studEnrollCount") RequestBody studEnrollCount,
                                                          @Part("studAttWholeSchToday") RequestBody studAttWholeSchToday,
                                                          @Part("part1Qus1") RequestBody part1Qus1,
                                                          @Part("part1Qus2") RequestBody part1Qus2,
                                                          @Part("part1Qus3") RequestBody part1Qus3,
                                                          @Part("part2Qus1") RequestBody part2Qus1,
                                                          @Part("part2Qus2") RequestBody part2Qus2,
                                                          @Part("part3Qus1") RequestBody part3Qus1,
                                                          @Part("part3Qus2") RequestBody part3Qus2,
                                                          @Part("part4Qus1") RequestBody part4Qus1,
                                                          @Part("part4Qus2") RequestBody part4Qus2,
                                                          @Part("part4Qus3") RequestBody part4Qus3,
                                                          @Part("part5Qus1") RequestBody part5Qus1,
                                                          @Part("part6Qus1") RequestBody part6Qus1,
                                                          @Part("reason") RequestBody reason,
                                                          @Part("distId") RequestBody distId,
                                                          @Part("blockId") RequestBody blockId,
                                                          @Part("clusterId") RequestBody clusterId,
                                                          @Part("status") RequestBody status,
                                                          @Part("certificationId") RequestBody certificationId,
                                                          @Part("userId") RequestBody userId,
                                                          @Part("intCertApprovalId") RequestBody intCertApprovalId,
                                                          @Part("intStageNo") RequestBody intStageNo,
                                                          @Part("partReject1") RequestBody partReject1,
                                                          @Part("partReject2") RequestBody partReject2,
                                                          @Part("partReject3") RequestBody partReject3,
                                                          @Part("partReject4") RequestBody partReject4,
                                                          @Part("partReject5") RequestBody partReject5,
                                                          @Part("partReject6") RequestBody partReject6);

    /**
     * Sends a school's appeal as multipart form data with text parts only and no file parts.
     * certificationId and intCertApprovalId tie the appeal to an existing certification record.
     */
    @Multipart
    @POST("formDataServices/getAppealCertBySchool")
    Call<SelfNominationResponce> sendAppealData(@HeaderMap Map<String,String> headers,
                                                @Part("method") RequestBody method,
                                                @Part("schoolUdiseCode") RequestBody schoolUdiseCode,
                                                @Part("schoolId") RequestBody schoolId,
                                                @Part("certificationId") RequestBody certificationId,
                                                @Part("intCertApprovalId") RequestBody intCertApprovalId,
                                                @Part("status") RequestBody status,
                                                @Part("certificationType") RequestBody certificationType,
                                                @Part("reason") RequestBody reason,
                                                @Part("distId") RequestBody distId,
                                                @Part("blockId") RequestBody blockId,
                                                @Part("clusterId") RequestBody clusterId);

    /**
     * Posts a CertificationSchoolListReq and parses the school list into
     * CertificationSchoolListRes.
     */
    @POST("console/getAllSchoolListCertificate")
    Call<CertificationSchoolListRes> getAllSchoolListCertificate(@HeaderMap Map<String, String> headers, @Body CertificationSchoolListReq param);

    /**
     * Parses the reply into CertificationMasterRes, the same class getCertificationStatus returns,
     * but this method sends a CertificationBEEO body to a block and district level path.
     */
    @POST("console/getBlkDistCertificationStatus")
    Call<CertificationMasterRes> getBlkDistCertificationStatus(@HeaderMap Map<String, String> headers, @Body CertificationBEEO param);

    /**
     * The method name getDetails is generic, while the path is getAppliedCertStatus. The body is a
     * CertificationDetailsReq and the reply is CertificationDetailsRes.
     */
    @POST("console/getAppliedCertStatus")
    Call<CertificationDetailsRes> getDetails(@HeaderMap Map<String, String> headers, @Body CertificationDetailsReq param);

    /**
     * This is the officer password change. It sends a ChangePasword body and parses
     * ChangePasswordRes, which changeSchoolPassword also returns.
     */
    @POST("console/changeOfficerPassword")
    Call<ChangePasswordRes> changePassword(@HeaderMap Map<String,String> headers,@Body ChangePasword param);

    /**
     * Posts a CertificationSchoolDetailsReq and parses a single school's certification data into
     * CertificationSchoolDetailsRes.
     */
    @POST("console/getCertSingleSchoolDataView")
    Call<CertificationSchoolDetailsRes> getCertSingleSchoolDataView(@HeaderMap Map<String, String> headers, @Body CertificationSchoolDetailsReq param);

    /**
     * Posts a CertificationRoundStatusUpdate and parses the outcome into CertificationUpdateRes.
     */
    @POST("console/updateCurrentRoundStatus")
    Call<CertificationUpdateRes> updateCurrentRoundStatus(@HeaderMap Map<String,String> headers,@Body CertificationRoundStatusUpdate param);

    /**
     * Posts a QuestionUploadStatusReq and parses the upload status into QuestionUploadStatusRes.
     */
    @POST("console/getUploadQusStatus")
    Call<QuestionUploadStatusRes> getUploadQusStatus(@HeaderMap Map<String,String> headers,@Body QuestionUploadStatusReq param);

    /**
     * Although the path reads getUploadCertQuestions, the method returns the question data as
     * DownloadQuestionRes.
     */
    @POST("console/getUploadCertQuestions")
    Call<DownloadQuestionRes> getUploadCertQuestions(@HeaderMap Map<String,String> headers,@Body DownloadQuestionReq param);

    /**
     * Sends a SendDownLoadStatus body and parses the reply as SelfNominationBlkResponce, the class
     * also used by selfNominationByBlkDist.
     */
    @POST("console/getTimestampCertQuestion")
    Call<SelfNominationBlkResponce> getTimestampCertQuestion(@HeaderMap Map<String,String> headers,@Body SendDownLoadStatus param);

    /**
     * Posts a CertificationHistoryDetailReq and parses a school's history detail into
     * CertificationHistoryDetailRes.
     */
    @POST("console/getSchoolCertDetailsHistory")
    Call<CertificationHistoryDetailRes> CERTIFICATION_HISTORY_DETAIL_RES_CALL(@HeaderMap Map<String, String> headers, @Body CertificationHistoryDetailReq param);

    /**
     * Posts a CertificationHistoryReq and parses the history list of schools into
     * CertificationHistoryRes.
     */
    @POST("console/getAllSchoolHistoryListCertificate")
    Call<CertificationHistoryRes> CERTIFICATION_HISTORY_RES_CALL(@HeaderMap Map<String, String> headers, @Body CertificationHistoryReq param);

    /**
     * Posts a BlkCertificationDetailsReq and parses the block and district certification status
     * into BlkCertificationDetailsRes.
     */
    @POST("console/getCertStatusBlkDist")
    Call<BlkCertificationDetailsRes> getCertStatusBlkDist(@HeaderMap Map<String, String> headers, @Body BlkCertificationDetailsReq param);

    // MDM
    @POST("console/MdmMasterData")
    Call<MDMRes> getMDMMasterData(@HeaderMap Map<String,String> headers, @Body MDMMasterDataReq param);


    /**
     * The method name is spelled getNotificatioInbox while the path is getNotificationInbox.
     * Callers must use the method spelling.
     */
    @POST("console/getNotificationInbox")
    Call<NotificationInboxResponse> getNotificatioInbox(@HeaderMap Map<String,String> headers,@Body NotificationInboxRequest param);

    /**
     * Posts a NotificationCountRequest to the v2 path and parses the count into
     * NotificationCountResponse.
     */
    @POST("console/v2/getNotificationCount")
    Call<NotificationCountResponse> getNotificationCount(@HeaderMap Map<String,String> headers,@Body NotificationCountRequest param);

    /**
     * Although the method is named getNotificationRead, it posts to notificationStatusUpdate and
     * parses the reply into NotificationReadResponse.
     */
    @POST("console/notificationStatusUpdate")
    Call<NotificationReadResponse> getNotificationRead(@HeaderMap Map<String,String> headers,@Body NotificationReadRequest notificationReadRequest);

    /**
     * The body is a free-form Gson JsonObject rather than a typed request class, so field names
     * and value types are not checked at compile time and must be built correctly by the caller.
     * The reply is parsed into SurveyResponse.
     */
    @POST("console/v2/submitSurvey")
    Call<SurveyResponse> SURVEY_RESPONSE_CALL_DRAFT(@HeaderMap Map<String,String> headers,@Body JsonObject param);


    /**
     * Posts a RiceRecReq and parses the reply as FundRecieveRes, which the fund and opening-stock
     * calls also return.
     */
    @POST("formDataServices/MdmRiceReceived")
    Call<FundRecieveRes> submitRiceRec(@HeaderMap Map<String, String> headers, @Body RiceRecReq param);

    /**
     * Records a received fund as multipart form data, with an optional file first that is omitted
     * when null. FundAmount and date are text parts, so their format is whatever the caller put
     * into each RequestBody.
     */
    @Multipart
    @POST("formDataServices/MdmFundReceived")
    Call<FundRecieveRes> MdmFundReceived(@HeaderMap Map<String, String> headers,
                                         @Part MultipartBody.Part file,
                                         @Part("method") RequestBody method,
                                         @Part("date") RequestBody date,
                                         @Part("FundId") RequestBody FundId,
                                         @Part("FundAmount") RequestBody FundAmount,
                                         @Part("Remark") RequestBody Remark,
                                         @Part("intUpdatedBy") RequestBody intUpdatedBy,
                                         @Part("intSchoolId") RequestBody intSchoolId);

    /**
     * The request class FundRecieveReq carries a receive-style name but is posted to the
     * expenditure path. The reply is parsed into FundRecieveRes.
     */
    @POST("formDataServices/MdmFundExpenditure")
    Call<FundRecieveRes> MdmFundExpenditure(@HeaderMap Map<String, String> headers, @Body FundRecieveReq param);

    /**
     * This is the JSON-body form of daily consumption. The multipart variants below send their
     * data as separate form fields to v2 paths, but all of them parse replies into
     * DailyConsumptionRes.
     */
    @POST("formDataServices/MdmDailyConsumption")
    Call<DailyConsumptionRes> submitDailyConsumption(@HeaderMap Map<String, String> headers, @Body DailyConsumptionReq param);

    /**
     * Posts a FetchMDMStockReq to console/fetchMDMStock and parses the stock figures into
     * MDMCounterRes.
     */
    @POST("console/fetchMDMStock")
    Call<MDMCounterRes> fetchMDMStock(@HeaderMap Map<String, String> headers, @Body FetchMDMStockReq param);

    /**
     * Sends school-level daily consumption as multipart form data, with the optional photo file
     * first. This variant carries both a method part and an ImageName text part. Totals such as
     * intTotExpense and intTotalRiceConsumed are whatever the caller computed, because no
     * arithmetic happens here.
     */
    @Multipart
    @POST("formDataServices/v2/DailyConsumptionMDM")
    Call<DailyConsumptionRes> DailyConsumptionMDM(@HeaderMap Map<String, String> headers,
                                                  @Part MultipartBody.Part file,
                                                  @Part("method") RequestBody method,
                                                  @Part("intMDMstatus") RequestBody intMDMstatus,
                                                  @Part("intKitchenType") RequestBody intKitchenType,
                                                  @Part("schoolUdiseCode") RequestBody schoolUdiseCode,
                                                  @Part("decSupTotalExpenses") RequestBody decSupTotalExpenses,
                                                  @Part("intTotExpense") RequestBody intTotExpense,
                                                  @Part("intTotalRiceConsumed") RequestBody intTotalRiceConsumed,
                                                  @Part("intMdmServed") RequestBody intMdmServed,
                                                  @Part("intMdmMenu") RequestBody intMdmMenu,
                                                  @Part("intSupplimentaryFood") RequestBody intSupplimentaryFood,
                                                  @Part("intSupplimentaryExpense") RequestBody intSupplimentaryExpense,
                                                  @Part("dtmDate") RequestBody dtmDate,
                                                  @Part("ImageName") RequestBody ImageName,
                                                  @Part("vchRemark") RequestBody vchRemark,
                                                  @Part("intFoodPrepaired") RequestBody intFoodPrepaired,
                                                  @Part("mdmConsumption") RequestBody mdmConsumption,
                                                  @Part("intSchoolId") RequestBody intSchoolId,
                                                  @Part("intDistId") RequestBody intDistId,
                                                  @Part("intBlockId") RequestBody intBlockId,
                                                  @Part("intClusterId") RequestBody intClusterId,
                                                  @Part("selManagement") RequestBody selManagement);
    /**
     * The class-wise variant carries no method part and no ImageName part. It instead sends
     * intType, vchImagePath and the ragi cost fields ragiUnitCost, ragiTotalCost and
     * intRagiExpense. As elsewhere, a null file or field is omitted from the form.
     */
    @Multipart
    @POST("formDataServices/v2/DailyConsumptionMDMClasswise")
    Call<DailyConsumptionRes> DailyConsumptionMDMClassWise(@HeaderMap Map<String, String> headers,
                                                           @Part MultipartBody.Part file,
                                                           @Part("intMDMstatus") RequestBody intMDMstatus,
                                                           @Part("intKitchenType") RequestBody intKitchenType,
                                                           @Part("schoolUdiseCode") RequestBody schoolUdiseCode,
                                                           @Part("decSupTotalExpenses") RequestBody decSupTotalExpenses,
                                                           @Part("intTotExpense") RequestBody intTotExpense,
                                                           @Part("intTotalRiceConsumed") RequestBody intTotalRiceConsumed,
                                                           @Part("intMdmServed") RequestBody intMdmServed,
                                                           @Part("intMdmMenu") RequestBody intMdmMenu,
                                                           @Part("intSupplimentaryFood") RequestBody intSupplimentaryFood,
                                                           @Part("intSupplimentaryExpense") RequestBody intSupplimentaryExpense,
                                                           @Part("dtmDate") RequestBody dtmDate,
                                                           @Part("vchRemark") RequestBody vchRemark,
                                                           @Part("intFoodPrepaired") RequestBody intFoodPrepaired,
                                                           @Part("mdmConsumption") RequestBody mdmConsumption,
                                                           @Part("intSchoolId") RequestBody intSchoolId,
                                                           @Part("intDistId") RequestBody intDistId,
                                                           @Part("intBlockId") RequestBody intBlockId,
                                                           @Part("intClusterId") RequestBody intClusterId,
                                                           @Part("selManagement") RequestBody selManagement,
                                                           @Part("intType") RequestBody intType,
                                                           @Part("vchImagePath") RequestBody vchImagePath,
                                                           @Part("ragiUnitCost") RequestBody ragiUnitCost,
                                                           @Part("ragiTotalCost") RequestBody ragiTotalCost,
                                                           @Part("intRagiExpense") RequestBody intRagiExpense);

    /**
     * The student-wise variant has no method part. All per-student data travels in the single
     * studentDetails text part, in whatever encoding the caller used, while per-class values such
     * as classId, sectionId and the cost per student go as separate fields.
     */
    @Multipart
    @POST("formDataServices/v2/DailyConsumptionMDMStudentWise")
    Call<DailyConsumptionRes> DailyConsumptionMDMStudentWise(@HeaderMap Map<String, String> headers,
                                                  @Part MultipartBody.Part file,
                                                  @Part("intMDMstatus") RequestBody intMDMstatus,
                                                  @Part("intKitchenType") RequestBody intKitchenType,
                                                  @Part("intType") RequestBody intType,
                                                  @Part("intMdmServed") RequestBody intMdmServed,
                                                  @Part("intMdmMenu") RequestBody intMdmMenu,
                                                  @Part("dtmDate") RequestBody dtmDate,
                                                  @Part("vchRemark") RequestBody vchRemark,
                                                  @Part("intFoodPrepaired") RequestBody intFoodPrepaired,
                                                  @Part("classId") RequestBody classId,
                                                  @Part("sectionId") RequestBody sectionId,
                                                  @Part("intTotalStudentsAte") RequestBody intTotalStudentsAte,
                                                  @Part("decExpensesPerStudent") RequestBody decExpensesPerStudent,
                                                  @Part("decExpenses") RequestBody decExpenses,
                                                  @Part("suplimentUnitCost") RequestBody suplimentUnitCost,
                                                  @Part("subTotSuplimentCost") RequestBody subTotSuplimentCost,
                                                  @Part("decRiceAmtPerStudent") RequestBody decRiceAmtPerStudent,
                                                  @Part("decRiceConsumption") RequestBody decRiceConsumption,
                                                  @Part("intSchoolId") RequestBody intSchoolId,
                                                  @Part("intDistId") RequestBody intDistId,
                                                  @Part("intBlockId") RequestBody intBlockId,
                                                  @Part("intClusterId") RequestBody intClusterId,
                                                  @Part("intSupplimentaryFood") RequestBody intSupplimentaryFood,
                                                  @Part("studentDetails") RequestBody studentDetails,
                                                  @Part("vchImagePath") RequestBody vchImagePath,
                                                  @Part("ragiUnitCost") RequestBody ragiUnitCost,
                                                  @Part("ragiTotalCost") RequestBody ragiTotalCost);

    /**
     * Despite the DailyConsumption name, this method posts to uploadFileSchoolWise and parses a
     * FileUploadResponse, the class also returned by monitoringUploadFile. The file part comes
     * first, followed by the school and area ids.
     */
    @Multipart
    @POST("formDataServices/v2/uploadFileSchoolWise")
    Call<FileUploadResponse> DailyConsumptionMDMSchoolWise(@HeaderMap Map<String, String> headers,
                                                           @Part MultipartBody.Part file,
                                                           @Part("method") RequestBody method,
                                                           @Part("intSchoolId") RequestBody intSchoolId,
                                                           @Part("intDistId") RequestBody intDistId,
                                                           @Part("intBlockId") RequestBody intBlockId,
                                                           @Part("intClusterId") RequestBody intClusterId);

    /**
     * Posts an OpeningStockReq and parses the reply as FundRecieveRes, the same class used by the
     * fund and rice-receipt calls.
     */
    @POST("formDataServices/MdmOpeningStockData")
    Call<FundRecieveRes> submitOpeningStock(@HeaderMap Map<String, String> headers, @Body OpeningStockReq param);

    /**
     * Posts a SchoolSessionInfoReq and parses the session details into SchoolSessionInfoRes.
     */
    @POST("console/v2/schoolSessionInfo")
    Call<SchoolSessionInfoRes> schoolSessionInfo(@HeaderMap Map<String,String> headers, @Body SchoolSessionInfoReq param);

    /**
     * This method and TeacherListBySchoolUdise parse the same TeacherListBySchoolIdRes and differ
     * in request class and path. getClassesBySchoolId also reuses this method's
     * TeacherListBySchoolIdReq body.
     */
    @POST("console/v2/TeacherListBySchoolId")
    Call<TeacherListBySchoolIdRes> TeacherListBySchoolId(@HeaderMap Map<String, String> headers, @Body TeacherListBySchoolIdReq param);

    /**
     * Looks teachers up by UDISE code with TeacherListBySchoolUdiseReq, and returns the same list
     * class as TeacherListBySchoolId.
     */
    @POST("console/v2/TeacherListBySchoolUdise")
    Call<TeacherListBySchoolIdRes> TeacherListBySchoolUdise(@HeaderMap Map<String, String> headers, @Body TeacherListBySchoolUdiseReq param);

    /**
     * Starts the school forgot-password flow. This interface imposes no order on this call,
     * verifySchoolUser, verifySchoolForgotPwdOtp and resetSchoolForgotPwd, so any sequence is kept
     * by callers or the server. The reply is parsed into ForgotPasswordRes, shared with the
     * officer flow.
     */
    @POST("console/v2/sendSchoolPasswordOTP")
    Call<ForgotPasswordRes> forgotSchoolPassword(@HeaderMap Map<String,String> headers,@Body ForgotSchoolPasswordReq param);

    /**
     * Sends a ForgotSchoolPassword body and parses the reply into VerifyUserRes, the class the
     * officer verifyUser call also uses.
     */
    @POST("console/v2/verifySchoolUser")
    Call<VerifyUserRes> verifySchoolUser(@HeaderMap Map<String, String> headers, @Body ForgotSchoolPassword param);

    /**
     * Posts a VerifySchoolOTPReq and parses the result into VerifyOfficerOTPRes, the same class as
     * the officer flow despite its name.
     */
    @POST("console/v2/verifySchoolForgotPwdOtp")
    Call<VerifyOfficerOTPRes> verifySchoolForgotPwdOtp(@HeaderMap Map<String, String> headers,@Body VerifySchoolOTPReq param);

    /**
     * Sends a ResetSchoolPasswordReq and parses ResetPasswordRes, which resetOfficerForgotPwd also
     * returns.
     */
    @POST("console/v2/resetSchoolForgotPwd")
    Call<ResetPasswordRes> resetSchoolForgotPwd(@HeaderMap Map<String, String> headers, @Body ResetSchoolPasswordReq param);

    /**
     * Sends a ChangeSchoolPaswordReq and parses ChangePasswordRes, the same class as the officer
     * changePassword.
     */
    @POST("console/changeSchoolPassword")
    Call<ChangePasswordRes> changeSchoolPassword(@HeaderMap Map<String,String> headers,@Body ChangeSchoolPaswordReq param);

    /**
     * Posts a FeedbackReq and parses the result into FeedbackRes. This is separate from the
     * learning-material feedback call that returns FeedbackRess.
     */
    @POST("console/v2/submitFeedback")
    Call<FeedbackRes> submitfeedback(@HeaderMap Map<String,String> headers,@Body FeedbackReq param);

    /**
     * The method name is spelled getFeedbackCaegory. It sends a FeedbackCategoryReq and parses the
     * reply into FeedbkCtgryResponse.
     */
    @POST("console/v2/getFeedbackCategory")
    Call<FeedbkCtgryResponse> getFeedbackCaegory(@HeaderMap Map<String,String> headers,@Body FeedbackCategoryReq param);


    /**
     * Uploads one file tied to a monitorId as multipart form data. The file's field name and
     * filename come from the caller's MultipartBody.Part, and a null monitorId is simply omitted.
     */
    @Multipart
    @POST("formDataServices/v2/monitoringUploadFile")
    Call<FileUploadResponse> monitoringUploadFile(@HeaderMap Map<String,String> headers,
                                                           @Part MultipartBody.Part file,
                                                           @Part("monitorId") RequestBody monitorId);

    /**
     * The get and store health-checkup calls both use HealthCheckupSaveRequest as their body, so
     * the same request class both reads and saves. This one parses the reply into
     * HealthCheckupResponse.
     */
    @POST("console/v2/getHealthCheckupData")
    Call<HealthCheckupResponse> getHealthCheckupData(@HeaderMap Map<String,String> headers, @Body HealthCheckupSaveRequest param);

    /**
     * Uses CCHRequest both here and in storeCookTrainingData. This read parses the reply into
     * CookTrainingResponse.
     */
    @POST("console/v2/getCookTrainingData")
    Call<CookTrainingResponse> getCookTrainingData(@HeaderMap Map<String,String> headers, @Body CCHRequest param);

    /**
     * Shares NutritionGardenSaveRequest with storeNutritionGardenData, and parses the read into
     * NutritionGardenResponse.
     */
    @POST("console/v2/getNutritionGardenData")
    Call<NutritionGardenResponse> getNutritionGardenData(@HeaderMap Map<String,String> headers,@Body NutritionGardenSaveRequest param);


    /**
     * Like the other two store calls, this one parses its reply into NutritionGardenSaveResponse
     * even though it saves health-checkup data.
     */
    @POST("console/v2/storeHealthCheckupData")
    Call<NutritionGardenSaveResponse> storeHealthCheckupData(@HeaderMap Map<String,String> headers, @Body HealthCheckupSaveRequest param);

    /**
     * Saves cook training data from a CCHRequest and parses the reply as
     * NutritionGardenSaveResponse.
     */
    @POST("console/v2/storeCookTrainingData")
    Call<NutritionGardenSaveResponse> storeCookTrainingData(@HeaderMap Map<String,String> headers, @Body CCHRequest param);

    /**
     * Saves nutrition garden data and parses the reply as NutritionGardenSaveResponse, the class
     * shared by all three store calls.
     */
    @POST("console/v2/storeNutritionGardenData")
    Call<NutritionGardenSaveResponse> storeNutritionGardenData(@HeaderMap Map<String,String> headers,@Body NutritionGardenSaveRequest param);

    /**
     * The body is an untyped JsonObject, so the caller must supply the exact fields the endpoint
     * expects. The reply is parsed into TeacherCountRes.
     */
    @POST("console/v2/getTeacherCount")
    Call<TeacherCountRes> getTeacherCount(@HeaderMap Map<String, String> headers, @Body JsonObject param);

    /**
     * This method and getWorkshopAgenda both send a WorkShopAgendaReq body and differ only in path
     * and reply class.
     */
    @POST("console/v2/getSOPDocument")
    Call<SOPDocumentRes> getSOPDocument(@HeaderMap Map<String, String> headers, @Body WorkShopAgendaReq param);

    /**
     * Reuses WorkShopAgendaReq and parses the agenda into WorkShopAgendaRes.
     */
    @POST("console/v2/getWorkshopAgenda")
    Call<WorkShopAgendaRes> getWorkshopAgenda(@HeaderMap Map<String, String> headers, @Body WorkShopAgendaReq param);

    // Geo-Fencing
    @GET("console/v2/getGeoDistance")
    Call<GeofencingResponse> getGeofencing(@HeaderMap Map<String,String> headers);

    /**
     * Posts a free-form JsonObject. No compile-time type describes the review fields, and the
     * reply is parsed into SubmitReviewRes.
     */
    @POST("console/v2/submitReview")
    Call<SubmitReviewRes> submitReview(@HeaderMap Map<String,String> headers, @Body JsonObject jsonObject);

    // RESOURCE CENTER
    @POST("formDataServices/v2/getResourceCenterList")
    Call<ResourceCenterResponse> getResourceCenterList(@HeaderMap Map<String, String> headers, @Body ResourceCenterReq param);

    //ADD TEACHER DETAILS LANGUAGE CERTIFICATION
    @POST("console/v2/addTeacherProfileData")
    Call<AddTeacherProfileDataRes> addTeacherProfileData(@HeaderMap Map<String, String> headers, @Body AddTeacherProfileDataReq param);

    /**
     * Posts a SalaryPromotionReq and parses the result into SalaryPromotionRes.
     */
    @POST("console/v2/updateTeacherSalaryData")
    Call<SalaryPromotionRes> updateTeacherSalaryData(@HeaderMap Map<String, String> headers, @Body SalaryPromotionReq param);

    //DIGI LOCKER UPLOAD DOC
    @Multipart
    @POST("formDataServices/v2/uploadDocs")
    Call<UploadDocsResponse> uploadDocs(@HeaderMap Map<String, String> headers,
                                        @Part MultipartBody.Part file,
                                        @Part("file_ext") RequestBody file_ext);

    //DIGI LOCKER DELETE DOC
    @POST("console/v2/deleteDocs")
    Call<DeleteDocsRes> deleteDocs(@HeaderMap Map<String, String> headers, @Body DeleteDocsReq param);

    // digi locker update educational doc
    @POST("console/v2/updateEducationalDoc")
    Call<UpdateEducationalDocDataRes> updateEducationalDoc(@HeaderMap Map<String, String> headers, @Body UpdateEducationalDocDataReq param);

    /**
     * Sends an UpdateProfessionalDocDataReq to update professional documents, which pairs with the
     * educational-document update above it. The reply is parsed into UpdateProfessionalDocDataRes.
     */
    @POST("console/v2/updateProfessionalDoc")
    Call<UpdateProfessionalDocDataRes> updateProfessionalDoc(@HeaderMap Map<String, String> headers, @Body UpdateProfessionalDocDataReq param);

    /**
     * The path and method name both read progressionMasterDate, and that spelling must match the
     * server path. The reply is parsed into ProgressionMasterData.
     */
    @POST("console/progressionMasterDate")
    Call<ProgressionMasterData> progressionMasterDate(@HeaderMap Map<String, String> headers, @Body ReqProgressionData param);

    /**
     * Posts a SubmitProgressionReq to the v2 path and shares AddProgressionRes with
     * addProgresstionRecord.
     */
    @POST("console/v2/submitStudentProgression")
    Call<AddProgressionRes> addProgresstionRecordnew(@HeaderMap Map<String, String> headers, @Body SubmitProgressionReq param);

    // NON TEACHING STAFF

    @POST("console/v2/getClassesBySchoolId")
    Call<ClassesBySchoolId> getClassesBySchoolId(@HeaderMap Map<String, String> headers, @Body TeacherListBySchoolIdReq param);

    /**
     * Posts a NonTeacherEnrollRequest under the mobileservice prefix and parses the result into
     * NonTeacherEnrollResponse.
     */
    @POST("mobileservice/enroll_non_teacher")
    Call<NonTeacherEnrollResponse> enroll_non_teacher(@HeaderMap Map<String, String> headers, @Body NonTeacherEnrollRequest param);

    /**
     * This is the non-teaching counterpart of checkTeacherMpin, with its own request and reply
     * classes.
     */
    @POST("console/v2/checkNonTeachingStaffMpin")
    Call<NonTeachingStaffMpinRes> checkNonTeachingStaffMpin(@HeaderMap Map<String, String> headers, @Body NonTeachingStaffMpinReq param);

    /**
     * Sends a NonTeachingStaffOTPReq. Its reply class NonTeachingStaffOTPRes is imported from the
     * mpin response package.
     */
    @POST("console/v2/sendNonTeachingStaffOtp")
    Call<NonTeachingStaffOTPRes> sendNonTeachingStaffOtp(@HeaderMap Map<String, String> headers, @Body NonTeachingStaffOTPReq param);

    /**
     * Posts a VerifyNonTeachingStaffOtpReq and parses the outcome into
     * VerifyNonTeachingStaffOtpRes.
     */
    @POST("console/v2/verifyNonTeachingStaffOtp")
    Call<VerifyNonTeachingStaffOtpRes> verifyNonTeachingStaffOtp(@HeaderMap Map<String, String> headers, @Body VerifyNonTeachingStaffOtpReq param);

    /**
     * This is the non-teaching counterpart of registerAttendance, also under the mobileservice
     * prefix, using AddAttendanceNonTeacherRequest and AddAttendanceNonTeacherResponse.
     */
    @POST("mobileservice/AddAttendanceNonTeacher")
    Call<AddAttendanceNonTeacherResponse> AddAttendanceNonTeacher(@HeaderMap Map<String, String> headers, @Body AddAttendanceNonTeacherRequest param);

    /**
     * Posts a NonTeacherDetailsByUdiseCodeRequest and parses the staff details into
     * NonTeacherDetailsByUdiseCodeResponse.
     */
    @POST("console/v2/NonTeacherDetailsByUdiseCode")
    Call<NonTeacherDetailsByUdiseCodeResponse> NonTeacherDetailsByUdiseCode(@HeaderMap Map<String, String> headers, @Body NonTeacherDetailsByUdiseCodeRequest param);

    /**
     * This is the officer counterpart of resetSchoolForgotPwd. Both parse ResetPasswordRes.
     */
    @POST("console/resetOfficerForgotPwd")
    Call<ResetPasswordRes> resetOfficerForgotPwd(@HeaderMap Map<String, String> headers, @Body ResetPasswordReq param);

    /**
     * The method is named forgotPassword, but it posts to console/forgotOfficerPassword and parses
     * the same ForgotPasswordRes as the school flow.
     */
    @POST("console/forgotOfficerPassword")
    Call<ForgotPasswordRes> forgotPassword(@HeaderMap Map<String, String> headers, @Body ForgotPasswordReq param);

    /**
     * Posts a VerifyOfficerOTPReq and parses the result into VerifyOfficerOTPRes.
     */
    @POST("console/verifyForgotPwdOtp")
    Call<VerifyOfficerOTPRes> verifyForgotPwdOtp(@HeaderMap Map<String, String> headers, @Body VerifyOfficerOTPReq param);

    /**
     * The method is named verifyUser, but it posts to verifyOfficerUser and parses VerifyUserRes,
     * the class shared with verifySchoolUser.
     */
    @POST("console/verifyOfficerUser")
    Call<VerifyUserRes> verifyUser(@HeaderMap Map<String, String> headers, @Body VerifyUserReq param);

    /**
     * This overload of viewCookSalary takes a CookListRequest and parses a CookListResponse. Java
     * picks between the two overloads only by the argument's static type, so passing the other
     * request class silently calls the other endpoint.
     */
    @POST("console/v2/getCookSalaryData")
    Call<CookListResponse> viewCookSalary(@HeaderMap Map<String, String> headers, @Body CookListRequest param);

    /**
     * Posts a SurveyReportRequest and parses the report into SurveyReportResponse.
     */
    @POST("console/v2/getReportSurvey")
    Call<SurveyReportResponse> SURVEY_REPORT_RESPONSE_CALL(@HeaderMap Map<String, String> headers, @Body SurveyReportRequest param);

    /**
     * This method and getBRTSurveyQuestions both parse replies into SurveyQuestionRes but send
     * different request classes to different paths.
     */
    @POST("console/v2/getSurvey")
    Call<SurveyQuestionRes> getSurveyQuestions(@HeaderMap Map<String, String> headers, @Body SurveyQuestionsRequest param);

    /**
     * Fetches the BRT survey questions with BRTSurveyQuestionsRequest and parses them into the
     * same SurveyQuestionRes as getSurveyQuestions.
     */
    @POST("console/v2/getBrtSurvey")
    Call<SurveyQuestionRes> getBRTSurveyQuestions(@HeaderMap Map<String, String> headers, @Body BRTSurveyQuestionsRequest param);

    /**
     * Each rice distribution call in this block parses its reply into RiceDistributionRes, so a
     * change to that class affects all six. They differ only in path and request class.
     */
    @POST("console/v2/mdmRiceDistribution")
    Call<RiceDistributionRes> sendRiceDistributionData(@HeaderMap Map<String, String> headers, @Body RiceDistribution param);

    /**
     * Posts a RiceCookingDistribution to ricecookingdistribution and parses RiceDistributionRes.
     */
    @POST("console/v2/ricecookingdistribution")
    Call<RiceDistributionRes> sendRiceCookingDistributionData(@HeaderMap Map<String, String> headers, @Body RiceCookingDistribution param);

    /**
     * Sends a RiceFoodPacket body to ricefoodpacketdistribution and parses the reply into
     * RiceDistributionRes.
     */
    @POST("console/v2/ricefoodpacketdistribution")
    Call<RiceDistributionRes> sendRiceFoodPacketDistributionData(@HeaderMap Map<String, String> headers, @Body RiceFoodPacket param);

    /**
     * This is the student-wise form of sendRiceDistributionData, using a
     * RiceDistributionStudentWise body.
     */
    @POST("console/v2/mdmRiceDistributionStudentwise")
    Call<RiceDistributionRes> mdmRiceDistributionStudentwise(@HeaderMap Map<String, String> headers, @Body RiceDistributionStudentWise param);

    /**
     * Posts a RiceDistributionStudentWiseOnlyCost body to mdmRiceCCDistributionstudentwise and
     * parses the reply into RiceDistributionRes.
     */
    @POST("console/v2/mdmRiceCCDistributionstudentwise")
    Call<RiceDistributionRes> mdmRiceCCDistributionstudentwise(@HeaderMap Map<String, String> headers, @Body RiceDistributionStudentWiseOnlyCost param);

    /**
     * The body class FoodPacketStudentWise is imported from the models package rather than a
     * request package, unlike the other distribution bodies.
     */
    @POST("console/v2/mdmRiceFPDistributionstudentwise")
    Call<RiceDistributionRes> mdmRiceFPDistributionstudentwise(@HeaderMap Map<String, String> headers, @Body FoodPacketStudentWise param);

    /**
     * Posts a FoodPacketRcvdReq and parses the receipt result into FoodPacketRcvdRes.
     */
    @POST("console/v2/mdmFoodPacketReceived")
    Call<FoodPacketRcvdRes> mdmFoodPacketReceived(@HeaderMap Map<String, String> headers, @Body FoodPacketRcvdReq param);

    /**
     * The body is an untyped JsonObject and the reply is parsed into StudentAttendanceResponse.
     * This is a different class from the StudentAttendanceRes returned by addStudentAttendance.
     */
    @POST("console/v2/submitStudentAttendance")
    Call<StudentAttendanceResponse> getAttendanceSubmitResponse(@HeaderMap Map<String, String> headers, @Body JsonObject jsonObject);

    /**
     * Posts a TodayStudentAttendanceReq to getClasswiseStudentAttendance and parses the result
     * into TodayStudentAttendanceRes.
     */
    @POST("console/v2/getClasswiseStudentAttendance")
    Call<TodayStudentAttendanceRes> getTodaysAttendance(@HeaderMap Map<String, String> headers, @Body TodayStudentAttendanceReq param);

    /**
     * Sends a VerifyPoorAttnReq from the certification package to console/checkAttendance and
     * parses the result into VerifyPoorAttnRes.
     */
    @POST("console/checkAttendance")
    Call<VerifyPoorAttnRes> checkAttendance(@HeaderMap Map<String, String> headers, @Body VerifyPoorAttnReq param);

    /**
     * Posts a ReopenRequest and parses the reply into ReopenRes, the class that reCall also
     * returns.
     */
    @POST("console/reopenGrievance")
    Call<ReopenRes> reopenGrievance(@HeaderMap Map<String, String> headers, @Body ReopenRequest param);

}
