/*
 * Gives the image-choosing screen the learning data for one category. It passes each request to a
 * Repository built from the Application context.
 */
package com.zenvatix.learnarabicletters.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.zenvatix.learnarabicletters.model.LearningData;
import com.zenvatix.learnarabicletters.repository.Repository;

import java.util.List;

public class ChooseImageViewModel extends AndroidViewModel {


    Repository repository;
    public ChooseImageViewModel(@NonNull Application application) {
        super(application);

        // Created once per ViewModel instance, so the repository lives as long as the ViewModel.
        repository = new Repository(application);
    }


    public LiveData<List<LearningData>> getData(int categoryID) {
        return repository.getData(categoryID);
    }

}
