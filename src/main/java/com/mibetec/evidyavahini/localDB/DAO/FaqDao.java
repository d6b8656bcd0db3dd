/*
 * Declares FAQ storage operations: single-row writes, lookups by category or by category and
 * subcategory, text search, a full read and a bulk clear.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import com.mibetec.evidyavahini.localDB.entities.FaqTable;

import java.util.List;

public interface FaqDao {

    void insert(FaqTable faqTable);

    void delete(FaqTable faqTable);

    void update(FaqTable faqTable);

    List<FaqTable> getfaqDataBy_CatId(String catId);

    List<FaqTable> getfaqDataBy_CatId_subCatId(String catId, String subCatId);

    List<FaqTable> searchFaqData(String searchData);

    void deleteAllFAQdata();

    List<FaqTable> getAllFaqInfodata();

}
