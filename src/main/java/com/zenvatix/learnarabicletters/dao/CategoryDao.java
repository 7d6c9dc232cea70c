/*
 * Reads every category ordered by id as LiveData, which Room refreshes when the table changes.
 */
package com.zenvatix.learnarabicletters.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.zenvatix.learnarabicletters.model.Category;

import java.util.List;

@Dao
public interface CategoryDao {
    @Query("SELECT * FROM categories ORDER BY id")
    LiveData<List<Category>> getCategories();
}
