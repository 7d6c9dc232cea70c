/*
 * Steps through one category's learning entries one at a time, showing the image and name of the
 * entry at position and playing its sound. Data observed from the view model for the category in
 * the arguments triggers fillData and wires the back, forward, sound and image clicks. These
 * clicks move position or replay the entry at it, and fillData wraps position into range before
 * reading the list. Leaving the screen goes through the back handler, which shows a loaded
 * interstitial first and opens the categories screen once the ad closes or fails to show. With no
 * ad loaded, it opens the categories screen at once.
 */
package com.zenvatix.learnarabicletters.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.zenvatix.learnarabicletters.R;
import com.zenvatix.learnarabicletters.databinding.FragmentLearnBinding;
import com.zenvatix.learnarabicletters.model.Category;
import com.zenvatix.learnarabicletters.model.LearningData;
import com.zenvatix.learnarabicletters.util.Sound;
import com.zenvatix.learnarabicletters.viewModel.LearnViewModel;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.List;

public class LearnFragment extends Fragment {
    Sound sound;
    private LearnViewModel mViewModel;
    FragmentLearnBinding binding;
    /**
     * Latest list from the view model. The click handlers read the entry at position from it.
     */
    List<LearningData> mLearningData;
    /**
     * Index into mLearningData. fillData wraps it at both ends.
     */
    int position;
    /**
     * Arrives in the arguments under "category" and is passed back under the same key on
     * navigation.
     */
    Category category;
    /**
     * Non-null only from a successful load until the ad shows or fails to show. The back handler
     * tests it to choose between showing the ad and navigating.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(LearnViewModel.class);
        if (getArguments() != null) {
            //getting category from arguments
            category = getArguments().getParcelable("category");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentLearnBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        try {
            // If building the Sound throws, the exception is only printed and setup goes on.
            sound = new Sound(requireContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        loadInterstitialAds();


        binding.toolBar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24);
        // The toolbar title is the category's Arabic name.
        binding.toolBar.setTitle(category.getCatNameArabic());
        binding.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    requireActivity().onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        if (category != null) {
            // Each emission replaces the list and shows the entry at the current position.
            // Position is not reset, so fillData wraps it if the new list is shorter.
            mViewModel.getData(category.getId()).observe(getViewLifecycleOwner(), new Observer<List<LearningData>>() {
                @Override
                public void onChanged(List<LearningData> learningData) {
                    mLearningData = learningData;

                    fillData();
                    // The listeners are set inside the observer so they act only once a list
                    // exists. A later emission sets them again, replacing the earlier ones.
                    binding.btBack.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Stepping back from 0 gives -1, which fillData turns into the last
                            // index. With 5 entries, 0 becomes -1 and then 4.
                            position--;
                            fillData();
                        }
                    });

                    binding.btForward.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Stepping past the last index gives size, which fillData wraps to 0.
                            // With 5 entries, 4 becomes 5 and then 0.
                            position++;
                            fillData();
                        }
                    });

                    binding.btSound.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // Replays the current entry's sound, found by name among the raw
                                // resources. The image click below does the same.
                                sound.playSound(requireActivity().getResources().getIdentifier(mLearningData.get(position).getSound(), "raw", requireActivity().getPackageName()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    binding.img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                sound.playSound(requireActivity().getResources().getIdentifier(mLearningData.get(position).getSound(), "raw", requireActivity().getPackageName()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                }
            });
        }
        // Bound to the view lifecycle, so it takes back presses only while this view exists. The
        // toolbar arrow reaches it through onBackPressed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                try {
                    // If an interstitial is loaded, navigation waits until it is dismissed or fails to show.
                    // Otherwise it happens at once.
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(requireActivity());
                    } else {
                        navigateToFragment();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


    }


    /**
     * Brings position into range, then sets the image, the name and the sound in that order. Any
     * exception, such as an empty or null list, stops at the failing step and is swallowed.
     */
    private void fillData() {

        try {
            // Any index below 0 goes to the last entry, and any index at or past the size goes to
            // 0. An empty list gives -1 here, and the get below throws.
            if (position < 0) {
                position = mLearningData.size() - 1;
            } else if (position >= mLearningData.size()) {
                position = 0;
            }


            binding.img.setImageResource(requireActivity().getResources().getIdentifier(mLearningData.get(position).getImage(), "drawable", requireActivity().getPackageName()));
            binding.txtName.setText(mLearningData.get(position).getName());
            // Every move also plays the new entry's sound, without a separate tap.
            sound.playSound(requireActivity().getResources().getIdentifier(mLearningData.get(position).getSound(), "raw", requireActivity().getPackageName()));
        } catch (Exception e) {
        }
    }


    private void loadInterstitialAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Unlike the quiz screen's loader, this call has no try, so a failure while the request is
        // being set up reaches the caller.
        InterstitialAd.load(requireContext(), getResources().getString(R.string.intertialID), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                super.onAdLoaded(interstitialAd);
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        // A new ad starts loading for the next back press, and navigation does not
                        // wait for it.
                        loadInterstitialAds();
                        navigateToFragment();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                        // Cleared as soon as the ad appears, so the used ad is never shown again.
                        mInterstitialAd = null;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        // An ad that failed to show is dropped, and the step it held back goes on.
                        mInterstitialAd = null;
                        // A failed show drops the ad, so navigation continues as if no ad was
                        // loaded.
                        navigateToFragment();
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                super.onAdFailedToLoad(loadAdError);
                // With no ad held, the back handler navigates at once.
                mInterstitialAd = null;
            }
        });
    }


    /**
     * Opens the categories screen and hands the same category back under the "category" key. It
     * runs from the back handler, or from the ad callbacks after the ad closes or fails to show.
     */
    private void navigateToFragment() {
        try {
            Bundle args = new Bundle();
            args.putParcelable("category", category);
            NavHostFragment.findNavController(LearnFragment.this).navigate(R.id.action_learnFragment_to_categoriesFragment, args);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onPause() {

        super.onPause();
        // Stops any sound still playing when the fragment leaves the foreground.
        sound.stopSound();
    }
}
