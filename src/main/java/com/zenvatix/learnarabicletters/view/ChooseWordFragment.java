/*
 * Runs a picture-to-word quiz for the category passed in the fragment arguments. Data observed
 * from the view model for that category goes to generateQuiz, which picks four distinct entries,
 * labels the four buttons with their names and shows the image of one of them as the answer. Each
 * button click goes through checkAnswer, which compares the tapped button's entry with the stored
 * answer. On a match it locks the buttons until the correct-answer sound ends, then builds the
 * next round. The back press and the toolbar arrow lead to the categories screen, through the
 * interstitial ad callbacks when an ad is loaded.
 */
package com.zenvatix.learnarabicletters.view;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.zenvatix.learnarabicletters.R;
import com.zenvatix.learnarabicletters.databinding.FragmentChooseWordBinding;
import com.zenvatix.learnarabicletters.model.Category;
import com.zenvatix.learnarabicletters.model.LearningData;
import com.zenvatix.learnarabicletters.util.Sound;
import com.zenvatix.learnarabicletters.viewModel.ChooseWordViewModel;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class ChooseWordFragment extends Fragment {


    private ChooseWordViewModel mViewModel;
    FragmentChooseWordBinding binding;
    /**
     * Holds a loaded interstitial. It is non-null only between a successful load and the moment
     * the ad shows or fails to show, so the back handler tests it to decide whether to show the ad
     * first.
     */
    private InterstitialAd mInterstitialAd;


    /**
     * Maps each answer button to the entry whose name it shows. Every generateQuiz call replaces
     * the whole map, and checkAnswer reads it to find the tapped button's entry.
     */
    HashMap<View, LearningData> viewLearningDataHashMap;
    private Category category;

    /**
     * Entry whose image is on screen. It stays null until the first round is built, and
     * checkAnswer ignores clicks while it is null.
     */
    private LearningData learningDataRightAnswer;
    /**
     * Last list delivered by the view model, kept so that each round after a correct answer draws
     * from it again.
     */
    List<LearningData> mLearningDataList;
    Sound sound;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(ChooseWordViewModel.class);
        // The category is read once here. Without it no data is observed, and the buttons never
        // get labels or a stored answer.
        if (getArguments() != null) {
            //getting category from arguments
            category = getArguments().getParcelable("category");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChooseWordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            // If building the Sound throws, the exception is only printed and the rest of the
            // screen is still set up.
            sound = new Sound(requireContext());
        } catch (Exception e) {
            e.printStackTrace();
        }


        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        loadInterstitialAds();

        binding.toolBar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24);
        binding.toolBar.setTitle(getString(R.string.choseWord));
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
            // The observer is bound to the view lifecycle. Each emission replaces the list and
            // starts a fresh four-choice round.
            mViewModel.getData(category.getId()).observe(getViewLifecycleOwner(), new Observer<List<LearningData>>() {
                @Override
                public void onChanged(List<LearningData> learningData) {
                    mLearningDataList = learningData;
                    viewLearningDataHashMap = generateQuiz(mLearningDataList, 4);
                }
            });
        }

        // All four buttons share checkAnswer. The cast holds because each bound view is a Button.
        binding.bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAnswer((Button) v);
            }
        });

        binding.bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAnswer((Button) v);
            }
        });
        binding.bt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAnswer((Button) v);
            }
        });
        binding.bt4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAnswer((Button) v);
            }
        });
        try {
            // Tied to the view lifecycle owner, so back presses are intercepted only while this
            // screen's view exists. The toolbar arrow's onBackPressed call reaches this handler
            // too.
            requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {


                    // If an interstitial is loaded, navigation waits until it is dismissed,
                    // or fails to show, through its callback. Otherwise it happens at once.
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(requireActivity());
                    } else {
                        navigateToFragment();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the categories screen and hands the same category back under the "category" key. It
     * runs from the back handler when no ad is loaded, or from the ad callbacks after the ad
     * closes or fails to show.
     */
    private void navigateToFragment() {
        try {
            Bundle args = new Bundle();
            args.putParcelable("category", category);
            NavHostFragment.findNavController(ChooseWordFragment.this) .navigate(R.id.action_chooseWordFragment_to_categoriesFragment, args);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkAnswer(Button v) {
        try {
            if (learningDataRightAnswer != null) {
                // Entries are matched by name, not by object, so two entries with the same name
                // count as the same answer.
                if (viewLearningDataHashMap.get(v).getName().equals(learningDataRightAnswer.getName())) {

                    // The buttons are disabled first, so no further tap can score again or start
                    // another round while the sound plays. The completion listener enables them
                    // again.
                    setEnabledButtons(false);
                    // The next round is built only when the returned player finishes, so the image
                    // and labels change after the sound ends.
                    sound.playCorrectAnswerSound().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            setEnabledButtons(true);
                            viewLearningDataHashMap = generateQuiz(mLearningDataList, 4);

                        }
                    });

                } else {
                    // A wrong choice only plays a sound. The round stays as it is, so the user can
                    // try again.
                    sound.playFalseAnswerSound();
                }
            }
        } catch (Exception e) {
        }
    }

    private void setEnabledButtons(boolean b) {
        try {
            binding.bt1.setEnabled(b);
            binding.bt2.setEnabled(b);
            binding.bt3.setEnabled(b);
            binding.bt4.setEnabled(b);
        } catch (Exception e) {
        }
    }

    /**
     * Draws numOfQuiz distinct random indices, redrawing any index already in the map, so listData
     * must hold at least numOfQuiz entries. Example: with 10 entries and draws 3, 7, 3, 1, 9, the
     * repeated 3 is redrawn and the keys become {1, 3, 7, 9}. Any exception is swallowed, and the
     * caller gets whatever was put into the returned map before it.
     */
    private HashMap<View, LearningData> generateQuiz(List<LearningData> listData, int numOfQuiz) {
        HashMap<View, LearningData> viewLearningDataHashMap = new HashMap<>();
        try {
            HashMap<Integer, LearningData> mapLearningData = new HashMap<>();

            for (int i = 0; i < numOfQuiz; i++) {
                int random;
                //start random to put only different data.
                do {
                    random = new Random().nextInt(listData.size());
                } while (mapLearningData.containsKey(random));
                //put data to map
                mapLearningData.put(random, listData.get(random));
            }

            //get keys.
            Set<Integer> set = mapLearningData.keySet();
            // Buttons take the keys in the key set's iteration order, not the draw order. The
            // answer is then picked from these same keys, so its name is always on one of the four
            // buttons.
            List<Integer> keys = new ArrayList<>(set);

            //correct Answer
            int randomIndexAnswer = keys.get(new Random().nextInt(keys.size()));

            //Bind with buttons
            viewLearningDataHashMap.put(binding.bt1, mapLearningData.get(keys.get(0)));
            viewLearningDataHashMap.put(binding.bt2, mapLearningData.get(keys.get(1)));
            viewLearningDataHashMap.put(binding.bt3, mapLearningData.get(keys.get(2)));
            viewLearningDataHashMap.put(binding.bt4, mapLearningData.get(keys.get(3)));

            if (requireContext() != null) {
                //fill buttons and image
                binding.bt1.setText(mapLearningData.get(keys.get(0)).getName());
                binding.bt2.setText(mapLearningData.get(keys.get(1)).getName());
                binding.bt3.setText(mapLearningData.get(keys.get(2)).getName());
                binding.bt4.setText(mapLearningData.get(keys.get(3)).getName());
                // The image is found by name among this package's drawable resources.
                // getIdentifier returns 0 when the name is not found.
                binding.img.setImageResource(requireActivity().getResources().getIdentifier(mapLearningData.get(randomIndexAnswer).getImage(), "drawable", requireActivity().getPackageName()));
                // Stored together with the image, so checkAnswer compares against the entry whose
                // picture is showing.
                learningDataRightAnswer = mapLearningData.get(randomIndexAnswer);
            }

        } catch (Exception e) {

        }
        return viewLearningDataHashMap;
    }


    @Override
    public void onPause() {

        super.onPause();
        // Cuts off any playing sound when the fragment leaves the foreground.
        sound.stopSound();
    }

    private void loadInterstitialAds() {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(requireContext(),
                    getResources().getString(R.string.intertialID),
                    adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            // The mInterstitialAd reference will be null until
                            // an ad is loaded.
                            super.onAdLoaded(interstitialAd);
                            // The ad is stored and given its full-screen callback before the back
                            // handler can show it.
                            mInterstitialAd = interstitialAd;
                            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    // A fresh ad starts loading for the next back press, and
                                    // navigation runs without waiting for that load.
                                    loadInterstitialAds();
                                    navigateToFragment();
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent();
                                    // Cleared as soon as the ad appears, so the same ad is never
                                    // shown twice.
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
                            // Handle the error
                            super.onAdFailedToLoad(loadAdError);
                            // With no ad held, the back handler navigates at once.
                            mInterstitialAd = null;
                        }
                    });
        } catch (Exception e) {
        }
    }


}
