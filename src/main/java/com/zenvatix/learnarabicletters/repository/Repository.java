/*
 * Gathers the app's data sources. The category and learning-data DAOs come from the MyDatabase
 * instance for the application, and a Firebase Realtime Database reference points at the
 * adsInformation node. Queries return LiveData, so callers observe results as they arrive rather
 * than reading them at once.
 */
package com.zenvatix.learnarabicletters.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.zenvatix.learnarabicletters.dao.CategoryDao;
import com.zenvatix.learnarabicletters.dao.LearningDataDao;
import com.zenvatix.learnarabicletters.database.MyDatabase;
import com.zenvatix.learnarabicletters.model.Category;
import com.zenvatix.learnarabicletters.model.LearningData;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.List;

public class Repository {
    MyDatabase myDatabase;
    CategoryDao categoryDao;
    LearningDataDao learningDataDao;
   public  Repository(Application application){
        myDatabase = MyDatabase.getInstance(application);
        categoryDao = myDatabase.categoryDao();
        learningDataDao = myDatabase.learningDataDao();
    }
    /**
     * Returns only a reference to the node; nothing is read until a listener is attached to it.
     */
    public DatabaseReference getAdsDataFromFirebase(){
        return FirebaseDatabase.getInstance().getReference().child("adsInformation");
    }
    public LiveData<List<Category>> getCategories(){
        return categoryDao.getCategories();
    }
    public LiveData<List<LearningData>> getData(int catID){
        return learningDataDao.getData(catID);
    }
}
