/*
 * Room returns the learning_data rows of one category, ordered by id, as LiveData that re-queries
 * whenever the table changes.
 */
package com.zenvatix.learnarabicletters.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.zenvatix.learnarabicletters.model.LearningData;

import java.util.List;

@Dao
public interface LearningDataDao {
    @Query("SELECT * FROM learning_data WHERE catID = :catID ORDER BY id")
    LiveData<List<LearningData>> getData(int catID);
}
