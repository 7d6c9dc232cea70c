/*
 * Runs the home screen: a two-column grid of learning categories, a banner, a preloaded
 * interstitial, a navigation drawer and a dialog on back. Categories come from the view model's
 * LiveData. An extra tile with id 3000 is inserted at adsPosition, and a single Firebase read into
 * ads later gives it its text and image. Picking a tile or drawer entry stores it in mCategory,
 * and navigateToFragment passes mCategory as the "category" argument to the categories screen,
 * either at once or from the interstitial's dismiss or show-failure callback. On each view
 * creation it also fetches the push token when none is cached, stores it in the "push
 * notification" preferences and sends it to a server, and clears it again if that upload fails so
 * a later run retries.
 */
package com.zenvatix.learnarabicletters.view;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatix.learnarabicletters.R;
import com.zenvatix.learnarabicletters.adapters.StartFragmentAdapter;
import com.zenvatix.learnarabicletters.api.RetrofitAccess;
import com.zenvatix.learnarabicletters.databinding.FragmentStartBinding;
import com.zenvatix.learnarabicletters.model.Category;
import com.zenvatix.learnarabicletters.util.Ads;
import com.zenvatix.learnarabicletters.util.Global;
import com.zenvatix.learnarabicletters.viewModel.StartFragmentViewModel;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Each StartFragmentAdapter gets this fragment as its click listener, so taps on grid tiles come
 * back to onStartFragmentRecycleClickListener.
 */
public class StartFragment extends Fragment implements StartFragmentAdapter.OnStartFragmentRecycleClickListener {

    private StartFragmentViewModel mViewModel;
    FragmentStartBinding binding;
    /**
     * The category list as the view model delivered it, plus the ad tile at adsPosition; the
     * drawer menu and the adapter both index into it, so drawer indices count that tile.
     */
    List<Category> mCategories;
    private StartFragmentAdapter startFragmentAdapter;
    /**
     * Non-null only while a loaded interstitial is waiting to be shown; the click handler tests it
     * to choose between showing the ad and navigating at once.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Grid index of the ad tile. With two columns, indices 0 and 1 fill the first row and 2 and 3
     * the second, so index 3 puts the tile at the right of the second row.
     */
    public final int adsPosition = 3;
    /**
     * The category last chosen from the grid or drawer; navigateToFragment sends whatever it holds
     * when it runs, which can be later than the choice when an interstitial is shown in between.
     */
    Category mCategory;
    /**
     * Ad data for the grid tile and the back-press dialog, filled by the Firebase read inside the
     * categories observer.
     */
    Ads ads;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Scoped to this fragment, so a recreated view gets the same view model instance while the
        // fragment lives.
        mViewModel = new ViewModelProvider(this).get(StartFragmentViewModel.class);


        binding = FragmentStartBinding.inflate(inflater, container, false);


        NavController navController = NavHostFragment.findNavController(this);


        // Marking startFragment as top-level and linking the drawer makes the toolbar show the
        // drawer toggle here instead of an up arrow.
        AppBarConfiguration appBarConfiguration =
                new AppBarConfiguration.Builder(R.id.startFragment)
                        .setDrawerLayout(binding.drawer)
                        .build();


        // This installs a selection listener on the drawer; the setNavigationItemSelectedListener
        // call in onViewCreated replaces it, so the switch there handles drawer items.
        NavigationUI.setupWithNavController(binding.navView, navController);

