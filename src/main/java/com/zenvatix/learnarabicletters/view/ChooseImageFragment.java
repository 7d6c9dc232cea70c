/*
 * Runs a picture quiz for one category. The learning items for the category's id arrive as
 * LiveData, and each emission builds a round of four distinct items on the four image buttons,
 * shows the name of one chosen at random and plays its sound. A tap on the image that matches the
 * answer plays the correct sound and locks the buttons until it ends, then starts a new round; a
 * wrong tap only plays the false sound. An interstitial ad is loaded up front, and back, from the
 * toolbar or the system, shows it if one is ready before returning to the categories screen with
 * the same category.
 */
package com.zenvatix.learnarabicletters.view;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.zenvatix.learnarabicletters.R;
import com.zenvatix.learnarabicletters.databinding.FragmentChooseImageBinding;
import com.zenvatix.learnarabicletters.model.Category;
import com.zenvatix.learnarabicletters.model.LearningData;
import com.zenvatix.learnarabicletters.util.Sound;
import com.zenvatix.learnarabicletters.viewModel.ChooseImageViewModel;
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

public class ChooseImageFragment extends Fragment {
    private InterstitialAd mInterstitialAd;
    FragmentChooseImageBinding binding;
    private ChooseImageViewModel mViewModel;
    Sound sound;
    private Category category;
    /**
     * The item whose name and sound are presented; it stays null until the first round is built,
     * and checkAnswer ignores taps until then.
     */
    private LearningData learningDataRightAnswer;
    List<LearningData> mLearningDataList;
    /**
     * Maps each of the four image buttons to the item it shows in the current round; checkAnswer
     * looks up the tapped button here.
     */
    HashMap<View, LearningData> viewLearningDataHashMap;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel =new ViewModelProvider(this).get(ChooseImageViewModel.class);
        if (getArguments() != null) {
            category = getArguments().getParcelable("category");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = FragmentChooseImageBinding.inflate(inflater,container,false);


        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // If Sound cannot be built it stays null, and later calls on it throw inside their own
            // try blocks and are skipped.
            sound = new Sound(requireContext());

        } catch (Exception e) {


        }
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);

        // Loaded when the view is created so an ad may be ready by the time the user presses back.
        loadInterstitialAds();
        binding.toolBar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24);
        binding.toolBar.setTitle(getString(R.string.chooseImage));
        // Routed through the activity so the back callback registered below handles the toolbar
        // arrow the same way as the system back button.
        binding.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    requireActivity().onBackPressed();

                } catch (Exception e) {
                }

            }
        });

        if (category != null) {
            // Every emission of the list, including later database changes, replaces the current
            // round with a new one.
            mViewModel.getData(category.getId()).observe(getViewLifecycleOwner(), new Observer<List<LearningData>>() {
                @Override
                public void onChanged(List<LearningData> learningData) {
                    mLearningDataList = learningData;
                    viewLearningDataHashMap= generateQuiz(mLearningDataList, 4);

                }
            });
        }
        binding.btImg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAnswer((ImageButton) v);

            }
        });
        binding.btImg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAnswer((ImageButton) v);
            }
        });
        binding.btImg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAnswer((ImageButton) v);
            }
        });
        binding.btImg4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAnswer((ImageButton) v);
            }
        });

        binding.btSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Replays the answer's sound by resolving its name as a raw resource; before
                    // the first round learningDataRightAnswer is null, and the exception is only
                    // printed.
                    sound.playSound(requireActivity().getResources().getIdentifier(learningDataRightAnswer.getSound(), "raw", requireActivity().getPackageName()));

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
        try {

        // Tied to the view lifecycle, so it is removed with the view. While an ad is loaded, back
        // shows the ad, and navigation happens only after the ad is dismissed or fails to show.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // After an ad has shown, the field is null, so later presses navigate straight
                // away until a new ad loads.
                if(mInterstitialAd != null) {
                    mInterstitialAd.show(requireActivity());
                }else {
                    navigateToFragment();
                }
            }
        });

        } catch (Exception e) {


        }
    }

    /**
     * Compares by image name rather than by object, so two items with the same image name count as
     * the same answer.
     */
    private void checkAnswer(ImageButton v) {
        try {

        if (learningDataRightAnswer != null) {

            if (viewLearningDataHashMap.get(v).getImage().equals(learningDataRightAnswer.getImage())) {
                // All buttons, including the sound button, are disabled while the correct sound
                // plays so extra taps cannot start overlapping rounds; the completion listener
                // re-enables them and builds the next round.
                setEnabledButtons(false);
                sound.playCorrectAnswerSound().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        setEnabledButtons(true);
                        viewLearningDataHashMap = generateQuiz(mLearningDataList, 4);
                    }
                });


            }else{
                // A wrong choice leaves the round and the buttons as they are, so the user can try
                // again.
                sound.playFalseAnswerSound();

            }

        }

        } catch (Exception exception) {
        }

    }

    private void setEnabledButtons(boolean isEnabled) {
        try {
            binding.btImg1.setEnabled(isEnabled);
            binding.btImg2.setEnabled(isEnabled);
            binding.btImg3.setEnabled(isEnabled);
            binding.btImg4.setEnabled(isEnabled);
            binding.btSound.setEnabled(isEnabled);

        } catch (Exception e) {


        }
    }

    //generate random data from db and put in hashmap with key as button view
    private HashMap<View, LearningData> generateQuiz(List<LearningData> listData, int numOfQuiz) {
        HashMap<View, LearningData> viewLearningDataHashMap = new HashMap<>();
        try {


        // Keys are indices into listData, so containsKey rejects repeats and the picks are
        // distinct positions. listData must hold at least numOfQuiz items, and an empty list makes
        // nextInt throw, leaving the returned map empty.
        HashMap<Integer, LearningData> learningDataHashMap = new HashMap<>();
        for (int i = 0; i < numOfQuiz; i++) {
            while (true) {
                int id = new Random().nextInt(listData.size());

                if (!learningDataHashMap.containsKey(id)) {
                    learningDataHashMap.put(id, listData.get(id));

                    break;
                }

            }
        }
        // Button order follows the key set's iteration order, not the draw order, and the answer
        // is one of the keys chosen uniformly. Example: keys [2, 4, 7, 9] with randomRightAnswer 2
        // make the item at index 7 the answer.
        Set<Integer> learningDataIntegers = learningDataHashMap.keySet();
        List<Integer> integersList = new ArrayList(learningDataIntegers);
        int randomRightAnswer = new Random().nextInt(integersList.size());
        int rightAnswer = integersList.get(randomRightAnswer);
        // Fixed to positions 0 to 3, so these lines rely on numOfQuiz being 4.
        viewLearningDataHashMap.put(binding.btImg1, learningDataHashMap.get(integersList.get(0)));
        viewLearningDataHashMap.put(binding.btImg2, learningDataHashMap.get(integersList.get(1)));
        viewLearningDataHashMap.put(binding.btImg3, learningDataHashMap.get(integersList.get(2)));
        viewLearningDataHashMap.put(binding.btImg4, learningDataHashMap.get(integersList.get(3)));
        // Image names are resolved to drawable ids at run time; getIdentifier returns 0 for a name
        // with no matching resource.
        binding.btImg1.setImageResource(requireActivity().getResources().getIdentifier(learningDataHashMap.get(integersList.get(0)).getImage(), "drawable"
                , requireActivity().getPackageName()));
        binding.btImg2.setImageResource(requireActivity().getResources().getIdentifier(learningDataHashMap.get(integersList.get(1)).getImage(), "drawable"
                , requireActivity().getPackageName()));
        binding.btImg3.setImageResource(requireActivity().getResources().getIdentifier(learningDataHashMap.get(integersList.get(2)).getImage(), "drawable"
                , requireActivity().getPackageName()));
        binding.btImg4.setImageResource(requireActivity().getResources().getIdentifier(learningDataHashMap.get(integersList.get(3)).getImage(), "drawable"
                , requireActivity().getPackageName()));

        binding.txtWord.setText(learningDataHashMap.get(rightAnswer).getName());

        // The answer is announced by sound as soon as the round is ready, on the first load and
        // after every correct answer.
        sound.playSound(requireActivity().getResources().getIdentifier(learningDataHashMap.get(rightAnswer).getSound()
                , "raw", requireActivity().getPackageName()));

        // Set last, so if any step above throws, the previous answer is kept while the returned
        // map may be only partly filled.
        learningDataRightAnswer = learningDataHashMap.get(rightAnswer);
        } catch (Exception e) {


        }
        return viewLearningDataHashMap;


    }
    @Override
    public void onPause() {
        super.onPause();
        try {

            // Stops playback when the fragment leaves the foreground.
            sound.stopSound();
        } catch (Exception e) {


        }
    }
    /**
     * The field is replaced only on a successful load; on failure it stays null and back navigates
     * without an ad.
     */
    private void loadInterstitialAds() {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(requireContext(), getResources().getString(R.string.intertialID), adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            super.onAdLoaded(interstitialAd);
                            mInterstitialAd = interstitialAd;
                            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    // Requests the next ad, then performs the navigation that the
                                    // back press held back.
                                    loadInterstitialAds();
                                    navigateToFragment();
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent();
                                    // Cleared as soon as the ad is on screen, since an
                                    // interstitial is shown only once.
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
                            mInterstitialAd = null;
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns to the categories screen with the same category in the bundle, since
     * CategoriesFragment reads it from its arguments to build its view.
     */
    private void navigateToFragment() {
        try {
            Bundle bundle = new Bundle();
            bundle.putParcelable("category", category);
            NavHostFragment.findNavController(ChooseImageFragment.this).navigate(R.id.action_chooseImageFragment_to_categoriesFragment, bundle);

        } catch (Exception e) {


        }
    }


}
