/*
 * Shows the activity menu for one category, passed in the arguments under "category": a banner ad,
 * a toolbar titled with the category's Arabic name, and cards that each navigate to a learning or
 * quiz screen with that category in a fresh bundle. Categories with id 1 or 2 also get a writing
 * card, whose label and extra "id" and "title" values depend on the id. Id 1 also hides the
 * word-choice card.
 */
package com.zenvatix.learnarabicletters.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.zenvatix.learnarabicletters.R;
import com.zenvatix.learnarabicletters.databinding.FragmentCategoriesBinding;
import com.zenvatix.learnarabicletters.model.Category;
import com.google.android.gms.ads.AdRequest;

public class CategoriesFragment extends Fragment {


    Category category;
    FragmentCategoriesBinding binding;


    public CategoriesFragment() {
        // Required empty public constructor
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read in onCreate so it is set before onCreateView and onViewCreated, which both use
            // it.
            category = getArguments().getParcelable("category");

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentCategoriesBinding.inflate(inflater, container, false);
        if (category.getId() == 1) {
            // INVISIBLE still occupies layout space, unlike GONE, so the card's slot stays empty.
            binding.cdChooseWord.setVisibility(View.INVISIBLE);

        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new banner request is made each time the view is created.
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        binding.toolBar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24);
        binding.toolBar.setTitle(category.getCatNameArabic());
        binding.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Goes through the activity, so any back callbacks registered with its
                    // dispatcher also apply to the toolbar arrow.
                    requireActivity().onBackPressed();

                } catch (Exception e) {
                }

            }
        });
        try {

            if (category.getId() == 1 || category.getId() == 2) {
                // Built once when the view is created and captured by the click listener, so every
                // tap sends the same values.
                Bundle bundle = new Bundle();

                // Only made visible here; for other ids the card keeps the visibility set in the
                // layout.
                binding.cdWrite.setVisibility(View.VISIBLE);
                if (category.getId() == 1) {
                    binding.txtWrite.setText(R.string.write_letters);
                    // Category 1 sends id 12 with the letters title, and category 2 below sends id
                    // 13 with the numbers title; both also carry the category.
                    bundle.putInt("id", 12);
                    bundle.putString("title", getResources().getString(R.string.write_letters));
                    bundle.putParcelable("category", category);


                } else if(category.getId() == 2) {
                    binding.txtWrite.setText(R.string.write_numbers);
                    bundle.putInt("id", 13);
                    bundle.putString("title", getResources().getString(R.string.write_numbers));
                    bundle.putParcelable("category", category);


                }
                binding.cdWrite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // Any exception from navigation is caught below and ignored, so a failed
                        // tap does nothing.
                        NavHostFragment.findNavController(CategoriesFragment.this).navigate(R.id.action_categoriesFragment_to_writingFragment, bundle);

                    }
                });

            }
        } catch (Exception e) {


        }

        binding.cdLearn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Each remaining card builds a fresh bundle per tap holding only the category;
                    // the three cards differ only in the navigation action they use.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("category", category);
                    NavHostFragment.findNavController(CategoriesFragment.this).navigate(R.id.action_categoriesFragment_to_learnFragment, bundle);


                } catch (Exception e) {


                }

            }
        });

        binding.cdChooseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("category", category);
                    NavHostFragment.findNavController(CategoriesFragment.this).navigate(R.id.action_categoriesFragment_to_chooseImageFragment, bundle);


                } catch (Exception e) {


                }

            }
        });
        binding.cdChooseWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("category", category);
                    NavHostFragment.findNavController(CategoriesFragment.this).navigate(R.id.action_categoriesFragment_to_chooseWordFragment, bundle);


                } catch (Exception e) {
                }

            }
        });


    }

}
