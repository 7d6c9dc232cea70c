/*
 * Supplies the start screen with the category list as LiveData and with a Firebase database
 * reference for ad data. Both come from a Repository created with the Application context.
 */
package com.zenvatix.learnarabicletters.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.zenvatix.learnarabicletters.model.Category;
import com.zenvatix.learnarabicletters.repository.Repository;
import com.google.firebase.database.DatabaseReference;

import java.util.List;

public class StartFragmentViewModel extends AndroidViewModel {

    Repository repository;
    public StartFragmentViewModel(@NonNull Application application) {
        super(application);

        repository = new Repository(application);
    }


    public LiveData<List<Category>> getCategories() {
        return repository.getCategories();
    }


  /**
   * Returns a location reference rather than data, so callers must attach a Firebase listener to
   * read the ad values.
   */
  public DatabaseReference getAdsDataFromFirebase() {

        return repository.getAdsDataFromFirebase();

    }
}
