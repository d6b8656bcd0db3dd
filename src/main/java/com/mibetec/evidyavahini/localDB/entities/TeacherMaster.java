/*
 * Groups thirteen teacher attributes, from teacher_bld_grp through statusRegionalEduQfn, as
 * private Strings alongside an int id. The constructor sets all thirteen by position and leaves id
 * at 0 until setId is called. The getters and setters store and return values unchanged. No value
 * is validated or parsed, so an empty or null argument is kept exactly as passed.
 */
package com.mibetec.evidyavahini.localDB.entities;

public class TeacherMaster {
	private int id;
	private String teacher_bld_grp;
	private String teacher_disablilty;
	private String teacher_cat;
	private String teacher_subcat;
	private String teacher_apnt_auth;
	private String teacher_sch_type;
	private String teacher_tch_asso;
	private String teacher_subject;
	private String teacher_exam;
	/**
	 * subject_edu, subject_prof, grade_scale and statusRegionalEduQfn are declared together on one
	 * line, but each still has its own getter and setter. They are the last four constructor
	 * arguments, in this order.
	 */
	private String subject_edu,subject_prof,grade_scale,statusRegionalEduQfn;

	/**
	 * Takes thirteen String parameters by position. Because they share one type, the compiler
	 * cannot catch two swapped arguments, for example teacher_cat and teacher_subcat, which sit
	 * next to each other.
	 */
	public TeacherMaster(String teacher_bld_grp, String teacher_disablilty, String teacher_cat, String teacher_subcat, String teacher_apnt_auth, String teacher_sch_type, String teacher_tch_asso, String teacher_subject, String teacher_exam, String subject_edu, String subject_prof, String grade_scale, String statusRegionalEduQfn) {
		this.teacher_bld_grp = teacher_bld_grp;
		this.teacher_disablilty = teacher_disablilty;
		this.teacher_cat = teacher_cat;
		this.teacher_subcat = teacher_subcat;
		this.teacher_apnt_auth = teacher_apnt_auth;
		this.teacher_sch_type = teacher_sch_type;
		this.teacher_tch_asso = teacher_tch_asso;
		this.teacher_subject = teacher_subject;
		this.teacher_exam = teacher_exam;
		this.subject_edu = subject_edu;
		this.subject_prof = subject_prof;
		this.grade_scale = grade_scale;
		this.statusRegionalEduQfn = statusRegionalEduQfn;
	}

	public String getSubject_edu() {
		return subject_edu;
	}

	public void setSubject_edu(String subject_edu) {
		this.subject_edu = subject_edu;
	}

	public String getSubject_prof() {
		return subject_prof;
	}

	public void setSubject_prof(String subject_prof) {
		this.subject_prof = subject_prof;
	}

	public int getId() {
		return id;
	}

	/**
	 * Accepts any int, including duplicates, negatives or 0, and overwrites the previous id.
	 */
	public void setId(int id) {
		this.id = id;
	}

	public String getTeacher_bld_grp() {
		return teacher_bld_grp;
	}

	public void setTeacher_bld_grp(String teacher_bld_grp) {
		this.teacher_bld_grp = teacher_bld_grp;
	}

	public String getTeacher_disablilty() {
		return teacher_disablilty;
	}

	public void setTeacher_disablilty(String teacher_disablilty) {
		this.teacher_disablilty = teacher_disablilty;
	}

	public String getTeacher_cat() {
		return teacher_cat;
	}

	public void setTeacher_cat(String teacher_cat) {
		this.teacher_cat = teacher_cat;
	}

	public String getTeacher_subcat() {
		return teacher_subcat;
	}

	public void setTeacher_subcat(String teacher_subcat) {
		this.teacher_subcat = teacher_subcat;
	}

	public String getTeacher_apnt_auth() {
		return teacher_apnt_auth;
	}

	public void setTeacher_apnt_auth(String teacher_apnt_auth) {
		this.teacher_apnt_auth = teacher_apnt_auth;
	}

	public String getTeacher_sch_type() {
		return teacher_sch_type;
	}

	public void setTeacher_sch_type(String teacher_sch_type) {
		this.teacher_sch_type = teacher_sch_type;
	}

	public String getTeacher_tch_asso() {
		return teacher_tch_asso;
	}

	public void setTeacher_tch_asso(String teacher_tch_asso) {
		this.teacher_tch_asso = teacher_tch_asso;
	}

	public String getTeacher_subject() {
		return teacher_subject;
	}

	public void setTeacher_subject(String teacher_subject) {
		this.teacher_subject = teacher_subject;
	}

	public String getTeacher_exam() {
		return teacher_exam;
	}

	public void setTeacher_exam(String teacher_exam) {
		this.teacher_exam = teacher_exam;
	}

	public String getGrade_scale() {
		return grade_scale;
	}

	public void setGrade_scale(String grade_scale) {
		this.grade_scale = grade_scale;
	}

	/**
	 * statusRegionalEduQfn is a String like the others, so any status text is accepted and no
	 * fixed set of values is enforced here.
	 */
	public String getStatusRegionalEduQfn() {
		return statusRegionalEduQfn;
	}

	public void setStatusRegionalEduQfn(String statusRegionalEduQfn) {
		this.statusRegionalEduQfn = statusRegionalEduQfn;
	}
}
