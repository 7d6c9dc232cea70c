/*
 * Keeps a single Room database per process and seeds it. The creation callback runs only when the
 * database file is first made, and it loads both CSV assets row by row through insertRows. Later
 * opens skip seeding, so edited assets reach only a freshly created database.
 */
package com.zenvatix.learnarabicletters.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zenvatix.learnarabicletters.dao.CategoryDao;
import com.zenvatix.learnarabicletters.dao.LearningDataDao;
import com.zenvatix.learnarabicletters.model.Category;
import com.zenvatix.learnarabicletters.model.LearningData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The app's data. When the database is first made it is filled from the assets categories.csv
 * (id, name, image) and learning_data.csv (category id, name, image, sound).
 */
@Database(entities = {Category.class, LearningData.class}, version = 1, exportSchema = false)
public abstract class MyDatabase extends RoomDatabase {
    private static MyDatabase instance;

    public abstract CategoryDao categoryDao();

    public abstract LearningDataDao learningDataDao();

    public static synchronized MyDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context is kept instead of the caller's, so the long-lived instance
            // and its callback hold no activity.
            Context appContext = context.getApplicationContext();
            instance = Room.databaseBuilder(appContext, MyDatabase.class, "learn_arabic.db")
                    .addCallback(new Callback() {
                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            // Categories go in with their CSV ids, which learning_data rows refer
                            // to through catID; learning_data ids are left to autoincrement.
                            insertRows(appContext, db, "categories.csv",
                                    "INSERT INTO categories (id, catNameArabic, image) VALUES (?, ?, ?)");
                            insertRows(appContext, db, "learning_data.csv",
                                    "INSERT INTO learning_data (catID, name, image, sound) VALUES (?, ?, ?, ?)");
                        }
                    })
                    .build();
        }
        return instance;
    }

    private static void insertRows(Context context, SupportSQLiteDatabase db, String asset, String sql) {
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(asset), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.isEmpty()) {
                    // Each comma-separated field binds, as a string, to the next placeholder, so a
                    // line needs exactly as many fields as the statement has. For example,
                    // 3,name,img binds 3, name and img, and SQLite's integer affinity stores the 3
                    // as a number.
                    db.execSQL(sql, line.split(","));
                }
            }
        } catch (IOException e) {
            // A missing or unreadable asset surfaces as an unchecked exception from the creation
            // callback.
            throw new IllegalStateException("cannot read " + asset, e);
        }
    }
}
