/*
 * Runs a tracing screen: one item of a learning list is shown as the background image of a drawing
 * area, with a CustomDrawing canvas on top for drawing, and its sound is played. onCreate reads
 * the "id", "title" and "category" arguments. With a positive id, onViewCreated observes the view
 * model's data, and each delivered list triggers clickListenerForButtons, which shows the item at
 * position and wires the colour, eraser, sound, forward and back buttons. The shared position and
 * currentColor fields carry the selected item and paint colour across those handlers and
 * changeItem. Back leads to the categories screen with the stored category, through an
 * interstitial when one is loaded.
 */
package com.zenvatix.learnarabicletters.view;

import android.content.res.Resources;
import android.graphics.Color;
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
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.zenvatix.learnarabicletters.R;
import com.zenvatix.learnarabicletters.databinding.FragmentWritingBinding;
import com.zenvatix.learnarabicletters.model.Category;
import com.zenvatix.learnarabicletters.model.LearningData;
import com.zenvatix.learnarabicletters.util.CustomDrawing;
import com.zenvatix.learnarabicletters.util.Sound;
import com.zenvatix.learnarabicletters.viewModel.WritingViewModel;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.List;

public class WritingFragment extends Fragment {

    private WritingViewModel mViewModel;
    FragmentWritingBinding binding;
    Sound sound;
    /**
     * Stays -1 when no arguments are given, and only ids above 0 load data.
     */
    int id = -1;
    String title;
    List<LearningData> mLearningDataList;
    /**
     * Index of the shown item in mLearningDataList; it starts at 0, and changeItem wraps it into
     * range after the forward or back buttons move it.
     */
    private int position;
    /**
     * The canvas now in lnDrawing. The eraser and item changes replace it with a new instance
     * rather than clearing it, so eraser mode set on one instance does not carry over.
     */
    private CustomDrawing customDrawing;
    private int currentColor;
    /**
     * The colour button drawn as pressed; changeBackground moves that state, and onCreateView sets
     * it to btBlue.
     */
    ImageButton lastSelectedImageButton;
    /**
     * Non-null only while a loaded interstitial is waiting to be shown; back uses it to choose
     * between showing the ad and navigating at once.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * The category the categories screen is reopened with when leaving.
     */
    private Category category;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(WritingViewModel.class);


        Bundle bundle = getArguments();

