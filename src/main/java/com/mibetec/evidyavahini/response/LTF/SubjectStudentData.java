/*
 * Holds a subjectid and a subjectnm with a list of Competencies under subjarray; MonthDataStudent
 * keeps a list of these as its montharray.
 */
package com.mibetec.evidyavahini.response.LTF;

import java.util.ArrayList;

public class SubjectStudentData
    {
        /**
         * The list is passed by reference in both directions and is null until setSubjarray is
         * called.
         */
        private ArrayList<Competencies> subjarray;

        private String subjectid;

        private String subjectnm;

        public String getSubjectid() {
            return subjectid;
        }

        public void setSubjectid(String subjectid) {
            this.subjectid = subjectid;
        }

        public String getSubjectnm() {
            return subjectnm;
        }

        public void setSubjectnm(String subjectnm) {
            this.subjectnm = subjectnm;
        }

        public ArrayList<Competencies> getSubjarray() {
            return subjarray;
        }

        public void setSubjarray(ArrayList<Competencies> subjarray) {
            this.subjarray = subjarray;
        }

    }
