/*
 * Declares the storage operations for certification records: insert, update or delete one record,
 * clear every record, and read them all back.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import com.mibetec.evidyavahini.localDB.entities.CertificationTable;

import java.util.List;

public interface CertificationInfoDao {

    void insert(CertificationTable certificationTable);

    void delete(CertificationTable certificationTable);

    void update(CertificationTable certificationTable);

    void deleteAllCertificationData();

    List<CertificationTable> getAllCertificationData();

}