        NavigationUI.setupWithNavController(
                binding.toolBar, navController, appBarConfiguration);

        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // The banner has its own request and does not wait for the interstitial loaded below.
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);


        // A null tint list keeps drawer item icons in their own drawable colours instead of the
        // theme tint.
        binding.navView.setItemIconTintList(null);

        // Loading starts now so an ad may be ready by the first tile tap; until then taps navigate
        // directly.
        loadInterstitialAds();


        getAppToken();

        // Only the layout manager is set here; the adapter is attached once the categories arrive.
        setRecycleView();

        try {
            // Bound to the view lifecycle, so the callback is dropped when this view is destroyed
            // and added again on the next onViewCreated. Back closes an open drawer first.
            // Otherwise it opens AdDialogFragment with ads, which is still null if the Firebase
            // read has not returned.
            requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
                        binding.drawer.closeDrawer(GravityCompat.START);
                    } else {
                        try {
                            AdDialogFragment adDialogFragment = new AdDialogFragment(StartFragment.this);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("ads", ads);
                            adDialogFragment.setArguments(bundle);
                            adDialogFragment.show(requireActivity().getSupportFragmentManager(), "");

                        } catch (Exception e) {

                        }
                    }
                }
            });

            // Drawer entries skip the interstitial and navigate straight away. Each entry reads a
            // fixed index of mCategories after the ad tile was inserted: learnShapes reads index
            // 4, which was index 3 of the list the view model delivered.
            binding.navView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                    binding.drawer.closeDrawer(GravityCompat.START);

                    switch (item.getItemId()) {
                        case R.id.learnLetters:
                            mCategory = mCategories.get(0);
                            navigateToFragment();
                            break;


                        case R.id.learnNumbers:
                            mCategory = mCategories.get(1);
                            navigateToFragment();

                            break;


                        case R.id.learnColors:
                            mCategory = mCategories.get(2);
                            navigateToFragment();

                            break;


                        case R.id.learnShapes:
                            mCategory = mCategories.get(4);
                            navigateToFragment();

                            break;


                        case R.id.learnMonths:
                            mCategory = mCategories.get(5);
                            navigateToFragment();

                            break;


                        case R.id.learnDays:
                            mCategory = mCategories.get(6);
                            navigateToFragment();

                            break;


                        case R.id.learnBirds:
                            mCategory = mCategories.get(9);
                            navigateToFragment();

                            break;


                        case R.id.learnAnimals:
                            mCategory = mCategories.get(10);
                            navigateToFragment();

                            break;


                        case R.id.learnFoods:
                            mCategory = mCategories.get(11);
                            navigateToFragment();

                            break;

                    }
                    // Returning true shows the chosen item as the selected drawer item.
                    return true;
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }


        // Each delivery replaces the list and builds a new adapter. The observer is bound to the
        // view lifecycle, so each recreated view registers it again and it receives the current
        // list again.
        mViewModel.getCategories().observe(getViewLifecycleOwner(), new Observer<List<Category>>() {
            @Override
            public void onChanged(List<Category> categories) {
                // mCategories is the list object the LiveData holds, not a copy, so the insert
                // below changes that held list as well.
                mCategories = categories;

                // id 3000 marks the ad tile
                mCategories.add(adsPosition, new Category(3000));

                startFragmentAdapter = new StartFragmentAdapter(StartFragment.this, mCategories);


                binding.recycle.setAdapter(startFragmentAdapter);

                // A single-value listener reads the ad data once; later changes in Firebase do not
                // reach this screen until the observer runs again.
                mViewModel.getAdsDataFromFirebase().addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {

                        ads = snapshot.getValue(Ads.class);

                        // The tile object already in the list is updated in place, so the adapter
                        // only needs a redraw, not a new list.
                        mCategories.get(adsPosition).setCatNameArabic(ads.getSmallText());
                        mCategories.get(adsPosition).setImage(ads.getSmallImage());

                        // This redraws every tile, though only the ad tile changed.
                        startFragmentAdapter.notifyDataSetChanged();
                    }

                    // A cancelled read leaves the tile without text or image.
                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });

            }
        });

    }


    /**
     * Two columns, vertical scrolling, not reversed. Any exception, such as requireContext failing
     * when detached, is ignored and leaves the grid without a layout manager.
     */
    private void setRecycleView() {
        try {
            GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false);
            binding.recycle.setLayoutManager(layoutManager);
        } catch (Exception ignored) {

        }
    }

    /**
     * Loads an interstitial asynchronously. Once loaded, it is kept in mInterstitialAd with
     * callbacks that tie it to navigation: dismissing it requests the next ad and then navigates
     * with mCategory. Exceptions thrown while starting the load are ignored and leave the field as
     * it was.
     */
    private void loadInterstitialAds() {

        try {
            AdRequest adRequest = new AdRequest.Builder().build();

            // The ad unit id comes from the intertialID string resource.
            InterstitialAd.load(requireContext(), getResources().getString(R.string.intertialID), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    super.onAdLoaded(interstitialAd);


                    mInterstitialAd = interstitialAd;

                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();

                            // The next ad is requested before navigating so one may be ready for
                            // the next tap.
                            loadInterstitialAds();

                            navigateToFragment();
                        }


                        @Override
                        public void onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent();

                            // Cleared as soon as the ad is on screen, so the same ad object is
                            // never shown twice and taps before the next load completes navigate
                            // directly.
                            mInterstitialAd = null;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            // An ad that failed to show is dropped, and the step it held back goes on.
                            mInterstitialAd = null;
                            navigateToFragment();
                        }

                    });

                }


                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);

                    // No retry is made here; taps navigate directly until a later load succeeds.
                    mInterstitialAd = null;
                }
            });

        } catch (Exception ignored) {

        }

    }


    /**
     * Opens the categories screen with mCategory under "category". Exceptions are swallowed,
     * including the one NavController.navigate throws when the action is not available from the
     * current destination.
     */
    private void navigateToFragment() {
        try {

            Bundle bundle = new Bundle();
            bundle.putParcelable("category", mCategory);

            NavController navController = NavHostFragment.findNavController(StartFragment.this);
            navController.navigate(R.id.action_startFragment_to_categoriesFragment, bundle);
        } catch (Exception e) {

        }

    }


    /**
     * Opens url with any app that handles ACTION_VIEW. If that throws, for example when no app
     * handles it, it opens this app's own Play Store page instead.
     */
    private void goToGooglePlay(String url) {
        try {

            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + requireActivity().getPackageName())));
        }

    }


    /**
     * Acts only when no token is cached; an empty string means none was stored or the last upload
     * failed. The token fetch is asynchronous. On success the token is cached before the upload,
     * and the upload's failure path resets it to empty, so the next view creation tries again. The
     * notification channel is made in the same branch, so only on runs without a cached token.
     */
    private void getAppToken() {

        try {
            SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("push notification", Context.MODE_PRIVATE);

            String token = sharedPreferences.getString("token", "");

            if (token.equals("")) {

                FirebaseMessaging.getInstance().getToken()
                        .addOnCompleteListener(new OnCompleteListener<String>() {
                            private static final String TAG = "";


                            @Override
                            public void onComplete(@NonNull Task<String> task) {
                                // A failed fetch stores nothing and leaves the cache empty for a
                                // retry on the next view creation.
                                if (!task.isSuccessful()) {
                                    Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                                    return;
                                }


                                String token = task.getResult();


                                // This runs when the fetch completes, outside the try around the
                                // fetch call; requireActivity throws if the fragment is no longer
                                // attached by then.
                                SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("push notification", Context.MODE_PRIVATE);

                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putString("token", token);
                                editor.apply();


                                insertTokenInDatabase(token);
                            }
                        });


                // Notification channels exist only from API 26, so older devices skip this. The id
                // comes from Global.channelId, and IMPORTANCE_MAX is the highest importance level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String id = Global.channelId;
                    CharSequence name = "name";
                    String description = "description";
                    int importance = NotificationManager.IMPORTANCE_MAX;
                    NotificationChannel mChannel = new NotificationChannel(id, name, importance);
                    mChannel.setDescription(description);
                    NotificationManager notificationManager = requireActivity().getSystemService(NotificationManager.class);
                    notificationManager.createNotificationChannel(mChannel);
                }
            }
        } catch (Exception ignored) {

        }

    }


    /**
     * Uploads the token through the Retrofit service with the fixed arguments 17 and 3. onResponse
     * turns a non-2xx status into a failure by passing an HttpException to onFailure, so a network
     * error and a rejected request both clear the cached token.
     */
    private void insertTokenInDatabase(String token) {
        try {
            RetrofitAccess retrofitAccess = RetrofitAccess.getInstance();
            Call<String> insertTokenCall = retrofitAccess.getDataService().insertToken(token, 17, 3);
            insertTokenCall.enqueue(new Callback<String>() {
                @Override
                public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                    if (!response.isSuccessful()) {
                        onFailure(call, new HttpException(response));
                    }
                }


                @Override
                public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {

                    // Like the token callback, this runs later, and requireActivity throws if the
                    // fragment has been detached.
                    SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("push notification", Context.MODE_PRIVATE);

                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("token", "");
                    editor.apply();
                }
            });


        } catch (Exception ignored) {

        }
    }


    /**
     * The adapter calls this for each tile tap. The ad tile, id 3000, opens the ad's url. Any
     * other tile either shows the interstitial, whose callbacks then navigate, or navigates at
     * once.
     */
    @Override
    public void onStartFragmentRecycleClickListener(Category category) {
        mCategory = category;
        if (category.getId() == 3000) {

            // ads stays null until the Firebase read returns, and for good if it is cancelled.
            if (ads != null) {
                goToGooglePlay(ads.getUrl());
            }

        } else {

            // mCategory is set first because, when an ad is shown, navigation happens later from
            // the ad's dismiss or failure callback, which reads mCategory.
            if (mInterstitialAd != null) {

                mInterstitialAd.show(requireActivity());


            } else {

                navigateToFragment();


            }
        }
    }
}