        // Without arguments all three fields keep their defaults, so no data is loaded and the
        // toolbar title is null.
        if (bundle != null) {
            id = bundle.getInt("id");
            title = bundle.getString("title");
            category = bundle.getParcelable("category");
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentWritingBinding.inflate(inflater, container, false);

        lastSelectedImageButton = binding.btBlue;


        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            // If creating the player fails, sound stays null and the later playSound calls throw
            // inside their try blocks.
            sound = new Sound(requireContext());
        } catch (Exception e) {
            e.printStackTrace();
        }


        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);


        loadInterstitialAds();


        binding.toolBar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24);
        binding.toolBar.setTitle(title);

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


        if (id > 0) {
            // Each delivery reruns clickListenerForButtons in full, which adds another canvas and
            // registers another back callback.
            mViewModel.getData(id).observe(getViewLifecycleOwner(), new Observer<List<LearningData>>() {
                @Override
                public void onChanged(List<LearningData> learningData) {
                    mLearningDataList = learningData;


                    clickListenerForButtons();
                }
            });
        }
    }


    /**
     * Shows the item at position, then attaches every control. mLearningDataList must be set and
     * non-empty, since the first getIdentifier line reads it outside any try.
     */
    private void clickListenerForButtons() {


        //set first Image
        binding.lnDrawing.setBackgroundResource(requireActivity().getResources().getIdentifier(mLearningDataList.get(position).getImage(), "drawable", requireActivity().getPackageName()));


        customDrawing = new CustomDrawing(requireContext());


        binding.lnDrawing.addView(customDrawing);


        // currentColor is reapplied to every replacement canvas, so the chosen colour survives
        // erasing and item changes. It starts as blue, the colour button marked at first.
        currentColor = Color.BLUE;
        customDrawing.setPaintColor(currentColor);


        //set first sound
        try {
            // getIdentifier turns the item's resource name into a raw resource id, or 0 when no
            // such resource exists.
            sound.playSound(requireActivity().getResources().getIdentifier(mLearningDataList.get(position).getSound(), "raw", requireActivity().getPackageName()));
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Erasing swaps in a new empty canvas in currentColor instead of clearing strokes, and
        // sets the item image again as background.
        binding.btEraser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                    //delete the old one
                    binding.lnDrawing.removeAllViews();


                    //set new canvas
                    customDrawing = new CustomDrawing(requireContext());


                    customDrawing.setPaintColor(currentColor);


                    //add new writing canvas
                    binding.lnDrawing.addView(customDrawing);


                    //add image
                    binding.lnDrawing.setBackgroundResource(requireActivity().getResources().getIdentifier(mLearningDataList.get(position).getImage(), "drawable", requireActivity().getPackageName()));
                } catch (Exception e) {

                }

            }
        });


        // Each colour button marks itself pressed, turns eraser mode off on the current canvas,
        // sets its colour as paint and records it in currentColor so later canvases use it. Green,
        // red and yellow below follow the same steps.
        binding.btBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    changeBackground((ImageButton) v);

                    customDrawing.eraserMode(false);


                    customDrawing.setPaintColor(Color.BLUE);

                    currentColor = Color.BLUE;

                } catch (Exception e) {

                }
            }
        });


        binding.btGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    changeBackground((ImageButton) v);

                    customDrawing.eraserMode(false);


                    customDrawing.setPaintColor(Color.GREEN);


                    currentColor = Color.GREEN;

                } catch (Exception e) {

                }
            }
        });


        binding.btRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    changeBackground((ImageButton) v);


                    customDrawing.eraserMode(false);

                    customDrawing.setPaintColor(Color.RED);


                    currentColor = Color.RED;

                } catch (Exception e) {

                }
            }
        });


        binding.btYello.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    changeBackground((ImageButton) v);

                    customDrawing.eraserMode(false);

                    customDrawing.setPaintColor(Color.YELLOW);


                    currentColor = Color.YELLOW;

                } catch (Exception e) {

                }
            }
        });


        // changeItem wraps a move past the end: with 5 items, position 4 becomes 5 and then 0.
        binding.btForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position++;
                changeItem();
            }
        });


        // From position 0 this gives -1, which changeItem wraps to the last index.
        binding.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position--;
                changeItem();
            }
        });


        binding.btSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Replays the current item's sound without touching the canvas.
                    sound.playSound(requireActivity().getResources().getIdentifier(mLearningDataList.get(position).getSound(), "raw", requireActivity().getPackageName()));
                } catch (Exception ignored) {

                }
            }
        });


        try {
            // Back is taken over on this screen. It always returns to the categories screen for
            // the stored category, either right away or after the interstitial is dismissed or fails
            // to show. The toolbar arrow also goes through here, since it calls onBackPressed.
            requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {

                    //show the interstitial ad if one is loaded
                    if (mInterstitialAd != null) {

                        // Navigation then happens in the ad's dismiss or show-failure callback.
                        mInterstitialAd.show(requireActivity());


                    } else {

                        navigateToFragment();


                    }
                }
            });


        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Wraps position into range, then rebuilds the item view: it removes the old canvas, adds a
     * new one in currentColor, sets the item image and plays its sound. With 5 items, position -1
     * becomes 4 and position 5 becomes 0. Any exception, including one from a null sound, silently
     * skips the steps after it.
     */
    void changeItem() {

        try {
            //wrap the position around the list
            if (position < 0) {
                position = mLearningDataList.size() - 1;
            } else if (position >= mLearningDataList.size()) {
                position = 0;
            }


            //delete the old one
            binding.lnDrawing.removeAllViews();


            //set new canvas
            customDrawing = new CustomDrawing(requireContext());


            customDrawing.setPaintColor(currentColor);


            //add new writing canvas
            binding.lnDrawing.addView(customDrawing);


            //set image
            binding.lnDrawing.setBackgroundResource(requireActivity().getResources().getIdentifier(mLearningDataList.get(position).getImage(), "drawable", requireActivity().getPackageName()));


            //set sound
            sound.playSound(requireActivity().getResources().getIdentifier(mLearningDataList.get(position).getSound(), "raw", requireActivity().getPackageName()));
        } catch (Exception ignored) {


        }
    }


    /**
     * Moves the pressed look from the previous button to the chosen one. Choosing the same button
     * again resets it and then marks it pressed, so it stays marked.
     */
    private void changeBackground(ImageButton selectedImageButton) {

        try {
            lastSelectedImageButton.setBackgroundResource(R.drawable.unpress_color);


            lastSelectedImageButton = selectedImageButton;


            selectedImageButton.setBackgroundResource(R.drawable.press_color);
        } catch (Exception ignored) {

        }

    }


    /**
     * Loads an interstitial and keeps it in mInterstitialAd; dismissing it requests the next one
     * and then navigates to the categories screen. Only Resources.NotFoundException from reading
     * the ad unit id is caught here.
     */
    private void loadInterstitialAds() {

        try {
            AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(requireContext(), getResources().getString(R.string.intertialID), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    super.onAdLoaded(interstitialAd);


                    mInterstitialAd = interstitialAd;

                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();

                            loadInterstitialAds();

                            navigateToFragment();
                        }


                        @Override
                        public void onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent();

                            // Cleared once the ad is on screen, so the same ad is not shown again.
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

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }


    /**
     * Opens the categories screen with the category from the arguments. Exceptions are printed and
     * dropped, including the one navigate throws when the action is not available from the current
     * destination.
     */
    private void navigateToFragment() {

        try {
            Bundle bundle = new Bundle();
            bundle.putParcelable("category", category);

            NavController navController = NavHostFragment.findNavController(WritingFragment.this);
            navController.navigate(R.id.action_writingFragment_to_categoriesFragment, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Stops playback whenever the fragment pauses, such as when leaving the screen or sending the
     * app to the background.
     */
    @Override
    public void onPause() {
        super.onPause();


        sound.stopSound();
    }
}
